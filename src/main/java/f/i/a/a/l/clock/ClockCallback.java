/*
 * Passes today's clock parameters from a request to the ClockPresenter's view, and sends failures
 * to showError with the server's code and message.
 */
package f.i.a.a.l.clock;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.TodayClockParam;

public class ClockCallback extends ResultObserver<TodayClockParam> {
  public final ClockPresenter presenter;

  public ClockCallback(ClockPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(TodayClockParam data) {
    // Skipped when the presenter has no view.
    if (presenter.view != null) {
      presenter.view.showTodayClock(data);
    }
  }

  @Override
  public void onFailure(int code, String message) {
    if (presenter.view != null) {
      presenter.view.showError(code, message);
    }
  }
}
