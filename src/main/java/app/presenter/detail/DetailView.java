/*
 * Methods the detail screen implements to receive a loaded payload or a message.
 */
package app.presenter.detail;

import app.ui.mvp.BaseView;

public interface DetailView extends BaseView {

    void onSuccess(Object data);

    void showMessage(String message);
}
