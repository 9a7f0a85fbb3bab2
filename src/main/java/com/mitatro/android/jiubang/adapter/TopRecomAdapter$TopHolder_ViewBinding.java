/*
 * Binds the eleven views of a TopRecomAdapter.TopHolder: avatar, title, money, success and
 * remainder texts, the info and label layouts, the two label texts, and the ding and bao badges.
 * The constructor assigns each public field by id, and unbind clears all of them and succeeds only
 * once.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;

import butterknife.internal.Utils;

public class TopRecomAdapter$TopHolder_ViewBinding implements Unbinder {
    public TopRecomAdapter.TopHolder target;

    public TopRecomAdapter$TopHolder_ViewBinding(TopRecomAdapter.TopHolder target, View source) {
        this.target = target;

        // Every lookup fails on a missing id or a view of another class, so item_task_top must
        // contain all eleven views with these types.
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
        target.remainderTv = Utils.findRequiredViewAsType(source, R.id.remainder_tv, "field 'remainderTv'", TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
        target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
        target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
        // ding_tv and bao_tv are the badges whose visibility TopRecomAdapter toggles for
        // recommended tasks and tasks with credit money.
        target.ding_tv = Utils.findRequiredViewAsType(source, R.id.ding_tv, "field 'ding_tv'", TextView.class);
        target.bao_tv = Utils.findRequiredViewAsType(source, R.id.bao_tv, "field 'bao_tv'", TextView.class);
        target.labelLayout = Utils.findRequiredViewAsType(source, R.id.label_layout, "field 'labelLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TopRecomAdapter.TopHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields so that a second unbind throws at the check above.
        this.target = null;

        target.headIv = null;
        target.titleTv = null;
        target.moneyTv = null;
        target.successTv = null;
        target.remainderTv = null;
        target.infoLayout = null;
        target.label1 = null;
        target.label2 = null;
        target.ding_tv = null;
        target.bao_tv = null;
        target.labelLayout = null;
    }
}
