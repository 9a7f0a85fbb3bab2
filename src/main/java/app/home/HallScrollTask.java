/*
 * A TimerTask that rotates HallFragment's viewSwitcher through the fragment's taskInfos. Each run
 * hops to the main thread, writes the next task's title and money into the switcher's hidden view,
 * and then flips to it. The shared pageIndex field tracks the position. When the index reaches the
 * last task, a fresh batch of random home-page tasks is requested through TaskPresenter.
 */
package app.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.fragment.HallFragment;

import app.presenter.task.TaskCallback;
import app.presenter.task.TaskPresenter;
import app.util.GlobalHelper;

import java.util.TimerTask;

public class HallScrollTask extends TimerTask {

    public final HallFragment hallFragment;

    public HallScrollTask(HallFragment hallFragment) {
        this.hallFragment = hallFragment;
    }

    @Override
    public void run() {
        // run() is called on the timer's thread, so all view work is posted to the main handler.
        GlobalHelper.getInstance().mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (hallFragment.viewSwitcher == null) {
                    return;
                }

                // Expects each switcher child to be a LinearLayout with the title at child 0 and
                // the money at child 1.
                LinearLayout layout = (LinearLayout) hallFragment.viewSwitcher.getNextView();
                TextView titleTv = (TextView) layout.getChildAt(0);
                TextView moneyTv = (TextView) layout.getChildAt(1);
                String text = "";
                if (hallFragment.taskInfos != null && hallFragment.taskInfos.size() > 0) {
                    // Example with four tasks: from index 2 it moves to 3, the last, which fires
                    // the refresh request and shows task 3; the next run finds 3 is not below 3
                    // and resets to 0. The request fires once per cycle.
                    if (!(hallFragment.pageIndex < hallFragment.taskInfos.size() - 1)) { //已经写到最后一条
                        hallFragment.pageIndex = 0;
                    }else{
                        hallFragment.pageIndex++;
                        if(hallFragment.pageIndex == hallFragment.taskInfos.size() - 1){
                            TaskPresenter presenter = (TaskPresenter) hallFragment.presenter;
                            AppUtils.subscribeResult(presenter.model.getRandomHomePageTasks(), new TaskCallback(presenter));
                        }
                    }
                    titleTv.setText(hallFragment.taskInfos.get(hallFragment.pageIndex).getTitle());
                    text = "+" + hallFragment.taskInfos.get(hallFragment.pageIndex).getMoney() + "元";
                } else {
                    titleTv.setText("");
                }
                moneyTv.setText(text);
                hallFragment.viewSwitcher.showNext();
            }
        });
    }
}
