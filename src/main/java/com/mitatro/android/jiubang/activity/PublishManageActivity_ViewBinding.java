/*
 * Binds PublishManageActivity's RecyclerView and gives it two actions. Back finishes the activity,
 * and the publish icon opens PublishTypeActivity. unbind nulls the field and detaches both
 * listeners, and may be called only once.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class PublishManageActivity_ViewBinding implements Unbinder {
  public PublishManageActivity target;

  public View backView;

  public View publishView;

  public PublishManageActivity_ViewBinding(final PublishManageActivity target, View source) {
    this.target = target;

    View view;
    // Assigned before the activity's initView runs, which sets a layout manager and adapter on it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Back and publish are click-only bindings; neither becomes a field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_iv, "method 'publish_iv'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // An explicit Intent with the activity as context opens the type-selection screen on top
        // of this one.
        target.startActivity(new Intent(target, PublishTypeActivity.class));
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the recyclerView field be cleared after this.target is dropped; a
    // repeated call throws.
    PublishManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
