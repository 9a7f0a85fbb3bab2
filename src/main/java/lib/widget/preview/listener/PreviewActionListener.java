package lib.widget.preview.listener;

import android.app.Activity;

import com.sysaro.android.zxlib.view.preview.enitity.IPreviewInfo;

/** The image preview's action button: called with the preview screen and the image shown. */
public interface PreviewActionListener {
    void onAction(Activity previewActivity, IPreviewInfo info);
}
