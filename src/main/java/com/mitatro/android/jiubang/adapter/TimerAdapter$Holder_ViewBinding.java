/*
 * Binds the time, date and repeat-type text views and the on/off Switch of a TimerAdapter.Holder,
 * and releases them in unbind. The constructor fills the holder fields by id, and unbind succeeds
 * only once.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

public class TimerAdapter$Holder_ViewBinding implements Unbinder {
    public TimerAdapter.Holder target;

    public TimerAdapter$Holder_ViewBinding(TimerAdapter.Holder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup fail, so item_timer must hold
        // three TextViews and a Switch under these ids.
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.switchOnOff = Utils.findRequiredViewAsType(source, R.id.switch_on_off, "field 'switchOnOff'", Switch.class);
    }

    @Override
    public void unbind() {
        TimerAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a second unbind throws at the check above.
        this.target = null;

        target.timeTv = null;
        target.dateTv = null;
        target.typeTv = null;
        target.switchOnOff = null;
    }
}
