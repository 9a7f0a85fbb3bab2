/*
 * Clock screen contract; showClockResult gets 1 after clock-in and 0 after sign-up.
 */
package f.i.a.a.l.clock;

import com.mitatro.android.jiubang.entity.TodayClockParam;

import app.ui.mvp.BaseView;

public interface ClockView extends BaseView {

  void showTodayClock(TodayClockParam data);

  void showClockResult(int isPretend, String msg);

  void showMessage(String msg);
}
