/*
 * Hosts five tab pages in one container. Each page is created the first time its tab is chosen and
 * afterwards is only hidden and shown, so it keeps its state. currentTab and the tabs array are
 * the shared state that switchTab keeps in step with the selected tab view. Start-up asks for
 * permissions, shows the consent prompt while the SP_PRIVACY preference is still true, and loads
 * the user. EventBus messages and onNewIntent reach the same switchTab and loadUserInfo paths.
 */
package com.mitatro.android.jiubang.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.fragment.HallFragment;
import com.mitatro.android.jiubang.fragment.HomeFragment;
import com.mitatro.android.jiubang.fragment.InvitationFragment;
import com.mitatro.android.jiubang.fragment.MyFragment;
import com.mitatro.android.jiubang.v2.fragment.V2GameFragment;
import com.sysaro.android.zxlib.base.BaseApplication;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.TipsDialog;
import app.listeners.MainActivityConsumer;
import app.listeners.MainPrivacyClickListener;
import app.listeners.MainPrivacyDialogListener;
import app.listeners.MainUserAgreementClickListener;
import app.util.ToastUtils;
import f.i.a.a.l.userinfo.UserInfoPresenter;

/**
 * The main screen: a bottom tab bar (home, hall, invitation, game, mine) over the tab's page. Other
 * screens switch the tab with EventMsg REQUEST_MAIN_SWITCH_FRAGMENT (its object is the tab index),
 * dim the bar with DISPLAY_BOTTOM_MASK / HIDE_BOTTOM_MASK, and ask for the signed-in user to be
 * reloaded with REQUEST_USER_UPDATE (answered by USER_UPDATE_OK, which also logs in to IM).
 */
public class MainActivity extends BaseActivity<UserInfoPresenter> {
    /**
     * Order must match createTab: index 0 is home, and so on up to 4 for mine.
     */
    public TextView[] tabViews;
    /**
     * Same length as tabViews; an entry stays null until its tab is first shown.
     */
    public Fragment[] tabs;
    public View bottomMask;
    /**
     * -1 means no page is shown yet, so the first switchTab has nothing to hide.
     */
    public int currentTab = -1;

    /**
     * Returns the activity itself, typed as Context.
     */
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
    public UserInfoPresenter createPresenter() {
        // The presenter gets no view; its results reach this screen through EventBus instead.
        return new UserInfoPresenter(null);
    }

    /** The page of each tab, in the order of the tab bar. */
    public Fragment createTab(int index) {
        // Any index other than 0 to 3 gives MyFragment; switchTab only ever passes 4 for that.
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new HallFragment();
            case 2:
                return new InvitationFragment();
            case 3:
                return new V2GameFragment();
            default:
                return new MyFragment();
        }
    }

    @Override
    public void initView() {
        tabViews = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_hall),
                findViewById(R.id.tab_invitation), findViewById(R.id.tab_game), findViewById(R.id.tab_my)};
        tabs = new Fragment[tabViews.length];
        bottomMask = findViewById(R.id.bottom_mask);
        // Needs tabViews and tabs to exist, so it must stay after both arrays are set.
        switchTab(0);
    }

    @Override
    public void initData() {
        // The grant result goes to MainActivityConsumer; this method does not wait for it.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new MainActivityConsumer(this));
        // The preference defaults to TRUE, so the prompt appears until something stores false
        // under SP_PRIVACY.
        if ((Boolean) ToastUtils.getPreference(BaseApplication.instance, "SP_PRIVACY", Boolean.TRUE)) {
            showPrivacyDialog();
        }
        presenter.loadUserInfo();
    }

    /** Brought back by an intent (singleTask), e.g. after signing in: reloads the signed-in user. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.loadUserInfo();
    }

    @Override
    public void initListener() {
        // index is a final copy because the lambda cannot capture the changing loop variable i.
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
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        dialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.cancelTv.setText("不同意");
        dialog.submitTv.setText("同意");
        dialog.setButtonVisibility(3, View.GONE);
        // Not cancelable, so Back cannot dismiss it; the user has to pick one of the buttons.
        dialog.setCancelable(false);
        dialog.listener = new MainPrivacyDialogListener(this, dialog);
        dialog.show();
    }

    /**
     * Links only the first occurrence of word and does nothing if it is absent. For example, if
     * text has 《隐私政策》 starting at index 10, the span covers 10 to 16, since the word is 6
     * characters long. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
     */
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

    /** Shows the tab's page (made the first time) and hides the one shown before. */
    public void switchTab(int index) {
        // Out-of-range indexes and the tab already shown are ignored, so a bad or repeated switch
        // request does nothing.
        if (index < 0 || index >= tabViews.length || index == currentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            // Hiding instead of removing keeps the old page and its state for the next switch.
            transaction.hide(tabs[currentTab]);
            tabs[currentTab].setUserVisibleHint(false);
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(R.id.main_container, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        // commitNow attaches a new page before its visible hint is set; AllowingStateLoss lets a
        // switch from an event run even after state has been saved.
        transaction.commitNowAllowingStateLoss();
        tabs[index].setUserVisibleHint(true);
        currentTab = index;
        // Exactly one tab view is selected, the one at index.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg e) {
        if (EventMsg.REQUEST_MAIN_SWITCH_FRAGMENT.equals(e.msg)) {
            // e.object must be an Integer tab index; other values fail the cast.
            switchTab((Integer) e.object);
        } else if (EventMsg.DISPLAY_BOTTOM_MASK.equals(e.msg)) {
            bottomMask.setVisibility(View.VISIBLE);
        } else if (EventMsg.HIDE_BOTTOM_MASK.equals(e.msg)) {
            bottomMask.setVisibility(View.GONE);
        } else if (EventMsg.REQUEST_USER_UPDATE.equals(e.msg)) {
            presenter.loadUserInfo();
        }
    }
}
