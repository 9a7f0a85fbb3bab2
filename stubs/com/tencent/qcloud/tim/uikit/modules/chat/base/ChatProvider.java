// Stand-in for TUIKit's ChatProvider: the messages a load returned, oldest first.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ChatProvider {
    private final List<MessageInfo> dataSource;

    public ChatProvider(List<MessageInfo> dataSource) {
        this.dataSource = dataSource;
    }

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }
}
