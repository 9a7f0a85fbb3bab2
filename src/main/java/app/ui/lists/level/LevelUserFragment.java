/*
 * Shared base for the friend-level lists, where each subclass supplies getLevel and an adapter.
 * requestData sends that level with the page size and number to LevelUserPresenter's
 * getRelationFriends call through a LevelUserCallback. Results come back through showTeamUsers,
 * which replaces dataList and ends a refresh, or through showLevelUsers, which appends a page and
 * ends a load-more.
 */
package app.ui.lists.level;

import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.LevelUser;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import app.friend.money.LevelUserCallback;
import app.friend.money.LevelUserPresenter;
import app.friend.money.LevelUserView;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;

import app.ui.dialog.LoadingDialog;

import java.util.List;

public abstract class LevelUserFragment<RA extends BaseRecyclerAdapter> extends BaseListFragment implements LevelUserView {

    @Override
    public CharSequence getTipsText() {
        return null;
    }

    @Override
    public void requestData(int pageSize, int pageNumber) {
        LevelUserPresenter levelUserPresenter = (LevelUserPresenter) presenter;
        Integer level = getLevel();
        AppUtils.subscribeResult(levelUserPresenter.model.getRelationFriends(level, pageSize, pageNumber), new LevelUserCallback(levelUserPresenter, pageNumber));
    }

    /**
     * Read on every request and passed unchanged into the query, for example 2 for the second
     * level.
     */
    public abstract Integer getLevel();

    @Override
    public BasePresenter createPresenter() {
        return new LevelUserPresenter(this);
    }


    @Override
    public void onItemChildClick(View view, String childName, int position, Object item) {

    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    @Override
    public void showLevelUsers(List<LevelUser> users) {
        // Appends after the existing rows so that pages accumulate, and addAll requires users to
        // be non-null.
        smartRefreshLayout.finishLoadMore();
        dataList.addAll(users);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTeamUsers(List<LevelUser> users) {
        ((LoadingDialog) loadingDialog).cancel();
        smartRefreshLayout.finishRefresh();
        // Clearing before adding makes this a full replacement, so 35 shown rows become the 10
        // just loaded.
        dataList.clear();
        dataList.addAll(users);
        adapter.notifyDataSetChanged();
    }
}
