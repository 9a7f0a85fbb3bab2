/*
 * Handles the sign-up reply, ignoring the response body and showing a fixed message with flag 0 on
 * success.
 */
package f.i.a.a.l.clock;

import app.net.callback.ResultObserver;

public class SignUpCallback extends ResultObserver<Object> {
  public final ClockPresenter presenter;

  public SignUpCallback(ClockPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    if (presenter.view != null) {
      // Reuses showClockResult; the 0 sets sign-up apart from clock-in's 1.
      presenter.view.showClockResult(0, "报名成功~~别忘了明早打卡哦~");
    }
  }

  @Override
  public void onFailure(int code, String message) {
    if (presenter.view != null) {
      presenter.view.showError(code, message);
    }
  }
}
