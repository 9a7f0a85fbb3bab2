/*
 * Shows a three-column grid of six fixed task-status tiles for managing published tasks. initView
 * rebuilds the states list in a set order, sets up the RecyclerView, and gives the list to
 * TaskStateAdapter. Each tile starts with a count of 0 and an empty target class path. The
 * generated binding adds the back and publish buttons.
 */
package com.mitatro.android.jiubang.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TaskPublishState;

import app.net.base.BasePresenter;
import app.task.adapters.TaskStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublishManageActivity extends BaseActivity implements View.OnTouchListener{
    public TaskStateAdapter adapter;
    /**
     * Shared with the adapter by reference once initView runs, so this list and the adapter's data
     * are the same object.
     */
    public List<TaskPublishState> states = new ArrayList<>();

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Returns true so the base activity uses its translucent status-bar mode for this screen.
     */
    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    public void initView() {
        // Clearing first means a second initView call rebuilds the six entries instead of
        // appending another six.
        states.clear();
        TaskPublishState state1 = new TaskPublishState();
        {
            // Each tile gets an icon, a status label, a count, a short description and a target
            // class path. The first tile is the pending-review state.
            state1.setIcon(R.mipmap.to_be_reviewed);
            state1.setState("待审核");
            state1.setNum(0);
            state1.setDepict("等待人工审核");
            state1.setTargetClassPath("");
        }
        states.add(state1);
        TaskPublishState state2 = new TaskPublishState();
        {
            // Second tile: tasks currently on display.
            state2.setIcon(R.mipmap.on_display);
            state2.setState("展示中");
            state2.setNum(0);
            state2.setDepict("正在展示的悬赏");
            state2.setTargetClassPath("");
        }
        states.add(state2);
        TaskPublishState state3 = new TaskPublishState();
        {
            // Third tile: tasks paused from public display.
            state3.setIcon(R.mipmap.suspend);
            state3.setState("已暂停");
            state3.setNum(0);
            state3.setDepict("暂停对外展示");
            state3.setTargetClassPath("");
        }
        states.add(state3);
        TaskPublishState state4 = new TaskPublishState();
        {
            // Fourth tile: tasks that failed review.
            state4.setIcon(R.mipmap.fail);
            state4.setState("审核失败");
            state4.setNum(0);
            state4.setDepict("悬赏被审核失败");
            state4.setTargetClassPath("");
        }
        states.add(state4);
        TaskPublishState state5 = new TaskPublishState();
        {
            // Fifth tile: re-review and report cases.
            state5.setIcon(R.mipmap.to_reveiew);
            state5.setState("复审相关");
            state5.setNum(0);
            state5.setDepict("复审/举报");
            state5.setTargetClassPath("");
        }
        states.add(state5);
        TaskPublishState state6 = new TaskPublishState();
        {
            // Sixth tile: remaining states such as unpaid or ended tasks.
            state6.setIcon(R.mipmap.other);
            state6.setState("其他状态");
            state6.setNum(0);
            state6.setDepict("未付款、已结束等");
            state6.setTargetClassPath("");
        }
        states.add(state6);

        // Three columns with six entries lay out as two full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new TaskStateAdapter(this);
        recyclerView.setAdapter(adapter);
        // Direct assignment hands over the list object itself, so the adapter shows these six
        // entries in the order they were added.
        adapter.data = states;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event unconsumed, so it continues to other handlers.
        return false;
    }
}
