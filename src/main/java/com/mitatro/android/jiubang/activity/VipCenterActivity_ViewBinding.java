/*
 * Binder that looks up VipCenterActivity's tab strip, pager and three header views by id and makes
 * R.id.back finish the activity; unbind nulls the five fields and removes the back listener.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipCenterActivity_ViewBinding implements Unbinder {
  public VipCenterActivity target;

  public View backView;

  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so the layout has to
    // provide all five views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QMUITabSegment.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.user_head_iv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'user_head_iv'", CircleImageView.class);
    target.user_type_tv = Utils.findRequiredViewAsType(source, R.id.user_type_tv, "field 'user_type_tv'", TextView.class);
    target.expired_date_tv = Utils.findRequiredViewAsType(source, R.id.expired_date_tv, "field 'expired_date_tv'", TextView.class);

    View view;
    // The back view is kept only in this binder, not on the activity, so that unbind can remove
    // its click listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second unbind throws because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.user_head_iv = null;
    target.user_type_tv = null;
    target.expired_date_tv = null;

    // Clearing the listener drops the anonymous class that refers to target before the view
    // reference itself is released.
    backView.setOnClickListener(null);
    backView = null;
  }
}
