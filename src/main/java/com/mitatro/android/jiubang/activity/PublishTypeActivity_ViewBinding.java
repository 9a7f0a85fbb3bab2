/*
 * Wires PublishTypeActivity's views to their handlers with ButterKnife. The constructor looks up
 * rule_tv into the activity's ruleTv field and attaches a debouncing click listener to thirteen
 * views, and unbind reverses that. Eleven of those views route to the activity's single onClick,
 * which receives the view cast to VerticalView and must tell the views apart itself. back finishes
 * the activity and title_right_tv opens the rule menu. Each listener-bearing view is kept in a
 * field so unbind can detach it, and unbind may run only once because a second call throws.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.VerticalView;

public class PublishTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public PublishTypeActivity target;

  /**
   * Held only so unbind can remove its listener; the same holds for every View field below.
   */
  public View downloadAppView;

  public View registerView;

  public View approveView;

  public View eCommerceView;

  public View securitiesView;

  public View followView;

  public View voteView;

  public View bargainView;

  public View taskTypeForwardView;

  public View taskTypeHelpView;

  public View otherView;

  public View backView;

  public View titleRightView;

  public PublishTypeActivity_ViewBinding(final PublishTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if rule_tv is absent from source or is not a TextView, so the
    // layout must contain such a view.
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_app_vl, "method 'onClick'");
    downloadAppView = view;
    // DebouncingOnClickListener forwards a tap to doClick while suppressing rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts v to VerticalView for onClick and throws an exception naming doClick and
        // onClick if the view has another type; all eleven handlers that share onClick rely on
        // this.
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.register_vl, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_vl, "method 'onClick'");
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.eCommerce_vl, "method 'onClick'");
    eCommerceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.securities_vl, "method 'onClick'");
    securitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_vl, "method 'onClick'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_vl, "method 'onClick'");
    voteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bargain_vl, "method 'onClick'");
    bargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.task_type_forward, "method 'onClick'");
    taskTypeForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.task_type_help, "method 'onClick'");
    taskTypeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.other_vl, "method 'onClick'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, VerticalView.class));
      }
    });
    // This handler ignores the clicked view and simply finishes the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The menu is anchored to title_right_tv looked up again from the activity, not to v.
        AppUtils.showRuleMenu(target, target.findViewById(R.id.title_right_tv));
      }
    });
  }

  @Override
  public void unbind() {
    PublishTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's field and every listener removes the references from the views back
    // to the activity once it is unbound.
    target.ruleTv = null;

    downloadAppView.setOnClickListener(null);
    downloadAppView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    eCommerceView.setOnClickListener(null);
    eCommerceView = null;
    securitiesView.setOnClickListener(null);
    securitiesView = null;
    followView.setOnClickListener(null);
    followView = null;
    voteView.setOnClickListener(null);
    voteView = null;
    bargainView.setOnClickListener(null);
    bargainView = null;
    taskTypeForwardView.setOnClickListener(null);
    taskTypeForwardView = null;
    taskTypeHelpView.setOnClickListener(null);
    taskTypeHelpView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
