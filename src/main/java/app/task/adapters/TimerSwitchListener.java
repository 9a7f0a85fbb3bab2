/*
 * Check-change listener for a timer row's switch. It sends the change to the TimerAdapter's
 * listener as a child click tagged "switch", with the row position and its Timer. The new checked
 * state is not passed along.
 */
package app.task.adapters;

import android.widget.CompoundButton;

import com.mitatro.android.jiubang.adapter.TimerAdapter;
import com.mitatro.android.jiubang.entity.Timer;

public class TimerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TimerAdapter adapter;
    public final int position;
    public final Timer timer;


    public TimerSwitchListener(TimerAdapter adapter, int position, Timer timer) {
        this.adapter = adapter;
        this.position = position;
        this.timer = timer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no listener set, toggling the switch reports nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemChildClick(buttonView, "switch", position, timer);
        }
    }
}
