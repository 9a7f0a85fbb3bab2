/*
 * Holds the WelfareView read by both welfare callbacks; detachView is empty and skips super.
 */
package f.i.a.a.l.welfare;

import app.net.base.BasePresenter;

public class WelfarePresenter extends BasePresenter<WelfareView> {

    public WelfarePresenter(WelfareView view) {
         super(view);
    }

    @Override
    public void detachView() {

    }
}
