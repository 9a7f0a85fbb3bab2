package shared.app.main.core.feature.mvp.presenter;

import shared.app.main.core.feature.mvp.view.LoginBindTelView;

import app.net.base.BasePresenter;

/**
 * Presenter of the phone-binding screen; the screen makes no request through it.
 */
public class LoginBindTelPresenter extends BasePresenter<LoginBindTelView> {

    public LoginBindTelPresenter(LoginBindTelView view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }
}
