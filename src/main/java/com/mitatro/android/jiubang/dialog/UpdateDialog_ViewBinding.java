/*
 * Looks up UpdateDialog's five views from source by id and type, and stores them on the dialog. No
 * listeners are set here, because the dialog registers its own click listener in initViews. unbind
 * nulls the five fields and throws on a second call, since target is already cleared by then.
 */
package com.mitatro.android.jiubang.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.HorizontalProgressBar;

public class UpdateDialog_ViewBinding implements Unbinder {
  public UpdateDialog target;

  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from source or the view is not of the
    // stated class.
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
    target.versionDepictTv = Utils.findRequiredViewAsType(source, R.id.version_depict_tv, "field 'versionDepictTv'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", HorizontalProgressBar.class);
    target.start_download_tv = Utils.findRequiredViewAsType(source, R.id.start_download_tv, "field 'start_download_tv'", TextView.class);
    target.progress_layout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progress_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.versionNameTv = null;
    target.versionDepictTv = null;
    target.progressbar = null;
    target.start_download_tv = null;
    target.progress_layout = null;
  }
}
