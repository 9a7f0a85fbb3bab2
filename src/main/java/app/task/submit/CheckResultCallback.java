/*
 * Shows a successful check result on the submit view. Failures are dropped without telling the
 * view, unlike CheckCallback, which passes null.
 */
package app.task.submit;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.CheckEntity;

public class CheckResultCallback extends ResultObserver<CheckEntity> {

    public final TaskSubmitPresenter presenter;

    public CheckResultCallback(TaskSubmitPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(CheckEntity result) {
        if (presenter.view!=null){
            presenter.view.showCheckResult(result);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
