/*
 * Fills the content_layout container with a single TaskListFragment2, and that fragment does all
 * the work. The activity has no presenter, listeners or data loading of its own.
 */
package com.mitatro.android.jiubang.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;

import app.home.TaskListFragment2;
import app.net.base.BasePresenter;

public class NewUserTaskListActivity extends BaseActivity {
    @BindView(R.id.content_layout)
    public FrameLayout content_layout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_user_task_list;
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public TaskListFragment2 taskListFragment;

    @Override
    public void initView() {

        // replace clears anything already in the container, so the screen shows only this
        // fragment. The commit runs asynchronously, so the fragment is not attached yet when
        // initView returns.
        taskListFragment = new TaskListFragment2();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_layout, taskListFragment)
                .commit();


    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }


}
