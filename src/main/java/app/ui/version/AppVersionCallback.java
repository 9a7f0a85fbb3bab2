/*
 * Hands the result of a version check to the view of an AppVersionPresenter: the AppVersion
 * payload on success, or the failure code and message.
 */
package app.ui.version;

import com.mitatro.android.jiubang.entity.AppVersion;

import app.net.callback.ResultObserver;

public class AppVersionCallback extends ResultObserver {
    public final AppVersionPresenter presenter;

    public AppVersionCallback(AppVersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The payload is cast to AppVersion without a check; if the view is gone, the result is
        // dropped.
        AppVersion appVersion = (AppVersion) data;
        if (presenter.view != null) {
            // The loaded AppVersion (null when the server has none) reaches the view.
            presenter.view.onSuccess(appVersion);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.showError(code, msg);
        }
    }
}
