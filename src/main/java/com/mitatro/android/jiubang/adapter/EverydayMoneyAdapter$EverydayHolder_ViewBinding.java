/*
 * Binds the five row views of an EverydayMoneyAdapter.EverydayHolder by resource id and later
 * releases them: the constructor fills the holder's public fields, and unbind clears them and may
 * run only once per binding.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;

import butterknife.internal.Utils;

public class EverydayMoneyAdapter$EverydayHolder_ViewBinding implements Unbinder {

    public EverydayMoneyAdapter.EverydayHolder target;

    public EverydayMoneyAdapter$EverydayHolder_ViewBinding(EverydayMoneyAdapter.EverydayHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, and the quoted string names the field in that message.
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.depictTv = Utils.findRequiredViewAsType(source, R.id.depict_tv, "field 'depictTv'", TextView.class);
    }

    @Override
    public void unbind() {
        EverydayMoneyAdapter.EverydayHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail at the check above.
        this.target = null;

        target.headIv = null;
        target.nicknameTv = null;
        target.titleTv = null;
        target.moneyTv = null;
        target.depictTv = null;
    }
}
