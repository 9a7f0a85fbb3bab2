/*
 * Handles the confirmation dialog on the step-setting screen. On confirm it checks that a task
 * exists, shows loading, normalizes the fetch type and starts the upload-and-save chain. It closes
 * the dialog on every path.
 */
package app.task.publish.callbacks;

import com.mitatro.android.jiubang.activity.publishtask.StepSettingActivity;
import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.Task;

import app.dialog.TipsDialog;
import app.ui.mvp.BaseView;
import app.ui.task.AddTaskObserver;
import app.ui.task.AddTaskPresenter;
import app.ui.task.AddTaskView;
import app.ui.task.ImageUploader;
import app.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmStepListener implements TipsDialog.TipsListener {

    public final StepSettingActivity activity;

    public ConfirmStepListener(StepSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int which) {
        // Action 2 is the confirm choice; any other value only dismisses the dialog.
        if (which == 2) {
            AddTask addTask = activity.addTask;
            // Without a task nothing is uploaded. This early return dismisses the dialog itself,
            // because it skips the final dismiss.
            if (addTask == null) {
                ToastUtils.showToast("任务不存在，退出后重试。");
                activity.dialog.dismiss();
                return;
            }
            AddTaskPresenter presenter = (AddTaskPresenter) activity.presenter;
            // Edit mode 1 marks an existing task being edited, and this flag is handed to the
            // observer.
            boolean isEdit = activity.editMode == 1;
            BaseView view = presenter.view;
            // The presenter's view may be absent, so loading is shown only when a view is
            // attached.
            if (view != null) {
                ((AddTaskView) view).showLoading();
            }
            Task task = addTask.getTask();
            // fetch type falls back to 1 unless it is 1 or 2
            if (task.getFetchType() != 1 && task.getFetchType() != 2) {
                task.setFetchType(1);
            }
            // ImageUploader runs on an I/O thread, and AddTaskObserver receives its results on the
            // main thread, where UI updates are allowed.
            Observable.create(new ImageUploader(presenter, addTask)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddTaskObserver(presenter, isEdit, addTask));
        }
        activity.dialog.dismiss();
    }
}
