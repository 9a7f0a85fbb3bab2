/*
 * Click handler that starts a WeChat link share to the timeline, shareType 1, through the
 * ShareManager singleton.
 */
package app.share;

import android.app.Activity;
import android.view.View;

public final class WeChatTimelineClickListener implements View.OnClickListener {

    public final Activity activity;

    public WeChatTimelineClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().shareToWeChat(activity, 1);
    }
}
