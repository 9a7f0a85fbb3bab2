/*
 * Wires the option row holder's label and hook views by id, and clears them on unbind.
 * ButterKnife.bind finds this binder through its exact class name.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.DrawHookView;

public class SubjectAdapter$Holder_ViewBinding implements Unbinder {
    public SubjectAdapter.Holder target;

    /**
     * The lookup throws if item_subject lacks either id or the hook view is not a DrawHookView.
     */
    public SubjectAdapter$Holder_ViewBinding(SubjectAdapter.Holder target, View source) {
        this.target = target;
        target.selectedTv = Utils.findRequiredViewAsType(source, R.id.selected_tv, "field 'selectedTv'", TextView.class);
        target.hook = Utils.findRequiredViewAsType(source, R.id.hook, "field 'hook'", DrawHookView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a second unbind throw.
        SubjectAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.selectedTv = null;
            target.hook = null;
        }
    }
}
