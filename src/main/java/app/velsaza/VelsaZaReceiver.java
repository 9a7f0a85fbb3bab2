/*
 * On every broadcast received, it registers an app ID with the API object held in AppUtils.wxApi
 * and ignores the intent.
 */
package app.velsaza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.AppUtils;

public final class VelsaZaReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
