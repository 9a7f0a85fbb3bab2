/*
 * Limits the view type to UserInfoView, so the view of every subclass accepts showUserInfo and
 * showEmptyState.
 */
package app.profile;

import app.net.base.BasePresenter;

/**
 * 可设置用户信息的Presenter
 *
 */
public abstract class BaseViewPresenter<V extends UserInfoView> extends BasePresenter<V> {

    public BaseViewPresenter(V view) {
        super(view);
    }
}
