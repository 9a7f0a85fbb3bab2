/*
 * Wires the newcomer row holder's five view fields to views found by id in the row, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor locates this class through
 * its exact name.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class NewcomerWelfareAdapter$NewcomerWelfareHolder_ViewBinding implements Unbinder {
    public NewcomerWelfareAdapter.NewcomerWelfareHolder target;

    /**
     * Each lookup throws if the id is missing from item_newcomer or the view is not a TextView.
     */
    public NewcomerWelfareAdapter$NewcomerWelfareHolder_ViewBinding(NewcomerWelfareAdapter.NewcomerWelfareHolder target, View source) {
        this.target = target;
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.getRedPack = Utils.findRequiredViewAsType(source, R.id.get_red_pack, "field 'getRedPack'", TextView.class);
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes any later call throw, so the binding is released once
        // only.
        NewcomerWelfareAdapter.NewcomerWelfareHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.numTv = null;
            target.titleTv = null;
            target.contentTv = null;
            target.getRedPack = null;
            target.money_tv = null;
        }
    }
}
