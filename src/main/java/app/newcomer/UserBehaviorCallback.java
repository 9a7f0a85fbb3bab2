/*
 * Delivers a UserBehavior result to the NewcomerPresenter's view through showUserBehavior, or
 * forwards the failure code and message to onError. The presenter starts no such request itself.
 */
package app.newcomer;

import app.net.callback.ResultObserver;
import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.UserBehavior;

public class UserBehaviorCallback extends ResultObserver {

    public final NewcomerPresenter presenter;

    public UserBehaviorCallback(NewcomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The payload must be a UserBehavior, or the cast throws ClassCastException.
        UserBehavior result = (UserBehavior) o;
        BaseView view = presenter.view;
        if (view != null) {
            ((NewcomerView) view).showUserBehavior(result);
        }
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        BaseView view = presenter.view;
        if (view != null) {
            ((NewcomerView) view).onError(retCode, retMsg);
        }
    }
}
