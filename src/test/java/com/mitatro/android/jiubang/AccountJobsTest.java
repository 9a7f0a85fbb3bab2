/*
 * Runs the account screens end to end under Robolectric. Each test creates its own users on the
 * backend returned by AppFlow.server(), signs in directly or through the login screen, and drives
 * the real activities by clicks. The tests wait with AppFlow.run for a number of milliseconds and
 * use its result as the screen in front. click, tap, returnTo and idle cover the different ways a
 * tap or a result reaches a screen.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.mitatro.android.jiubang.activity.AboutActivity;
import com.mitatro.android.jiubang.activity.BindPhoneActivity;
import com.mitatro.android.jiubang.activity.LoginAccountActivity;
import com.mitatro.android.jiubang.activity.LoginActivity;
import com.mitatro.android.jiubang.activity.MainActivity;
import com.mitatro.android.jiubang.activity.ModifyActivity;
import com.mitatro.android.jiubang.activity.MyInviterActivity;
import com.mitatro.android.jiubang.activity.SettingActivity;
import com.mitatro.android.jiubang.activity.SettingInfoActivity;
import com.mitatro.android.jiubang.dialog.BindAliDialog;
import com.mitatro.android.jiubang.dialog.UpdateDialog;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.mitatro.android.jiubang.fragment.MyFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.TipsDialog;
import butterknife.internal.DebouncingOnClickListener;
import server.Backend;
import server.Model;

/** Account login, binding a phone, profile, inviter and settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The backend the tests seed and inspect. As the assertions show, the screens' requests change
     * this same data.
     */
    private static Backend backend() {
        return AppFlow.server().backend();
    }

    /**
     * Signs in without the login screens. A token is issued for the user's id and stored both as
     * the user info's uuid and as the app's uuid. No other profile field is filled in.
     */
    private static void signIn(Model.User user) {
        UserInfo info = new UserInfo();
        info.id = String.valueOf(user.id);
        info.uuid = backend().issueToken(user.id);
        App.setUserInfo(info);
        App.setUserUuid(info.uuid);
    }

    /** The main screen on its mine tab. */
    private static MainActivity mine() {
        // setup takes the activity through create, start and resume. The 500 ms run lets startup
        // work finish before tab 4 is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.run(main, 500);
        main.tabViews[4].performClick();
        return main;
    }

    /** Taps a row of the mine tab and returns the screen it opens. */
    private static Activity open(MainActivity main, int id) {
        ((MyFragment) main.tabs[4]).getView().findViewById(id).performClick();
        // The 300 ms run lets the click start the next activity, which is then returned.
        return AppFlow.run(main, 300);
    }

    /** Taps a view as a touch would: the first clickable view from it up takes the tap. */
    private static void tap(View view) {
        // Fails the test when the walk reaches the root without finding a clickable view.
        while (!view.isClickable()) {
            assertTrue("nothing takes the tap", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Clicks a view, then lets ButterKnife's one-tap-per-frame guard open again. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this idle the guard stays shut, and the next click in the same test is dropped
        // silently.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result the started screen left back to the screen that started it for one. */
    private static void returnTo(Activity caller, Activity started) {
        // Matches the caller's recorded request with the started screen's result code and data, as
        // the system does when that screen finishes. The 500 ms run then lets the caller react,
        // for example by reloading its fields.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        AppFlow.run(caller, 500);
    }

    /** Lets the main looper run in real time, without taking the started activities. */
    private static void idle(long millis) {
        // Moves in 20 ms steps, so 800 ms is 40 steps. The real sleep lets background work such as
        // a download make progress, and each idleFor runs whatever is due on the looper.
        for (long passed = 0; passed < millis; passed += 20) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * A phone's shared storage is mounted. A test that failed between a click and the looper's next turn
     * leaves ButterKnife's tap guard shut: open it.
     */
    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The guard is a static field, hence setBoolean on null.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void accountLoginChecksTheFieldsAndThePasswordThenReachesTheMainScreen() {
        // A user with password secret1. The test tries an empty account, an empty password, a
        // wrong password and finally the right one.
        Model.User user = backend().createUser("13900001401");
        backend().setPassword(user.id, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.account_login_tv);
        LoginAccountActivity account = (LoginAccountActivity) AppFlow.run(login, 100);
        click(account, R.id.login_btn);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        account.etAccount.setText("13900001401");
        click(account, R.id.login_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        account.etPassword.setText("secret2");
        click(account, R.id.login_btn);
        // Getting the same activity back means no new screen opened on the wrong password, and no
        // session was stored.
        assertTrue(AppFlow.run(account, 500) == account);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(App.userInfo);

        account.etPassword.setText("secret1");
        click(account, R.id.login_btn);
        // The right password opens the main screen and stores the user's id.
        assertTrue(AppFlow.run(account, 500) instanceof MainActivity);
        assertEquals(String.valueOf(user.id), App.userInfo.getId());
    }

    @Test
    public void bindingAPhoneFromTheProfileTakesTheSmsCodeAndRefusesATakenNumber() {
        // A user without a phone shows 未绑定, while a second user already owns 13900001403.
        Model.User user = backend().createUser(null);
        backend().createUser("13900001403");
        signIn(user);
        SettingInfoActivity profile = (SettingInfoActivity) open(mine(), R.id.my_head_iv);
        assertEquals("未绑定", profile.phone_tv.getText().toString());
        click(profile, R.id.rl_phone);
        BindPhoneActivity bind = (BindPhoneActivity) AppFlow.run(profile, 100);
        bind.et_tel.setText("13900001403");
        click(bind, R.id.getcode_tv);
        AppFlow.run(bind, 500);
        // No SMS code is sent for a number another account holds, and the get-code button stays
        // usable.
        assertNull(backend().smsCode("13900001403"));
        assertTrue(bind.getcode_tv.isEnabled());

        bind.et_tel.setText("13900001402");
        click(bind, R.id.getcode_tv);
        AppFlow.run(bind, 500);
        // A free number gets a code, and the button is disabled.
        assertFalse(bind.getcode_tv.isEnabled());
        String code = backend().smsCode("13900001402");
        // Picks a code sure to differ from the one sent: 111111 when the real code is 000000,
        // otherwise 000000.
        bind.et_code.setText("000000".equals(code) ? "111111" : "000000");
        click(bind, R.id.confirm_tv);
        AppFlow.run(bind, 500);
        // A wrong code keeps the screen open and binds nothing.
        assertFalse(bind.isFinishing());
        assertNull(backend().user(user.id).phone);
        bind.et_code.setText(code);
        click(bind, R.id.confirm_tv);
        AppFlow.run(bind, 500);
        assertTrue(bind.isFinishing());
        assertEquals("13900001402", backend().user(user.id).phone);
        // The profile shows the new number only once the bind screen's result has been handed
        // back.
        returnTo(profile, bind);
        assertEquals("13900001402", profile.phone_tv.getText().toString());
    }

    @Test
    public void profileChangesNicknameRealNameAlipayWeChatAndAvatar() throws Exception {
        Model.User user = backend().createUser("13900001404");
        signIn(user);
        MainActivity main = mine();
        SettingInfoActivity profile = (SettingInfoActivity) open(main, R.id.my_head_iv);

        // The nickname is edited on ModifyActivity and reaches both the backend and the profile
        // after returnTo.
        click(profile, R.id.nickname_tv);
        ModifyActivity modify = (ModifyActivity) AppFlow.run(profile, 100);
        modify.ed_modify.setText("小明");
        click(modify, R.id.fix_tv);
        returnTo(profile, modify);
        assertEquals("小明", backend().user(user.id).nickName);
        assertEquals("小明", profile.nickname_tv.getText().toString());

        click(profile, R.id.name_tv);
        // The real-name form is found through the newest dialog, going from a known view up to its
        // root.
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.bind_tv).getRootView();
        ((EditText) form.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.et_idCard)).setText("110105199003071238");
        form.findViewById(R.id.bind_tv).performClick();
        // An ID number that differs only in its last digit is rejected with a toast. The corrected
        // number is then saved and the name is shown.
        assertEquals("身份证号有误，请检查身份账号是否输入正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_idCard)).setText("110105199003071239");
        form.findViewById(R.id.bind_tv).performClick();
        AppFlow.run(profile, 500);
        assertEquals("110105199003071239", backend().user(user.id).identityNum);
        assertEquals("王小明", profile.name_tv.getText().toString());

        click(profile, R.id.zfb_bind);
        // The Alipay dialog takes a name, an account and an ID number. After binding, the profile
        // shows the account.
        BindAliDialog ali = AppFlow.dialog(BindAliDialog.class);
        ali.etName.setText("王小明");
        ali.etZfb.setText("xiaoming@example.com");
        ali.etIdCard.setText("110105199003071239");
        ali.bindTv.performClick();
        AppFlow.run(profile, 500);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xiaoming@example.com", backend().user(user.id).zfbAccount);
        assertEquals("xiaoming@example.com", profile.zfb_bind_tv.getText().toString());
        click(profile, R.id.zfb_bind);
        // A second tap on a bound account shows its details in a TipsDialog, with the ID number's
        // last four digits masked.
        assertTrue(AppFlow.dialog(TipsDialog.class).contentTv.getText().toString().contains("身份证号:11010519900307****"));

        // A WeChat auth response is posted on EventBus as USER_WX_RESULT, and the backend stores
        // its code as the user's wxOpenId.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1404";
        EventBus.getDefault().post(new EventMsg(EventMsg.USER_WX_RESULT, resp));
        AppFlow.run(profile, 500);
        assertEquals("wx-code-1404", backend().user(user.id).wxOpenId);
        assertEquals("已绑定", profile.wx_bind_tv.getText().toString());

        // An 8x8 PNG in a temp file serves as the picked avatar. Read permission is granted so the
        // picker can start.
        File picture = File.createTempFile("avatar", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile, R.id.head_iv);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The picker's result is built by hand: a LocalMedia list under extra_result_media,
        // returned as OK to the profile's pending request.
        Intent picked = new Intent().putExtra("extra_result_media", new ArrayList<>(List.of(media)));
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        AppFlow.run(profile, 800);
        // The upload succeeded once the stored avatar points under /files/.
        assertTrue(String.valueOf(backend().user(user.id).avatar).contains("/files/"));
    }

    @Test
    public void inviterIsBoundOnceAfterConfirmingAndNeverToOneself() {
        // Two users are created. The signed-in one first enters their own id, then the inviter's.
        Model.User inviter = backend().createUser("13900001405");
        Model.User user = backend().createUser("13900001406");
        signIn(user);
        MainActivity main = mine();
        MyInviterActivity screen = (MyInviterActivity) open(main, R.id.my_inviter);
        screen.edModify.setText(String.valueOf(user.id));
        click(screen, R.id.save_btn);
        // Saving opens a confirmation TipsDialog, and its submit button is tapped to go on.
        AppFlow.dialog(TipsDialog.class).submitTv.performClick();
        AppFlow.run(screen, 500);
        assertEquals("不能绑定自己为邀请人", ShadowToast.getTextOfLatestToast());

        screen.edModify.setText(String.valueOf(inviter.id));
        click(screen, R.id.save_btn);
        AppFlow.dialog(TipsDialog.class).submitTv.performClick();
        AppFlow.run(screen, 800);
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(inviter.id), backend().user(user.id).parentId);
        // After binding, the button is disabled and reads 已绑定, so a second binding can't be
        // started from this screen.
        assertFalse(screen.save_btn.isEnabled());
        assertEquals("已绑定", screen.save_btn.getText().toString());
    }

    @Test
    public void settingsCheckForUpdateRetryAFailedDownloadInstallShowAboutAndLogOut() throws Exception {
        signIn(backend().createUser("13900001407"));
        MainActivity main = mine();
        SettingActivity settings = (SettingActivity) open(main, R.id.setting_iv);
        click(settings, R.id.check_update_tv);
        AppFlow.run(settings, 500);
        // With no newer version on the backend, the check only shows a toast.
        assertEquals("已是最新版本。", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A newer version whose URL has nothing answering, so the download fails.
        backend().addAppVersion(1, "2.0.0", 2, "http://127.0.0.1:1/jiubang.apk", "修复了一些问题", false);
        click(settings, R.id.check_update_tv);
        AppFlow.run(settings, 500);
        assertTrue(AppFlow.visibleText(settings).contains("新版本 2.0.0"));
        UpdateDialog update = AppFlow.dialog(UpdateDialog.class);
        tap(update.start_download_tv);
        AppFlow.run(settings, 500);
        // The failure shows a toast and leaves the start button visible for a retry. The retry
        // then shows the progress bar.
        assertEquals("更新失败了QAQ~~", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, update.start_download_tv.getVisibility());
        tap(update.start_download_tv);
        assertEquals(View.VISIBLE, update.progressbar.getVisibility());
        AppFlow.run(settings, 500);
        update.dismiss();

        // A newer version whose file the backend serves. The download runs in real time, and then
        // an install intent with the APK MIME type is started.
        byte[] apk = "apk-bytes".getBytes(StandardCharsets.UTF_8);
        String url = backend().addFile("jiubang.apk", "application/vnd.android.package-archive", apk);
        backend().addAppVersion(1, "2.1.0", 3, url, "新功能", false);
        click(settings, R.id.check_update_tv);
        AppFlow.run(settings, 500);
        tap(AppFlow.dialog(UpdateDialog.class).start_download_tv);
        // idle is used here rather than AppFlow.run, so the install intent is still pending for
        // getNextStartedActivity.
        idle(800);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is written under <package>/apk in shared storage, with exactly the served bytes.
        File dir = new File(Environment.getExternalStorageDirectory(), settings.getPackageName() + "/apk");
        assertEquals("apk-bytes", new String(Files.readAllBytes(dir.listFiles()[0].toPath()), StandardCharsets.UTF_8));

        click(settings, R.id.about_tv);
        AboutActivity about = (AboutActivity) AppFlow.run(settings, 100);
        assertTrue(AppFlow.visibleText(about).contains("关于我们"));
        click(about, R.id.back);
        assertTrue(about.isFinishing());

        // Logging out finishes settings and clears the session along with its stored copy under
        // SPUserInfo. The mine tab then falls back to its logged-out view.
        click(settings, R.id.logout_tv);
        AppFlow.run(settings, 300);
        assertTrue(settings.isFinishing());
        assertNull(App.userInfo);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("zx_sp_data", 0).contains("SPUserInfo"));
        assertEquals(View.VISIBLE, ((MyFragment) main.tabs[4]).unLoginView.getVisibility());
    }
}
