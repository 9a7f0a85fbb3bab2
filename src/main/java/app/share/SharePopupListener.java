/*
 * One click handler shared by every button of a share popup, dispatching on which view was clicked
 * by reference. Cancel dismisses the popup; the WeChat session, timeline and QQ buttons render an
 * invite poster off the main thread and pass it to the matching callback; the copy button copies
 * the link and toasts. A click on any other view does nothing.
 */
package app.share;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import app.util.ToastUtils;

public final class SharePopupListener implements View.OnClickListener {

    public final View cancelView;
    public final PopupWindow popupWindow;
    public final View sessionView;
    public final Activity activity;
    public final int shareType;
    public final View timelineView;
    public final View qqView;
    public final View copyView;

    public SharePopupListener(View cancelView, PopupWindow popupWindow, View sessionView, Activity activity, int shareType, View timelineView, View qqView, View copyView) {
        this.cancelView = cancelView;
        this.popupWindow = popupWindow;
        this.sessionView = sessionView;
        this.activity = activity;
        this.shareType = shareType;
        this.timelineView = timelineView;
        this.qqView = qqView;
        this.copyView = copyView;
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            popupWindow.dismiss();
        } else if(v == sessionView) {
            ShareManager shareManager = ShareManager.getInstance();
            // shareType is passed as the poster theme index, so it must be 0 to 2 for a poster to
            // be drawn; the popup stays open while the poster renders.
            InvitePoster.generateAsync(activity, ShareManager.getShareUrl(), shareType, new WeChatSessionCallback(shareManager, activity));
        } else if(v == timelineView) {
            ShareManager shareManager = ShareManager.getInstance();
            InvitePoster.generateAsync(activity, ShareManager.getShareUrl(), shareType, new WeChatTimelineCallback(shareManager, activity));
        } else if(v == qqView) {
            ShareManager shareManager = ShareManager.getInstance();
            InvitePoster.generateAsync(activity, ShareManager.getShareUrl(), shareType, new QqShareCallback(shareManager, activity));
        } else if(v == copyView){
            ShareManager.getInstance().copyShareLink();
            ToastUtils.showToast("链接已复制到剪切板，快去分享给小伙伴吧~~");
        }
    }
}
