/*
 * Watches an upload stream for a new task: each item shows progress, an error shows its message,
 * and completion sends the task to the server.
 */
package app.ui.task;

import app.util2.AppUtils;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.AddTask;

import io.reactivex.Observable;
import com.sysaro.android.zxlib.entity.Result;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AddTaskObserver implements Observer {
    public final AddTaskPresenter presenter;
    /**
     * True sends the task through updateTask, and false sends it through addTask.
     */
    public final boolean saveDraft;
    public final AddTask task;

    public AddTaskObserver(AddTaskPresenter presenter, boolean saveDraft, AddTask task) {
        this.presenter = presenter;
        this.saveDraft = saveDraft;
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        if (presenter.view != null) {
            presenter.view.showProgress();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            // No server code exists at this point, so -1 is passed along with the throwable's
            // message.
            presenter.view.showError(-1, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        // The task goes out only when the stream completes, after every item has been handled; the
        // view shows loading first.
        if (presenter.view != null) {
            presenter.view.showLoading();
        }

        Observable<Result<String>> observable = saveDraft ? presenter.model.updateTask(task) : presenter.model.addTask(task);
        AppUtils.subscribeResult(observable, new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                // The send's success and failure reach the view only if it is still attached.
                String msg = (String) data;
                if (presenter.view != null) {
                    presenter.view.onSuccess(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (presenter.view != null) {
                    presenter.view.showError(code, msg);
                }
            }
        });
    }
}
