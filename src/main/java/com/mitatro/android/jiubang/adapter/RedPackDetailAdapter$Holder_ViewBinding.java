/*
 * Wires the red-packet row holder's avatar, name, time and amount views by id, and clears them on
 * unbind. ButterKnife.bind finds this binder by its exact class name.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;

public class RedPackDetailAdapter$Holder_ViewBinding implements Unbinder {
    public RedPackDetailAdapter.Holder target;

    /**
     * A missing id in item_red_pack_detail, or a view of the wrong class, makes the lookup throw
     * here.
     */
    public RedPackDetailAdapter$Holder_ViewBinding(RedPackDetailAdapter.Holder target, View source) {
        this.target = target;
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a repeated unbind throw instead of running twice.
        RedPackDetailAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.headIv = null;
            target.nameTv = null;
            target.timeTv = null;
            target.moneyTv = null;
        }
    }
}
