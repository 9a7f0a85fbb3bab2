/*
 * Binds RedPackDetailActivity's views with ButterKnife. The constructor assigns the six annotated
 * views from source and wires the back view to finish the activity. unbind clears those fields and
 * the back listener, and it throws if it is called twice.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;

public class RedPackDetailActivity_ViewBinding implements Unbinder {

  public RedPackDetailActivity target;

  public View backView;

  @UiThread
  public RedPackDetailActivity_ViewBinding(RedPackDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, when the id is absent or the view
    // is of another class.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'",
        CircleImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'",
        TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'",
        TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'",
        TextView.class);
    target.received_tv = Utils.findRequiredViewAsType(source, R.id.received_tv, "field 'received_tv'", TextView.class);
    target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.emptyRecyclerView, "field 'emptyRecyclerView'", EmptyRecyclerView.class);
    // The back view is kept in a field so that unbind can remove its listener; the debouncing
    // listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RedPackDetailActivity target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.phoneTv = null;
    target.moneyTv = null;
    target.emptyTv = null;
    target.received_tv = null;
    target.emptyRecyclerView = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
