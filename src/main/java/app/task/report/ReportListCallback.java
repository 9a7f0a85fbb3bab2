/*
 * Routes a report list reply to the view by the type fixed at construction, and forwards errors to
 * onError2.
 */
package app.task.report;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.Report;

import java.util.List;

//投诉列表的回调
public class ReportListCallback extends ResultObserver {
    private final int reportType;
    private final ReportPresenter presenter;

    public ReportListCallback(ReportPresenter presenter, int reportType) {
        this.presenter = presenter;
        this.reportType = reportType;
    }

    @Override
    public void onSuccess(Object data) {
        List<Report> records = (List<Report>) data;
        if(presenter.view != null){
            // Example: type 1 sends the records to showNewReports; 0, 2 or any other value sends
            // them to showReports. The data is cast to List<Report> unchecked.
            if(reportType == 1){
                presenter.view.showNewReports(records);
            } else {
                presenter.view.showReports(records);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if(presenter.view != null){
            presenter.view.onError2(code, msg);
        }
    }
}
