// Stand-in for the app's customised TUIKit MessageLayout: the chat's message list, a RecyclerView of text rows and,
// for custom (task-link) messages, the app's MessageCustomHolder2; a click on a row goes to the OnItemClickListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder2;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<MessageContentHolder>() {
            @Override
            public MessageContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RelativeLayout row = new RelativeLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return viewType == MessageInfo.MSG_TYPE_CUSTOM ? new MessageCustomHolder2(row) : new MessageTextHolder(row);
            }

            @Override
            public int getItemViewType(int position) {
                return messages.get(position).getMsgType();
            }

            @Override
            public void onBindViewHolder(MessageContentHolder holder, int position) {
                holder.onItemClickListener = onItemClickListener;
                holder.layoutViews(messages.get(position), position);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    /** Adds messages (oldest first) after those shown and scrolls to the newest. */
    public void addMessages(List<MessageInfo> list) {
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(MessageInfo messageInfo);
    }

    static class MessageTextHolder extends MessageContentHolder {
        TextView msgBodyText;

        MessageTextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void initVariableViews() {
            msgBodyText = new TextView(rootView.getContext());
            msgContentFrame.addView(msgBodyText);
        }

        @Override
        public void layoutVariableViews(final MessageInfo msg, int position) {
            String text = msg.getExtra() == null ? "" : msg.getExtra().toString();
            msgBodyText.setText(text);
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(msg);
                }
            });
        }
    }
}
