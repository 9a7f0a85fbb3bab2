/*
 * Click listener that copies the text fixed at construction to the clipboard through AppUtils,
 * using the manager center activity as context.
 */
package app.listeners;

import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.activity.ManagerCenterActivity;

public class ManagerCopyClickListener implements View.OnClickListener {

    public final ManagerCenterActivity activity;
    public final String                text;

    public ManagerCopyClickListener(ManagerCenterActivity a, String t) {
        activity = a;
        text = t;
    }

    @Override
    public void onClick(View v) {
        AppUtils.copyToClipboard(activity, text);
    }
}
