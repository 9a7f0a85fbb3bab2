/*
 * Toasts that the app is already up to date when the version check result is false; a true result
 * shows nothing here.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.SettingActivity;

import app.ui.callback.ResultCallback;
import app.util.ToastUtils;

public class SettingVersionCallback implements ResultCallback {

    public final SettingActivity activity;

    public SettingVersionCallback(SettingActivity a) {
        activity = a;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a Boolean; null throws NullPointerException when it is unboxed.
        if (!(boolean) result) {
            ToastUtils.showToast("已是最新版本。");
        }
    }
}
