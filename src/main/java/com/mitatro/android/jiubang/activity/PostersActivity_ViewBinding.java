/*
 * Wires the back control of PostersActivity to finish the activity, and removes that listener on
 * unbind. No view fields are bound, only the click.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class PostersActivity_ViewBinding implements Unbinder {
    public PostersActivity target;

    public View backView;

    public PostersActivity_ViewBinding(final PostersActivity target, View source) {
        this.target = target;

        View view;
        // The description names only a method, because this layout's back view has no matching
        // field on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // Stored solely so unbind can remove the listener.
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
        // Unbind works on the field directly. A repeated call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
