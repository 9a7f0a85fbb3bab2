/*
 * Binds the @BindView fields of ReputationDetailedActivity from a root view. It also wires the
 * back button to the activity's back method through a debounced click listener. Every lookup is
 * required, so a missing id fails while binding. The binding holds backView so that unbind can
 * remove its listener; unbind clears every bound field on the activity and may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.RefreshHead;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class ReputationDetailedActivity_ViewBinding implements Unbinder {
  public ReputationDetailedActivity target;

  public View backView;

  public ReputationDetailedActivity_ViewBinding(final ReputationDetailedActivity target, View source) {
    this.target = target;

    View view;
    // back is the only view here that gets both a field and a click handler, which is why a
    // separate backView reference is kept.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The remaining views are plain lookups with a type check and no listener, so unbind only has
    // to null them.
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", RefreshHead.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", BallPulseFooter.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReputationDetailedActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleRightTv = null;
    target.refreshHeader = null;
    target.emptyIv = null;
    target.tipsTv = null;
    target.recyclerView = null;
    target.contentLayout = null;
    target.footer = null;
    target.smartRefreshLayout = null;

    // The listener is detached from the view itself, since clearing target.back alone would leave
    // the view still calling back().
    backView.setOnClickListener(null);
    backView = null;
  }
}
