/*
 * Robolectric tests of the welfare screens, each signing a user in through AppFlow and arranging
 * orders, invitations and balances directly on the backend. Each then opens screens from
 * MainActivity tabs or builds activities directly, and checks toasts, visible text and backend
 * balances. main() opens a fresh MainActivity on a given tab, and row() brings a list row into
 * view before reading it. AppFlow.run follows each click to let the work and the next screen
 * settle, and its result is checked as the activity now in front. The clock-in test moves the
 * default time zone and the backend clock, and undoes both in a finally block.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.mitatro.android.jiubang.AppFlow.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.activity.DailySignActivity;
import com.mitatro.android.jiubang.activity.EverydayWelfareActivity;
import com.mitatro.android.jiubang.activity.MainActivity;
import com.mitatro.android.jiubang.activity.MyRecordActivity;
import com.mitatro.android.jiubang.activity.NewcomerWelfareActivity;
import com.mitatro.android.jiubang.activity.PostersActivity;
import com.mitatro.android.jiubang.activity.PromotionFriendsActivity;
import com.mitatro.android.jiubang.activity.PromotionRewardActivity;
import com.mitatro.android.jiubang.activity.ReputationActivity;
import com.mitatro.android.jiubang.activity.ReputationDetailedActivity;
import com.mitatro.android.jiubang.activity.SubjectActivity;
import com.mitatro.android.jiubang.activity.UserRewardActivity;
import com.mitatro.android.jiubang.activity.WithdrawalActivity;
import com.mitatro.android.jiubang.activity.rule.RuleInvitationActivity;
import com.mitatro.android.jiubang.dialog.ClockRegisterDialog;
import com.mitatro.android.jiubang.fragment.InvitationFragment;

import app.dialog.TipsDialog;
import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Model;

/** Inviting friends, promotion rewards, newcomer and daily welfare, clock-in and reputation. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {
    /**
     * Runs before every test; the target is null because enabled is a static field, and
     * setAccessible lets the write through whatever the field's access is.
     */
    @Before
    public void clicksAnswer() throws Exception {
        // ButterKnife's click debounce is let go by a post that a previous test's looper may have dropped
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Builds a new MainActivity on each call, lets it load for 300 ms, then switches tabs; these
     * tests use index 0 for the newcomer, daily and ladder entries, 2 for invitation and 4 for the
     * reputation entry.
     */
    private MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.run(main, 300);
        click(main.tabViews[tab]);
        AppFlow.run(main, 300);
        return main;
    }

    /** A child view of a list row, the row scrolled into view first. */
    private static View row(RecyclerView list, int position, int id) {
        // findViewByPosition returns null for a position that is not laid out. So the list is
        // scrolled there and the looper idled 100 ms for the layout pass; otherwise the
        // findViewById call would throw NullPointerException.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void invitationTabOpensPostersSharesAndShowsFriendsEarnings() {
        Model.User user = AppFlow.signIn("13800001801");
        Model.User friend = AppFlow.server().backend().createUser("13800001802", user.id);
        // The invited friend passes one order of a 1.00 task, which produces the inviter earnings
        // checked on the friends page.
        AppFlow.server().backend().passOrder(friend.id, AppFlow.publish(AppFlow.server().backend().createUser("13800001803"), "邀请任务", 2001, "1.00", 0).id);
        MainActivity main = main(2);
        InvitationFragment invitation = (InvitationFragment) main.tabs[2];

        click(invitation.QRCode_iv);
        // The QR code opens the posters screen, which is run again so its posters finish loading;
        // three are expected.
        Activity posters = AppFlow.run(main, 1500);
        assertTrue(posters instanceof PostersActivity);
        AppFlow.run(posters, 1500);
        assertEquals(3, ((PostersActivity) posters).fragment.recyclerView.getAdapter().getItemCount());
        click(posters.findViewById(R.id.save_layout));
        AppFlow.run(posters, 1000);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("已保存:"));
        click(posters.findViewById(R.id.invite_layout));
        // Sharing to moments goes through a popup, so its pyq button is found inside the latest
        // popup window's content.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pyq));
        AppFlow.run(posters, 1500);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        click(invitation.rootView.findViewById(R.id.wx));
        AppFlow.run(main, 1000);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        click(invitation.rootView.findViewById(R.id.qq));
        AppFlow.run(main, 1000);
        assertEquals("没有安装QQ", ShadowToast.getTextOfLatestToast());
        click(invitation.rootView.findViewById(R.id.shareLink));
        AppFlow.run(main, 1000);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(shareLink(user)));
        // Each of the four share channels must be counted once, including those that ended in the
        // not-installed toasts.
        assertEquals(1, AppFlow.server().backend().user(user.id).behavior.wxFriendShare);
        assertEquals(1, AppFlow.server().backend().user(user.id).behavior.linkShare);
        assertEquals(1, AppFlow.server().backend().user(user.id).behavior.qqFriendShare);
        assertEquals(1, AppFlow.server().backend().user(user.id).behavior.wxSpaceShare);

        click(invitation.rootView.findViewById(R.id.title_right_tv));
        assertTrue(AppFlow.run(main, 300) instanceof RuleInvitationActivity);
        click(invitation.rootView.findViewById(R.id.myPromotionFriend));
        PromotionFriendsActivity friends = (PromotionFriendsActivity) AppFlow.run(main, 1000);
        AppFlow.run(friends, 1000);
        String text = AppFlow.visibleText(friends);
        // One 1.00 order by the friend is expected to show as 0.10 both for today and in total.
        assertTrue(text, text.contains("今日收益：0.10元") && text.contains("累积收益：0.10元"));
        assertTrue(text, text.contains(friend.nickName));

        // Another account signed in later copies its own link.
        Model.User next = AppFlow.signIn("13800001804");
        // The same fragment, first shown for the earlier user, is clicked again; the clipboard
        // must now hold the new user's link, so the link cannot be fixed at the first sign-in.
        click(invitation.rootView.findViewById(R.id.shareLink));
        AppFlow.run(friends, 300);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(shareLink(next)));
    }

    private static String shareLink(Model.User user) {
        // Base64 of the user id's decimal digits, without line breaks: id 12 gives the bytes of
        // "12", encoded as MTI=.
        return "http://download.share-app.example/" + Base64.encodeToString(String.valueOf(user.id).getBytes(), Base64.NO_WRAP);
    }

    @Test
    public void promotionRewardShowsTheMonthAndPaysTheReachedStage() {
        Model.User user = AppFlow.signIn("13800001811");
        Backend backend = AppFlow.server().backend();
        // Five invitees, with phones ending 2 to 6, all under the signed-in user.
        for (int i = 2; i <= 6; i++) {
            backend.createUser("1380000181" + i, user.id);
        }
        Model.User publisher = backend.createUser("13800001817");
        backend.adjustBalance(publisher.id, Backend.PAY, new BigDecimal("500"), "test");
        // user.id + 1 assumes the first invitee received the id right after the signed-in user's.
        backend.passOrder(backend.user(user.id + 1).id, AppFlow.publish(publisher, "推广任务", 2001, "50.00", 0).id); // ￥5 to the inviter
        MainActivity main = main(2);
        click(((InvitationFragment) main.tabs[2]).rootView.findViewById(R.id.promotionReward));
        PromotionRewardActivity reward = (PromotionRewardActivity) AppFlow.run(main, 300);
        AppFlow.run(reward, 1000);
        String text = AppFlow.visibleText(reward);
        // 5人 counts the five invitees; ￥5.0 is the ￥5 above shown with one decimal, and the
        // trailing newline rules out a longer figure such as ￥5.05.
        assertTrue(text, text.contains("5人") && text.contains("￥5.0\n"));
        assertEquals(3, reward.rewardFragment.rewardAdapter.getItemCount());

        click(reward.rewardFragment.receiveTv);
        // Claiming goes through a confirmation dialog that confirmTv accepts.
        click(AppFlow.dialog(TipsDialog.class).confirmTv);
        AppFlow.run(reward, 1000);
        assertEquals("奖励领取成功，请注意查收~~", ShadowToast.getTextOfLatestToast());
        // assertEquals on BigDecimal also compares scale, so the balance must be exactly 10.00
        // with two decimals, not 10 or 10.0.
        assertEquals(new BigDecimal("10.00"), backend.user(user.id).earnMoney);
        click(reward.rewardFragment.receiveTv);
        click(AppFlow.dialog(TipsDialog.class).confirmTv);
        AppFlow.run(reward, 1000);
        assertEquals("暂无可领取的奖励", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moneyMakingLadderShowsThisMonthsTasksAndEarnings() {
        Model.User user = AppFlow.signIn("13800001861");
        Backend backend = AppFlow.server().backend();
        Model.User publisher = backend.createUser("13800001862");
        backend.passOrder(user.id, AppFlow.publish(publisher, "赚钱任务一", 2001, "0.50", 0).id);
        backend.passOrder(user.id, AppFlow.publish(publisher, "赚钱任务二", 2001, "0.25", 0).id);
        MainActivity main = main(0);
        click(main.findViewById(R.id.new_user_task));
        UserRewardActivity reward = (UserRewardActivity) AppFlow.run(main, 300);
        AppFlow.run(reward, 1000);
        String text = AppFlow.visibleText(reward);
        // 2单 counts the two orders. Their rewards, 0.50 + 0.25 = 0.75, are expected as ￥0.8 with
        // one decimal, and another amount as ￥0.0, each followed by a newline so a longer number
        // cannot match.
        assertTrue(text, text.contains("2单") && text.contains("￥0.8\n") && text.contains("￥0.0\n"));
    }

    @Test
    public void newcomerChecklistClaimsTheQuizAndTheFirstTasks() {
        Model.User user = AppFlow.signIn("13800001821");
        Backend backend = AppFlow.server().backend();
        MainActivity main = main(0);
        click(main.findViewById(R.id.newcomer));
        NewcomerWelfareActivity newcomer = (NewcomerWelfareActivity) AppFlow.run(main, 300);
        AppFlow.run(newcomer, 1000);
        // Row 1 is the step that opens the quiz and is not yet done.
        assertEquals("去完成", ((TextView) row(newcomer.recyclerView, 1, R.id.get_red_pack)).getText().toString());

        click(row(newcomer.recyclerView, 1, R.id.get_red_pack));
        SubjectActivity quiz = (SubjectActivity) AppFlow.run(newcomer, 300);
        AppFlow.run(quiz, 1000);
        click(quiz.findViewById(R.id.submit_tv));
        assertEquals("请先选择哦", ShadowToast.getTextOfLatestToast());
        // getRightOption is 1-based, since the loop below clicks child rightOption - 1, so this
        // picks the other of the first two options: right option 1 gives child 1, and right option
        // 2 gives child 0.
        int wrong = 2 - quiz.subjects.get(0).getRightOption();
        click(quiz.recyclerView.getChildAt(wrong));
        click(quiz.findViewById(R.id.submit_tv));
        // A wrong answer reveals the answer text instead of moving on.
        assertEquals(View.VISIBLE, quiz.answerTv.getVisibility());
        // Answers every remaining question correctly, starting from currentIndex, until the quiz
        // finishes itself.
        while (!quiz.isFinishing()) {
            click(quiz.recyclerView.getChildAt(quiz.subjects.get(quiz.currentIndex).getRightOption() - 1));
            click(quiz.findViewById(R.id.submit_tv));
            AppFlow.run(quiz, 100);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        // Robolectric does not hand a finished activity's result back to its caller, so the quiz's
        // OK result is delivered to the newcomer page by hand, using the intent the page started
        // the quiz with.
        shadowOf(newcomer).receiveResult(shadowOf(newcomer).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppFlow.run(newcomer, 1000);
        assertEquals("领取成功,赶紧去查看哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", ((TextView) row(newcomer.recyclerView, 1, R.id.get_red_pack)).getText().toString());

        // Row 2 leads to a WeChat share, which reports that WeChat is not installed.
        click(row(newcomer.recyclerView, 2, R.id.get_red_pack));
        AppFlow.run(newcomer, 1000);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        Model.User publisher = backend.createUser("13800001822");
        backend.passOrder(user.id, AppFlow.publish(publisher, "新手任务一", 2001, "0.50", 0).id);
        backend.passOrder(user.id, AppFlow.publish(publisher, "新手任务二", 2001, "0.50", 0).id);
        // A fresh page is built so it loads the two new orders; the old one is finished first.
        newcomer.finish();
        newcomer = Robolectric.buildActivity(NewcomerWelfareActivity.class).setup().get();
        AppFlow.run(newcomer, 1000);
        // Row 3 counts finished tasks, which is now 2 of 2.
        assertEquals("完成2个任务（2/2）", ((TextView) row(newcomer.recyclerView, 3, R.id.content_tv)).getText().toString());
        click(row(newcomer.recyclerView, 3, R.id.get_red_pack));
        AppFlow.run(newcomer, 1000);
        // The gift at index 3, the same index as the clicked row, is recorded once, and the
        // balance, compared together with its scale, must reach 2.10.
        assertEquals(1, backend.user(user.id).gifts[3]);
        assertEquals(new BigDecimal("2.10"), backend.user(user.id).earnMoney);

        // Row 5 opens the withdrawal screen.
        click(row(newcomer.recyclerView, 5, R.id.get_red_pack));
        assertTrue(AppFlow.run(newcomer, 300) instanceof WithdrawalActivity);
    }

    @Test
    public void dailyWelfareClaimsTheFinishedTaskAndSendsTheOtherToTheApp() {
        Model.User user = AppFlow.signIn("13800001831");
        Backend backend = AppFlow.server().backend();
        Model.User publisher = backend.createUser("13800001832");
        for (int i = 1; i <= 3; i++) {
            backend.passOrder(user.id, AppFlow.publish(publisher, "每日任务" + i, 2001, "0.50", 0).id);
        }
        MainActivity main = main(0);
        click(main.findViewById(R.id.dailySign));
        EverydayWelfareActivity welfare = (EverydayWelfareActivity) AppFlow.run(main, 300);
        AppFlow.run(welfare, 1000);
        String text = AppFlow.visibleText(welfare);
        // Three orders today complete this task, which shows its +0.30 reward.
        assertTrue(text, text.contains("今日完成3个任务") && text.contains("3/3") && text.contains("+0.30元"));

        click(row(welfare.recyclerView, 0, R.id.button_tv));
        AppFlow.run(welfare, 1000);
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        // 1.80 is the three 0.50 orders plus the +0.30 shown for this task; scale counts in this
        // comparison.
        assertEquals(new BigDecimal("1.80"), backend.user(user.id).earnMoney);
        // A second click on the claimed row must pay nothing more.
        click(row(welfare.recyclerView, 0, R.id.button_tv));
        AppFlow.run(welfare, 1000);
        assertEquals(new BigDecimal("1.80"), backend.user(user.id).earnMoney);

        click(row(welfare.recyclerView, 1, R.id.button_tv));
        assertTrue(AppFlow.run(welfare, 300) instanceof MainActivity);
        // main is the activity opened at the start of this test, and it must still be on tab 0
        // after row 1 returns to it.
        assertEquals(0, main.currentTab);
    }

    @Test
    public void clockInChallengeJoinsTodayClocksInNextMorningAndListsTheRecord() {
        TimeZone zone = TimeZone.getDefault();
        // a device (and server) where it is now about three in the morning: the app offers the clock-in before ten
        int offset = (27 - ZonedDateTime.now(ZoneOffset.UTC).getHour()) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 12 ? offset - 24 : offset)));
        Backend backend = AppFlow.server().backend();
        try {
            Model.User user = AppFlow.signIn("13800001841");
            // The user gets 5 to pay with; 3.00 is left after the sign-up below, so the chosen
            // options cost 2.
            backend.adjustBalance(user.id, Backend.PAY, new BigDecimal("5"), "test");
            DailySignActivity sign = Robolectric.buildActivity(DailySignActivity.class).setup().get();
            AppFlow.run(sign, 1000);
            assertEquals("支付1元参与挑战", sign.buttonTv.getText().toString());
            click(sign.buttonTv);
            ClockRegisterDialog register = AppFlow.dialog(ClockRegisterDialog.class);
            // doubleTv and radio2 set the sign-up options before OK submits them.
            click(register.doubleTv);
            register.radio2.setChecked(true);
            click(register.findViewById(R.id.ok_tv));
            AppFlow.run(sign, 1000);
            assertEquals("报名成功~~别忘了明早打卡哦~", ShadowToast.getTextOfLatestToast());
            assertEquals(new BigDecimal("3.00"), backend.user(user.id).payMoney);

            // Reads the backend's own clock in the zone set above, so now is about 03:00 local.
            LocalDateTime now = Instant.ofEpochMilli(backend.millis()).atZone(ZoneId.systemDefault()).toLocalDateTime();
            // Moves the backend clock to 06:00 tomorrow: from 03:20 that is 26 h 40 min, or 1600
            // minutes. toMinutes drops leftover seconds, so the clock may stop up to a minute
            // short of 06:00.
            backend.advanceClock(Duration.between(now, now.toLocalDate().plusDays(1).atTime(6, 0)).toMinutes());
            // A new activity, so the page loads the state for the moved clock.
            sign = Robolectric.buildActivity(DailySignActivity.class).setup().get();
            AppFlow.run(sign, 1000);
            assertEquals("立即打卡", sign.buttonTv.getText().toString());
            click(sign.buttonTv);
            AppFlow.run(sign, 1000);
            assertEquals("打卡成功~~等候瓜分奖励吧！", ShadowToast.getTextOfLatestToast());
            // A second clock-in on the same day is refused.
            click(sign.buttonTv);
            AppFlow.run(sign, 1000);
            assertEquals("今天已打卡", ShadowToast.getTextOfLatestToast());

            click(sign.myRecordTv);
            MyRecordActivity records = (MyRecordActivity) AppFlow.run(sign, 300);
            AppFlow.run(records, 1000);
            String text = AppFlow.visibleText(records);
            assertTrue(text, text.contains("打卡成功"));
        } finally {
            // Restores the JVM default zone and puts the backend clock back to real time, even
            // when an assertion failed, so later tests do not run in the moved zone or a day
            // ahead.
            TimeZone.setDefault(zone);
            backend.setClock(LocalDateTime.now());
        }
    }

    @Test
    public void reputationShowsTheLevelsAndTheScoreHistory() {
        Model.User user = AppFlow.signIn("13800001851");
        Backend backend = AppFlow.server().backend();
        // One passed order, which is expected in the score history as +1 under the task's name.
        backend.passOrder(user.id, AppFlow.publish(backend.createUser("13800001852"), "信誉任务", 2001, "0.50", 0).id);
        MainActivity main = main(4);
        click(main.findViewById(R.id.reputation));
        ReputationActivity reputation = (ReputationActivity) AppFlow.run(main, 300);
        AppFlow.run(reputation, 300);
        String text = AppFlow.visibleText(reputation);
        assertTrue(text, text.contains("小白用户") && text.contains("信誉积分1——100"));
        // Row 0's button leads back to MainActivity.
        click(row(reputation.recyclerView, 0, R.id.button_tv));
        assertTrue(AppFlow.run(reputation, 300) instanceof MainActivity);

        ReputationDetailedActivity history = Robolectric.buildActivity(ReputationDetailedActivity.class).setup().get();
        AppFlow.run(history, 1000);
        text = AppFlow.visibleText(history);
        assertTrue(text, text.contains("完成任务：信誉任务") && text.contains("+1积分"));
    }
}
