/*
 * Takes a rendered poster, writes it as a JPEG into an images folder under the storage path from
 * StorageUtils, then passes that file path to the QQ SDK as a local image share. A
 * QqShareUiListener built around this callback reports a finished share back to the manager's
 * statistics presenter.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.callback.ResultCallback;
import app.util.StorageUtils;

public class QqShareCallback implements ResultCallback<Bitmap> {

    public final ShareManager manager;

    public final Activity activity;

    public QqShareCallback(ShareManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onResult(Bitmap poster) {
        // Stays null if writing fails; the share below still runs, with a null image path.
        String mBitMapPath = null;
        FileOutputStream outputStream = null;
        try {
            String sdcardPath = StorageUtils.getSdcardPath() + "images/";
            File directory = new File(sdcardPath);
            if (!directory.exists()){
                directory.mkdirs();
            }
            // Fixed file name, so each share overwrites the previous poster.
            File file = new File(sdcardPath, "fenxiang.jpg");
            outputStream = new FileOutputStream(file);
            poster.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            String bitMapPath = StorageUtils.getSdcardPath() + "images/fenxiang.jpg";
            outputStream.flush();
            outputStream.close();
            mBitMapPath = bitMapPath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again is harmless after the close inside the try, and covers the path where
            // an exception skipped that close.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        shareToQq(activity, mBitMapPath, new QqShareUiListener(this));
    }

    /**
     * Each call creates a Tencent instance and sends req_type 5 with the local image path under
     * imageLocalUrl.
     */
    private void shareToQq(Activity activity, String bitMapPath, QqShareUiListener listener) {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", bitMapPath);
        mTencent.shareToQQ(activity, bundle, listener);
    }
}
