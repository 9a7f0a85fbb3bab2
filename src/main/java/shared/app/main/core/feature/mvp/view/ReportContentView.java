package shared.app.main.core.feature.mvp.view;

import com.alibaba.fastjson.JSONObject;
import com.mitatro.android.jiubang.entity.Task;

import java.util.List;

import app.ui.mvp.BaseView;

/**
 * A report's timeline (ReportContentPresenter): the reported task, then the further rounds.
 */
public interface ReportContentView extends BaseView {

    void showLoading();

    void onTaskLoaded(Task task);

    void onReportRecordsLoaded(List<JSONObject> records);

    void onError(int code, String msg);

    @Override
    default void onError2(int code, String msg) {
        onError(code, msg);
    }
}
