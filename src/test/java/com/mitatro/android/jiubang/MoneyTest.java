/*
 * Walks the money screens end to end. Each test seeds balances, tasks or records on the backend,
 * then opens a screen by tapping an entry in a main-screen tab. It fills fields and taps through
 * dialogs, then compares the toast, the shown text and the user's backend record. fromTab and
 * fromMine reach the screen, click and clickText tap by id or by shown text, and me reads the
 * signed-in user's backend row so that balances are checked on the server side. Payments stay
 * pending until the test completes them on the backend, and WeChat results arrive as EventBus
 * posts.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitatro.android.jiubang.activity.BondMoneyActivity;
import com.mitatro.android.jiubang.activity.EverydayMoneyActivity;
import com.mitatro.android.jiubang.activity.MainActivity;
import com.mitatro.android.jiubang.activity.MoneyBalanceActivity;
import com.mitatro.android.jiubang.activity.MoneyRewardActivity;
import com.mitatro.android.jiubang.activity.MyRecordActivity;
import com.mitatro.android.jiubang.activity.RechargeActivity;
import com.mitatro.android.jiubang.activity.RechargeHistoryActivity;
import com.mitatro.android.jiubang.activity.RedPackDetailActivity;
import com.mitatro.android.jiubang.activity.SendRedPackActivity;
import com.mitatro.android.jiubang.activity.TaskDetailsActivity;
import com.mitatro.android.jiubang.activity.VipCenterActivity;
import com.mitatro.android.jiubang.activity.WithdrawalActivity;
import com.mitatro.android.jiubang.dialog.BindAliDialog;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.dialog.BindWechatDialog;
import app.dialog.InputDialog;
import app.dialog.TipsDialog;
import server.Backend;
import server.Model;

/** Recharge, balances and bills, withdrawal, bond, VIP and red packets, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    private static Backend backend() {
        return AppFlow.server().backend();
    }

    /**
     * Tab 4 holds the balance, income, bond and VIP entries these tests start from.
     */
    private static Activity fromMine(int entryId) {
        return fromTab(4, entryId);
    }

    /** The main screen of the signed-in user, its info loaded; a click on an entry of the tab; the screen that opens. */
    private static Activity fromTab(int tab, int entryId) {
        // A fresh main screen is built on every call, so a test that calls this twice holds two
        // main screens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.run(main, 500);
        main.tabViews[tab].performClick();
        // The entry is looked up in the tab fragment's own view, so entryId must belong to that
        // tab's layout.
        main.tabs[tab].getView().findViewById(entryId).performClick();
        // Callers cast the activity that run hands back to the screen they expect the entry to
        // open.
        return AppFlow.run(main, 300);
    }

    /**
     * Taps a view by id and returns the activity after waiting millis; callers use 50 ms for a
     * simple selection and up to 1500 ms where a payment request runs.
     */
    private static Activity click(Activity activity, int id, long millis) {
        activity.findViewById(id).performClick();
        return AppFlow.run(activity, millis);
    }

    /** Clicks the clickable view around the shown text equal to the given one, in the activity or a dialog in front. */
    private static void clickText(Activity activity, String text) {
        // The activity's decor view goes first and the dialogs after it, in the order ShadowDialog
        // reports them.
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and later dismissed are left out by the isShowing check.
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        // Searching from the last root back means a showing dialog is tried before the activity
        // behind it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), text);
            // The match may be a plain TextView inside a clickable layout; climbing the parents
            // reaches the view that takes the tap, and reaching the top without one moves on to
            // the next root.
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                return;
            }
        }
        // No root has a clickable view carrying the text, so the test fails with that text in the
        // message.
        throw new AssertionError("no " + text);
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose whole text equals
     * text, or null.
     */
    private static View find(View view, String text) {
        // A view that is not shown is skipped with its whole subtree, so hidden copies of the same
        // text never match.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // Putting the instanceof check in the loop condition ends the loop at once for views that
        // are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Looks up the backend user by the id the app stored, so balances reflect server-side changes
     * rather than what the screens display.
     */
    private static Model.User me() {
        return backend().user(Integer.parseInt(App.userInfo.getId()));
    }

    @Test
    public void rechargeByAlipayStaysUnpaidUntilThePaymentCompletesThenShowsInTheHistory() {
        AppFlow.signIn("13700002501");
        MoneyRewardActivity reward = (MoneyRewardActivity) fromMine(R.id.go_balance_tv);
        RechargeActivity recharge = (RechargeActivity) click(reward, R.id.recharge_layout, 300);
        assertEquals("金额充值", recharge.title_tv.getText().toString());
        recharge.money_et.setText("50");
        // Alipay is chosen before submitting; the order then records source 11, against 10 for the
        // default choice in the bond test.
        click(recharge, R.id.zfb_layout, 50);
        click(recharge, R.id.recharge_tv, 1500);
        Model.PayOrder order = backend().lastPayOrder(me().id);
        // Before completePayment the order stays at status 1, the balance is untouched and no
        // success toast appears.
        assertEquals(1, order.status);
        assertEquals(11, order.source);
        assertEquals(0, new BigDecimal("50").compareTo(order.money));
        assertEquals(0, me().payMoney.signum());
        assertNotEquals("充值成功！", ShadowToast.getTextOfLatestToast());

        // Completing the payment on the backend credits the 50 to payMoney and lists the order as
        // successful in the history.
        backend().completePayment(order.orderId);
        RechargeHistoryActivity history = (RechargeHistoryActivity) click(recharge, R.id.history_tv, 800);
        String text = AppFlow.visibleText(history);
        assertTrue(text, text.contains("订单编号：" + order.orderId) && text.contains("充值成功"));
        assertEquals(0, new BigDecimal("50").compareTo(me().payMoney));
    }

    @Test
    public void incomeMovesToTheRewardBalanceAndBothBillListsShowIt() {
        AppFlow.signIn("13700002601");
        MoneyBalanceActivity income = (MoneyBalanceActivity) fromMine(R.id.go_income_tv);
        // 12.50 of earnings is credited directly on the backend, so the transfer below has
        // something to move.
        backend().adjustBalance(me().id, Backend.EARN, new BigDecimal("12.50"), "任务收入");
        income.findViewById(R.id.change_layout).performClick();
        AppFlow.run(income, 50);
        // Confirming the tips dialog moves the whole 12.50: earnings drop to 0 and payMoney rises
        // from 0 to 12.50.
        AppFlow.dialog(TipsDialog.class).submitTv.performClick();
        AppFlow.run(income, 800);
        assertEquals("已转入赏金余额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, me().earnMoney.signum());
        assertEquals(0, new BigDecimal("12.50").compareTo(me().payMoney));
        assertEquals(0, new BigDecimal(income.balance_tv.getText().toString()).signum());
        // onRefresh with null reloads the income bill, which now lists the transfer as an outgoing
        // -12.50.
        income.onRefresh(null);
        AppFlow.run(income, 500);
        assertTrue(AppFlow.visibleText(income).contains("-12.50元"));

        income.finish();
        // The reward screen is built fresh, so its balance and bill come straight from the
        // backend.
        MoneyRewardActivity reward = Robolectric.buildActivity(MoneyRewardActivity.class).setup().get();
        AppFlow.run(reward, 500);
        assertEquals(0, new BigDecimal("12.50").compareTo(new BigDecimal(reward.balance_tv.getText().toString())));
        // The same transfer shows in this bill as incoming +12.50.
        assertTrue(AppFlow.visibleText(reward).contains("+12.50元"));
    }

    @Test
    public void rewardBalanceWithdrawsToABoundAlipayAccountWhoseAccountCanBeChanged() {
        Model.User user = AppFlow.signIn("13700002701");
        backend().adjustBalance(user.id, Backend.PAY, new BigDecimal("100"), "充值");
        MoneyRewardActivity reward = (MoneyRewardActivity) fromMine(R.id.go_balance_tv);
        WithdrawalActivity withdrawal = (WithdrawalActivity) click(reward, R.id.withdrawal_layout, 300);
        assertEquals("赏金提现", withdrawal.title_tv.getText().toString());
        withdrawal.money_et.setText("10");
        // With no Alipay account bound, the withdrawal stops at a toast and opens BindAliDialog.
        click(withdrawal, R.id.withdraw_tv, 100);
        assertEquals("请先绑定支付宝账号！", ShadowToast.getTextOfLatestToast());
        BindAliDialog bind = AppFlow.dialog(BindAliDialog.class);
        bind.etName.setText("张三");
        bind.etZfb.setText("zhang@example.com");
        bind.etIdCard.setText("11010519491231002X");
        // Binding stores the account on the backend, and the withdrawal screen then shows it.
        bind.bindTv.performClick();
        AppFlow.run(withdrawal, 800);
        assertEquals("zhang@example.com", me().zfbAccount);
        assertEquals("支付宝账号:zhang@example.com", withdrawal.zfb_account_tv.getText().toString());

        // The second tap goes through now that an account is bound.
        click(withdrawal, R.id.withdraw_tv, 800);
        assertEquals("提现成功,请注意在相应账户查收哦~", ShadowToast.getTextOfLatestToast());
        Model.PayOrder order = backend().lastPayOrder(user.id);
        assertEquals(2, order.type);
        assertEquals(11, order.target);
        assertEquals(0, new BigDecimal("10").compareTo(order.money));
        // The balance falls by the amount plus the order's fee, 100 − 10 − fee; with a fee of 0 it
        // would read 90.
        assertEquals(0, new BigDecimal("100").subtract(order.money).subtract(order.fee).compareTo(me().payMoney));
        backend().completeWithdrawal(order.orderId, true);
        assertEquals(2, backend().lastPayOrder(user.id).status);

        // The account is changed through an InputDialog and saved on the backend.
        click(withdrawal, R.id.zfb_account_change, 100);
        InputDialog input = AppFlow.dialog(InputDialog.class);
        input.inputEt.setText("zhang2@example.com");
        input.confirmTv.performClick();
        AppFlow.run(withdrawal, 800);
        assertEquals("支付宝账号更改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("zhang2@example.com", me().zfbAccount);
    }

    @Test
    public void bondIsToppedUpByWeChatOnceThePaymentCompletesAndWithdrawnAsBond() {
        Model.User user = AppFlow.signIn("13700002801");
        // 20 of bond is credited up front, so the 30 top-up below must end at 20 + 30 = 50.
        backend().adjustBalance(user.id, Backend.CREDIT, new BigDecimal("20"), "保证金");
        BondMoneyActivity bond = (BondMoneyActivity) fromMine(R.id.go_bond_tv);
        assertEquals(0, new BigDecimal("20").compareTo(new BigDecimal(bond.balance_tv.getText().toString())));
        RechargeActivity recharge = (RechargeActivity) click(bond, R.id.recharge_layout, 300);
        assertEquals("保证金充值", recharge.title_tv.getText().toString());
        recharge.money_et.setText("30");
        // No payment method is picked here, and the order records source 10 rather than the 11
        // that the Alipay choice gave.
        click(recharge, R.id.recharge_tv, 800);
        Model.PayOrder order = backend().lastPayOrder(user.id);
        assertEquals(3, order.target);
        assertEquals(10, order.source);
        assertEquals(1, order.status);

        // The success toast is checked only after the backend completes the payment and a WeChat
        // PayResp with errCode 0 is posted on EventBus.
        backend().completePayment(order.orderId);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        EventBus.getDefault().post(new EventMsg(EventMsg.USER_WX_RESULT, resp));
        AppFlow.run(recharge, 800);
        assertEquals("充值成功！", ShadowToast.getTextOfLatestToast());
        // The balance is read from the bond screen still open under the recharge screen, so that
        // screen must have reloaded it.
        assertEquals(0, new BigDecimal("50").compareTo(new BigDecimal(bond.balance_tv.getText().toString())));

        // WithdrawalActivity serves the bond as well, titled for it when opened from the bond
        // screen.
        WithdrawalActivity withdrawal = (WithdrawalActivity) click(bond, R.id.withdrawal_layout, 300);
        assertEquals("保证金提现", withdrawal.title_tv.getText().toString());
    }

    @Test
    public void vipIsBoughtFromTheBalanceOrSentToRechargeAtItsPrice() {
        Model.User user = AppFlow.signIn("13700002901");
        // A balance of 50 pays the 38 offer on pager page 1, leaving 50 − 38 = 12, and cannot
        // cover the 388 one.
        backend().adjustBalance(user.id, Backend.PAY, new BigDecimal("50"), "充值");
        VipCenterActivity vip = (VipCenterActivity) fromMine(R.id.vip);
        assertEquals("普通用户", vip.user_type_tv.getText().toString());
        // Offers are tapped by their shown text, so the pager page must be selected first for
        // clickText to find the offer.
        vip.viewpager.setCurrentItem(1);
        AppFlow.run(vip, 50);
        clickText(vip, "限时优惠38元");
        AppFlow.run(vip, 20);
        clickText(vip, "余额支付");
        AppFlow.run(vip, 800);
        assertEquals("开通成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me().vipLevel);
        assertEquals(0, new BigDecimal("12").compareTo(me().payMoney));
        assertEquals("月度会员", vip.user_type_tv.getText().toString());

        // At 388 the balance of 12 falls short, so vipLevel stays 1 and the success toast does not
        // come again.
        vip.viewpager.setCurrentItem(3);
        AppFlow.run(vip, 50);
        clickText(vip, "限时优惠388元");
        AppFlow.run(vip, 20);
        clickText(vip, "余额支付");
        AppFlow.run(vip, 800);
        assertEquals(1, me().vipLevel);
        assertNotEquals("开通成功！", ShadowToast.getTextOfLatestToast());

        clickText(vip, "限时优惠388元");
        AppFlow.run(vip, 20);
        // Paying by Alipay or WeChat instead opens RechargeActivity with the price filled in and
        // the field locked.
        clickText(vip, "支付宝/微信支付");
        RechargeActivity recharge = (RechargeActivity) AppFlow.run(vip, 300);
        assertEquals("会员充值", recharge.title_tv.getText().toString());
        assertEquals("388", recharge.money_et.getText().toString());
        assertFalse(recharge.money_et.isEnabled());
    }

    /** The publisher sends a red packet for the task on SendRedPackActivity, as the manage-task rows start it. */
    private static void sendRedPack(Model.Task task, String title) {
        // task.id travels as the taskId extra that ties the packet to the task.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPackActivity.class).putExtra("taskId", task.id);
        SendRedPackActivity send = Robolectric.buildActivity(SendRedPackActivity.class, intent).setup().get();
        send.titleEt.setText(title);
        // 1.5 per packet for 3 packets, so sending costs 1.5 × 3 = 4.50.
        send.priceEt.setText("1.5");
        send.stockEt.setText("3");
        clickText(send, "发红包");
        AppFlow.run(send, 800);
    }

    @Test
    public void redPacketIsSentForMyTaskFromTheRewardBalance() {
        Model.User publisher = AppFlow.signIn("13700003601");
        Model.Task task = AppFlow.publish(publisher, "红包任务甲", 2001, "0.50", 0);
        BigDecimal before = me().payMoney;
        sendRedPack(task, "红包甲");
        assertEquals("红包已发出", ShadowToast.getTextOfLatestToast());
        // payMoney drops by exactly 4.50, the price times the stock.
        assertEquals(0, before.subtract(new BigDecimal("4.50")).compareTo(me().payMoney));
        // The new packet must be on the backend with this task, this title and a stock of 3.
        assertTrue(backend().tasks.redPacks.stream().anyMatch(p -> p.taskId == task.id && "红包甲".equals(p.title) && p.maxStock == 3));
    }

    @Test
    public void redPacketListKeepsLoadingPageAfterPage() {
        Model.Task task = AppFlow.publish(AppFlow.signIn("13700003701"), "分页红包任务", 2001, "0.50", 0);
        // Seeds 31 packets straight into the backend, each with a distinct id of task.id × 100 + i
        // and one unit of stock.
        for (int i = 0; i < 31; i++) {
            Model.RedPack pack = new Model.RedPack();
            pack.id = task.id * 100 + i;
            pack.taskId = task.id;
            pack.userId = task.userId;
            pack.title = "分页红包" + i;
            pack.price = pack.totalMoney = pack.freeMoney = new BigDecimal("0.10");
            pack.maxStock = pack.freeStock = 1;
            pack.createTime = new java.util.Date();
            backend().tasks.redPacks.add(pack);
        }
        EverydayMoneyActivity everyday = (EverydayMoneyActivity) fromTab(0, R.id.everyday_money);
        AppFlow.run(everyday, 500);
        // Loads pages 2 and 3 after the first page the screen fetched when it opened.
        for (int page = 2; page <= 3; page++) {
            everyday.smartRefreshLayout.autoLoadMore();
            AppFlow.run(everyday, 500);
        }
        // Every packet with state 0 on the backend, seeded here or not, must be in the list after
        // three pages.
        assertEquals(backend().tasks.redPacks.stream().filter(p -> p.state == 0).count(), everyday.redPackList.size());
    }

    @Test
    public void aWorkerWhoseTaskPassedGrabsTheRedPacketAndSeesTheClaim() {
        Model.Task task = AppFlow.publish(AppFlow.signIn("13700003501"), "红包任务乙", 2001, "0.50", 0);
        sendRedPack(task, "红包任务乙红包");
        // Signing in the worker makes me return the worker from here on.
        Model.User worker = AppFlow.signIn("13700003502");
        EverydayMoneyActivity everyday = (EverydayMoneyActivity) fromTab(0, R.id.everyday_money);
        AppFlow.run(everyday, 500);
        // Before the worker's order has passed, tapping the packet only opens the task details.
        clickText(everyday, "红包任务乙红包");
        assertTrue(AppFlow.run(everyday, 500) instanceof TaskDetailsActivity);

        // After passOrder the same tap opens the grab dialog instead of the task details.
        backend().passOrder(worker.id, task.id);
        BigDecimal earned = me().earnMoney;
        clickText(everyday, "红包任务乙红包");
        AppFlow.run(everyday, 500);
        // pullDown in the dialog grabs the packet and opens its detail page.
        AppFlow.dialog(Dialog.class).findViewById(R.id.pullDown).performClick();
        RedPackDetailActivity detail = (RedPackDetailActivity) AppFlow.run(everyday, 800);
        AppFlow.run(detail, 500);
        String text = AppFlow.visibleText(detail);
        assertTrue(text, text.contains("1.50元") && text.contains(me().nickName));
        // The worker's earnings grow by exactly the 1.50 packet price.
        assertEquals(0, earned.add(new BigDecimal("1.50")).compareTo(me().earnMoney));
    }

    @Test
    public void incomeWithdrawalOverTheLimitIsRefusedWithTheServersReasonAndWeChatAsksForBinding() {
        Model.User user = AppFlow.signIn("13700002702");
        backend().adjustBalance(user.id, Backend.EARN, new BigDecimal("150"), "任务收入");
        MoneyBalanceActivity income = (MoneyBalanceActivity) fromMine(R.id.go_income_tv);
        WithdrawalActivity withdrawal = (WithdrawalActivity) click(income, R.id.withdrawal_layout, 300);
        assertEquals("收入提现", withdrawal.title_tv.getText().toString());
        withdrawal.money_et.setText("120");
        click(withdrawal, R.id.withdraw_tv, 100);
        // The Alipay dialog is dismissed and the account is set straight on the backend;
        // REQUEST_USER_UPDATE then makes the app reload the user.
        AppFlow.dialog(BindAliDialog.class).dismiss();
        backend().user(user.id).zfbAccount = "li@example.com";
        EventBus.getDefault().post(new EventMsg(EventMsg.REQUEST_USER_UPDATE, null));
        AppFlow.run(withdrawal, 500);
        click(withdrawal, R.id.withdraw_tv, 800);
        // 120 is over the server's single-withdrawal limit, so the server's reason is shown, the
        // 150 stays in earnings and no pay order exists.
        assertEquals("提现失败:单次提现不能超过100元", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new BigDecimal("150").compareTo(me().earnMoney));
        assertNull(backend().lastPayOrder(user.id));

        // After switching to WeChat, the withdraw tap opens BindWechatDialog instead of sending a
        // request.
        click(withdrawal, R.id.wx_layout, 50);
        click(withdrawal, R.id.withdraw_tv, 100);
        assertNotNull(AppFlow.dialog(BindWechatDialog.class));
    }

    @Test
    public void clockInRecordsShowTheTotalsAndEachDay() {
        Model.User user = AppFlow.signIn("13700002602");
        Model.ClockRecord won = new Model.ClockRecord();
        // A single successful clock-in record of 2.00, so the screen must show 1 success and 2 as
        // the money.
        won.id = 990001;
        won.userId = user.id;
        won.day = "2026-01-02";
        won.date = won.clockTime = won.createTime = new Date();
        won.money = new BigDecimal("2.00");
        won.state = 1;
        backend().clockRecords.add(won);
        MyRecordActivity record = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        AppFlow.run(record, 800);
        assertEquals("1", record.successTv.getText().toString());
        // The income field is compared with the record's bonus field, not its money, and the day
        // list must show that same bonus with a plus sign.
        assertEquals(0, won.bonus.compareTo(new BigDecimal(record.incomeTv.getText().toString())));
        assertEquals(0, new BigDecimal("2").compareTo(new BigDecimal(record.bettingMoneyTv.getText().toString())));
        String text = AppFlow.visibleText(record);
        assertTrue(text, text.contains("打卡成功") && text.contains("+" + won.bonus + "元"));
    }
}
