/*
 * Presenter whose view and busy flag FlushCallback updates when a flush request ends.
 */
package f.i.a.a.l.flush;

import app.net.base.BasePresenter;

public class FlushPresenter extends BasePresenter<FlushView> {

  public FlushPresenter(FlushView view) {
    super(view);
  }

  @Override
  public void detachView() {

  }
}
