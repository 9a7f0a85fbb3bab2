/*
 * QQ SDK listener used by ShareManager's link share: an SDK error is shown as a toast with its
 * message, and the other outcomes do nothing. The Glide target passed in is not kept.
 */
package app.share;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.util.ToastUtils;

public class ShareErrorListener implements IUiListener {

    public ShareErrorListener(CustomTarget<Bitmap> target) {
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showToast(uiError.errorMessage);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onWarning(int i) {

    }
}
