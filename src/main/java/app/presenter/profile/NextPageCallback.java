/*
 * Handles the reply to a next-page load. It clears the presenter's busy flag and then tells the
 * view to show the next page, or reports the error.
 */
package app.presenter.profile;

import app.net.callback.ResultObserver;

public class NextPageCallback extends ResultObserver<String> {
    public final PagePresenter presenter;

    public NextPageCallback(PagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String str) {
        // The flag is reset on both paths and before the view check, so it is cleared even when no
        // view is attached.
        presenter.busy = false;
        if (presenter.view != null) {
            presenter.view.showNextPage();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        presenter.busy = false;
        if (presenter.view != null) {
            presenter.view.onError(code,message);
        }
    }
}
