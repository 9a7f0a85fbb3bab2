/*
 * On click, calls MainActivity.requireHomeContext on the activity, then opens the user agreement
 * page in the app's web view titled 用户协议.
 */
package app.listeners;

import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.activity.MainActivity;

public class MainUserAgreementClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainUserAgreementClickListener(MainActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        MainActivity.requireHomeContext(activity);
        AppUtils.openWebView(activity, "http://www.app.example/user_agreement.html", "用户协议");
    }
}
