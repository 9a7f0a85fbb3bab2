/*
 * A Tencent IM UI kit chat layout that feeds its AbsChatLayout base the chat manager returned by
 * C2CChatManagerKit.getInstance().
 */
package com.mitatro.android.jiubang.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

public class CustomerServiceLayout extends AbsChatLayout {

    public CustomerServiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChatManagerKit getChatManager() {
        return C2CChatManagerKit.getInstance();
    }
}
