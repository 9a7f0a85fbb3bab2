// Stand-in for TUIKit's MessageInfo: one message of the in-memory message store (time in seconds).
package com.tencent.qcloud.tim.uikit.modules.message;

import java.util.UUID;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_CUSTOM = 128;

    private final String id = UUID.randomUUID().toString();
    private String fromUser;
    private boolean self;
    private long msgTime = System.currentTimeMillis() / 1000;
    private int msgType;
    private Object extra;

    public String getId() {
        return id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /** The text of a text message, the data string of a custom one. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
