/*
 * Binds the no-pass detail layout's views into fields of NoPassDetailActivity, and makes the back
 * control close the activity. The constructor looks up every view in source, casts it, and stores
 * it on the target. It also attaches a debounced click listener to the back view. unbind reverses
 * this by clearing each field and detaching the listener. It may run only once per binding.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

public class NoPassDetailActivity_ViewBinding implements Unbinder {
    public NoPassDetailActivity target;

    /**
     * Kept so unbind can detach the click listener; the target's own back field is nulled
     * separately.
     */
    public View backView;

    public NoPassDetailActivity_ViewBinding(final NoPassDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        // The same view object serves both as the back field and as the click source, so it is
        // found once and cast here.
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        backView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap cannot run finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
        // findRequiredViewAsType throws when the view is missing or is not of the given class.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.head1Iv = Utils.findRequiredViewAsType(source, R.id.head1_iv, "field 'head1Iv'", CircleImageView.class);
        target.info1Tv = Utils.findRequiredViewAsType(source, R.id.info1_tv, "field 'info1Tv'", TextView.class);
        target.content1Tv = Utils.findRequiredViewAsType(source, R.id.content1_tv, "field 'content1Tv'", ReadMoreTextView.class);
        target.nineGridImageView1 = Utils.findRequiredViewAsType(source, R.id.nineGridImageView1, "field 'nineGridImageView1'", NineGridImageView.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled.
        NoPassDetailActivity target = this.target;
        // A second unbind call fails here instead of dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content1Tv = null;
        target.nineGridImageView1 = null;
        target.layout1 = null;
        target.back = null;
        target.titleLayout = null;
        target.head1Iv = null;
        target.info1Tv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
