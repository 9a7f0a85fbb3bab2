/*
 * Loads timer pages through the model, drops every timer whose state is 2, and gives the rest to
 * the view with a flag taken from pageFlag.
 */
package app.task.timer;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.Timer;

import java.util.ArrayList;
import java.util.List;

//定时任务列表数据管理
public class TimerListPresenter extends BasePresenter<TimerListView> {

    public TimerListPresenter(TimerListView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

    //加载定时任务列表，跳过状态为2的任务
    public void loadTimers(Integer page, Integer rows, int flag, int pageFlag){
        AppUtils.subscribeResult(model.getTimers(page, rows, flag, pageFlag), new ResultObserver<List<Timer>>() {
            @Override
            public void onSuccess(List<Timer> timers) {
                if(view != null){
                    List<Timer> results = new ArrayList<>();
                    for(Timer t : timers){
                        // Example: states 0, 2, 1 in the reply leave two timers for the view, in
                        // their original order.
                        if(t.getState() != 2){
                            results.add(t);
                        }
                    }
                    view.showTimers(results, pageFlag == 1);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(view != null){
                    // The view always gets -2 here, whatever code the reply carried; only the
                    // message passes through.
                    view.onError2(-2, msg);
                }
            }
        });
    }

}
