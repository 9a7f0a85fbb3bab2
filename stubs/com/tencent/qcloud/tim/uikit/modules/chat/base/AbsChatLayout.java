// Stand-in for TUIKit's AbsChatLayout: title bar, message list and input, built in code; setChatInfo loads the
// chat's messages from its ChatManagerKit, and the input sends through it and shows what was sent.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;

public abstract class AbsChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;

    public AbsChatLayout(Context context) {
        this(context, null);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public abstract ChatManagerKit getChatManager();

    public void initDefault() {
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                getChatManager().sendMessage(msg, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        messageLayout.addMessages(Collections.singletonList((MessageInfo) data));
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Toast.makeText(getContext(), "发送失败: " + errMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        getChatManager().setCurrentChatInfo(chatInfo);
        getChatManager().loadChatMessages(null, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                messageLayout.addMessages(((ChatProvider) data).getDataSource());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }
}
