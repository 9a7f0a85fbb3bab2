/*
 * Glide target that writes a loaded bitmap as PNG to a file named 示例微信.png in an images folder
 * under the storage path from StorageUtils. It then toasts the saved path or a failure message.
 * The constructor ignores the consumer it is given, and clearing the load does nothing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util2.AppUtils;
import app.util.StorageUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;

public class WechatImageSaveTarget extends CustomTarget<Bitmap> {

    public WechatImageSaveTarget(BusinessIconConsumer c) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        File file_dir = new File(StorageUtils.getSdcardPath() + "/" + "images");
        if (!file_dir.exists()) {
            file_dir.mkdirs();
        }
        File file = new File(file_dir, "示例微信.png");
        // The same file name is used for every save, so an existing file is reused rather than a
        // new one added.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // An IOException is only printed; the save is still attempted, and its result
                // decides which toast shows.
                e.printStackTrace();
            }
        }
        boolean result = AppUtils.saveBitmap(resource, file, Bitmap.CompressFormat.PNG, false);
        if (result) {
            ToastUtils.showToast(new StringBuilder("已保存至：").append(file.getAbsolutePath()).toString());
        } else {
            ToastUtils.showToast("保存失败...");
        }

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
