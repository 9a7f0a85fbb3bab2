/*
 * Passes a loaded string to TextDisplayView.showText and failures to onError2, doing nothing when
 * the presenter has no view.
 */
package app.user.text;

import app.net.callback.ResultObserver;

public class TextCallback extends ResultObserver<String> {
    public final TextPresenter presenter;

    public TextCallback(TextPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        if (presenter.view != null) {
            presenter.view.showText(data);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError2(code, message);
        }
    }
}
