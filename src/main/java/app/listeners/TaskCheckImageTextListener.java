package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;

import com.mitatro.android.jiubang.activity.TaskCheckActivity;
import com.mitatro.android.jiubang.dialog.ImageTextDialog;

import app.util2.AppUtils;
import app.task.review.ReviewPresenter;
import app.ui.base.BaseDialog;
import app.util.ToastUtils;

/**
 * Handles the image-text reason dialog on the task check screen. Button 1 just closes the dialog.
 * Button 2 requires a non-empty reason, then submits a review through the ReviewPresenter with the
 * current check result's order id, true, the reason and the dialog's selected images, and closes
 * the dialog. Any other index leaves the dialog open.
 */
public class TaskCheckImageTextListener implements BaseDialog.OnButtonClickListener {

    public final TaskCheckActivity activity;
    public final ImageTextDialog   dialog;

    public TaskCheckImageTextListener(TaskCheckActivity a, ImageTextDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onButtonClick(Dialog alertDialog, int buttonIndex) {
        switch (buttonIndex) {
            case 1:
                break;
            case 2:
                String content = AppUtils.getEditTextValue(dialog.inputEt);
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("原因必须要填写哦！");
                    // Returning here skips the dismiss below, so the dialog stays open for the
                    // reason to be entered.
                    return;
                }
                ((ReviewPresenter) TaskCheckActivity.presenterOf(activity)).submitReview(
                        "" + activity.checkResults.get(activity.currentIndex)
                                .getTaskOrder()
                                .getId(),
                        true, content, dialog.selectedImages);
                break;
            default:
                // Unknown button indexes also return before dismiss, keeping the dialog shown.
                return;
        }
        alertDialog.dismiss();
    }

}
