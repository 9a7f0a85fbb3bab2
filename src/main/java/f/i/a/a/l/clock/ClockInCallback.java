/*
 * Handles the clock-in reply, ignoring the response body and showing a fixed message on success.
 */
package f.i.a.a.l.clock;

import app.net.callback.ResultObserver;

public class ClockInCallback extends ResultObserver<Object> {
  public final ClockPresenter presenter;

  public ClockInCallback(ClockPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    if (presenter.view != null) {
      // Flag 1 here versus 0 in SignUpCallback tells the view which action finished.
      presenter.view.showClockResult(1, "打卡成功~~等候瓜分奖励吧！");
    }
  }

  @Override
  public void onFailure(int code, String message) {
    if (presenter.view != null) {
      presenter.view.showError(code, message);
    }
  }
}
