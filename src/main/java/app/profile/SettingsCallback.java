/*
 * Loads a user into a SettingsPresenter's view. Failures go to onError2. A successful result must
 * be a UserInfo and goes to showUserInfo when a view is present.
 */
package app.profile;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.UserInfo;

public class SettingsCallback extends ResultObserver {
    public final SettingsPresenter presenter;

    public SettingsCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.view != null) {
            presenter.view.onError2(code, error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        UserInfo user = (UserInfo) result;
        if (presenter.view != null) {
            presenter.view.showUserInfo(user);
        }
    }
}
