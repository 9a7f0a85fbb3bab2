// Stand-in for the app's customised TUIKit SysUserConfig: the IM accounts that send system notices.
package com.tencent.qcloud.tim.uikit.config;

public enum SysUserConfig {
    SYSTEM_NOTICE("system_notice"),
    TASK_NOTICE("task_notice"),
    CHECK_NOTICE("check_notice"),
    REPORT_NOTICE("report_notice");

    private final String id;

    SysUserConfig(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static SysUserConfig of(String id) {
        for (SysUserConfig config : values()) {
            if (config.id.equals(id)) return config;
        }
        return null;
    }
}
