package app.task.timer;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.Timer;

import java.util.List;

//定时任务列表的视图接口
public interface TimerListView extends BaseView {

    //显示定时任务
    void showTimers(List<Timer> timers, boolean hasMore);
    //单个定时任务请求成功
    void onTimerRemoved(Integer id);
}
