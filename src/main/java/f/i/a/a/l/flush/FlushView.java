/*
 * Flush screen contract; FlushCallback calls showFlushResult once a flush succeeds.
 */
package f.i.a.a.l.flush;

import app.ui.mvp.BaseView;

public interface FlushView extends BaseView {

  void showLoading();

  void showFlushResult();
}
