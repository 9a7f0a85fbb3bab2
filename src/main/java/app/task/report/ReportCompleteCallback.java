/*
 * Has the same shape as the cancel callback but calls onComplete on success. The view is looked up
 * on the presenter at reply time and skipped when null.
 */
package app.task.report;

import app.net.callback.ResultObserver;

//请求成功后通知视图
public class ReportCompleteCallback extends ResultObserver<Object> {
    private final ReportPresenter presenter;

    public ReportCompleteCallback(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if(presenter.view != null){
            presenter.view.onComplete();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if(presenter.view != null){
            presenter.view.onError2(code, msg);
        }
    }
}
