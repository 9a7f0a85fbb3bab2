/*
 * Click handler that copies the share text through the ShareManager singleton, then toasts a
 * confirmation.
 */
package app.share;

import android.view.View;

import app.util.ToastUtils;

public final class CopyLinkClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().copyShareLink();
        ToastUtils.showToast("链接已复制到剪切板，快去分享给小伙伴吧~~");
    }
}
