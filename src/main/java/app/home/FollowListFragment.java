/*
 * Lists the current user's follow relations. followType 1 loads subscriptions and followType 2
 * loads fans, each page going to its own callback. Replies return through FollowView: showFollows
 * replaces or extends the list, showEmptyState asks again, and showMessage shows the loading
 * dialog. Tapping a row opens that user's profile. The "关注" child action sends a follow request
 * and shows a progress message while it runs.
 */
package app.home;

import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.adapter.FollowAdapter;
import com.mitatro.android.jiubang.entity.Follow;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import app.presenter.follow.FollowActionCallback;
import app.presenter.follow.FollowListCallback;
import app.presenter.follow.FollowPageCallback;
import app.presenter.follow.FollowPresenter;
import app.presenter.follow.FollowView;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.ui.mvp.BaseView;
import app.ui.dialog.LoadingDialog;

import java.util.List;

public class FollowListFragment extends BaseListFragment implements FollowView {
    /**
     * The adapter receives this value when it is created, so it must be set before then. Values
     * other than 1 or 2 make requestData load nothing.
     */
    public int followType;

    @Override
    public BasePresenter createPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new FollowAdapter(getContext(), followType);
    }

    @Override
    public void requestData(int size, int page) {
        if (followType == 1) {
            FollowPresenter followPresenter = (FollowPresenter) presenter;
            // No request is made once the presenter's view is detached. App.userInfo must be
            // non-null, because its id is read for the call.
            if (!followPresenter.isViewDetached()) {
                AppUtils.subscribeResult(followPresenter.model.getSubscribes(App.userInfo.getId(), page), new FollowListCallback(followPresenter, page));
            }
        }else if(followType == 2){
            FollowPresenter followPresenter = (FollowPresenter) presenter;
            if (!followPresenter.isViewDetached()) {
                AppUtils.subscribeResult(followPresenter.model.getFans(App.userInfo.getId(), page), new FollowPageCallback(followPresenter, page));
            }
        }

    }

    @Override
    public void findViews() {
        super.findViews();
    }

    @Override
    public CharSequence getTipsText() {
        return null;
    }

    @Override
    public void onItemClick(int position, Object data) {
        Follow follow = (Follow) data;
        AppUtils.openUserInfo(getContext(), follow.getUserId());
    }

    @Override
    public void onItemChildClick(View view, String actionTag, int position, Object data) {
        Follow follow = (Follow) data;
        if(actionTag.equals("关注")){
            FollowPresenter followPresenter = (FollowPresenter) presenter;
            Integer userId = follow.getUserId();
            BaseView baseView = followPresenter.view;
            // If the presenter still has its view, showMessage opens the loading dialog with the
            // progress text before the request goes out.
            if (baseView != null) {
                ((FollowView) baseView).showMessage("处理中...");
            }
            // The outcome is delivered to FollowActionCallback, which works with the same
            // presenter.
            AppUtils.subscribeResult(followPresenter.model.follow(userId, 2), new FollowActionCallback(followPresenter));
        }
    }

    @Override
    public void showFollows(List<Follow> list, boolean isMore) {
        ((LoadingDialog) loadingDialog).cancel();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // When isMore is false the list is replaced; when true the page is appended. A null list
        // only clears the old data or leaves it as it was.
        if(!isMore){
            dataList.clear();
        }
        if (list!= null) {
            dataList.addAll(list);
        }
        ((FollowAdapter)adapter).notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        ((LoadingDialog) loadingDialog).cancel();
        // Cancels loading and asks again for the current page with a size of 15.
        requestData(15, page);
    }

    @Override
    public void showMessage(String message) {
        ((LoadingDialog) loadingDialog).setMessage(message);
        ((LoadingDialog) loadingDialog).show();
    }
}
