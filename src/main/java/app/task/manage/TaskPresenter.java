/*
 * Sends task management actions through the model: adding money or stock, urgent mode, refresh,
 * topping, and stopping or restarting. Each method shows a loading text from string resources on
 * the view and subscribes to the model call with AppUtils.subscribeResult. It then shows a success
 * text, or passes the error code and message to onError2. The view is checked for null before the
 * request and again in each callback, since it may be gone by the time the reply arrives.
 */
package app.task.manage;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;

import java.math.BigDecimal;

//任务管理数据请求
public class TaskPresenter extends BasePresenter<TaskView> {

    public TaskPresenter(TaskView view) {
        super(view);
    }

    /**
     * Left empty, so this presenter does not clear its view here; the callbacks rely on their own
     * null checks.
     */
    @Override
    public void detachView() {
    }

    //增加任务资金
    public void addMoney(String id, BigDecimal money){
        if(view != null){
            view.showLoading(AppUtils.getResString(R.string.task_tips_checking));
        }
        // The reply data is not read; only success or failure decides whether the success text or
        // onError2 reaches the view. The other actions follow the same pattern.
        AppUtils.subscribeResult(model.addMoney(id, money), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(view != null){
                    view.showMessage(AppUtils.getResString(R.string.task_tips_add_money_success));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(view != null){
                    view.onError2(code, msg);
                }
            }
        });
    }

    //增加任务数量
    public void addStock(String id, int stock){
        // stock is passed to the model as given; no range check happens here.
        if(view != null){
            view.showLoading(AppUtils.getResString(R.string.task_tips_checking));
        }
        AppUtils.subscribeResult(model.addStock(id, stock), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(view != null){
                    view.showMessage(AppUtils.getResString(R.string.task_tips_add_stock_success));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(view != null){
                    view.onError2(code, msg);
                }
            }
        });
    }

    //任务加急
    public void checkFast(String id, boolean check){
        // The check flag only chooses the loading and success texts; model.fastTask receives just
        // the id, so the same request is sent whether check is true or false.
        if(view != null){
            view.showLoading(AppUtils.getResString(check ? R.string.task_tips_fast_checking : R.string.task_tips_fast_colseing));
        }
        AppUtils.subscribeResult(model.fastTask(id), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(view != null){
                    view.showMessage(AppUtils.getResString(check ? R.string.task_tips_fast_check_success : R.string.task_tips_fast_colse_success));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(view != null){
                    view.onError2(code, msg);
                }
            }
        });
    }

    //任务刷新
    public void refreshTask(String id){
        if(view != null){
            view.showLoading(AppUtils.getResString(R.string.task_tips_refresh_task));
        }
        AppUtils.subscribeResult(model.flushTask(id), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(view!=null){
                    view.showMessage(AppUtils.getResString(R.string.task_tips_refresh_task_success));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(view != null){
                    view.onError2(code, msg);
                }
            }
        });
    }

    //置顶
    public void setTopping(String id, int topping){
        if(view != null){
            view.showLoading(AppUtils.getResString(R.string.task_tips_topping));
        }
        // topping goes to the model unchanged, and the success text is the same whatever its
        // value.
        AppUtils.subscribeResult(model.showHomePage(id, topping), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(view != null){
                    view.showMessage(AppUtils.getResString(R.string.task_tips_topping_success));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(view != null){
                    view.onError2(code, msg);
                }
            }
        });
    }

    //停止或重启任务
    public void stopTask(String id, boolean stop){
        // As in checkFast, stop only picks texts: true shows the stopping and stop-success
        // strings, false the restarting and restart-success ones, while stopOrRestartTask gets
        // only the id.
        if(view != null){
            view.showLoading(AppUtils.getResString(stop ? R.string.task_tips_stopping : R.string.task_tips_restarting));
        }
        AppUtils.subscribeResult(model.stopOrRestartTask(id), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(view != null){
                    view.showMessage(AppUtils.getResString(stop ? R.string.task_tips_stop_success : R.string.task_tips_restart_success));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(view != null){
                    view.onError2(code, msg);
                }
            }
        });
    }
}
