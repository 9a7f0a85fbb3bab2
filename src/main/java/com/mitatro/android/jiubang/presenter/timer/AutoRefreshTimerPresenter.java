/*
 * Sends the auto-refresh timer requests and reports each outcome to the view, tagged with the
 * request kind. Each public method first shows a loading text on the view, so it expects an
 * attached view. The reply then reaches the view through an OperationObserver carrying 0 for add,
 * 1 for update or 2 for a state change.
 */
package com.mitatro.android.jiubang.presenter.timer;

import app.net.base.ApiService;
import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.Timer;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Adds, restarts and stops auto-refresh timers (task/addTimer, task/updateTimer).
 */
public class AutoRefreshTimerPresenter extends BasePresenter<AutoRefreshTimerView> {

    public AutoRefreshTimerPresenter(AutoRefreshTimerView view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    /** Sends every non-null field of the timer under its field name. */
    public void addTimer(Timer timer) {
        view.showLoading("正在添加...");
        HashMap<String, Object> params = new HashMap<>();
        // Builds the parameters by reflection, so the server receives the Timer field names
        // exactly; renaming a field renames the parameter. A field that cannot be read is logged
        // and left out.
        for (Field field : Timer.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                Object value = field.get(timer);
                if (value != null) {
                    params.put(field.getName(), value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppUtils.subscribeResult(model.addTimer(params), new OperationObserver(0));
    }

    /** The server changes a timer only by its state, so a restart sends the timer's id and new state. */
    public void updateTimer(Timer timer) {
        view.showLoading("正在提交...");
        AppUtils.subscribeResult(model.updateTimer(timer.getId(), timer.getState()), new OperationObserver(1));
    }

    /**
     * Uses the same request as updateTimer, but tags it 2 so the view can tell a state switch from
     * a restart.
     */
    public void updateTimerState(Integer id, int state) {
        view.showLoading("正在提交...");
        AppUtils.subscribeResult(model.updateTimer(id, state), new OperationObserver(2));
    }

    /**
     * It reads the presenter's view only when the reply comes, so a reply after detachView is
     * ignored.
     */
    public class OperationObserver extends ResultObserver<Object> {
        public final int type;

        public OperationObserver(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(Object result) {
            if (view != null) view.onOperationResult(type, result);
        }

        @Override
        public void onFailure(int errCode, String msg) {
            if (view != null) view.onOperationFailed(type, msg);
        }
    }
}
