/*
 * Makes the IM screen's back view finish the activity. unbind detaches that listener, and a second
 * unbind call throws.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class IMActivity_ViewBinding implements Unbinder {
    public IMActivity target;

    public View viewBack;

    public IMActivity_ViewBinding(final IMActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a repeated unbind; the activity has no bound fields, so only the target
        // reference is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the released activity.
        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
