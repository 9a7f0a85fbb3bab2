/*
 * Passes the result of an announcement request to a HomePresenter's view. A failure goes to
 * onError2 with its code and message. A success is unwrapped from a ResultSet of
 * SystemAnnouncement, and its records go to showAnnouncements.
 */
package app.home2;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.ResultSet;
import com.mitatro.android.jiubang.entity.SystemAnnouncement;

public class AnnouncementCallback extends ResultObserver {
    public final HomePresenter presenter;

    public AnnouncementCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.view != null) {
            presenter.view.onError2(code, error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The cast runs before the view check, so a result of any other type throws here even when
        // no view is attached.
        ResultSet<SystemAnnouncement> rs = (ResultSet<SystemAnnouncement>) result;
        if (presenter.view != null) {
            presenter.view.showAnnouncements(rs.getRecords());
        }
    }
}
