/*
 * Shows four task-list fragments as pages of a ViewPager, with a QMUI tab bar linked to that
 * pager. initView builds the pages, styles the tabs and starts loading chat notices for the
 * task-notice account. It also resets the unread task counter to zero, so opening this screen
 * counts as reading those notices. The notice loader is kept in a field so onDestroy can release
 * it. Results from image picking are passed on to AppUtils.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tencent.qcloud.tim.uikit.UnReadManager;
import com.tencent.qcloud.tim.uikit.config.SysUserConfig;

import app.share.SystemNoticeLoader;
import app.task.mytask.FailedTaskFragment;
import app.task.mytask.PassedTaskFragment;
import app.task.mytask.PendingAuditFragment;
import app.task.mytask.ProcessingTaskFragment;
import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;
import app.ui.pager.TabPagerAdapter;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    public QMUITabSegment tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;


    /**
     * The list order is the page order: in progress, pending audit, passed, failed. initView
     * clears the list before adding, so a second call still gives four pages, not eight.
     */
    public List<BaseFragment> fragments=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        fragments.clear();
        ProcessingTaskFragment processingTaskFragment = new ProcessingTaskFragment();
        fragments.add(processingTaskFragment);
        PendingAuditFragment pendingAuditFragment = new PendingAuditFragment();
        fragments.add(pendingAuditFragment);
        PassedTaskFragment passedTaskFragment = new PassedTaskFragment();
        fragments.add(passedTaskFragment);
        FailedTaskFragment failedTaskFragment = new FailedTaskFragment();
        fragments.add(failedTaskFragment);
        // The adapter takes its pages from the fragments list, so it must be filled before this
        // line.
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setDefaultNormalColor(getResources().getColor(R.color.gray_66));
        tabLayout.setDefaultSelectedColor(getResources().getColor(R.color.colorPrimaryDark));
        tabLayout.setTabTextSize(ToastUtils.dpToPx(14.0f));
        // This comes after setAdapter so the tab bar is linked to a pager that already has its
        // pages.
        tabLayout.setupWithViewPager(viewpager);
        noticeHelper = new SystemNoticeLoader();
        noticeHelper.loadChatNotices(SysUserConfig.TASK_NOTICE.getId());
        UnReadManager.getInstance().setUnreadTask(0);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    /**
     * This stays null until initView assigns it, which is why onDestroy checks it before releasing
     * the chat resources.
     */
    public SystemNoticeLoader noticeHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtils.onImageSelectedResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The chat notices are released before super.onDestroy runs, while the activity is still
        // in a usable state.
        if (noticeHelper != null) {
            noticeHelper.destroyChat2();
        }
        super.onDestroy();
    }
}
