/*
 * View contract with two user-list slots, level users and team users, both filled by
 * LevelUserCallback.
 */
package app.friend.money;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.LevelUser;

import java.util.List;

public interface LevelUserView extends BaseView {
    void showLevelUsers(List<LevelUser> result);
    void showTeamUsers(List<LevelUser> result);
}
