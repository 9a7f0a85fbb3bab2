/*
 * Binds the list, refresh layout and empty view of EverydayMoneyActivity into its fields and makes
 * back finish the activity. unbind clears those fields and the listener; a second call throws.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EverydayMoneyActivity_ViewBinding implements Unbinder {
  public EverydayMoneyActivity target;

  public View backView;

  public EverydayMoneyActivity_ViewBinding(final EverydayMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.emptyRecyclerView, "field 'emptyRecyclerView'", EmptyRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The empty view is kept as a plain View, so no cast is applied.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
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
    // The local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    EverydayMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyRecyclerView = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
