/*
 * Opens the option dialog from the image preview screen's action, hosting it on the preview
 * Activity and using the view's step content as the image URL.
 */
package app.taskstep;

import android.app.Activity;

import com.sysaro.android.zxlib.view.preview.enitity.IPreviewInfo;

import lib.widget.preview.listener.PreviewActionListener;

public class ImagePreviewSaveCallback implements PreviewActionListener {
    public final TaskStepView2 view;

    public ImagePreviewSaveCallback(TaskStepView2 view) {
        this.view = view;
    }

    @Override
    public void onAction(Activity context, IPreviewInfo imageMetadata) {
        TaskStepView2.showSaveDialog(view, context, view.taskStep.getContent());
    }
}
