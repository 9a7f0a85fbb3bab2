/*
 * Binds ReportContentActivity's views from a layout root, wires the back control to finish the
 * activity, and undoes both in unbind. The constructor fills every @BindView field of the target
 * with required lookups, which fail at once if an id is missing or has the wrong type. unbind
 * clears the fields and the back listener and may run only once per binding.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null so a second unbind call can be
   * detected.
   */
  public ReportContentActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View backView;

  public ReportContentActivity_ViewBinding(final ReportContentActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or mistyped view reports which
    // field failed.
    target.info1Tv = Utils.findRequiredViewAsType(source, R.id.info1_tv, "field 'info1Tv'", TextView.class);
    target.content1Tv = Utils.findRequiredViewAsType(source, R.id.content1_tv, "field 'content1Tv'", ReadMoreTextView.class);
    target.nineGridImageView1 = Utils.findRequiredViewAsType(source, R.id.nineGridImageView1, "field 'nineGridImageView1'", NineGridImageView.class);
    target.info2Tv = Utils.findRequiredViewAsType(source, R.id.info2_tv, "field 'info2Tv'", TextView.class);
    target.content2Tv = Utils.findRequiredViewAsType(source, R.id.content2_tv, "field 'content2Tv'", ReadMoreTextView.class);
    target.nineGridImageView2 = Utils.findRequiredViewAsType(source, R.id.nineGridImageView2, "field 'nineGridImageView2'", NineGridImageView.class);
    target.head1Iv = Utils.findRequiredViewAsType(source, R.id.head1_iv, "field 'head1Iv'", ImageView.class);
    target.head2Iv = Utils.findRequiredViewAsType(source, R.id.head2_iv, "field 'head2Iv'", ImageView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not call finish twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    ReportContentActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info1Tv = null;
    target.content1Tv = null;
    target.nineGridImageView1 = null;
    target.info2Tv = null;
    target.content2Tv = null;
    target.nineGridImageView2 = null;
    target.head1Iv = null;
    target.head2Iv = null;
    target.layout1 = null;
    target.layout2 = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
