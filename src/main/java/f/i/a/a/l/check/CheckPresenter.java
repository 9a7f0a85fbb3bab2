/*
 * Presenter for CheckView; CheckCallback reads its view field to deliver results.
 */
package f.i.a.a.l.check;

import app.net.base.BasePresenter;

public class CheckPresenter extends BasePresenter<CheckView> {

  public CheckPresenter(CheckView view) {
    super(view);
  }

  @Override
  public void detachView() {

  }
}
