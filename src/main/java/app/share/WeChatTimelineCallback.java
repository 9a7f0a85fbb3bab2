/*
 * Sends a rendered poster to WeChat through AppUtils.shareImageToWx with 1 as the scene argument
 * and records statistics code 1, matching shareToWeChat's timeline count.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;

import app.util2.AppUtils;
import app.ui.callback.ResultCallback;

public class WeChatTimelineCallback implements ResultCallback<Bitmap> {
    public final ShareManager manager;
    public final Activity activity;

    public WeChatTimelineCallback(ShareManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onResult(Bitmap poster) {
        AppUtils.shareImageToWx(activity, ShareManager.APP_ID, 1, poster);
        // 统计分享次数
        manager.statistics.loadDetail(1);
    }
}
