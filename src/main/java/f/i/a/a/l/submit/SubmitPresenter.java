package f.i.a.a.l.submit;

import app.net.base.BasePresenter;

/**
 * Holds SubmitView and the model that SubmitObserver sends the feedback through.
 */
public class SubmitPresenter extends BasePresenter<SubmitView> {

    public SubmitPresenter(SubmitView view) {

        super(view);
    }

    @Override
    public void detachView() {

    }
}
