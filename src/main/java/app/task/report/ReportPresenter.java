/*
 * Holds the view that the report callbacks read; it sends no requests itself.
 */
package app.task.report;

import app.net.base.BasePresenter;

//投诉页数据请求
public class ReportPresenter extends BasePresenter<ReportView> {

    public ReportPresenter(ReportView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }

}
