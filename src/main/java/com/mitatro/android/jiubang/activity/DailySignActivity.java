/*
 * Shows the daily check-in challenge. The first load and every pull-to-refresh ask
 * ClockPresenter's model for the challenge count through a ClockCallback. Results come back
 * through the ClockView methods, which close the loading dialog and stop the refresh spinner.
 * showTodayClock also picks the button text. DailySignActivity_ViewBinding reads that text to
 * choose between paying and checking in, so the strings must match exactly.
 */
package com.mitatro.android.jiubang.activity;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.util2.AppUtils;

import f.i.a.a.l.clock.ClockCallback;
import f.i.a.a.l.clock.ClockPresenter;
import f.i.a.a.l.clock.ClockView;
import app.ui.mvp.BasePresenter;
import app.util.ToastUtils;
import app.util.SpanUtils;
import app.ui.dialog.LoadingDialog;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TodayClockParam;

import java.util.Date;

public class DailySignActivity extends BaseActivity implements ClockView {

    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.depict_tv)
    public TextView depictTv;
    @BindView(R.id.money_tv)
    public TextView moneyTv;
    @BindView(R.id.numberOfPersons_tv)
    public TextView numberOfPersonsTv;
    @BindView(R.id.button_tv)
    public TextView buttonTv;
    @BindView(R.id.myRecord_tv)
    public TextView myRecordTv;
    @BindView(R.id.signStatus_tv)
    public TextView signStatusTv;
    @BindView(R.id.successNum_tv)
    public TextView successNumTv;
    @BindView(R.id.failNum_tv)
    public TextView failNumTv;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.back)
    public FrameLayout back;

    /**
     * Holds the latest result from showTodayClock, including null when no data came back.
     */
    public TodayClockParam clockParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_sign;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ClockPresenter(this);
    }

    @Override
    public void initView() {
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue_cc), getResources().getColor(R.color.blue_fc), getResources().getColor(R.color.purple_f9));
    }

    @Override
    public void initData() {
        // The cast holds because createPresenter returns a ClockPresenter.
        ClockPresenter clockPresenter = (ClockPresenter) presenter;
        AppUtils.subscribeResult(clockPresenter.model.getJoinClockChallengeCount(), new ClockCallback(clockPresenter));
        ((LoadingDialog) loadingDialog).setMessage("加载中...");
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ClockPresenter clockPresenter = (ClockPresenter) presenter;
                // A refresh does not show the loading dialog, because the SwipeRefreshLayout
                // spinner shows progress. showTodayClock or onError2 stops the spinner.
                AppUtils.subscribeResult(clockPresenter.model.getJoinClockChallengeCount(), new ClockCallback(clockPresenter));
            }
        });
    }

    @Override
    public void showTodayClock(TodayClockParam info) {
        clockParam = info;
        // On null info only the dialog and the spinner are closed, and the views keep their
        // earlier values.
        if (info != null) {
            Date date = new Date();
            moneyTv.setText(clockParam.getMoney().toString());
            if (!TextUtils.isEmpty(clockParam.getTodayCount())) {
                // The count span starts at index 3, just after the three-character prefix "当前有".
                // With a count of "12", characters 3 to 5 are enlarged 1.5 times and then
                // coloured.
                SpannableStringBuilder stringBuilder = SpanUtils.setRelativeSize(
                        "当前有" + clockParam.getTodayCount() + "人参与打卡挑战", 3, 3 + clockParam.getTodayCount().length(), 1.5f);
                stringBuilder = SpanUtils.setForegroundColor(stringBuilder, 3, 3 + clockParam.getTodayCount().length(), getResources().getColor(R.color.yellow_01));
                numberOfPersonsTv.setText(stringBuilder);
            }
            String successNum = "" + clockParam.getClockSuccess();
            if (!TextUtils.isEmpty(successNum)) {
                // Only the number is coloured red; for "5 成功" the span covers index 0 to 1.
                SpannableStringBuilder stringBuilder = SpanUtils.setForegroundColor(
                        successNum + " 成功", 0, successNum.length(), getResources().getColor(R.color.red_22));
                successNumTv.setText(stringBuilder);
            }
            String failNum = "" + clockParam.getClockFail();
            if (!TextUtils.isEmpty(failNum)) {
                SpannableStringBuilder stringBuilder = SpanUtils.setForegroundColor(
                        failNum + " 失败", 0, failNum.length(), getResources().getColor(R.color.yellow_01));
                failNumTv.setText(stringBuilder);
            }
            //今天已经报名
            if (clockParam.isTodayClockChallenge()) {
                buttonTv.setText("报名成功，明天记得来打卡哦~");
                // The button is disabled so a user who has already signed up cannot start another
                // payment or check-in.
                buttonTv.setEnabled(false);
            } else {    //今天未报名的情况
                if (clockParam.isYesterdayClockChallenge()) {
                    // The check-in offer needs a sign-up yesterday, a local hour below 10, and no
                    // check-in yet today; otherwise the payment offer is shown.
                    if (date.getHours() < 10 && date.getTime() > 7 && !clockParam.isTodayIsClock()) {
                        // The binding's click handler compares against this exact text to start
                        // clockIn.
                        buttonTv.setText("立即打卡");
                    } else {
                        buttonTv.setText("支付1元参与挑战");
                    }
                } else {
                    buttonTv.setText("支付1元参与挑战");
                }
            }

        }
        ((LoadingDialog) loadingDialog).cancel();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showClockResult(int errorCode, String message) {
        ((LoadingDialog) loadingDialog).cancel();
        // errorCode is ignored; only the message is shown.
        ToastUtils.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        ((LoadingDialog) loadingDialog).setMessage(message);
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void onError2(int errorCode, String message) {
        ((LoadingDialog) loadingDialog).cancel();
        // The spinner is stopped on failure too, so a failed refresh does not keep spinning.
        refreshLayout.setRefreshing(false);
        ToastUtils.showToast(message);
    }
}
