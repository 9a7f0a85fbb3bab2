/*
 * Fills the rule activity's title and HTML text fields by id and attaches a back-view click
 * listener that calls back(). unbind nulls the fields and detaches the listener. The required
 * lookups throw if a view is missing or has another type.
 */
package com.mitatro.android.jiubang.v2.activity.rule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class V2RuleUserRewardActivity_ViewBinding implements Unbinder {
  public V2RuleUserRewardActivity target;

  public View backView;

  public V2RuleUserRewardActivity_ViewBinding(final V2RuleUserRewardActivity target, View source) {
    this.target = target;

    View view;
    target.rule_title_tv = Utils.findRequiredViewAsType(source, R.id.rule_title_tv, "field 'rule_title_tv'", TextView.class);
    target.rule_tv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'rule_tv'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The debouncing listener turns rapid repeated taps into one call to back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    V2RuleUserRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule_title_tv = null;
    target.rule_tv = null;

    // Clearing the listener stops the back view from keeping the activity, which the listener
    // holds through the captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
