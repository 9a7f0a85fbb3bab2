/*
 * Drives the data-export screen through its ExportDataView. loadExportList starts two independent
 * requests, the task's export list and today's remaining export count, and each result or failure
 * reaches the view on its own. exportData shows a progress tip, then asks the backend to export
 * one time range. Every callback checks the view first, because detachView clears it and a reply
 * may arrive after the screen is gone.
 */
package modules.app.android.core.ui.export;

import com.mitatro.android.jiubang.entity.ExportData;

import java.util.ArrayList;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * Lists a task's exports with today's remaining count, and exports the orders of a time range.
 */
public class ExportDataPresenter extends BasePresenter<ExportDataView> {

    public ExportDataPresenter(ExportDataView view) {
        super(view);
    }

    public void loadExportList(int taskId) {
        AppUtils.subscribeResult(model.getExportList(taskId), new ResultObserver<ArrayList<ExportData>>() {
            @Override
            public void onSuccess(ArrayList<ExportData> list) {
                // A null list becomes an empty one, so the view never has to handle null.
                if (view != null) view.onExportListLoaded(list == null ? new ArrayList<ExportData>() : list);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
        AppUtils.subscribeResult(model.getExportCount(), new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // The two requests can finish in either order. A null count is shown as 0. If both
                // requests fail, onError is called twice.
                if (view != null) view.showExportCount(count == null ? 0 : count);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }

    /**
     * startTime and endTime are "yyyy-MM-dd HH:mm:ss".
     */
    public void exportData(Integer taskId, String startTime, String endTime) {
        view.showTips("正在导出...");
        AppUtils.subscribeResult(model.exportData(taskId, startTime, endTime), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only success is reported; whatever the backend returns with it is not passed on.
                if (view != null) view.onOperationSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }
}
