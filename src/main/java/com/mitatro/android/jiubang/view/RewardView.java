/*
 * A compound view that inflates view_reward into itself and fills its top and bottom text views
 * from the topText and bottomText XML attributes.
 */
package com.mitatro.android.jiubang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;


/**
 * 阶梯激励
 */
public class RewardView extends FrameLayout {
  @BindView(R.id.top_tv) public TextView topTv;
  @BindView(R.id.bottom_tv) public TextView bottomTv;

  public RewardView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    LayoutInflater.from(getContext()).inflate(R.layout.view_reward, this, true);
    // Binding must follow inflation, since the two text views exist only once view_reward is
    // attached.
    ButterKnife.bind(this, this);

    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RewardView);
    // A missing attribute yields null, which the TextView shows as empty text.
    topTv.setText(typedArray.getText(R.styleable.RewardView_topText));
    bottomTv.setText(typedArray.getText(R.styleable.RewardView_bottomText));
    typedArray.recycle();
  }

  public TextView getTopTv() {
    return topTv;
  }

  public TextView getBottomTv() {
    return bottomTv;
  }
}
