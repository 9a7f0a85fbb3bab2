/*
 * Screen for withdrawing one of three balances to an Alipay or WeChat account. initView reads the
 * balance kind from the intent and preselects the view tagged "zfb". afterInit fills the title,
 * tips, amount hint and account line from App.userInfo. The withdraw click in the binding class
 * hands the request to the OrderPresenter made in createPresenter. Results come back through the
 * OrderView callbacks: onComplete shows the loading dialog, onSuccess and onError2 close it, and
 * onMsg re-runs afterInit when a USER_UPDATE_OK event arrives.
 */
package com.mitatro.android.jiubang.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.Order;

import app.ui.base.BaseDialog;
import app.ui.dialog.LoadingDialog;

import app.order.OrderPresenter;
import app.order.OrderView;
import app.net.base.BasePresenter;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalActivity extends BaseActivity implements OrderView {
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.zfb_account_layout)
    public View zfb_account_layout;
    @BindView(R.id.zfb_account_tv)
    public TextView zfb_account_tv;
    @BindView(R.id.zfb_account_change)
    public TextView zfb_account_change;

    @BindView(R.id.money_et)
    public EditText money_et;
    @BindView(R.id.tips_tv)
    public TextView tips_tv;


    /**
     * The payment row that is currently marked selected. Its tag, "zfb" or "wx", is what the
     * withdraw click reads to choose the channel.
     */
    public View selectedView;
    /**
     * Balance kind, 1, 2 or 3, taken from the intent and defaulting to 1. It picks which userInfo
     * balance afterInit shows (earn, pay or credit money) and is passed unchanged to the withdraw
     * request.
     */
    public int type;

    public BaseDialog loadingDialog5;

    @Override
    public BasePresenter createPresenter() {
        return new OrderPresenter(this);
    }
    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        // Created here and cast back to LoadingDialog in the callbacks, so initView must run
        // before any of them.
        loadingDialog5 = new LoadingDialog(this);
        // Routing this view through onSelectedType marks it selected. onSelectedType tests the id,
        // not the tag, so the Alipay account row is shown only if this view is R.id.zfb_layout.
        selectedView = rootView.findViewWithTag("zfb");
        onSelectedType(selectedView);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_withdrawal;
    }

    @Override
    public void afterInit() {
        // If type is not 1, 2 or 3, no case matches, so the hint shows "0.00" and the tips text is
        // left unchanged.
        String name = "0.00";
        switch (type) {
            case 1:
                title_tv.setText("收入提现");
                name = App.userInfo.getEarnMoney();
                tips_tv.setText("提现提醒：\n1、任务金额提现免手续费。\n2、单次提现金额为100元以内。\n3、24小时内到账，每天可提现一次。");
                break;
            case 2:
                title_tv.setText("赏金提现");
                name = App.userInfo.getPayMoney();
                tips_tv.setText("提现提醒：\n1、赏金提现手续费收取3%。\n2、24小时内到账，每天可提现一次。");
                break;
            case 3:
                title_tv.setText("保证金提现");
                name = App.userInfo.getCreditMoney();
                // Case 3 clears the tips instead of setting them.
                tips_tv.setText("");
        }
        money_et.setHint("请输入提现金额（余额："+name+"元）");


        // The same local is reused for the Alipay account, now that the hint has been built.
        name = App.userInfo.getZfbAccount();
        // A null or empty account hides the change link and shows a placeholder, since there is
        // nothing to change yet.
        if(TextUtils.isEmpty(name)) {
            zfb_account_change.setVisibility(View.GONE);
            name = "未绑定";
        } else {
            zfb_account_change.setVisibility(View.VISIBLE);
        }
        zfb_account_tv.setText("支付宝账号:"+name);
    }

    @Override
    public void initListener() {
    }

    /**
     * The withdraw click calls this before it starts the request, so the loading dialog covers the
     * network call.
     */
    @Override
    public void onComplete() {
        ((LoadingDialog) loadingDialog5).show();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so afterInit can update views directly, redrawing the hint and
     * the account line from the current userInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventMsg event) {
        if("USER_UPDATE_OK".equals(event.msg)){
            afterInit();
        }
    }

    /**
     * Also called directly from initView. Clearing the old view first keeps at most one row
     * selected.
     */
    @OnClick({R.id.wx_layout, R.id.zfb_layout})
    public void onSelectedType(View v) {
        if(selectedView != null)
            selectedView.setSelected(false);
        selectedView = v;
        selectedView.setSelected(true);

        if(v.getId() == R.id.zfb_layout) {
            zfb_account_layout.setVisibility(View.VISIBLE);
        } else {
            zfb_account_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the amount and posts REQUEST_USER_UPDATE so the balances can be refreshed after a
     * withdrawal.
     */
    public void onSuccess() {
        ((LoadingDialog) loadingDialog5).cancel();
        money_et.setText("");
        ToastUtils.showToast("提现成功,请注意在相应账户查收哦~");
        EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
    }
    @Override
    public void onSuccess(Order data) {
        onSuccess();
    }
    /**
     * Code -2 reports a withdrawal failure and -3 an account-change failure. Any other code only
     * closes the dialog, with no message.
     */
    @Override
    public void onError2(int code, String msg) {
        ((LoadingDialog) loadingDialog5).cancel();
        if(code == -2)
            ToastUtils.showToast("提现失败:"+msg);
        if(code == -3)
            ToastUtils.showToast("更改失败:"+msg);
    }

    @Override
    public void showCompleted() {
        EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
        ToastUtils.showToast("支付宝账号更改成功！");
    }
}
