/*
 * Runs the follow action and the basic profile load for a UserFollowView. Each method calls the
 * view's onComplete and then subscribes a one-off ResultObserver to the model's request. The
 * observer reads the view field when the result arrives, so a view cleared in the meantime is
 * skipped.
 */
package app.shop.follow;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.UserFollow;

public class UserFollowPresenter extends BasePresenter<UserFollowView> {
    public UserFollowPresenter(UserFollowView view) {
        super(view);
    }

    /**
     * op is passed to model.follow unchanged; a success only signals onFollowDone and passes no
     * payload.
     */
    public void follow(Integer id, int op) {
        if (view != null) {
            view.onComplete();
        }

        ResultObserver<Object> observer = new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    view.onFollowDone();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (view != null) {
                    view.onError2(code, message);
                }
            }
        };
        AppUtils.subscribeResult(model.follow(id, op), observer);
    }

    public void loadBaseShowInfo(Integer id) {
        if (view != null) {
            view.onComplete();
        }

        ResultObserver<UserFollow> observer = new ResultObserver<UserFollow>() {
            @Override
            public void onSuccess(UserFollow data) {
                if (view != null) {
                    view.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (view != null) {
                    view.onError2(code, message);
                }
            }
        };
        AppUtils.subscribeResult(model.getBaseShowInfo(id), observer);
    }

    /**
     * Empty and without a super call, so the base detach logic does not run.
     */
    @Override
    public void detachView() {

    }
}
