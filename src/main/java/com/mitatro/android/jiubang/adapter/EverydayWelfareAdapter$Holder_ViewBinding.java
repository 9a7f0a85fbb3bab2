/*
 * Binds the six views of an EverydayWelfareAdapter.Holder row (number, description, reward,
 * progress bar, progress text and action button) into the holder's public fields, and unbind
 * clears them again.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

public class EverydayWelfareAdapter$Holder_ViewBinding implements Unbinder {

    public EverydayWelfareAdapter.Holder target;

    public EverydayWelfareAdapter$Holder_ViewBinding(EverydayWelfareAdapter.Holder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes findRequiredViewAsType throw, and the
        // error names the field given in the quoted string.
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
        target.buttonTv = Utils.findRequiredViewAsType(source, R.id.button_tv, "field 'buttonTv'", TextView.class);
    }

    @Override
    public void unbind() {
        EverydayWelfareAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws "Bindings already cleared." instead
        // of clearing twice.
        this.target = null;

        // Dropping the view references means the holder no longer holds the row's views.
        target.numTv = null;
        target.contentTv = null;
        target.moneyTv = null;
        target.progressbar = null;
        target.progressTv = null;
        target.buttonTv = null;
    }
}
