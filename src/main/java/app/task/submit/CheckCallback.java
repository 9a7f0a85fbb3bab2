/*
 * Passes a check result to the submit view. On failure it calls showCheckResult with null instead
 * of reporting an error, so a null argument there stands for a failed check.
 */
package app.task.submit;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.CheckEntity;

public class CheckCallback extends ResultObserver<CheckEntity> {

    public final TaskSubmitPresenter presenter;

    public CheckCallback(TaskSubmitPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(CheckEntity data) {
        if (presenter.view!=null){
            presenter.view.showCheckResult(data);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.view!=null){
            presenter.view.showCheckResult(null);
        }
    }
}
