/*
 * Tells the view which timer to drop after a successful request, using the id stored at
 * construction. The reply data is not read, and failures go to onError2.
 */
package app.task.timer;

import app.net.callback.ResultObserver;

//单个定时任务请求的回调，成功后把任务id交给视图
public class TimerListCallback extends ResultObserver<Object> {
    private final TimerListPresenter mPresenter;
    private final Integer mId;

    public TimerListCallback(TimerListPresenter presenter, Integer id) {
        this.mPresenter = presenter;
        this.mId = id;
    }

    @Override
    public void onSuccess(Object data) {
        if(mPresenter.view != null){
            mPresenter.view.onTimerRemoved(mId);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if(mPresenter.view != null){
            mPresenter.view.onError2(code, msg);
        }
    }
}
