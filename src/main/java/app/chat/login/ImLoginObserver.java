/*
 * Receives the IM signature result and forwards it to the presenter's view: a sign goes to
 * loginWithSign, a failure code and message go to onError2.
 */
package app.chat.login;

import app.net.callback.ResultObserver;

public class ImLoginObserver extends ResultObserver<String> {

    public final ImLoginManager.LoginPresenter presenter;

    public ImLoginObserver(ImLoginManager.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String sign) {
        // Both handlers return quietly when the view is null, so a late result is dropped.
        if (presenter.view == null) return;
        presenter.view.loginWithSign(sign);
    }

    @Override
    public void onFailure(int errCode, String msg) {
        if (presenter.view == null) return;
        presenter.view.onError2(errCode, msg);
    }
}
