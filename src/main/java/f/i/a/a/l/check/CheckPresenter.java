package f.i.a.a.l.check;

import app.main.android.client.mvp.BasePresenter;

/**
 * Presenter for check screens; callbacks read its view field, which may be null.
 */
public class CheckPresenter extends BasePresenter<CheckView> {

  public CheckPresenter(CheckView view) {
    super(view);
  }

  @Override
  public void detachView() {

  }
}
