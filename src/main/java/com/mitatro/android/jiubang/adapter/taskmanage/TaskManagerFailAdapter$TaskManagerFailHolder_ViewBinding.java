/*
 * Binds the ten TextViews of one failed-task list row into a TaskManagerFailHolder and releases
 * them again. The constructor looks up each view by id inside the row view passed in, so it must
 * run before the adapter reads any holder field; ButterKnife.bind in the holder's constructor is
 * what creates it. unbind nulls every field and the target, and a second unbind finds target
 * already null and throws.
 */
package com.mitatro.android.jiubang.adapter.taskmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

public class TaskManagerFailAdapter$TaskManagerFailHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
     */
    public TaskManagerFailAdapter.TaskManagerFailHolder target;

    public TaskManagerFailAdapter$TaskManagerFailHolder_ViewBinding(TaskManagerFailAdapter.TaskManagerFailHolder taskManagerFailHolder, View view) {
        this.target = taskManagerFailHolder;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from the row view or the view is not a TextView, so a layout change surfaces
        // here rather than as a later null.
        taskManagerFailHolder.nameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'nameTv'", TextView.class);
        taskManagerFailHolder.moneyTv = Utils.findRequiredViewAsType(view, R.id.money_tv, "field 'moneyTv'", TextView.class);
        taskManagerFailHolder.watchTv = Utils.findRequiredViewAsType(view, R.id.watch_tv, "field 'watchTv'", TextView.class);
        taskManagerFailHolder.totalTv = Utils.findRequiredViewAsType(view, R.id.total_tv, "field 'totalTv'", TextView.class);
        taskManagerFailHolder.successTv = Utils.findRequiredViewAsType(view, R.id.success_tv, "field 'successTv'", TextView.class);
        taskManagerFailHolder.lastTv = Utils.findRequiredViewAsType(view, R.id.last_tv, "field 'lastTv'", TextView.class);
        taskManagerFailHolder.lastNumTv = Utils.findRequiredViewAsType(view, R.id.last_num_tv, "field 'lastNumTv'", TextView.class);
        taskManagerFailHolder.topTv = Utils.findRequiredViewAsType(view, R.id.top_tv, "field 'topTv'", TextView.class);
        taskManagerFailHolder.stateTv = Utils.findRequiredViewAsType(view, R.id.state_tv, "field 'stateTv'", TextView.class);
        taskManagerFailHolder.reEditTv = Utils.findRequiredViewAsType(view, R.id.reEdit_tv, "field 'reEditTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskManagerFailAdapter.TaskManagerFailHolder taskManagerFailHolder = this.target;
        if (taskManagerFailHolder != null) {
            // Cleared before the fields so that a repeated unbind takes the throwing branch below.
            this.target = null;
            taskManagerFailHolder.nameTv = null;
            taskManagerFailHolder.moneyTv = null;
            taskManagerFailHolder.watchTv = null;
            taskManagerFailHolder.totalTv = null;
            taskManagerFailHolder.successTv = null;
            taskManagerFailHolder.lastTv = null;
            taskManagerFailHolder.lastNumTv = null;
            taskManagerFailHolder.topTv = null;
            taskManagerFailHolder.stateTv = null;
            taskManagerFailHolder.reEditTv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
