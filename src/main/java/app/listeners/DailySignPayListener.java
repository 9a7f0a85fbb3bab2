/*
 * Takes the payment chosen on the daily sign screen and starts the clock-challenge sign-up. It
 * reads payType and money from the result map, shows a processing message if the presenter still
 * has a view, and subscribes the model's joinClockChallenge call with a SignUpCallback bound to
 * the same presenter.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.DailySignActivity;

import f.i.a.a.l.clock.ClockPresenter;
import f.i.a.a.l.clock.ClockView;
import f.i.a.a.l.clock.SignUpCallback;
import app.util2.AppUtils;
import app.ui.callback.ResultCallback;
import app.ui.mvp.BaseView;

import java.math.BigDecimal;
import java.util.Map;

public class DailySignPayListener implements ResultCallback {

    public final DailySignActivity activity;

    public DailySignPayListener(DailySignActivity a) {
        activity = a;
    }

    @Override
    public void onResult(Object result) {

        // The result must be a Map with an Integer under payType and a BigDecimal under money; any
        // other type throws ClassCastException here or in the casts below.
        Map<String, Object> map = (Map<String, Object>) result;
        ClockPresenter     presenter = (ClockPresenter) activity.presenter;
        Integer            payType = (Integer) map.get("payType");
        BigDecimal         money   = (BigDecimal) map.get("money");
        BaseView           view    = presenter.view;
        // A null view means no view is attached; the request is still sent and only the message is
        // skipped.
        if (view != null) {
            ((ClockView) view).showMessage("处理中...");
        }
        AppUtils.subscribeResult(presenter.model.joinClockChallenge(payType, money), new SignUpCallback(presenter));

    }
}
