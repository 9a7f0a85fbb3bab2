/*
 * Binds a WebViewActivity to its layout. The constructor copies the title text, content frame and
 * title bar into the activity's fields and makes the back icon finish the activity; unbind
 * releases all of these.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View backView;

  /**
   * Each required lookup throws if the id is missing from source, so a layout mismatch fails here
   * at construction rather than on first use.
   */
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_fl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'content_fl'", FrameLayout.class);
    target.titleView = Utils.findRequiredView(source, R.id.title, "field 'titleView'");
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    // Kept so unbind can detach the click listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the check above instead
    // of touching fields that were already nulled.
    this.target = null;

    target.title_tv = null;
    target.content_fl = null;
    target.titleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
