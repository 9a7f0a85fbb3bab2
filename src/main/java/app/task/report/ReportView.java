/*
 * Methods the report callbacks call: showNewReports for report type 1, showReports otherwise, and
 * onCancel and onComplete after successful requests.
 */
package app.task.report;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.Report;

import java.util.List;

//投诉页的视图接口
public interface ReportView extends BaseView {

    //显示投诉列表
    void showReports(List<Report> records);

    void showNewReports(List<Report> records);

    //显示无投诉记录
    void showEmpty();

    //显示投诉已取消
    void onCancel();

    void onComplete();
}
