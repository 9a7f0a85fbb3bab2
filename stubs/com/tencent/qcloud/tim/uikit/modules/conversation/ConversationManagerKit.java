// Stand-in for TUIKit's ConversationManagerKit and, with it, the IM service's in-memory message store: the
// conversations and their messages of this process. addMessage is how a message arrives (sent by the chat
// layout, or delivered by a test as an incoming one); a message arriving in a system-notice conversation
// (SysUserConfig) raises UnReadManager's count. Results arrive on the main looper.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.UnReadManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.SysUserConfig;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final Map<String, ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final ConversationProvider provider = new ConversationProvider();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void loadConversation(final IUIKitCallBack callBack) {
        TUIKit.post(new Runnable() {
            @Override
            public void run() {
                refreshProvider();
                if (callBack != null) callBack.onSuccess(provider);
            }
        });
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        conversations.remove(conversation.getId());
        messages.remove(conversation.getId());
        refreshProvider();
    }

    /** The conversation's messages, oldest first (empty when there are none). */
    public synchronized List<MessageInfo> getMessages(String conversationId) {
        List<MessageInfo> list = messages.get(conversationId);
        return list == null ? new ArrayList<MessageInfo>() : new ArrayList<>(list);
    }

    /** Stores a message in the conversation with that id, creating the conversation (titled title) if new. */
    public synchronized void addMessage(String conversationId, boolean group, String title, MessageInfo message) {
        ConversationInfo conversation = conversations.get(conversationId);
        if (conversation == null) {
            conversation = new ConversationInfo();
            conversation.setId(conversationId);
            conversation.setGroup(group);
            conversation.setTitle(title == null || title.isEmpty() ? conversationId : title);
            conversations.put(conversationId, conversation);
            messages.put(conversationId, new ArrayList<MessageInfo>());
        }
        messages.get(conversationId).add(message);
        conversation.setLastMessage(message);
        if (!message.isSelf()) {
            conversation.setUnRead(conversation.getUnRead() + 1);
            SysUserConfig sysUser = SysUserConfig.of(conversationId);
            if (sysUser != null) UnReadManager.getInstance().setUnread(sysUser, UnReadManager.getInstance().getUnread(sysUser) + 1);
        }
        refreshProvider();
    }

    public synchronized void markRead(String conversationId) {
        ConversationInfo conversation = conversations.get(conversationId);
        if (conversation != null && conversation.getUnRead() > 0) {
            conversation.setUnRead(0);
            refreshProvider();
        }
    }

    private void refreshProvider() {
        List<ConversationInfo> list = new ArrayList<>(conversations.values());
        Collections.sort(list, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        provider.setDataSource(list);
    }
}
