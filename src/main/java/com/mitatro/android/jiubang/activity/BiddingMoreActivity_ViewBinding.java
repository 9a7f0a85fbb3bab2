/*
 * Binds BiddingMoreActivity's refresh layout and list, and makes the back view finish the
 * activity. unbind clears those fields and the listener, and throws if called a second time.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BiddingMoreActivity_ViewBinding implements Unbinder {
  public BiddingMoreActivity target;

  public View backView;

  public BiddingMoreActivity_ViewBinding(final BiddingMoreActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw at bind time if the layout lacks the id or the view has another type.
    // That is why initView can use these fields without null checks.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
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
    // Nulling target first is what makes a repeated unbind throw.
    BiddingMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class that captures target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
