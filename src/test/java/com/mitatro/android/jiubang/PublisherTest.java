/*
 * Robolectric tests drive the publisher's screens against the backend behind AppFlow.server().
 * Each test signs a user in through AppFlow and seeds the backend directly with balances, tasks or
 * worker submissions. It then clicks through activities and dialogs and checks both the toasts
 * shown and the records the backend stores. AppFlow.run is used both to let pending work finish
 * and to get the screen that a click opened, so each test's clicks follow the order in which the
 * app opens its screens. Workers are simulated by HTTP calls carrying their own token in the uuid
 * header, and each test uses its own phone number so the users it creates stay apart.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.mitatro.android.jiubang.AppFlow.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.activity.BiddingActivity;
import com.mitatro.android.jiubang.activity.BiddingTaskListActivity;
import com.mitatro.android.jiubang.activity.ManageTaskActivity;
import com.mitatro.android.jiubang.activity.PutBiddingActivity;
import com.mitatro.android.jiubang.activity.RefreshPackageActivity;
import com.mitatro.android.jiubang.activity.RefreshRecordActivity;
import com.mitatro.android.jiubang.activity.ManagerCenterActivity;
import com.mitatro.android.jiubang.activity.SettingTimerActivity;
import com.mitatro.android.jiubang.activity.TimerListActivity;
import com.mitatro.android.jiubang.activity.PublishTypeActivity;
import com.mitatro.android.jiubang.activity.TaskCheckActivity;
import com.mitatro.android.jiubang.activity.TaskCheckListActivity;
import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;
import com.mitatro.android.jiubang.activity.publishtask.StepSettingActivity;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.dialog.InputDialog;
import app.dialog.TipsDialog;
import com.mitatro.android.jiubang.dialog.ImageTextDialog;
import server.Backend;
import server.Model;

/** Publishing and managing tasks, the task management center, reviewing submissions, timers, refresh packages and
 * bidding, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublisherTest {
    /**
     * Every helper and test reads and seeds this one Backend, the same object whose server baseUrl
     * the raw calls below target, so what is set here is what the screens then load.
     */
    private static Backend backend() {
        return AppFlow.server().backend();
    }

    /** A worker takes the task and submits empty proof, over the stand-in's own endpoints. */
    private static Model.User submitAsWorker(String phone, int taskId) {
        // The worker and its token are made on the backend itself, not through the app, so the app
        // stays signed in as the publisher.
        Model.User worker = backend().createUser(phone);
        String token = backend().issueToken(worker.id);
        // Fetching must come before submitting, and call fails the test unless each reply reports
        // code 200.
        call(token, "task/fetch/" + taskId);
        // %5B%5D is the URL-encoded [], an empty proof list.
        call(token, "task/submit?taskId=" + taskId + "&content=%5B%5D");
        return worker;
    }

    /**
     * Sends a GET with the token in the uuid header and asserts that the body contains "code":200.
     * An HTTP error status makes getInputStream throw, and that IOException is rethrown unchecked
     * so callers need no throws clause.
     */
    private static void call(String token, String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppFlow.server().baseUrl() + path).openConnection();
            connection.setRequestProperty("uuid", token);
            try (InputStream in = connection.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given string,
     * with children visited in index order. It returns null when nothing matches, and it is used
     * to press a dialog button that no field reaches.
     */
    private static View button(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches on its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a non-matching leaf view ends the
        // search with no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Model.TaskOrder lastOrder(int workerId) {
        // reduce((a, b) -> b) keeps the last of the worker's orders in the map's iteration order,
        // or gives null when the worker has none.
        return backend().tasks.orders.values().stream().filter(o -> o.userId == workerId).reduce((a, b) -> b).orElse(null);
    }

    /** The manager on its "展示中" tab, the list loaded. */
    private static ManageTaskActivity manager() {
        // The activity is run for 600 ms after setup so its list has loaded before any row is
        // read.
        ManageTaskActivity manage = Robolectric.buildActivity(ManageTaskActivity.class).setup().get();
        AppFlow.run(manage, 600);
        return manage;
    }

    private static View row(ManageTaskActivity manage, int position) {
        // Index 1 of fragments is the tab the manager opens on. Rows are laid-out children, so
        // position counts from the first visible row and gives null past the last one.
        RecyclerView list = ((BaseListFragment) manage.fragments.get(1)).recyclerView;
        return list.getChildAt(position);
    }

    @Test
    public void publishingFromTheManagerChargesTheBalanceAndAwaitsAudit() {
        Model.User user = AppFlow.signIn("13800001601");
        // 100 is credited to the PAY balance first so the publish can be paid for.
        backend().adjustBalance(user.id, Backend.PAY, new BigDecimal("100"), "test");
        ManageTaskActivity manage = manager();
        click(manage.publish_iv);
        // After a click, AppFlow.run returns the screen that click opened, hence the casts.
        PublishTypeActivity type = (PublishTypeActivity) AppFlow.run(manage, 100);
        click(type.findViewById(R.id.register_vl));
        PublishActivity form = (PublishActivity) AppFlow.run(type, 100);
        AppFlow.fillPublishForm(form, "某某App", "注册送好礼", "下载并注册账号", "2");
        click(form.findViewById(R.id.nextStep_btn));
        StepSettingActivity steps = (StepSettingActivity) AppFlow.run(form, 100);

        // Publishing with no steps is refused with a toast before anything is sent.
        click(steps.findViewById(R.id.publish_btn));
        assertEquals("请先添加步骤。", ShadowToast.getTextOfLatestToast());
        AppFlow.addStep(steps, R.string.step_type_collectInfo, "提交注册的手机号");
        AppFlow.publishSteps(steps);

        assertEquals("悬赏已提交，审核成功后将自动上架！", ShadowToast.getTextOfLatestToast());
        // The task is found by its owner; findFirst().get() fails the test if none was stored.
        Model.Task task = backend().tasks.tasks.values().stream().filter(t -> t.userId == user.id).findFirst().get();
        assertEquals("注册送好礼", task.title);
        // The new task holds state 0 while it awaits audit, and its one collect-info step is
        // stored as type 7.
        assertEquals(0, task.state);
        assertEquals(1, task.steps.size());
        assertEquals(7, task.steps.get(0).type);
        // The charge is the task's whole totalMoney, so the balance left is 100 minus that amount.
        assertEquals(new BigDecimal("100").subtract(task.totalMoney), backend().user(user.id).payMoney);
    }

    @Test
    public void rowActionsRaiseTheRewardAddSlotsAndPauseTheTask() {
        Model.User user = AppFlow.signIn("13800001602");
        Model.Task task = AppFlow.publish(user, "管理任务", 2001, "0.50", 0);
        ManageTaskActivity manage = manager();
        assertTrue(AppFlow.visibleText(manage).contains("管理任务"));

        click(row(manage, 0).findViewById(R.id.addmoney_tv));
        InputDialog input = AppFlow.dialog(InputDialog.class);
        // "." is rejected as no amount and 0.1 as below the 0.2 minimum raise; only 0.5 goes
        // through.
        input.inputEt.setText(".");
        click(input.confirmTv);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        input.inputEt.setText("0.1");
        click(input.confirmTv);
        assertEquals("请至少提高0.2元", ShadowToast.getTextOfLatestToast());
        input.inputEt.setText("0.5");
        click(input.confirmTv);
        AppFlow.run(manage, 600);
        // The task was published at 0.50, so a 0.5 raise gives 1.00. BigDecimal.equals also
        // compares scale, so the stored value must be 1.00, not 1.0.
        assertEquals(new BigDecimal("1.00"), backend().task(task.id).money);

        click(row(manage, 0).findViewById(R.id.count_tv));
        input = AppFlow.dialog(InputDialog.class);
        // Adding 5 slots must give a maxStock of 15, so the task published above holds 10.
        input.inputEt.setText("5");
        click(input.confirmTv);
        AppFlow.run(manage, 600);
        assertEquals(15, backend().task(task.id).maxStock);

        // Pausing needs the TipsDialog confirmation, after which the task holds state 3.
        click(row(manage, 0).findViewById(R.id.stop_tv));
        click(AppFlow.dialog(TipsDialog.class).submitTv);
        AppFlow.run(manage, 600);
        assertEquals(3, backend().task(task.id).state);
    }

    @Test
    public void reviewerPassesOneSubmissionAndRejectsAnotherWithAReason() {
        Model.User owner = AppFlow.signIn("13800001603");
        Model.Task task = AppFlow.publish(owner, "审核任务", 2001, "0.50", 0);
        // Two workers submit so the pending list holds two entries to act on.
        Model.User first = submitAsWorker("13800001604", task.id);
        Model.User second = submitAsWorker("13800001605", task.id);
        ManageTaskActivity manage = manager();
        // wait_num_tv on the row opens the review list.
        click(row(manage, 0).findViewById(R.id.wait_num_tv));
        TaskCheckListActivity checks = (TaskCheckListActivity) AppFlow.run(manage, 100);
        AppFlow.run(checks, 600);
        assertEquals(2, checks.pendingFragment.dataList.size());

        click(checks.pendingFragment.recyclerView.getChildAt(0));
        TaskCheckActivity check = (TaskCheckActivity) AppFlow.run(checks, 100);
        // The order of checkResults is not pinned, so the first worker's page is found by user id,
        // and the other page is 1 - firstIndex.
        int firstIndex = check.checkResults.get(0).getTaskOrder().getUserId() == first.id ? 0 : 1;
        check.viewpager.setCurrentItem(firstIndex);
        click(check.passBtn);
        AppFlow.run(check, 600);
        assertEquals(Integer.valueOf(2), lastOrder(first.id).state);

        check.viewpager.setCurrentItem(1 - firstIndex);
        // Rejecting asks for a reason in an ImageTextDialog. That text is stored as the order's
        // rejectReason, and the order goes to state 3.
        click(check.noBtn);
        ImageTextDialog reason = AppFlow.dialog(ImageTextDialog.class);
        reason.inputEt.setText("截图不清楚");
        click(reason.submitTv);
        AppFlow.run(check, 600);
        assertEquals(Integer.valueOf(3), lastOrder(second.id).state);
        assertEquals("截图不清楚", lastOrder(second.id).rejectReason);
        // Going back to the first page shows its outcome on tipsBtn.
        check.viewpager.setCurrentItem(firstIndex);
        assertEquals("已通过", check.tipsBtn.getText().toString());
    }

    @Test
    public void publishFormHoldsThePriceToTheTypesMinimumAndAnUnpaidPublishAsksForATopUp() {
        AppFlow.signIn("13800001606");
        // The form is opened directly, with the register type's label string as its taskType
        // extra.
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("taskType", RuntimeEnvironment.getApplication().getString(R.string.task_type_register))).setup().get();
        // A price of 0.1 is below the register type's minimum, so the next-step click only shows a
        // toast.
        AppFlow.fillPublishForm(form, "某某App", "注册", "注册账号", "0.1");
        click(form.findViewById(R.id.nextStep_btn));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该任务类型最低悬赏单价为"));
        // run hands back form itself, meaning no step screen opened.
        assertTrue(AppFlow.run(form, 100) == form);

        form.et_price.setText("2");
        click(form.findViewById(R.id.nextStep_btn));
        StepSettingActivity steps = (StepSettingActivity) AppFlow.run(form, 100);
        AppFlow.addStep(steps, R.string.step_type_collectInfo, "提交注册的手机号");
        // This user was never credited, so publishing ends in the top-up toast and opens
        // RechargeActivity, which is checked by simple name.
        Activity next = AppFlow.publishSteps(steps);
        assertEquals("您的余额不足，请充值！", ShadowToast.getTextOfLatestToast());
        assertEquals("RechargeActivity", next.getClass().getSimpleName());
    }

    @Test
    public void theDraftKeepsItsStepsWhenGoingBackAndItsFormWhenReopened() {
        AppFlow.signIn("13800001610");
        Intent open = new Intent().putExtra("taskType", RuntimeEnvironment.getApplication().getString(R.string.task_type_approve));
        // The controller is kept so this first form can be paused later.
        ActivityController<PublishActivity> draft = Robolectric.buildActivity(PublishActivity.class, open).setup();
        PublishActivity form = draft.get();
        AppFlow.fillPublishForm(form, "草稿App", "草稿标题", "绑卡认证", "3");
        click(form.findViewById(R.id.nextStep_btn));
        StepSettingActivity steps = (StepSettingActivity) AppFlow.run(form, 100);
        AppFlow.addStep(steps, R.string.step_type_collectInfo, "提交绑卡截图");
        click(steps.findViewById(R.id.back));
        // Result code 2001 with no data is delivered to the form by hand after back is pressed.
        // Reopening the step screen must still show the one step added.
        shadowOf(form).receiveResult(new Intent(form, StepSettingActivity.class), 2001, null);
        click(form.findViewById(R.id.nextStep_btn));
        steps = (StepSettingActivity) AppFlow.run(form, 100);
        assertEquals(1, steps.steps.size());
        assertEquals("提交绑卡截图", steps.steps.get(0).getTitle());

        // A fresh approve-type form is built only after the first one is paused, and it must show
        // that form's title and check time.
        draft.pause();
        form = Robolectric.buildActivity(PublishActivity.class, open).setup().get();
        assertEquals("草稿标题", form.et_title.getText().toString());
        assertEquals("限制24小时内审核", form.tv_checkTime.getText().toString());

        // A register-type draft, filled, stepped through and paused, must leave the approve-type
        // draft intact, as the last assertion checks.
        ActivityController<PublishActivity> other = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("taskType", RuntimeEnvironment.getApplication().getString(R.string.task_type_register))).setup();
        AppFlow.fillPublishForm(other.get(), "注册App", "注册标题", "注册账户", "3");
        click(other.get().findViewById(R.id.nextStep_btn));
        click(AppFlow.run(other.get(), 100).findViewById(R.id.back));
        other.pause();
        assertEquals("草稿标题", Robolectric.buildActivity(PublishActivity.class, open).setup().get().et_title.getText().toString());
    }

    @Test
    public void managementCenterShowsTheTaskSetsATimedRecommendationAndTakesTheTaskDown() {
        Model.User user = AppFlow.signIn("13800001607");
        Model.Task task = AppFlow.publish(user, "中心任务", 2001, "0.50", 0);
        ManageTaskActivity manage = manager();
        // Clicking the row itself, not one of its action views, opens the management center.
        click(row(manage, 0));
        ManagerCenterActivity center = (ManagerCenterActivity) AppFlow.run(manage, 600);
        assertTrue(AppFlow.visibleText(center).contains("悬赏ID:" + task.id));

        click(center.findViewById(R.id.timerTopping));
        TimerListActivity timers = (TimerListActivity) AppFlow.run(center, 600);
        click(timers.findViewById(R.id.addMainTop));
        SettingTimerActivity setting = (SettingTimerActivity) AppFlow.run(timers, 100);
        click(setting.topTimeTv);
        // The time picker is confirmed through its 确定 text, found in the latest dialog's decor
        // view.
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The length of 2 is stored as the timer's hours.
        setting.etTimeLength.setText("2");
        click(setting.addTimerTv);
        AppFlow.run(setting, 600);
        // The setting screen finishes once the timer is added.
        assertTrue(setting.isFinishing());
        Model.Timer timer = backend().tasks.timers.stream().filter(t -> t.taskId == task.id).findFirst().get();
        assertEquals(Integer.valueOf(2), timer.hours);
        // The timer list reloads on a RESULT_OK result delivered by hand.
        shadowOf(timers).receiveResult(new Intent(timers, SettingTimerActivity.class), Activity.RESULT_OK, null);
        AppFlow.run(timers, 600);
        assertEquals(1, timers.timers.size());
        // The start time has come, so the stand-in already ran the one-time timer and switched it off.
        CompoundButton timerSwitch = timers.swipeMenuRecyclerView.getChildAt(0).findViewById(R.id.switch_on_off);
        assertFalse(timerSwitch.isChecked());
        click(timerSwitch);
        AppFlow.run(timers, 600);
        // After the switch is pressed, the stored timer holds state 0.
        assertEquals(0, timer.state);

        // Taking the task down also needs TipsDialog confirmation; the task ends in state 5 and
        // the center closes.
        click(center.findViewById(R.id.off_the_shelf));
        click(AppFlow.dialog(TipsDialog.class).submitTv);
        AppFlow.run(center, 600);
        assertEquals(5, backend().task(task.id).state);
        assertTrue(center.isFinishing());
    }

    @Test
    public void buyingARefreshPackageChargesTheBalanceAndShowsInTheUsageRecord() {
        Model.User user = AppFlow.signIn("13800001608");
        backend().adjustBalance(user.id, Backend.PAY, new BigDecimal("15"), "test");
        RefreshPackageActivity packages = Robolectric.buildActivity(RefreshPackageActivity.class).setup().get();
        AppFlow.run(packages, 100);
        // Row 1 is chosen before buying. With 15 credited, the balance drops to 5.00, so that
        // package costs 10 and adds 25 refreshes.
        click(packages.recyclerView.getChildAt(1));
        click(packages.findViewById(R.id.buy_tv));
        AppFlow.run(packages, 600);
        assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(25, backend().user(user.id).payFlushCount);
        assertEquals(new BigDecimal("5.00"), backend().user(user.id).payMoney);

        // A second purchase of the same package fails because the 5.00 left is below its price of
        // 10.
        click(packages.findViewById(R.id.buy_tv));
        AppFlow.run(packages, 600);
        assertEquals("余额不足，请充值！", ShadowToast.getTextOfLatestToast());

        click(packages.findViewById(R.id.use_record));
        // The first run yields the record screen and the second lets its list load before the 25
        // is looked for.
        Activity records = AppFlow.run(packages, 100);
        records = AppFlow.run(records, 600);
        assertTrue(records instanceof RefreshRecordActivity);
        assertTrue(AppFlow.visibleText(records).contains("25"));
    }

    @Test
    public void bidPicksOneOfMyTasksAndPaysTheBidFromTheBalance() {
        Model.User user = AppFlow.signIn("13800001609");
        Model.Task task = AppFlow.publish(user, "竞价任务", 2001, "0.50", 0);
        BiddingActivity bidding = Robolectric.buildActivity(BiddingActivity.class).setup().get();
        AppFlow.run(bidding, 600);
        click(bidding.findViewById(R.id.participate_layout));
        PutBiddingActivity put = (PutBiddingActivity) AppFlow.run(bidding, 100);
        click(put.findViewById(R.id.setting_task));
        BiddingTaskListActivity pick = (BiddingTaskListActivity) AppFlow.run(put, 100);
        // The pick list is polled in 100 ms steps, up to 20 times, until a row is laid out. If
        // none appears, getChildAt(0) gives null.
        for (int i = 0; i < 20 && pick.recyclerView.getChildCount() == 0; i++) {
            AppFlow.run(pick, 100);
        }
        click(pick.recyclerView.getChildAt(0));
        assertTrue(pick.isFinishing());
        // The picked task reaches the bid screen through pick's own result intent, handed over by
        // hand.
        shadowOf(put).receiveResult(new Intent(put, BiddingTaskListActivity.class), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("竞价任务", put.task_name.getText().toString());
        // The bid of 3.50 is echoed back in the success toast.
        put.money_et.setText("3.50");
        click(put.recharge_tv);
        AppFlow.run(put, 600);
        assertEquals("参与成功！您已投入3.50元。", ShadowToast.getTextOfLatestToast());
        // task.id.equals compares the ids by value rather than by reference.
        assertTrue(backend().tasks.bids.stream().anyMatch(b -> b.userId == user.id && task.id.equals(b.taskId)));
    }

    @Test
    public void yesterdaysWinningBidShowsWithItsTaskWhichCanBeSwapped() {
        Model.User user = AppFlow.signIn("13800001611");
        // A previous-day winning bid is seeded on this user's new task, so the bidding screen
        // shows its old-bid layout with that task's title.
        AppFlow.wonYesterday(user, AppFlow.publish(user, "昨日竞价任务", 2001, "0.50", 0));
        BiddingActivity bidding = Robolectric.buildActivity(BiddingActivity.class).setup().get();
        AppFlow.run(bidding, 600);
        assertEquals(View.VISIBLE, bidding.myOldBiddingLayout.getVisibility());
        assertEquals("昨日竞价任务", bidding.oldLabel2.getText().toString());
        // The swap action opens the task picker.
        click(bidding.replacementTask_tv);
        assertTrue(AppFlow.run(bidding, 100) instanceof BiddingTaskListActivity);
    }
}
