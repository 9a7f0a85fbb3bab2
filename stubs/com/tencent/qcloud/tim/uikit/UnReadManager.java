// Stand-in for the app's customised TUIKit UnReadManager: unread counts of the system-notice conversations
// (SysUserConfig), raised by messages arriving in the in-memory message store and reset by the screens that show
// them; observers get update(TYPE_SYSTEM, total) on each change.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.config.SysUserConfig;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class UnReadManager {
    public static final int TYPE_SYSTEM = 4;
    private static final UnReadManager instance = new UnReadManager();
    private final List<Observer> observers = new ArrayList<>();
    private final Map<SysUserConfig, Integer> unread = new EnumMap<>(SysUserConfig.class);

    public static UnReadManager getInstance() {
        return instance;
    }

    public void register(Observer observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void unregister(Observer observer) {
        observers.remove(observer);
    }

    /** Unread system notices of all kinds. */
    public int getUnreadSys() {
        int total = 0;
        for (int count : unread.values()) total += count;
        return total;
    }

    public int getUnread(SysUserConfig config) {
        Integer count = unread.get(config);
        return count == null ? 0 : count;
    }

    public void setUnread(SysUserConfig config, int count) {
        unread.put(config, count);
        for (Observer observer : new ArrayList<>(observers)) observer.update(TYPE_SYSTEM, getUnreadSys());
    }

    public void setUncheck(int count) {
        setUnread(SysUserConfig.CHECK_NOTICE, count);
    }

    public void setUnreadReport(int count) {
        setUnread(SysUserConfig.REPORT_NOTICE, count);
    }

    public void setUnreadTask(int count) {
        setUnread(SysUserConfig.TASK_NOTICE, count);
    }
}
