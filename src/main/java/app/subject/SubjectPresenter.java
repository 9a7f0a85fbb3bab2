/*
 * Binds a SubjectView through BasePresenter, with an empty detachView. SubjectListCallback reads
 * this presenter's view to deliver the subject list.
 */
package app.subject;

import app.net.base.BasePresenter;

/**
 * 主题
 *
 */
public class SubjectPresenter extends BasePresenter<SubjectView> {

    public SubjectPresenter(SubjectView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
