// Stand-in for TUIKit's ConversationListAdapter: rows (title with unread count, last message) built in code;
// click and long click go to the listeners.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ConversationHolder> {
    private ConversationProvider provider;
    private ConversationListLayout.OnItemClickListener onItemClickListener;
    private ConversationListLayout.OnItemLongClickListener onItemLongClickListener;

    public void setDataProvider(ConversationProvider provider) {
        this.provider = provider;
        if (provider != null) provider.adapter = this;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public ConversationInfo getItem(int position) {
        return provider.getDataSource().get(position);
    }

    @Override
    public int getItemCount() {
        return provider == null ? 0 : provider.getDataSource().size();
    }

    @Override
    public ConversationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TUIKit's rows are inflated from a layout that has an avatar and a message time beside
        // the title and last message. These rows have only two text views, with the unread count
        // put in brackets after the title.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ConversationHolder(row);
    }

    @Override
    public void onBindViewHolder(final ConversationHolder holder, int position) {
        final ConversationInfo info = getItem(position);
        holder.title.setText(info.getUnRead() > 0 ? info.getTitle() + " (" + info.getUnRead() + ")" : info.getTitle());
        MessageInfo last = info.getLastMessage();
        holder.lastMessage.setText(last == null || last.getExtra() == null ? "" : last.getExtra().toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) onItemLongClickListener.OnItemLongClick(v, holder.getAdapterPosition(), info);
                return onItemLongClickListener != null;
            }
        });
    }

    static class ConversationHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView lastMessage;

        ConversationHolder(LinearLayout row) {
            super(row);
            title = new TextView(row.getContext());
            lastMessage = new TextView(row.getContext());
            lastMessage.setSingleLine(true);
            row.addView(title);
            row.addView(lastMessage);
        }
    }
}
