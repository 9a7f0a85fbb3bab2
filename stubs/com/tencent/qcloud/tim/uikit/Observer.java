// Stand-in for the app's customised TUIKit Observer: told of unread-count changes by UnReadManager.
package com.tencent.qcloud.tim.uikit;

public interface Observer {
    void update(int type, Object obj);
}
