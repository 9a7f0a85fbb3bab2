/*
 * Binds only the back view of MsgNoticeActivity, which finishes the activity when clicked; no
 * fields of the activity are set. unbind detaches that listener and throws if the binding was
 * already cleared.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class MsgNoticeActivity_ViewBinding implements Unbinder {
    public MsgNoticeActivity target;

    public View backView;

    public MsgNoticeActivity_ViewBinding(final MsgNoticeActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws during construction if the layout has no back view.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        MsgNoticeActivity _onbind = this.target;
        if (_onbind == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the listener, so a second unbind fails at the null check.
        this.target = null;


        backView.setOnClickListener(null);
        backView = null;
    }
}
