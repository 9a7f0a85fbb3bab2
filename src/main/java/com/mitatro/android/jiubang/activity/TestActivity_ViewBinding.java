/*
 * Binds the two views that TestActivity's scroll fade uses, and clears them again on unbind.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.MyScrollView;

public class TestActivity_ViewBinding implements Unbinder {
    public TestActivity target;

    /**
     * Both lookups throw if the id is absent from source, so a layout without either view fails at
     * bind time.
     */
    public TestActivity_ViewBinding(TestActivity target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is nulled on the first call.
     */
    @Override
    public void unbind() {
        TestActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.scrollView = null;
            target.titleLayout = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
