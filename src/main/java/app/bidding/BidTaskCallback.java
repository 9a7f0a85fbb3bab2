/*
 * Second stage of the bidding-user check: gets the task list fetched after BidUserCheckCallback
 * found a user, copies a name onto that user and reports it, or null, to the shared presenter's
 * view.
 */
package app.bidding;

import com.mitatro.android.jiubang.entity.BiddingUser;
import com.mitatro.android.jiubang.entity.TaskInfo;

import app.net.callback.ResultObserver;

import java.util.List;

public class BidTaskCallback extends ResultObserver {
    public final BidUserCheckCallback callback;
    public final BiddingUser user;

    public BidTaskCallback(BidUserCheckCallback callback, BiddingUser user) {
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void onSuccess(Object arg0) {
        List<TaskInfo> tasks = (List<TaskInfo>) arg0;
        // Once the presenter's view is null nothing is shown, and the user's name is left
        // unchanged too.
        if (callback.presenter.view != null) {
            // An empty list reports null, just as a failure does, so the view cannot tell them
            // apart.
            if (tasks.size() > 0) {
                // the user's name is taken from the first task
                user.setName(tasks.get(0).getName());
                callback.presenter.view.showUpdatedUser(user);
            } else {
                callback.presenter.view.showUpdatedUser(null);
            }
        }
    }

    @Override
    public void onFailure(int code, String msgRes) {
        if (callback.presenter.view != null) callback.presenter.view.showUpdatedUser(null);
    }
}
