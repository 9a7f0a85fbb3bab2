/*
 * Wires the task-list row holder's view fields to the views of its row and clears them again. The
 * constructor looks up eight views by id in the row's root view, checks each one's type, and
 * stores it in the holder. unbind sets every one back to null and drops the holder reference.
 * ButterKnife.bind in the holder's constructor finds this class by its exact name, so renaming it
 * or the holder breaks binding.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;

public class MyTaskListAdapter$MyTaskListHolder_ViewBinding implements Unbinder {
    public MyTaskListAdapter.MyTaskListHolder target;

    /**
     * findRequiredViewAsType throws if an id is absent from the inflated layout or the view found
     * has another type, so item_mytask must keep all eight ids with these view classes.
     */
    public MyTaskListAdapter$MyTaskListHolder_ViewBinding(MyTaskListAdapter.MyTaskListHolder target, View source) {
        this.target = target;
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", TextView.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a second call sees null and throws; each
        // binding can be released only once.
        MyTaskListAdapter.MyTaskListHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.headIv = null;
            target.userTv = null;
            target.dateTv = null;
            target.tipsTv = null;
            target.btn1 = null;
            target.btn2 = null;
            target.moneyTv = null;
            target.bgLayout = null;
        }
    }
}
