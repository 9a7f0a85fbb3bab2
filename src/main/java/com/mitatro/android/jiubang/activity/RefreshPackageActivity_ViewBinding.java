/*
 * Binds RefreshPackageActivity's two views with ButterKnife and wires three click targets: back
 * finishes the activity, buy starts a purchase of the selected package, and use_record opens
 * RefreshRecordActivity. The buy handler reads the selected package's money from the activity,
 * checks FlushPresenter's busy flag, shows the loading dialog, marks the presenter busy and
 * subscribes to buyFlush with a FlushCallback. unbind nulls the view fields and removes all three
 * listeners, and it throws if it is called twice.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.mvp.BaseView;
import app.util.ActivityUtils;
import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;

import f.i.a.a.l.flush.FlushCallback;
import f.i.a.a.l.flush.FlushPresenter;
import f.i.a.a.l.flush.FlushView;

import java.math.BigDecimal;

public class RefreshPackageActivity_ViewBinding implements Unbinder {

  public RefreshPackageActivity target;

  public View backView;
  public View buyView;
  public View useRecordView;

  @UiThread
  public RefreshPackageActivity_ViewBinding(RefreshPackageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    // Each clickable view is kept in its own field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'buy_tv'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        RefreshPackageActivity activity = target;
        FlushPresenter presenter = (FlushPresenter) activity.presenter;
        // The price is read from packages at the adapter's selectedPosition, so that index must
        // lie between 0 and 7 for the eight packages.
        BigDecimal money = activity.packages.get(activity.packageAdapter.selectedPosition).getMoney();
        // The busy check stops a second purchase from being sent while the presenter is marked
        // busy.
        if (!presenter.isBusy()) {
          BaseView flushView = presenter.view;
          if (flushView != null) {
            ((FlushView) flushView).showLoading();
          }
          // Set before subscribing, so a tap made while the request is in flight finds the
          // presenter busy.
          presenter.busy = true;
          // Sends the current user's id and the package price; the FlushCallback is built around
          // the presenter, whose view is the activity.
          AppUtils.subscribeResult(presenter.model.buyFlush(App.userInfo.getId(), money),
              new FlushCallback(presenter));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.use_record, "method 'use_record'");
    useRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opens the refresh usage history screen.
        ActivityUtils.startActivity(target, RefreshRecordActivity.class);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RefreshPackageActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_tv = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    useRecordView.setOnClickListener(null);
    useRecordView = null;
  }
}
