/*
 * Runs a 20-second countdown while the strategy page is open and, when it ends, sets a public flag
 * and tells the user the reward can be claimed. The generated view binding reads that flag in its
 * button handler. The timer starts in initData and is cancelled in onDestroy.
 */
package com.mitatro.android.jiubang.activity;

import android.os.CountDownTimer;

import com.mitatro.android.jiubang.R;

import app.ui.mvp.BasePresenter;
import app.util.ToastUtils;

public class MakeMoneyStrategyActivity extends BaseActivity {

    /**
     * Read by the binding's click handler; it stays false until the countdown's onFinish runs.
     */
    public boolean taskFinished = false;
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_money_strategy;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The reward button unlocks after 20 seconds of browsing
        countDownTimer = new CountDownTimer(20 * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                taskFinished = true;
                ToastUtils.showToast("任务完成，点击“立即赚钱”领取红包吧！");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops onFinish from setting the flag and toasting
        // after the page has closed.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
