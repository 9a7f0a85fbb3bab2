// Stand-in for TUIKit's TUIKitConfigs: holds the IM SDK config (real imsdk class) and the UI configs.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUIKitConfigs {
    private V2TIMSDKConfig sdkConfig;
    private CustomFaceConfig customFaceConfig;
    private GeneralConfig generalConfig;

    public V2TIMSDKConfig getSdkConfig() {
        return sdkConfig;
    }

    public TUIKitConfigs setSdkConfig(V2TIMSDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
        return this;
    }

    public CustomFaceConfig getCustomFaceConfig() {
        return customFaceConfig;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }
}
