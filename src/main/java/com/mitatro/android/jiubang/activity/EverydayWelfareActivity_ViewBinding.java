/*
 * Looks up the welfare screen's list and countdown views by id and assigns them to the activity's
 * fields, then makes the back view finish the activity. unbind reverses both steps and may run
 * only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.mitatro.android.jiubang.R;

public class EverydayWelfareActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected
     * and rejected.
     */
    public EverydayWelfareActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back view.
     */
    public View viewBack;

    public EverydayWelfareActivity_ViewBinding(final EverydayWelfareActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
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
        EverydayWelfareActivity target = this.target;
        // Fails fast on a repeated unbind instead of clearing fields on an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.countdownView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
