// Stand-in for TUIKit's GeneralConfig: general UI settings (the app sets none).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
