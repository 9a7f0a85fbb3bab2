package com.mitatro.android.jiubang.activity;

import android.Manifest;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.sysaro.android.zxlib.base.BaseApplication;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.TipsDialog;
import app.listeners.MainActivityConsumer;
import app.listeners.MainPrivacyClickListener;
import app.listeners.MainPrivacyDialogListener;
import app.listeners.MainUserAgreementClickListener;
import app.ui.mvp.BasePresenter;
import app.util.ToastUtils;

/**
 * The main screen: a bottom tab bar over the tab's page. Other screens switch the tab with
 * EventMsg REQUEST_MAIN_SWITCH_FRAGMENT (its object is the tab index) and dim the bar with
 * DISPLAY_BOTTOM_MASK / HIDE_BOTTOM_MASK.
 */
public class MainActivity extends BaseActivity<BasePresenter> {
    public TextView[] tabViews;
    public Fragment[] tabs;
    public View bottomMask;
    public int currentTab = -1;

    public static Context requireMainContext(MainActivity activity) {
        return activity;
    }

    public static Context requireHomeContext(MainActivity activity) {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        tabViews = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_hall),
                findViewById(R.id.tab_invitation), findViewById(R.id.tab_my)};
        tabs = new Fragment[tabViews.length];
        bottomMask = findViewById(R.id.bottom_mask);
        switchTab(0);
    }

    @Override
    public void initData() {
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new MainActivityConsumer(this));
        if ((Boolean) ToastUtils.getPreference(BaseApplication.instance, "SP_PRIVACY", Boolean.TRUE)) {
            showPrivacyDialog();
        }
    }

    @Override
    public void initListener() {
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(v -> switchTab(index));
        }
    }

    /** The first-start consent prompt; its two links open the policy pages. */
    public void showPrivacyDialog() {
        TipsDialog dialog = new TipsDialog(this);
        dialog.setTitle(getString(R.string.privacy_title));
        String text = getString(R.string.privacy_content);
        SpannableString content = new SpannableString(text);
        link(content, text, "《隐私政策》", new MainPrivacyClickListener(this));
        link(content, text, "《用户协议》", new MainUserAgreementClickListener(this));
        dialog.contentTv.setText(content);
        dialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.cancelTv.setText("不同意");
        dialog.submitTv.setText("同意");
        dialog.setButtonVisibility(3, View.GONE);
        dialog.setCancelable(false);
        dialog.listener = new MainPrivacyDialogListener(this, dialog);
        dialog.show();
    }

    private static void link(SpannableString content, String text, String word, View.OnClickListener listener) {
        int start = text.indexOf(word);
        if (start < 0) return;
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void switchTab(int index) {
        if (index < 0 || index >= tabViews.length || index == currentTab) return;
        currentTab = index;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        if (tabs[index] != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, tabs[index]).commitAllowingStateLoss();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg e) {
        if (EventMsg.REQUEST_MAIN_SWITCH_FRAGMENT.equals(e.msg)) {
            switchTab((Integer) e.object);
        } else if (EventMsg.DISPLAY_BOTTOM_MASK.equals(e.msg)) {
            bottomMask.setVisibility(View.VISIBLE);
        } else if (EventMsg.HIDE_BOTTOM_MASK.equals(e.msg)) {
            bottomMask.setVisibility(View.GONE);
        }
    }
}
