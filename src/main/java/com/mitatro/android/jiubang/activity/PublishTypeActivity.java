/*
 * Presents the task-publishing rules and a set of task-type tiles. Tapping a tile opens
 * PublishActivity with that tile's displayed title as the chosen type. initView fills the rule
 * text once, and the single onClick handler serves all eleven tiles.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;
import com.mitatro.android.jiubang.view.VerticalView;

import app.net.base.BasePresenter;

public class PublishTypeActivity extends BaseActivity {
    @BindView(R.id.rule_tv)
    public TextView ruleTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_type;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public void initView() {
        // A fixed text block, with newlines separating the numbered rules and indented lines
        // listing the starting price for each task type.
        ruleTv.setText("一、请严格遵守《赏帮赚》悬赏任务发布规定\n" +
                "二、严禁发布低俗、涉黄、违法内容，否则封号处理\n" +
                "三、请正确设置发布的项目名称与步骤\n" +
                "四、同一个项目，不同类型则价格不同\n" +
                "        (1)下载APP:1.0元起\n" +
                "        (2)账户注册:0.5元起\n" +
                "        (3)认证绑卡:2.0元起\n" +
                "        (4)电商相关:0.5元起\n" +
                "        (5)证券相关:1.0元起\n" +
                "        (6)关注、投票、砍价、助力:0.2元起\n" +
                "        (7)其他任务:1.0元起");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * ButterKnife casts the clicked view to the parameter type, so every id listed here must be a
     * VerticalView or the click fails.
     */
    @OnClick({R.id.download_app_vl, R.id.register_vl, R.id.approve_vl, R.id.eCommerce_vl, R.id.securities_vl, R.id.follow_vl, R.id.vote_vl, R.id.bargain_vl, R.id.task_type_forward, R.id.task_type_help, R.id.other_vl})
    public void onClick(VerticalView view) {
        Intent intent = new Intent(this, PublishActivity.class);
        // The extra carries the tile's visible title text, not an id. Changing a tile's label
        // therefore changes the taskType value that PublishActivity receives.
        intent.putExtra("taskType", view.getTitleView().getText().toString());
        startActivity(intent);
    }
}
