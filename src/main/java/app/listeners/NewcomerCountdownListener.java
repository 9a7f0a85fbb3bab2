/*
 * When the newcomer welfare countdown ends, marks the activity's adapter as expired and calls
 * notifyDataSetChanged so the list rebinds with the expired state.
 */
package app.listeners;

import cn.iwgang.countdownview.CountdownView;

import com.mitatro.android.jiubang.activity.NewcomerWelfareActivity;

public class NewcomerCountdownListener implements CountdownView.OnCountdownEndListener {

    public final NewcomerWelfareActivity activity;

    public NewcomerCountdownListener(NewcomerWelfareActivity a) {
        activity = a;
    }

    @Override
    public void onEnd(CountdownView cv) {
        activity.adapter.expired = true;
        activity.adapter.notifyDataSetChanged();
    }
}
