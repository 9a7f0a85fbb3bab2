/*
 * Looks up the conversation list layout into MsgActivity and makes the back view finish the
 * activity. unbind clears that field and the back listener, and it throws if the binding was
 * already cleared.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class MsgActivity_ViewBinding implements Unbinder {
    public MsgActivity target;

    public View backView;

    public MsgActivity_ViewBinding(final MsgActivity target, View source) {
        this.target = target;

        View view;
        // This throws at construction if the layout has no view with this id, or if that view is
        // not a ConversationListLayout.
        target.conversationListLayout = Utils.findRequiredViewAsType(source, R.id.conversationListLayout, "field 'conversationListLayout'", ConversationListLayout.class);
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
        MsgActivity _onbind = this.target;
        if (_onbind == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind throws at the check above.
        this.target = null;

        _onbind.conversationListLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
