/*
 * Counts down the task time limit on the task details screen and writes hours, minutes and seconds
 * into the countdown label on each tick. On finish it clears the label and reloads the task
 * through the TaskSubmitPresenter.
 */
package app.listeners;

import android.os.CountDownTimer;

import app.task.submit.TaskSubmitPresenter;

import com.mitatro.android.jiubang.activity.TaskDetailsActivity;

public class TaskCountdownTimer extends CountDownTimer {

    public final TaskDetailsActivity activity;

    public TaskCountdownTimer(TaskDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining time by subtraction. For 3,725,500 ms, hours is 1, leaving 125,500
        // ms; min is 2, leaving 5,500 ms; sec is 5, and the last 500 ms is dropped. The product
        // 1000 * 60 * 60 * hours is int arithmetic and stays exact below 597 hours.
        int  hours   = (int) (millisUntilFinished / 1000 / 60 / 60);
        long newTime = millisUntilFinished - 1000 * 60 * 60 * hours;

        int  min     = (int) (newTime / 1000 / 60);
        newTime = newTime - 1000 * 60 * min;

        int  sec     = (int) (newTime / 1000);
        String count = "(倒计时:" + hours + "时" + min + "分" + sec + "秒)";
        activity.countdown_time_tv.setText(count);
    }

    @Override
    public void onFinish() {
        activity.countdown_time_tv.setText("");
        ((TaskSubmitPresenter)activity.presenter).loadTask(activity.taskId);
    }

}
