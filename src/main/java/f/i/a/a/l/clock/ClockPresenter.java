/*
 * Presenter shared by ClockCallback, ClockInCallback and SignUpCallback, which read its view
 * field.
 */
package f.i.a.a.l.clock;

import app.net.base.BasePresenter;

public class ClockPresenter extends BasePresenter<ClockView> {

  public ClockPresenter(ClockView view) {
    super(view);
  }

  @Override
  public void detachView() {

  }
}
