/*
 * Drives both login paths through real activities and checks the outcome on the backend and in
 * App.userInfo. enterPhone submits a phone number and returns the activity that AppFlow.run hands
 * back after 500 ms, which the tests treat as the screen then in front. A phone created on the
 * backend reaches the code screen, whose SMS code is read back from the backend. An unknown phone
 * is sent on to the WeChat login screen. The WeChat path is gated by the agreement checkbox and
 * finishes when a SendAuth response is posted on EventBus.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.mitatro.android.jiubang.activity.LoginActivity;
import com.mitatro.android.jiubang.activity.MainActivity;
import com.mitatro.android.jiubang.activity.PhoneLoginActivity;
import com.mitatro.android.jiubang.activity.VerificationCodeActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Model;

/** WeChat login and phone + SMS code login, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Activity enterPhone(String phone) {
        AppFlow.server();
        // The server is obtained before the screen is built, so a backend is in place for the
        // login request the click sends.
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.et_tel.setText(phone);
        login.findViewById(R.id.login_btn).performClick();
        return AppFlow.run(login, 500);
    }

    @Test
    public void phoneLoginWithTheSmsCodeReachesTheMainScreen() {
        Model.User user = AppFlow.server().backend().createUser("13900000201");
        VerificationCodeActivity verify = (VerificationCodeActivity) enterPhone("13900000201");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        verify.et_code.setText(AppFlow.server().backend().smsCode("13900000201"));
        verify.findViewById(R.id.ok_btn).performClick();
        assertTrue(AppFlow.run(verify, 500) instanceof MainActivity);
        assertEquals(String.valueOf(user.id), App.userInfo.getId());
    }

    @Test
    public void phoneLoginRejectsAWrongCodeAndSendsAnUnboundPhoneToWeChat() {
        AppFlow.server().backend().createUser("13900000202");
        VerificationCodeActivity verify = (VerificationCodeActivity) enterPhone("13900000202");
        // Picks a code that is sure to differ from the one sent: 111111 when the real code happens
        // to be 000000, otherwise 000000.
        verify.et_code.setText("000000".equals(AppFlow.server().backend().smsCode("13900000202")) ? "111111" : "000000");
        verify.findViewById(R.id.ok_btn).performClick();
        // Getting the same activity back means the wrong code opened no new screen.
        assertTrue(AppFlow.run(verify, 500) == verify);
        assertNull(App.userInfo);

        // 13900000203 was never created on the backend, so this phone login ends on LoginActivity
        // instead of the code screen.
        assertTrue(AppFlow.run(enterPhone("13900000203"), 500) instanceof LoginActivity);
    }

    @Test
    public void weChatLoginNeedsTheAgreementThenLogsInWithWeChatsCode() {
        AppFlow.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.wx_login_tv).performClick();
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        login.check_iv.performClick();
        login.findViewById(R.id.wx_login_tv).performClick();
        // Once the checkbox is ticked, the click gets past the agreement check; with no WeChat app
        // in the Robolectric environment it ends on the failure toast.
        assertEquals("未安装微信或微信登录失败", ShadowToast.getTextOfLatestToast());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        // Posting the response as USER_WX_RESULT hands WeChat's code to the login screen through
        // EventBus, the way the app receives it.
        EventBus.getDefault().post(new EventMsg(EventMsg.USER_WX_RESULT, resp));
        assertTrue(AppFlow.run(login, 500) instanceof MainActivity);
        // The backend stores the code sent as the signed-in user's wxOpenId, which ties the login
        // to that exact code.
        assertEquals("wx-code-1", AppFlow.server().backend().user(Integer.parseInt(App.userInfo.getId())).wxOpenId);
    }
}
