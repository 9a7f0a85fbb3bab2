package app.task.manage;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.ManagerTask;

import java.util.List;

//已有任务列表的回调
public class TaskListCallback extends ResultObserver {
    private final Integer mListType;
    private final TaskPresenter mPresenter;

    public TaskListCallback(TaskPresenter presenter, Integer listType) {
        this.mPresenter = presenter;
        this.mListType = listType;
    }

    @Override
    public void onSuccess(Object data) {
        // This is an unchecked cast, so a reply that is not a list throws before the view is
        // checked.
        List<ManagerTask> list = (List<ManagerTask>) data;
        if(mPresenter.view != null){
            // A later page (not 1) goes to showOtherTasks to append, page 1 goes to showTasks to
            // replace the list. A null list type unboxes here and throws.
            if(mListType != 1){
                mPresenter.view.showOtherTasks(list);
            } else {
                mPresenter.view.showTasks(list);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if(mPresenter.view != null){
            mPresenter.view.onError2(code, msg);
        }
    }
}
