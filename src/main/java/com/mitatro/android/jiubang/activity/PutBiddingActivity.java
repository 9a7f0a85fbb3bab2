/*
 * Screen for placing or raising a bid on a task. It takes the current bidder's name and amount
 * from the intent, lets the user pick a task through a screen that returns a result, and hands the
 * bid request to PutBidPresenter. initView reads the BiddingUser extra, initData copies its name
 * and money into taskName and money, and afterInit renders labels from those two fields, so
 * initData must run before afterInit for them to show. The ApiCallback methods open and close the
 * loading dialog and, on success, post a user-update event and close the screen.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.BiddingUser;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.PutBidResult;
import com.mitatro.android.jiubang.entity.Task;

import app.bidding.PutBidPresenter;
import app.ui.mvp.ApiCallback;
import app.ui.mvp.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class PutBiddingActivity extends BaseActivity implements ApiCallback {

    @BindView(R.id.money_et)
    public EditText money_et;
    @BindView(R.id.task_name)
    public TextView task_name;
    @BindView(R.id.recharge_tv)
    public TextView recharge_tv;

    /**
     * taskName and money are the only inputs afterInit reads; they are refilled from the intent,
     * from the chosen task and from the bid result.
     */
    public String taskName;
    public String money;
    public BiddingUser biddingUser;
    /**
     * Set only from the task picker's result; the bid button in the binding refuses to submit
     * while it is null.
     */
    public Task selectedTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_bidding;
    }

    @Override
    public void initView() {

        // Anything stored under myinfo that is not a BiddingUser is ignored and leaves biddingUser
        // null.
        Object object = getIntent().getSerializableExtra("myinfo");
        if (object != null) {
            if (object instanceof BiddingUser) {
                biddingUser = (BiddingUser) object;
            }
        }
    }

    @Override
    public void afterInit() {
        // A non-empty money means a bid already exists, so the button is relabelled as a raise and
        // the hint shows the earlier amount; for example, a money of 50 puts 50 yuan in the hint.
        // Otherwise both texts prompt for a first bid.
        if (!TextUtils.isEmpty(money)) {
            recharge_tv.setText("加价");

            money_et.setHint("您已出价" + money + "元");
        } else {
            recharge_tv.setText("参与竞价");
            money_et.setHint("请输入竞价金额");
        }

        if (!TextUtils.isEmpty(taskName)) {
            this.task_name.setText(taskName);
        } else {
            // An empty taskName shows a not-set placeholder.
            this.task_name.setText("未设置");
        }
    }


    @Override
    public void onError2(int i, String msg) {
        ((LoadingDialog)loadingDialog).cancel();
        // An error code of -1 closes the dialog without a toast; any other code shows the message.
        if (i != -1) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Rerenders the labels from the current fields by rerunning afterInit.
     */
    public void refreshView() {
        afterInit();
    }

    @Override
    public void initData() {
        if (biddingUser != null) {
            taskName = biddingUser.getName();
            // getMoney must be non-null here, since toString is called on it directly.
            money = biddingUser.getMoney().toString();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code the binding uses when it opens BiddingTaskListActivity.
        if (requestCode == 10001 && resultCode == RESULT_OK) { // 选择任务
            if (data != null) {
                selectedTask = (Task) data.getSerializableExtra("selectedTask");
                if (selectedTask != null) {
                    taskName = selectedTask.getName();
                }
                // If the result carries no task, the view is still refreshed but keeps the
                // previous task name.
                refreshView();
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        PutBidResult result = (PutBidResult) object;
        ((LoadingDialog)loadingDialog).cancel();

        // The user-update event is posted before the null check, so it goes out even when the
        // result is null; a null result leaves the screen open with no toast.
        EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
        if (result != null) {
            // money takes the confirmed amount from the result before refreshView and finish run.
            money = result.getMoney().toString();
            ToastUtils.showToast("参与成功！您已投入" + result.getMoney() + "元。");

            refreshView();
            finish();
        }
    }

    /**
     * Despite its name, onComplete shows the loading dialog; the binding calls it just before
     * submitting the bid, and onSuccess or onError2 later cancels it.
     */
    @Override
    public void onComplete() {
        ((LoadingDialog)loadingDialog).show();
    }

    @Override
    public BasePresenter createPresenter() {
        return new PutBidPresenter(this);
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        // USER_UPDATE_OK rerenders the labels from the current fields; other messages are ignored.
        if ("USER_UPDATE_OK".equals(msg.msg)) {
            refreshView();
        }
    }
}
