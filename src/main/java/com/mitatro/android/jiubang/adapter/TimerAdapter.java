/*
 * Lists Timer entries as item_timer rows showing start time, start day, repeat mode and an on/off
 * switch. Each bind detaches the switch listener, writes the row from data.get(position), and then
 * attaches a new TimerSwitchListener holding this adapter, the position and the timer. Switch
 * toggles are therefore handled in TimerSwitchListener, not in this class.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Timer;

import app.task.adapters.TimerSwitchListener;
import app.ui.base.BaseRecyclerAdapter;
import app.util.LogUtils;

/**
 * 描述： 定时器列表适配器
 */
public class TimerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, Timer> {

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_timer;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder holder1 = (Holder) holder;
        // Any exception while binding is logged, and the row keeps what an earlier bind set.
        try {
            // Detaching first keeps setChecked below from firing the listener left by the holder's
            // previous row when the view is recycled, which would report a toggle for the wrong
            // timer.
            holder1.switchOnOff.setOnCheckedChangeListener(null);
            Timer timer = data.get(position);

            holder1.timeTv.setText(timer.getStartTime());
            holder1.dateTv.setText("设置日期 " + timer.getStartDay());
            // isLoop 1 shows "每天"; any other value, such as 0 or 2, shows "一次".
            holder1.typeTv.setText(timer.getIsLoop() == 1 ? "每天" : "一次");
            // The switch is on only when state is 0; any nonzero state shows it off.
            holder1.switchOnOff.setChecked(timer.getState() == 0);

            // The listener is created after setChecked so that writing the stored state does not
            // count as a user toggle, and it captures the position as of this bind.
            holder1.switchOnOff.setOnCheckedChangeListener(new TimerSwitchListener(this, position, timer));
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_tv)
        public TextView timeTv;
        @BindView(R.id.date_tv)
        public TextView dateTv;
        @BindView(R.id.type_tv)
        public TextView typeTv;
        @BindView(R.id.switch_on_off)
        public Switch switchOnOff;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public TimerAdapter(Context context) {
        super(context);
    }
}
