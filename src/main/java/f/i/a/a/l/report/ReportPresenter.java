package f.i.a.a.l.report;

import app.net.base.BasePresenter;

/**
 * Presenter shared by both report observers, which read its view and model.
 */
public class ReportPresenter extends BasePresenter<ReportView> {

  public ReportPresenter(ReportView view) {
    super(view);
  }

  @Override
  public void detachView() {

  }
}
