/*
 * Wires the page's button to a click handler that checks the activity's taskFinished flag. If the
 * countdown has ended, the handler returns RESULT_OK and closes the page; otherwise it shows a
 * reminder toast. unbind releases the listener and both references.
 */
package com.mitatro.android.jiubang.activity;

import android.app.Activity;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

import app.util.ToastUtils;

public class MakeMoneyStrategyActivity_ViewBinding implements Unbinder {
    public MakeMoneyStrategyActivity target;

    public View buttonView;

    /**
     * Butter Knife's findRequiredView throws if the button id is missing from the layout, so a
     * broken layout fails here rather than on the first click.
     */
    public MakeMoneyStrategyActivity_ViewBinding(final MakeMoneyStrategyActivity activity, View source) {
        this.target = activity;

        View view;
        view = Utils.findRequiredView(source, R.id.button, "method 'button'");
        this.buttonView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap cannot finish the
        // activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (activity.taskFinished){
                    // The result code tells the caller that the reward condition was met.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }else {
                    ToastUtils.showToast("浏览20s攻略就能领红包哦~~");
                }
            }
        });
    }

    @Override
    public void unbind() {
        MakeMoneyStrategyActivity target = this.target;
        // A second unbind call fails loudly here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
    }
}
