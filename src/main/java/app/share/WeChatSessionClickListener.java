/*
 * Click handler that starts a WeChat link share with shareType 0, the single-chat session, through
 * the ShareManager singleton.
 */
package app.share;

import android.app.Activity;
import android.view.View;

public final class WeChatSessionClickListener implements View.OnClickListener {

    public final Activity activity;

    public WeChatSessionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().shareToWeChat(activity, 0);
    }
}
