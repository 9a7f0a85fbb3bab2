package com.mitatro.android.jiubang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitatro.android.jiubang.R;

import app.Styleables;
import app.util.ToastUtils;

/**
 * Image above a title, both styled from Styleables.VerticalView attributes.
 */
public class VerticalView extends LinearLayout {
  public ImageView imageView;
  public TextView titleView;

  public VerticalView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    LayoutInflater.from(getContext()).inflate(R.layout.layout_vertical_view, this, true);
    imageView = (ImageView) findViewById(R.id.image_iv);
    titleView = (TextView) findViewById(R.id.title_tv);

    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.VerticalView);
    imageView.setImageDrawable(typedArray.getDrawable(0));

    // Index 2 is width, 1 is height and 3 is the margin. Absent values fall back to WRAP_CONTENT
    // (-2) and 5dp.
    int width = typedArray.getDimensionPixelSize(2, LayoutParams.WRAP_CONTENT);
    int height = typedArray.getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT);
    int bottomMargin = typedArray.getDimensionPixelSize(3, ToastUtils.dpToPx(5.0F));

    // The params object is changed after being set. This takes effect because the same object is
    // held and no layout has run yet.
    LayoutParams layoutParams = new LayoutParams(getContext(), attrs);
    imageView.setLayoutParams(layoutParams);
    layoutParams.bottomMargin = bottomMargin;
    layoutParams.width = width;
    layoutParams.height = height;

    titleView.setText(typedArray.getText(4));
    // The size is already in pixels, so COMPLEX_UNIT_PX stops it being scaled again. The default
    // is 12sp converted to pixels.
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(6, ToastUtils.spToPx(12.0F)));
    titleView.setTextColor(typedArray.getColor(5, 0xff000000));
    typedArray.recycle();
  }

  public ImageView getImageView() {
    return imageView;
  }

  public TextView getTitleView() {
    return titleView;
  }

  public void setTitleText(CharSequence text) {
    titleView.setText(text);
  }

  /**
   * Unlike the XML attribute, this value is read as sp.
   */
  public void setTitleSize(int titleSize) {
    titleView.setTextSize(titleSize);
  }

  public void setTitleColor(int titleColor) {
    titleView.setTextColor(titleColor);
  }
}
