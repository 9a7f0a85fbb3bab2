/*
 * Binds SearchActivity's search field, list, refresh parts and two clickable views, and undoes
 * this in unbind. The cancel text finishes the activity, and the clear icon empties the search
 * field. Both views are stored in target fields and also kept here, so unbind can remove their
 * listeners after nulling the target's fields. A second unbind throws.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.RefreshHead;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View cancelView;

  public View cleanView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    View view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'cancelTv'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    // Kept separately because unbind nulls target.cancelTv but still needs this view to detach its
    // listener.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", RefreshHead.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", BallPulseFooter.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.clean_iv, "field 'clean_iv' and method 'clean_iv'");
    target.clean_iv = Utils.castView(view2, R.id.clean_iv, "field 'clean_iv'", ImageView.class);
    cleanView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Setting empty text fires the activity's text watcher, which hides the clear icon again.
        target.searchEt.setText("");
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after the target field is nulled, which marks the
    // binding as used.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.clean_iv = null;
    target.cancelTv = null;
    target.refreshHeader = null;
    target.contentLayout = null;
    target.footer = null;

    // Listeners are detached last, through the views held here, since the target's fields are
    // already null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
