/*
 * Binds the nine views of a TipOffAdapter.TipOffHolder: avatar, nickname, source, time, state, the
 * plea container, and the look-over, second-button and plea texts. The constructor assigns each
 * public field by id, and unbind clears them and succeeds only once.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;

import butterknife.internal.Utils;

public class TipOffAdapter$TipOffHolder_ViewBinding implements Unbinder {
    public TipOffAdapter.TipOffHolder target;

    public TipOffAdapter$TipOffHolder_ViewBinding(TipOffAdapter.TipOffHolder target, View source) {
        this.target = target;

        // headIv is looked up as CircleImageView; a missing id or a view of another class makes
        // the lookup fail, as with every field here.
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.srcTv = Utils.findRequiredViewAsType(source, R.id.src_tv, "field 'srcTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        // plea is a LinearLayout; the adapter toggles its visibility and attaches its click
        // handler to it, while plea_tv holds its label.
        target.plea = Utils.findRequiredViewAsType(source, R.id.plea, "field 'plea'", LinearLayout.class);
        target.lookOver_tv = Utils.findRequiredViewAsType(source, R.id.lookOver_tv, "field 'lookOver_tv'", TextView.class);
        target.button2_tv = Utils.findRequiredViewAsType(source, R.id.button2_tv, "field 'button2_tv'", TextView.class);
        target.plea_tv = Utils.findRequiredViewAsType(source, R.id.plea_tv, "field 'plea_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        TipOffAdapter.TipOffHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw at the null check instead of running
        // again.
        this.target = null;

        target.headIv = null;
        target.nicknameTv = null;
        target.srcTv = null;
        target.timeTv = null;
        target.stateTv = null;
        target.plea = null;
        target.lookOver_tv = null;
        target.button2_tv = null;
        target.plea_tv = null;
    }
}
