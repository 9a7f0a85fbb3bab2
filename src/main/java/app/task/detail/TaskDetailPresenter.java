/*
 * Drives the task detail screen. loadTaskDetail shows a loading message, requests the task through
 * the model, and then gives the view either the task together with the caller's index or the error
 * code and message.
 */
package app.task.detail;

import com.sysaro.android.zxlib.entity.Result;
import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.AddTask;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import io.reactivex.Observable;

public class TaskDetailPresenter extends BasePresenter<TaskDetailView> {

    public TaskDetailPresenter(TaskDetailView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

    /**
     * 加载远程数据。
     */
    public void loadTaskDetail(String taskId, int index) {
        if (view!=null){
            view.showMessage(AppUtils.getResString(R.string.task_tips_loading_data));
        }
        //请求获取数据。
        Observable<Result<AddTask>> observable=model.getTaskDetail(taskId);
        // The index is not sent with the request. The anonymous observer captures it and hands it
        // back unchanged with the result.
        AppUtils.subscribeResult(observable, new ResultObserver<AddTask>() {
            @Override
            public void onSuccess(AddTask data) {
                // The view is checked when the response arrives, not only when the request is
                // made, because it can be null by then.
                if (view!=null){
                    view.showTaskDetail(data,index);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view!=null){
                    view.onError2(code,msg);
                }
            }
        });
    }
}
