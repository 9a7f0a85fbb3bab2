/*
 * Result observer for check requests that passes the CheckResult list to the presenter's view,
 * choosing history or results by type, and sends failures to showError.
 */
package f.i.a.a.l.check;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.CheckResult;

import java.util.List;

public class CheckCallback extends ResultObserver<List<CheckResult>> {
  public final CheckPresenter presenter;
  public final Integer type;

  public CheckCallback(CheckPresenter presenter, Integer type) {
    this.presenter = presenter;
    this.type = type;
  }

  @Override
  public void onSuccess(List<CheckResult> data) {
    if (presenter.view != null) {
      // type is unboxed for this comparison, so it must be non-null; 1 selects history.
      if (type == 1) {
        presenter.view.showCheckHistory(data);
      } else {
        presenter.view.showCheckResults(data);
      }
    }
  }

  @Override
  public void onFailure(int code, String message) {
    if (presenter.view != null) {
      presenter.view.showError(code, message);
    }
  }
}
