/*
 * A compound view that inflates an image above a title and styles both from XML attributes: icon
 * drawable, icon size, spacing, and title text, size and colour. The setters change the title
 * after construction.
 */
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

import app.util.ToastUtils;

/**
 * Image above a title, both styled from R.styleable.VerticalView attributes.
 */
public class VerticalView extends LinearLayout {
  public ImageView imageView;
  public TextView titleView;

  public VerticalView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    LayoutInflater.from(getContext()).inflate(R.layout.layout_vertical_view, this, true);
    imageView = (ImageView) findViewById(R.id.image_iv);
    titleView = (TextView) findViewById(R.id.title_tv);

    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalView);
    imageView.setImageDrawable(typedArray.getDrawable(R.styleable.VerticalView_icon));

    // Absent values fall back to WRAP_CONTENT (-2) and 5dp.
    int width = typedArray.getDimensionPixelSize(R.styleable.VerticalView_iconWidth, LayoutParams.WRAP_CONTENT);
    int height = typedArray.getDimensionPixelSize(R.styleable.VerticalView_iconHeight, LayoutParams.WRAP_CONTENT);
    int bottomMargin = typedArray.getDimensionPixelSize(R.styleable.VerticalView_spacing, ToastUtils.dpToPx(5.0F));

    // Built from this view's own attributes, so margins declared there carry over to the image.
    // Only the bottom margin, width and height are then overwritten.
    LayoutParams layoutParams = new LayoutParams(getContext(), attrs);
    imageView.setLayoutParams(layoutParams);
    // These edits still reach the image after setLayoutParams, because the image holds this same
    // object, not a copy.
    layoutParams.bottomMargin = bottomMargin;
    layoutParams.width = width;
    layoutParams.height = height;

    titleView.setText(typedArray.getText(R.styleable.VerticalView_title));
    // The attribute is read in pixels, hence COMPLEX_UNIT_PX. The default is
    // ToastUtils.spToPx(12.0F).
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.VerticalView_titleSize, ToastUtils.spToPx(12.0F)));
    // Defaults to opaque black.
    titleView.setTextColor(typedArray.getColor(R.styleable.VerticalView_titleColor, 0xff000000));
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

  public void setTitleSize(int titleSize) {
    // Unlike the constructor, this setTextSize overload takes its value in sp, so a pixel value
    // passed here would be scaled again.
    titleView.setTextSize(titleSize);
  }

  public void setTitleColor(int titleColor) {
    titleView.setTextColor(titleColor);
  }
}
