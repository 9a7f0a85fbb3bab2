/*
 * Binds BiddingTaskListActivity's refresh layout, empty view and list, and makes the back view
 * finish the activity. unbind clears these and removes the listener, throwing if it runs twice.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BiddingTaskListActivity_ViewBinding implements Unbinder {
  public BiddingTaskListActivity target;

  public View backView;

  public BiddingTaskListActivity_ViewBinding(final BiddingTaskListActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // layout_empty is looked up as a plain View with no type check; the activity only passes it to
    // setEmptyView.
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    // Throws at bind time if recyclerView is missing or is not an EmptyRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before clearing is what makes a repeated unbind throw instead of running
    // again.
    BiddingTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.layout_empty = null;
    target.recyclerView = null;

    // The listener captures target, so it is removed before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
