/*
 * Drives the user screen. Each request first returns early when checkLogin() is true. It then
 * subscribes an observer through AppUtils.subscribeResult to a model call keyed by the id in
 * App.userInfo. The result goes to the view only when one is attached. Avatar changes come in
 * through the onSign override, which takes the sign string.
 */
package app.presenter.profile;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

import com.google.gson.JsonObject;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.entity.UserInfo;

public class UserPresenter extends BasePresenter<UserView> {
    public UserPresenter(UserView view) {
        super(view);
    }

    /**
     * Sends name together with the current user's id to model.bindWx. Any JSON reply only leads to
     * showUserList, and its contents are never read.
     */
    public void loadByName(String name) {
        if (checkLogin()) return;
        AppUtils.subscribeResult(model.bindWx(App.userInfo.getId(), name), new ResultObserver<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                if (view != null) {
                    view.showUserList();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (view != null) {
                    view.onError(code, message);
                }
            }
        });
    }

    /**
     * Fetches the current user's info and passes the resulting UserInfo to showUserInfo. Failures
     * go to onError.
     */
    public void loadUserInfo() {
        if (checkLogin()) return;
        AppUtils.subscribeResult(model.getUserInfo(App.userInfo.getId()), new ResultObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                if (view != null) {
                    view.showUserInfo(info);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (view != null) {
                    view.onError(code, message);
                }
            }
        });
    }

    @Override
    public void detachView() {

    }

    @Override
    public void onSign(String sign) {
        if (checkLogin()) return;
        // StringObserver passes null when the upload failed.
        if (sign == null) {
            // Code -1 marks this local failure, and no update request is sent.
            if (view != null) view.onError2(-1, "头像上传失败");
            return;
        }
        // Reuses UserListCallback, so a successful avatar update ends in showUserList and a failed
        // one ends in onError.
        AppUtils.subscribeResult(
                model.updateAvatar(App.userInfo.getId(), sign),
                new UserListCallback(this)
        );
    }
}
