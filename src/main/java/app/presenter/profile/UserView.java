/*
 * Methods the user screen implements to show fetched user info or to show its user list.
 */
package app.presenter.profile;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.UserInfo;

public interface UserView extends BaseView {
    void showUserInfo(UserInfo userInfo);

    void showUserList();
}
