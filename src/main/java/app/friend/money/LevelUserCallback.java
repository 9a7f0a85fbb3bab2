/*
 * Routes a user list taken from a ResultSet to the LevelUserPresenter's view, choosing the team
 * list or the level list by the mode set at construction. Failures reach onError with the server's
 * code and message unchanged.
 */
package app.friend.money;

import app.net.callback.ResultObserver;
import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.LevelUser;
import com.mitatro.android.jiubang.entity.ResultSet;

import java.util.List;

public class LevelUserCallback extends ResultObserver {

    public final LevelUserPresenter presenter;
    /**
     * The mode is fixed per instance, so each callback feeds one list. Only the value 1 is
     * special, so mode 0 and mode 2 both go to showLevelUsers.
     */
    public final int mode;

    public LevelUserCallback(LevelUserPresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object o) {
        ResultSet result = (ResultSet) o;
        BaseView view = presenter.view;
        if (view != null) {
            // Only the ResultSet's records list reaches the view.
            List<LevelUser> users = result.getRecords();
            // mode 1 fills the team list, any other mode the level list
            if (mode == 1) {
                ((LevelUserView) view).showTeamUsers(users);
            } else {
                ((LevelUserView) view).showLevelUsers(users);
            }
        }
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        if (presenter.view != null) {
            presenter.view.onError(retCode, retMsg);
        }
    }
}
