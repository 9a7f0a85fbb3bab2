package modules.app.android.core.ui.export;

import com.mitatro.android.jiubang.entity.ExportData;

import java.util.ArrayList;

import app.ui.mvp.BaseView;

/**
 * 数据导出: a task's exports and today's remaining count; showTips runs while an export is made.
 */
public interface ExportDataView extends BaseView {

    void onExportListLoaded(ArrayList<ExportData> list);

    void showExportCount(int count);

    void showTips(String tips);

    void onOperationSuccess();

    void onError(int code, String msg);

    @Override
    default void onError2(int code, String msg) {
        onError(code, msg);
    }
}
