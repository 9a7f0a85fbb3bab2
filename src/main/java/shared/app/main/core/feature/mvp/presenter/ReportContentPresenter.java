/*
 * Runs the two requests of a report screen independently and hands their results to a
 * ReportContentView. A failure of either request goes to onError.
 */
package shared.app.main.core.feature.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.mitatro.android.jiubang.entity.Task;

import shared.app.main.core.feature.mvp.view.ReportContentView;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * Loads a report's further rounds (task/prosecutionRecords) and the reported task
 * (task/prosecutionTask).
 */
public class ReportContentPresenter extends BasePresenter<ReportContentView> {

    public ReportContentPresenter(ReportContentView view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void requestByReportId(int reportId) {
        if (view != null) view.showLoading();
        // The records arrive as a Gson JsonElement. String.valueOf turns it into JSON text, which
        // fastjson then parses into the list of JSONObject the view takes.
        AppUtils.subscribeResult(model.getProsecutionRecords(reportId), new ResultObserver<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                if (view != null) view.onReportRecordsLoaded(JSON.parseArray(String.valueOf(data), JSONObject.class));
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }

    public void requestByBizId(String bizId) {
        // Shows no loading state of its own, unlike requestByReportId.
        AppUtils.subscribeResult(model.getProsecutionTask(bizId), new ResultObserver<Task>() {
            @Override
            public void onSuccess(Task task) {
                // A null task is dropped: the view is neither updated nor told of an error.
                if (view != null && task != null) view.onTaskLoaded(task);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }
}
