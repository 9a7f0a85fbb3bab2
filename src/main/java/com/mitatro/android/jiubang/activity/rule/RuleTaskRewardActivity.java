/*
 * Rule screen that fills rule_1 with a sentence whose period is the current month, from day 1 to
 * its last day. ButterKnife binds rule1 in onCreate after super.onCreate, and initView composes
 * the text with Calendar. The presenter, listener and data hooks are empty.
 */
package com.mitatro.android.jiubang.activity.rule;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.mvp.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.BaseActivity;

import java.util.Calendar;

public class RuleTaskRewardActivity extends BaseActivity {

    @BindView(R.id.rule_1)
    public TextView rule1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind sets rule1 from the decor view, and initView relies on it being non-null.
        ButterKnife.bind(this, getWindow().getDecorView());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_task_reward;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Calendar ca = Calendar.getInstance();
        int maximumDate = ca.getActualMaximum(Calendar.DAY_OF_MONTH);
        // MONTH counts from 0, so the +1 gives the calendar month. getActualMaximum supplies that
        // month's length; in April this yields (4.1-4.30).
        String str = "一、任务大奖规则，活动时间内(" + (ca.get(Calendar.MONTH) + 1) + ".1-" + (ca.get(Calendar.MONTH) + 1) + "." + maximumDate + ")完成的任务总金额对应阶梯奖励";
        rule1.setText(str);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
