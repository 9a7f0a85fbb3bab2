// Stand-in for the QQ Connect SDK's Tencent: no QQ app is installed on this host, so sharing reports an error
// through IUiListener.onError, as the SDK does without QQ.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "没有安装QQ", null));
    }
}
