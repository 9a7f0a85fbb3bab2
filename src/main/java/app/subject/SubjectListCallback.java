/*
 * Handles a subject list request for a SubjectPresenter. Failures go to onError2. A successful
 * result is cast to a List of Subject and passed to the view's own onSuccess, which comes from
 * ApiCallback.
 */
package app.subject;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.Subject;

import java.util.List;

public class SubjectListCallback extends ResultObserver {
    public final SubjectPresenter presenter;

    public SubjectListCallback(SubjectPresenter presenter) {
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
        List<Subject> records = (List<Subject>) result;
        if (presenter.view != null) {
            presenter.view.onSuccess(records);
        }
    }
}
