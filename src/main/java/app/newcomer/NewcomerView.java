/*
 * View contract for the newcomer gift screen, covering a loading text, the gift state, user
 * behavior data and a claim confirmation with no arguments.
 */
package app.newcomer;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.NewcomerState;
import com.mitatro.android.jiubang.entity.UserBehavior;

public interface NewcomerView extends BaseView {
    void showLoading(String message);
    void showNewcomerState(NewcomerState newcomer);
    /**
     * UserBehaviorCallback fills this method, because NewcomerPresenter itself never calls it.
     */
    void showUserBehavior(UserBehavior userBehavior);
    void onClaimSuccess();
}
