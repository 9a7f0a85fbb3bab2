/*
 * Binds RefreshRecordActivity's views with ButterKnife. The constructor assigns the refresh
 * layout, the empty view and the recycler from source, and it makes the back view finish the
 * activity. unbind clears those fields and the back listener, and it throws if it is called twice.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshRecordActivity_ViewBinding implements Unbinder {

  public RefreshRecordActivity target;

  public View backView;

  @UiThread public RefreshRecordActivity_ViewBinding(RefreshRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.smartRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
    // Bound as a plain View, so only its presence is checked.
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            EmptyRecyclerView.class);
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
    RefreshRecordActivity target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.layout_empty = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
