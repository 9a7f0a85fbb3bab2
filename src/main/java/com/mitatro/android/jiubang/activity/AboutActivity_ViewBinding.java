package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import d.c.b;
import d.c.c_2;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View backView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
