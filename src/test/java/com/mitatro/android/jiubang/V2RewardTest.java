/*
 * Drives the v2 reward screens under Robolectric against the in-test backend and checks what they
 * show and pay. The ranking test moves the backend clock back to date a rival's order in last
 * month. It then adds two orders for the signed-in user this month and expects each user only on
 * their own period's list. The fission test has an invited friend pass one order, then claims the
 * first stage twice. list, rows and receiveButton read the pager page that loaded, after forcing a
 * layout.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mitatro.android.jiubang.v2.activity.LastIssueRankActivity;
import com.mitatro.android.jiubang.v2.activity.PromotionRewardActivityV2;
import com.mitatro.android.jiubang.v2.activity.UserRewardActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import server.Backend;
import server.Model;

/** Reward rankings v2 (task ranking, fission ladder) and the last-issue ranking. */
@RunWith(RobolectricTestRunner.class)
public class V2RewardTest {

    /** The user passes one order of a fresh task of another user's (ledger: task reward, this month). */
    private static void passOneOrder(Model.User worker, String phone) {
        // Each call creates a new publisher from the given phone, so every caller passes a phone
        // not used before.
        Model.Task task = AppFlow.publish(AppFlow.server().backend().createUser(phone), "排行任务", 2001, "2.00", 0);
        AppFlow.server().backend().passOrder(worker.id, task.id);
    }

    @Test
    public void taskRankingShowsMyStandingTheRowsAndLastMonthsRanking() {
        Backend backend = AppFlow.server().backend();
        // The texts asserted below are exactly these config values, so the checks show that the
        // screens take their labels from this config.
        backend.setConfig("TaskReward", "{\"title\":\"赚钱排行榜\",\"currentTaskCount\":\"本月完成任务\",\"colRank\":\"排名\"}");
        backend.setConfig("OldTaskReward", "{\"colRank\":\"上期名次\",\"colMoney\":\"收益\",\"colReward\":\"奖金\"}");
        Model.User rival = backend.createUser("13900032001");
        // Dating the rival's order a month back keeps it out of this month's list. The finally
        // block puts the clock back even if the setup throws, or the later orders would land in
        // the wrong month too.
        backend.setClock(LocalDateTime.now().minusMonths(1));
        try {
            passOneOrder(rival, "13900032002");
        } finally {
            backend.setClock(LocalDateTime.now());
        }
        Model.User me = AppFlow.signIn("13900032003");
        passOneOrder(me, "13900032004");
        passOneOrder(me, "13900032005");

        Activity screen = AppFlow.run(Robolectric.buildActivity(UserRewardActivityV2.class).setup().get(), 1500);
        String text = AppFlow.visibleText(screen);
        assertTrue(text, text.contains("赚钱排行榜") && text.contains("本月完成任务") && text.contains("排名"));
        // Two orders this month; the rival's older one must not count.
        assertEquals("2", ((TextView) screen.findViewById(R.id.task_num_tv)).getText().toString());
        String rows = rows(screen);
        // The trailing newline stops an id from matching the start of a longer one, such as 用户1
        // inside 用户12.
        assertTrue(rows, rows.contains("用户" + me.id + "\n"));
        assertTrue(rows, !rows.contains("用户" + rival.id + "\n"));

        screen.findViewById(R.id.last_rank_tv).performClick();
        Activity last = AppFlow.run(screen, 1500);
        assertTrue(last instanceof LastIssueRankActivity);
        text = AppFlow.visibleText(last);
        // The first seven characters of the ISO form are the four-digit year, a dash and the
        // two-digit month of the previous issue.
        assertTrue(text, text.contains("上期名次") && text.contains(LocalDateTime.now().minusMonths(1).toString().substring(0, 7)));
        rows = rows(last);
        // The periods swap: last month's list has the rival and not the signed-in user.
        assertTrue(rows, rows.contains("用户" + rival.id + "\n") && !rows.contains("用户" + me.id + "\n"));
    }

    @Test
    public void fissionStageIsClaimedOnceThenRefused() {
        Backend backend = AppFlow.server().backend();
        Model.User me = AppFlow.signIn("13900032101");
        // Passing me.id ties the friend to the signed-in user, and the page below is expected to
        // count one person.
        Model.User friend = backend.createUser("13900032102", me.id);
        passOneOrder(friend, "13900032103");
        BigDecimal before = backend.user(me.id).earnMoney;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionRewardActivityV2.class).putExtra("index", 1);
        Activity screen = AppFlow.run(Robolectric.buildActivity(PromotionRewardActivityV2.class, intent).setup().get(), 1500);
        assertEquals("1人", ((TextView) screen.findViewById(R.id.fission_num_tv)).getText().toString());
        receiveButton(screen).performClick();
        AppFlow.run(screen, 1500);
        // compareTo ignores scale, so 1.0 and 1.00 both pass; the claim must add exactly one.
        assertEquals(0, backend.user(me.id).earnMoney.subtract(before).compareTo(new BigDecimal("1.00")));

        // The button still reads 领取, which receiveButton asserts, so the refusal shows only as the
        // toast and the unchanged balance.
        receiveButton(screen).performClick();
        AppFlow.run(screen, 1500);
        assertEquals("暂无可领取的奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.user(me.id).earnMoney.subtract(before).compareTo(new BigDecimal("1.00")));
    }

    /** The list of the page that loaded (the shown one), laid out as on a phone screen. */
    private static RecyclerView list(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        RecyclerView list = null;
        // Keeps the last pager child whose list has an adapter; if none has one, list stays null
        // and the measure call throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView page = pager.getChildAt(i).findViewById(R.id.emptyRecyclerView);
            if (page.getAdapter() != null) list = page;
        }
        // Measuring and laying out at 1080×1920 makes the list bind its rows now. Only rows that
        // fit this height become children, so rows() and receiveButton see only those.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The text of the shown page's rows, a line per cell. */
    private static String rows(Activity screen) {
        RecyclerView list = list(screen);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Every cell is cast to TextView, so a row holding any other kind of view throws
            // ClassCastException.
            for (int j = 0; j < row.getChildCount(); j++) text.append(((TextView) row.getChildAt(j)).getText()).append('\n');
        }
        return text.toString();
    }

    /** The "领取" of the first (reached) stage row. */
    private static View receiveButton(Activity screen) {
        TextView receive = list(screen).getChildAt(0).findViewById(R.id.receive_tv);
        assertEquals("领取", receive.getText().toString());
        return receive;
    }
}
