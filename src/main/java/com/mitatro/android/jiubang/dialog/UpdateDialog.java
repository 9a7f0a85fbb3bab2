/*
 * Shows an update prompt with version details, a download label and a progress bar. setStatus
 * switches between the label and the bar. Status 0 or 2 shows the label and hides the bar; status
 * 1 does the reverse. Any other value is stored but leaves visibility unchanged. A click on the
 * progress layout is forwarded to the BaseDialog listener with index 0. updateProgress writes the
 * bar's drawn progress directly and requests a redraw.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.HorizontalProgressBar;

import app.ui.base.BaseDialog;

public class UpdateDialog extends BaseDialog implements View.OnClickListener{

    @BindView(R.id.version_name_tv) public TextView versionNameTv;
    @BindView(R.id.version_depict_tv) public TextView versionDepictTv;
    @BindView(R.id.progressbar) public HorizontalProgressBar progressbar;
    @BindView(R.id.start_download_tv) public TextView start_download_tv;
    @BindView(R.id.progress_layout)
    public LinearLayout progress_layout;
    public UpdateDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_appupdate;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Sets the total that updateProgress divides currentProgress by before scaling to the
        // bar's width.
        progressbar.setTotalProgress(100);
        progress_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (listener != null){
            listener.onButtonClick(this,0);
        }
    }

    /**
     * Holds the last value passed to setStatus, including values the switch does not handle.
     */
    public int status;

    public void setStatus(int status){
        this.status = status;
        switch (status){
            case 0:
            case 2:
                progressbar.setVisibility(View.GONE);
                start_download_tv.setVisibility(View.VISIBLE);
                break;
            case 1:
                progressbar.setVisibility(View.VISIBLE);
                start_download_tv.setVisibility(View.GONE);
                break;
        }
    }

    public void updateProgress(int currentProgress){
        progressbar.progress = currentProgress / progressbar.totalProgress * progressbar.getWidth();
        // postInvalidate, unlike invalidate, may be called from a background thread, such as one
        // running a download.
        progressbar.postInvalidate();
    }
}
