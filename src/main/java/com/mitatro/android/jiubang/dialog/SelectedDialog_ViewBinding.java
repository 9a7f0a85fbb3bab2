/*
 * Wires a SelectedDialog to its inflated layout. The constructor looks up the scan, save and
 * cancel text views in source, stores them on the target, and sends clicks on all three to the
 * target's single onClick. The binding keeps its own references to the three views so that unbind
 * can detach their listeners later. unbind may run only once: a second call finds target already
 * null and throws.
 */
package com.mitatro.android.jiubang.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class SelectedDialog_ViewBinding implements Unbinder {
  public SelectedDialog target;

  public View scanView;
  public View saveView;
  public View cancelView;

  public SelectedDialog_ViewBinding(SelectedDialog target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing, so a layout
    // without a scan view fails here at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
    target.scan = Utils.castView(view, R.id.scan, "field 'scan'", TextView.class);
    scanView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    SelectedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the null check above rejects any later call.
    this.target = null;

    target.scan = null;
    target.save = null;
    target.cancel = null;

    // Removing the listeners drops the anonymous handlers, which capture the dialog, so the views
    // no longer keep it reachable.
    scanView.setOnClickListener(null);
    scanView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
