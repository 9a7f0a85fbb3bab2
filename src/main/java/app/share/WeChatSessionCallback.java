/*
 * Sends a rendered poster to WeChat through AppUtils.shareImageToWx with 0 as the scene argument,
 * then records statistics code 2, the same code shareToWeChat uses for non-timeline shares.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;

import app.util2.AppUtils;
import app.ui.callback.ResultCallback;

public class WeChatSessionCallback implements ResultCallback<Bitmap> {

    public final ShareManager shareManager;

    public final Activity activity;

    public WeChatSessionCallback(ShareManager shareManager, Activity activity) {
        this.shareManager = shareManager;
        this.activity = activity;
    }

    @Override
    public void onResult(Bitmap poster) {
        AppUtils.shareImageToWx(activity, ShareManager.APP_ID, 0, poster);
        // 统计分享次数
        shareManager.statistics.loadDetail(2);
    }
}
