/*
 * Base contract for screens that show a UserInfo. The profile, settings and user-info callbacks
 * all deliver through showUserInfo.
 */
package app.profile;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.UserInfo;

public interface UserInfoView extends BaseView {
    void showUserInfo(UserInfo user);

    void showEmptyState();
}
