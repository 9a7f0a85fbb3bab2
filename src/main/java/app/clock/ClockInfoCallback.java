/*
 * Forwards the reply to a clock-info request to the ClockPresenter's view. A success shows the
 * ClockInfo, and a failure passes the server's code and message on unchanged.
 */
package app.clock;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.ClockInfo;

public class ClockInfoCallback extends ResultObserver {

    public final ClockPresenter presenter;

    public ClockInfoCallback(ClockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The payload must be a ClockInfo, because any other type throws ClassCastException here.
        ClockInfo result = (ClockInfo) o;
        // A null view leaves nothing to update, so the result is dropped.
        if (presenter.view != null) {
            ((ClockView) presenter.view).showClockInfo(result);
        }
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        if (presenter.view != null) {
            ((ClockView) presenter.view).onError(retCode, retMsg);
        }
    }
}
