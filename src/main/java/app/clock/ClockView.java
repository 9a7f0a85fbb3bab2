/*
 * Screen contract for the clock feature, with one method for a single ClockInfo and one for a list
 * of ClockRecord entries.
 */
package app.clock;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.ClockInfo;
import com.mitatro.android.jiubang.entity.ClockRecord;

import java.util.List;

public interface ClockView extends BaseView {
    void showClockInfo(ClockInfo info);
    void showClockRecords(List<ClockRecord> records);
}
