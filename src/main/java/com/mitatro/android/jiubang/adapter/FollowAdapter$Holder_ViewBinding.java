/*
 * Binds the avatar, title, date, info layout and button of a FollowAdapter.Holder row into its
 * public fields, and unbind releases them; it can succeed only once.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

public class FollowAdapter$Holder_ViewBinding implements Unbinder {

    public FollowAdapter.Holder target;

    public FollowAdapter$Holder_ViewBinding(FollowAdapter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // uses the quoted field name in its message.
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
        target.buttonTv = Utils.findRequiredViewAsType(source, R.id.button_tv, "field 'buttonTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FollowAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields turns a second unbind into the IllegalStateException
        // above.
        this.target = null;

        target.headIv = null;
        target.titleTv = null;
        target.dateTv = null;
        target.infoLayout = null;
        target.buttonTv = null;
    }
}
