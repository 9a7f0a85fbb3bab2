/*
 * A consent dialog built on TipsDialog that answers its own button actions. The constructor fills
 * in the title, text and button labels, then registers the dialog as its own listener.
 */
package modules.app.main.core.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.mitatro.android.jiubang.activity.MainActivity;
import com.sysaro.android.zxlib.base.BaseApplication;

import app.dialog.TipsDialog;
import app.util.ActivityUtils;
import app.util.ToastUtils;

/**
 * Asks for consent to the privacy policy and user agreement: agreeing opens the main screen,
 * declining closes the app.
 */
public class PrivacyPolicyDialog extends TipsDialog implements TipsDialog.TipsListener {
    public final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setTitle("隐私政策与用户协议");
        contentTv.setText("请阅读并同意《隐私政策》与《用户协议》后使用本应用。");
        cancelTv.setText("不同意");
        submitTv.setText("同意");
        setButtonVisibility(3, View.GONE);
        // Back and outside taps can't close the dialog, so the user has to pick a button.
        setCancelable(false);
        listener = this;
    }

    @Override
    public void onAction(int action) {
        dismiss();
        // Only action 2 counts as agreement: the choice is written under SP_PRIVACY and the main
        // screen is started. Whatever the action, the host activity is finished afterwards.
        if (action == 2) {
            ToastUtils.putPreference(BaseApplication.instance, "SP_PRIVACY", Boolean.FALSE);
            ActivityUtils.startActivity(activity, MainActivity.class);
        }
        activity.finish();
    }
}
