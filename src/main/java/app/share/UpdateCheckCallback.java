/*
 * Checks the server for a newer app version. AppVersionPresenter is built with this object as its
 * view; checkUpdate starts the request. onSuccess compares the server's incr number with the
 * installed versionCode and then either shows an UpdateDialog wired to an UpdateDownloadHandler or
 * reports false to resultCallback.
 */
package app.share;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ui.callback.ResultCallback;
import app.ui.mvp.ApiCallback;
import app.ui.version.AppVersionCallback;
import app.ui.version.AppVersionPresenter;
import app.util.PackageUtils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.dialog.UpdateDialog;
import com.mitatro.android.jiubang.entity.AppVersion;

public class UpdateCheckCallback implements ApiCallback {
    public AppVersionPresenter presenter;
    public Activity activity;
    public ResultCallback<Boolean> resultCallback;

    public UpdateCheckCallback(Activity activity) {
        this.activity = activity;
        presenter = new AppVersionPresenter(this);
    }

    public void checkUpdate() {
        AppVersionPresenter versionPresenter = presenter;
        if (versionPresenter.view != null) {
            versionPresenter.view.onComplete();
        }
        AppUtils.subscribeResult(versionPresenter.model.getLastVersion(1), new AppVersionCallback(versionPresenter));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        AppVersion appVersion = (AppVersion) data;
        boolean result = false;
        if (appVersion != null) {
            int newestVersion = appVersion.getIncr();
            String packageName1 = activity.getPackageName();
            // -1 is kept when the package is excluded or not found, so any server number of 0 or
            // more counts as newer.
            int curVersion = -1;
            if (!PackageUtils.isExcluded(packageName1)) {
                try {
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName1, 0);
                    curVersion = (packageInfo != null) ? packageInfo.versionCode : -1;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // For example, incr 12 against versionCode 11 shows the dialog; 11 against 11 falls
            // through to resultCallback with false.
            if (newestVersion > curVersion) {
                UpdateDialog updateDialog = new UpdateDialog(activity);
                // A value of 1 blocks dismissal by the back key or an outside touch; the Integer
                // is unboxed here, so it must not be null.
                Integer forceUpdate = appVersion.getForceUpdate();
                if (forceUpdate == 1) {
                    updateDialog.setCancelable(false);
                    updateDialog.setCanceledOnTouchOutside(false);
                }
                updateDialog.listener = new UpdateDownloadHandler(this, updateDialog, appVersion);
                String version = appVersion.getVersion();
                updateDialog.versionNameTv.setText("新版本 " + version);
                String content = appVersion.getContent();
                updateDialog.versionDepictTv.setText(content);
                updateDialog.show();
                // When the dialog is shown, resultCallback is not called.
                return;
            }
        }
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    @Override
    public void onError2(int code, String msg) {

    }
}
