/*
 * Binds RechargeHistoryActivity's views with ButterKnife. The constructor looks up the five
 * annotated views in source and assigns them to the activity's fields, and it makes the back view
 * finish the activity. unbind clears those fields and the click listener, and it may run only once
 * for each binding.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.LoadMoreListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeHistoryActivity_ViewBinding implements Unbinder {

  public RechargeHistoryActivity target;

  public View backView;

  @UiThread public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'",
        LoadMoreListView.class);
    target.loading_progress =
        Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'",
            ProgressBar.class);
    target.noMore_tips_tv =
        Utils.findRequiredViewAsType(source, R.id.noMore_tips_tv, "field 'noMore_tips_tv'",
            TextView.class);
    // Bound as a plain View, so the only check is that the id exists.
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
            SmartRefreshLayout.class);
    // The back view is kept in a field so that unbind can remove its listener; the debouncing
    // listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @CallSuper @Override public void unbind() {
    RechargeHistoryActivity target = this.target;
    // A second unbind throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    target.layout_empty = null;
    target.refreshLayout = null;
    target.loading_progress = null;
    target.noMore_tips_tv = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
