/*
 * Loads clock records through the inherited model and hands them to the ClockView.
 * loadClockRecords subscribes a one-off observer: on success it unwraps the ResultSet's records,
 * and on failure it forwards the error. Each path skips the update when the view is null.
 */
package app.clock;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;
import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.ResultSet;

import app.util2.AppUtils;

public class ClockPresenter extends BasePresenter<ClockView> {

    public ClockPresenter(ClockView view) {
        super(view);
    }

    /**
     * Because this override is empty and does not call super, the superclass detachView body never
     * runs.
     */
    @Override
    public void detachView() {

    }

    public void loadClockRecords() {
        // The clock list is always requested with the fixed arguments 20 and 1, since callers
        // cannot pass their own.
        AppUtils.subscribeResult(model.getClockList(20, 1), new ResultObserver() {
            @Override
            public void onSuccess(Object o) {
                ResultSet result = (ResultSet) o;
                // The view is read from the outer presenter when the reply arrives rather than
                // captured earlier, so a view cleared in the meantime is seen as null.
                BaseView view = ClockPresenter.this.view;
                if (view != null) {
                    ((ClockView) view).showClockRecords(result.getRecords());
                }
            }

            @Override
            public void onFailure(int retCode, String retMsg) {
                BaseView view = ClockPresenter.this.view;
                if (view != null) {
                    ((ClockView) view).onError(retCode, retMsg);
                }
            }
        });
    }
}
