/*
 * Pairs a system notice's text and time with a MessageInfo from the Tencent chat UI kit, which
 * carries the full custom message, so one object holds both the display fields and the message
 * behind them. It has only getters and setters.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Date;

/**
 * 类描述: 系统通知实体类
 */
public class SystemNotice extends BaseEntity {

    //具体信息
    public String content;
    //时间
    public Date time;
    //具体的自定义消息信息
    public MessageInfo messageInfo;

    public String getContent() {
        return content;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    public Date getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
