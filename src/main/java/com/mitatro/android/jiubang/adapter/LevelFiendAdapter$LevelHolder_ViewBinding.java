/*
 * Binds the avatar, name, id, date and money views of a LevelFiendAdapter.LevelHolder row into its
 * public fields, and unbind clears them and may be called only once.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;

import butterknife.internal.Utils;

public class LevelFiendAdapter$LevelHolder_ViewBinding implements Unbinder {

    public LevelFiendAdapter.LevelHolder target;

    public LevelFiendAdapter$LevelHolder_ViewBinding(LevelFiendAdapter.LevelHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is another class, and the message
        // includes the quoted field name.
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
        target.userIdTv = Utils.findRequiredViewAsType(source, R.id.userId_tv, "field 'userIdTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LevelFiendAdapter.LevelHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.headIv = null;
        target.userTv = null;
        target.userIdTv = null;
        target.dateTv = null;
        target.moneyTv = null;
    }
}
