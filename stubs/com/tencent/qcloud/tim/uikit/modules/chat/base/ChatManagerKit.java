// Stand-in for TUIKit's ChatManagerKit: loads and sends the current chat's messages on the in-memory message
// store (ConversationManagerKit); results arrive on the main looper.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatManagerKit {
    public static final int PAGE_SIZE = 20;
    private static final String TAG = "ChatManagerKit";
    private ChatInfo currentChatInfo;

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
    }

    /** Loads a page of messages older than lastMessage (from the newest when null) and marks the chat read. */
    public void loadChatMessages(final MessageInfo lastMessage, final IUIKitCallBack callBack) {
        final ChatInfo chatInfo = currentChatInfo;
        TUIKit.post(new Runnable() {
            @Override
            public void run() {
                if (chatInfo == null) {
                    callBack.onError(TAG, -1, "no current chat");
                    return;
                }
                List<MessageInfo> all = ConversationManagerKit.getInstance().getMessages(chatInfo.getId());
                int end = lastMessage == null ? all.size() : Math.max(0, all.indexOf(lastMessage));
                if (lastMessage == null) ConversationManagerKit.getInstance().markRead(chatInfo.getId());
                callBack.onSuccess(new ChatProvider(new ArrayList<>(all.subList(Math.max(0, end - PAGE_SIZE), end))));
            }
        });
    }

    /** Sends the message from the logged-in user into the current chat. */
    public void sendMessage(final MessageInfo message, final IUIKitCallBack callBack) {
        final ChatInfo chatInfo = currentChatInfo;
        TUIKit.post(new Runnable() {
            @Override
            public void run() {
                if (TUIKit.getLoginUser() == null) {
                    callBack.onError(TAG, 6014, "not logged in");
                } else if (chatInfo == null) {
                    callBack.onError(TAG, -1, "no current chat");
                } else {
                    message.setFromUser(TUIKit.getLoginUser());
                    message.setSelf(true);
                    ConversationManagerKit.getInstance().addMessage(chatInfo.getId(), chatInfo.getType() == 2,
                            chatInfo.getChatName(), message);
                    callBack.onSuccess(message);
                }
            }
        });
    }

    public void destroyChat() {
        currentChatInfo = null;
    }
}
