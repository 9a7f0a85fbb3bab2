/*
 * Report screen contract driven by both report observers during upload and submit.
 */
package f.i.a.a.l.report;

import app.ui.mvp.BaseView;

public interface ReportView extends BaseView {

  void showProgress();

  void onReportSuccess();

  void showUploadProgress(int total, int uploaded);
}
