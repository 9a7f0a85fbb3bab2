/*
 * Connects PublishStepDialog to its layout by looking up each required view by id and storing it
 * in the matching dialog field. unbind clears those fields again. It attaches no listeners, so the
 * dialog sets its own click handlers in its constructor.
 */
package com.mitatro.android.jiubang.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class PublishStepDialog_ViewBinding implements Unbinder {
  public PublishStepDialog target;

  public PublishStepDialog_ViewBinding(PublishStepDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the error message names
    // the field.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.stepDire_et = Utils.findRequiredViewAsType(source, R.id.stepDire_et, "field 'stepDire_et'", EditText.class);
    target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
    target.text_tv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'text_tv'", TextView.class);
    target.text_et = Utils.findRequiredViewAsType(source, R.id.text_et, "field 'text_et'", EditText.class);
    target.image_tv = Utils.findRequiredViewAsType(source, R.id.image_tv, "field 'image_tv'", TextView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.image2_tv = Utils.findRequiredViewAsType(source, R.id.image2_tv, "field 'image2_tv'", TextView.class);
    target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", LinearLayout.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.submit_tv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishStepDialog target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every view field of the dialog is null, so the dialog must not touch its views
    // after unbinding.
    target.title_tv = null;
    target.stepDire_et = null;
    target.text_layout = null;
    target.text_tv = null;
    target.text_et = null;
    target.image_tv = null;
    target.image_iv = null;
    target.image2_tv = null;
    target.image_layout = null;
    target.cancel_tv = null;
    target.submit_tv = null;
  }
}
