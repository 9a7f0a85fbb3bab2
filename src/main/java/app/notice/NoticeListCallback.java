/*
 * Handles a paged announcement request for a NoticePresenter. Failures go to onError2. On success,
 * the ResultSet's records go to showNotices along with whether this load was a refresh.
 */
package app.notice;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.ResultSet;
import com.mitatro.android.jiubang.entity.SystemAnnouncement;

public class NoticeListCallback extends ResultObserver {
    public final NoticePresenter presenter;
    /**
     * The refresh marker is an int, and only the value 1 counts as a refresh. Any other value,
     * such as 0 or 2, reaches the view as false.
     */
    public final int isRefresh;

    public NoticeListCallback(NoticePresenter presenter, int isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.view != null) {
            presenter.view.onError2(code, error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        ResultSet<SystemAnnouncement> rs = (ResultSet<SystemAnnouncement>) result;
        if (presenter.view != null) {
            presenter.view.showNotices(rs.getRecords(), isRefresh == 1);
        }
    }
}
