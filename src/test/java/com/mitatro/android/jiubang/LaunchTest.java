/*
 * Robolectric tests that start SplashActivity2 with a launcher intent and follow the app to
 * MainActivity under its two privacy prompts. Two cases are the first start with no user:
 * accepting the TipsDialog keeps the main screen open and stores the SP_PRIVACY flag, while
 * declining it finishes the main screen. In the third case a user is already set, so the consent
 * dialog is a PrivacyPolicyDialog shown on the splash itself, and main follows only after it is
 * accepted. AppFlow.run gives the splash 3 s to start its next screen.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mitatro.android.jiubang.activity.MainActivity;
import com.mitatro.android.jiubang.activity.SplashActivity2;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.sysaro.android.zxlib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.TipsDialog;
import app.util.ToastUtils;
import modules.app.main.core.widget.dialog.PrivacyPolicyDialog;

/** The launch from the launcher to the main screen and its privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private Activity launch() {
        // server() runs before the splash is built, so the base URL and the cleared static state
        // are in place for its first requests.
        AppFlow.server();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity2.class, intent).setup().get();
    }

    @Test
    public void firstStartGoesFromSplashToMainAndAsksPrivacyConsent() {
        Activity splash = launch();
        // The splash's creation is enough to set the wxApi field.
        assertNotNull(app.util2.AppUtils.wxApi);
        Activity main = AppFlow.run(splash, 3000);
        assertTrue(splash.isFinishing());
        assertTrue(main instanceof MainActivity);
        TipsDialog dialog = AppFlow.dialog(TipsDialog.class);
        assertTrue(dialog.isShowing());
        assertTrue(AppFlow.visibleText(main).contains("《隐私政策》"));

        dialog.submitTv.performClick();
        assertFalse(dialog.isShowing());
        // The preference is read with TRUE as its default, so FALSE shows the consent was stored
        // and not merely absent.
        assertEquals(Boolean.FALSE, ToastUtils.getPreference(BaseApplication.instance, "SP_PRIVACY", Boolean.TRUE));
        assertFalse(main.isFinishing());
    }

    @Test
    public void decliningPrivacyClosesTheApp() {
        Activity main = AppFlow.run(launch(), 3000);
        (AppFlow.dialog(TipsDialog.class)).cancelTv.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void signedInUserIsAskedOnTheSplashThenReachesMain() {
        // A blank UserInfo is all this case sets. run then returns the splash itself, because no
        // activity was started while the dialog waits.
        App.setUserInfo(new UserInfo());
        Activity splash = launch();
        assertTrue(AppFlow.run(splash, 3000) == splash);
        PrivacyPolicyDialog dialog = AppFlow.dialog(PrivacyPolicyDialog.class);
        dialog.submitTv.performClick();
        assertTrue(AppFlow.run(splash, 100) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }
}
