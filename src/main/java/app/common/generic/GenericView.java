/*
 * Screen contract for untyped requests: ApiCallback results plus a loading hook, a user-info
 * refresh and a failure hook.
 */
package app.common.generic;

import app.ui.mvp.ApiCallback;

public interface GenericView extends ApiCallback<Object> {

    void showLoading();

    void refreshUserInfo();

    void onRequestError(int errorCode, String msg);

    /** Failures reach the screen as onRequestError. */
    @Override
    default void onError2(int errorCode, String msg) {
        onRequestError(errorCode, msg);
    }

}
