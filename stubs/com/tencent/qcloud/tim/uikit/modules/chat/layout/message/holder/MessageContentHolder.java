// Stand-in for TUIKit's MessageContentHolder: a message row whose rootView (a RelativeLayout) holds the content
// frame, filled from the subclass's variable layout (or its own views) and aligned right for one's own messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public ViewGroup msgContentFrame;
    public MessageLayout.OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        msgContentFrame = new FrameLayout(itemView.getContext());
        int padding = (int) (8 * itemView.getResources().getDisplayMetrics().density);
        msgContentFrame.setPadding(padding, padding, padding, padding);
        ((ViewGroup) rootView).addView(msgContentFrame, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getVariableLayout() != 0) LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        initVariableViews();
    }

    /** The layout resource of the message content, or 0 when initVariableViews builds it. */
    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    /**
     * TUIKit's layoutViews also places the sender's avatar, nickname and sending status around the
     * content, while this one only shows and aligns the content frame.
     */
    public void layoutViews(MessageInfo msg, int position) {
        msgContentFrame.setVisibility(View.VISIBLE);
        if (msgContentFrame.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgContentFrame.getLayoutParams();
            params.addRule(msg.isSelf() ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            params.removeRule(msg.isSelf() ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
            msgContentFrame.setLayoutParams(params);
        }
        layoutVariableViews(msg, position);
    }
}
