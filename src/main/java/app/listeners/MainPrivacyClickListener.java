/*
 * On click, calls MainActivity.requireMainContext on the activity, then opens the privacy policy
 * page in the app's web view titled 隐私政策.
 */
package app.listeners;

import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.activity.MainActivity;

public class MainPrivacyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainPrivacyClickListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        MainActivity.requireMainContext(activity);
        AppUtils.openWebView(activity, "http://www.app.example/privacy_policy.html", "隐私政策");
    }
}
