package app.listeners;

import com.mitatro.android.jiubang.activity.ManagerCenterActivity;

import app.dialog.TipsDialog;
import app.util2.AppUtils;
import app.util.ToastUtils;

/**
 * Shows the "link copied" toast for every action, after copying the link when one is given.
 */
public class ManagerCopyLinkListener implements TipsDialog.TipsListener {

    public final ManagerCenterActivity activity;

    public ManagerCopyLinkListener(ManagerCenterActivity a) {
        activity = a;
    }

    /** Copies link to the clipboard before the toast. */
    public String link;

    public ManagerCopyLinkListener(ManagerCenterActivity a, String link) {
        this(a);
        this.link = link;
    }

    @Override
    public void onAction(int action) {
        if (link != null) {
            AppUtils.copyToClipboard(activity, link);
        }
        ToastUtils.showToast("已复制链接");
    }
}
