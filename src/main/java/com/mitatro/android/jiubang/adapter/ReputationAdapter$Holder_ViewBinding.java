/*
 * Wires the reputation row holder's icon, name, score and button views by id, and clears them
 * again on unbind. The class name must match what ButterKnife.bind looks up.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class ReputationAdapter$Holder_ViewBinding implements Unbinder {
    public ReputationAdapter.Holder target;

    /**
     * Each lookup throws if item_reputation lacks the id or the view has another class.
     */
    public ReputationAdapter$Holder_ViewBinding(ReputationAdapter.Holder target, View source) {
        this.target = target;
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
        target.buttonTv = Utils.findRequiredViewAsType(source, R.id.button_tv, "field 'buttonTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a repeated unbind throw instead of clearing twice.
        ReputationAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iconIv = null;
            target.nameTv = null;
            target.scoreTv = null;
            target.buttonTv = null;
        }
    }
}
