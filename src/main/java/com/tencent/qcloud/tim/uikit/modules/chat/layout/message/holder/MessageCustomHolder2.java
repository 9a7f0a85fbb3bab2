/*
 * A chat row for a link-style custom message. layoutViews records the message and position before
 * calling the parent, so addMessageContentView can later repeat that layout. layoutVariableViews
 * parses the message extra into a map, fills the icon, task ID, title and description views, and
 * sends taps on the content frame to the item listener. The two add methods let a caller swap in
 * its own view after first hiding the holder's children.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import app.util.LogUtils;
import app.util.StringUtil;

import java.util.Map;

public class MessageCustomHolder2 extends MessageContentHolder implements ICustomMessageViewGroup {
    public ShadeImageView icon_iv;
    public TextView title_tv;
    public TextView depict_tv;
    public TextView taskId_tv;
    public MessageInfo mMessageInfo;
    public int mPosition;

    public MessageCustomHolder2(View itemView) {
        super(itemView);
    }

    /**
     * Assumes rootView is a RelativeLayout; any other root type makes this cast throw. Views added
     * earlier through addMessageItemView are hidden too.
     */
    private void hideAll() {

        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageContentView(View view) {
        hideAll();
        // Repeats the parent layout with the values saved by layoutViews; called before any
        // layoutViews, it passes a null message and position 0.
        super.layoutViews(mMessageInfo, mPosition);
        if (view != null) {
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            // Removing the view before adding it avoids the exception addView throws for a child
            // already in this frame, and places the view last, on top of the hidden siblings.
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        hideAll();
        // A null view leaves every child hidden.
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_link;
    }

    @Override
    public void initVariableViews() {
        icon_iv = rootView.findViewById(R.id.icon_iv);
        title_tv = rootView.findViewById(R.id.title_tv);
        depict_tv = rootView.findViewById(R.id.depict_tv);
        taskId_tv = rootView.findViewById(R.id.taskId_tv);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // setBackgroundTintList exists only from API 21; both pressed and enabled map to white, so
        // pressing the frame does not change its tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_enabled},
            };
            ColorStateList colorStateList = new ColorStateList(states, new int[]{
                    Color.WHITE,
                    Color.WHITE
            });
            msgContentFrame.setBackgroundTintList(colorStateList);
        }
        // With no extra, the views and click listener from an earlier bind are cleared.
        if (msg.getExtra() != null) {
            try {
                // Expected keys are icon, id, title and depict; safeString is applied to all but
                // id.
                Map<String, String> map = MessageInfoUtil.resolveCustomMsg(msg.getExtra().toString());
                Glide.with(rootView).load(StringUtil.safeString(map.get("icon"))).into(icon_iv);
                taskId_tv.setText("任务ID：" + map.get("id"));
                title_tv.setText(StringUtil.safeString(map.get("title")));
                depict_tv.setText(StringUtil.safeString(map.get("depict")));

                msgContentFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after binding still
                        // receives the click.
                        MessageLayout.OnItemClickListener listener = onItemClickListener;
                        if (listener != null) {
                            listener.onItemClick(msg);
                        }
                    }
                });
            } catch (Exception e) {
                LogUtils.error(e);
            }
        } else {
            // Clearing the Glide request stops an earlier load from finishing into this recycled
            // row after it shows a message with no extra.
            Glide.with(rootView).clear(icon_iv);
            icon_iv.setImageDrawable(null);
            taskId_tv.setText("");
            title_tv.setText("");
            depict_tv.setText("");
            msgContentFrame.setOnClickListener(null);
        }
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // Saved for addMessageContentView, which needs them to lay the row out again.
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }
}
