/*
 * Shows a task's submissions in three tabs, each a CheckListFragment filtered by one TaskStatus
 * code: submitted, passed and failed, in that tab order. initView reads "taskId" from the intent,
 * using 0 if it is absent, and sets a title, the task id and a status on each fragment. It then
 * hands the fragments to a TabPagerAdapter and links the QMUITabSegment to the pager. No presenter
 * is created.
 */
package com.mitatro.android.jiubang.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.enums.TaskStatus;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import app.home.CheckListFragment;
import app.ui.base.BaseFragment;
import app.ui.mvp.BasePresenter;
import app.ui.pager.TabPagerAdapter;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务审核列表
 */
public class TaskCheckListActivity extends BaseActivity{

    @BindView(R.id.tabLayout)
    public QMUITabSegment tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public List<BaseFragment> fragments = new ArrayList<>();
    public CheckListFragment pendingFragment;
    public CheckListFragment passedFragment;
    public CheckListFragment failedFragment;
    public Integer taskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_check_list;
    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("taskId",0);
        getIntent().getIntExtra("unCheckNum",0);

        // Clearing first keeps the list at exactly three fragments if initView runs again.
        fragments.clear();
        fragments.add(pendingFragment = new CheckListFragment());
        pendingFragment.title = "待审核";
        pendingFragment.taskId = taskId;
        // Each fragment gets one status code, so the same taskId yields three filtered lists.
        pendingFragment.status = TaskStatus.TASK_STATUS_SUBMIT.code;

        fragments.add(passedFragment = new CheckListFragment());
        passedFragment.title = "已通过";
        passedFragment.taskId = taskId;
        passedFragment.status = TaskStatus.TASK_STATUS_PASS.code;

        fragments.add(failedFragment = new CheckListFragment());
        failedFragment.title = "未通过";
        failedFragment.taskId = taskId;
        failedFragment.status = TaskStatus.TASK_STATUS_FAIL.code;

        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),fragments));

        tabLayout.setDefaultNormalColor(getResources().getColor(R.color.gray_66));
        tabLayout.setDefaultSelectedColor(getResources().getColor(R.color.colorPrimaryDark));
        // The 14sp text size is converted to pixels, since setTabTextSize takes pixels here.
        tabLayout.setTabTextSize(ToastUtils.spToPx(14.0F));
        // Linked after the adapter is set, so the tabs match the three pages.
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
