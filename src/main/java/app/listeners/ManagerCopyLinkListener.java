package app.listeners;

import com.mitatro.android.jiubang.activity.ManagerCenterActivity;

import app.dialog.TipsDialog;
import app.util.ToastUtils;

/**
 * Shows the "link copied" toast for every action; nothing is copied here.
 */
public class ManagerCopyLinkListener implements TipsDialog.TipsListener {

    public final ManagerCenterActivity activity;

    public ManagerCopyLinkListener(ManagerCenterActivity a) {
        activity = a;
    }

    @Override
    public void onAction(int action) {
        ToastUtils.showToast("已复制链接");
    }
}
