/*
 * Receives SubmitObserver's progress text, its success and its errors.
 */
package f.i.a.a.l.submit;

import app.ui.mvp.BaseView;

public interface SubmitView extends BaseView {

    void showMessage(String message);

    void onSuccess();
}
