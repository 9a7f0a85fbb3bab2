/*
 * Ends a flush request on the FlushPresenter: clears its busy flag, then tells the view of the
 * outcome.
 */
package f.i.a.a.l.flush;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.Flush;

public class FlushCallback extends ResultObserver<Flush> {
  public final FlushPresenter presenter;

  public FlushCallback(FlushPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Flush data) {
    // busy is cleared before the view check, so it resets even with no view.
    presenter.busy = false;
    if (presenter.view != null) {
      presenter.view.showFlushResult();
    }
  }

  @Override
  public void onFailure(int code, String message) {
    presenter.busy = false;
    if (presenter.view != null) {
      presenter.view.showError(code, message);
    }
  }
}
