/*
 * Methods the follow screen implements. The follow callbacks pass append=false for page 1 and true
 * for every other page.
 */
package app.presenter.follow;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.Follow;

import java.util.List;

public interface FollowView extends BaseView {

    void showMessage(String msg);

    void showEmptyState();

    void showFollows(List<Follow> follows, boolean append);
}
