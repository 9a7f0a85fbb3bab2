/*
 * Binds the fragment's views from the inflated layout and wires the type_tv click to
 * target.type_tv, then undoes both in unbind. The constructor assigns each field through Butter
 * Knife's Utils, which throws when a required view is missing or has the wrong type; unbind clears
 * the fields and the click listener and can run only once.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskListFragment_ViewBinding implements Unbinder {
  public TaskListFragment target;

  public View typeView;

  public TaskListFragment_ViewBinding(final TaskListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_layout = Utils.findRequiredView(source, R.id.layout_empty, "field 'empty_layout'");
    target.sort_tabLayout = Utils.findRequiredViewAsType(source, R.id.sort_tabLayout, "field 'sort_tabLayout'", QMUITabSegment.class);
    // One view serves as both the field and the click source. It is kept in typeView so unbind() can
    // detach the listener.
    View view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'type_tv'");
    target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
    typeView = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the next frame, so a
    // fast double tap toggles the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is a TextView before handing it to the handler.
        target.type_tv(Utils.castParam(clicked, "doClick", 0, "type_tv", 0, TextView.class));
      }
    });
    target.filterView = Utils.findRequiredView(source, R.id.filterView, "field 'filterView'");
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
  }

  @Override
  public void unbind() {
    TaskListFragment target = this.target;
    // target is nulled on the next line, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_layout = null;
    target.sort_tabLayout = null;
    target.type_tv = null;
    target.filterView = null;
    target.title_layout = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    typeView.setOnClickListener(null);
    typeView = null;
  }
}
