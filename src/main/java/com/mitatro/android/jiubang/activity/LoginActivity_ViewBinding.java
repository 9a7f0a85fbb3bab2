/*
 * Connects LoginActivity to its views. The constructor looks up three required views under the
 * given root and stores two of them in the activity's fields. It attaches debounced click
 * listeners that call the activity's protocol or kefu methods. The binding keeps its own reference
 * to each clicked view so unbind can later detach those listeners, and unbind may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View protocolTvView;

  public View checkIvView;

  public View kefuTvView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout missing protocol_tv
    // fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.protocol_tv, "field 'protocol_tv' and method 'protocol'");
    target.protocol_tv = Utils.castView(view, R.id.protocol_tv, "field 'protocol_tv'", TextView.class);
    protocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocol();
      }
    });
    // check_iv is routed to the same protocol() handler as protocol_tv, so tapping the image or
    // the text has the same effect.
    view = Utils.findRequiredView(source, R.id.check_iv, "field 'check_iv' and method 'protocol'");
    target.check_iv = Utils.castView(view, R.id.check_iv, "field 'check_iv'", ImageView.class);
    checkIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocol();
      }
    });
    // kefu_tv only acts as a click source; no field on the activity is assigned for it.
    view = Utils.findRequiredView(source, R.id.kefu_tv, "method 'kefu'");
    kefuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind call always hits the guard
    // above.
    this.target = null;

    target.protocol_tv = null;
    target.check_iv = null;

    protocolTvView.setOnClickListener(null);
    protocolTvView = null;
    checkIvView.setOnClickListener(null);
    checkIvView = null;
    kefuTvView.setOnClickListener(null);
    kefuTvView = null;
  }
}
