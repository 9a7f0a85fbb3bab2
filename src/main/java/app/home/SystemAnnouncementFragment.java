/*
 * Paged list of system announcements built on BaseListFragment. requestData passes the page size
 * and number to the NoticePresenter model's getSystemNotices call and subscribes a
 * NoticeListCallback that carries the page number. Results come back through showNotices, which
 * either replaces or extends dataList and then redraws the adapter.
 */
package app.home;

import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.adapter.SystemAnnouncementAdapter;
import com.mitatro.android.jiubang.entity.SystemAnnouncement;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import app.notice.NoticeListCallback;
import app.notice.NoticePresenter;
import app.notice.NoticeView;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;

import app.ui.dialog.LoadingDialog;

import java.util.List;

public class SystemAnnouncementFragment extends BaseListFragment implements NoticeView {
    @Override
    public CharSequence getTipsText() {
        return null;
    }


    @Override
    public void requestData(int pageSize, int pageNumber) {
        // The cast relies on presenter being the NoticePresenter that createPresenter returns.
        NoticePresenter noticePresenter = (NoticePresenter) presenter;
        AppUtils.subscribeResult(noticePresenter.model.getSystemNotices(pageSize, pageNumber), new NoticeListCallback(noticePresenter, pageNumber));
    }

    @Override
    public BasePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new SystemAnnouncementAdapter(getContext());
    }

    @Override
    public void onItemChildClick(View view, String childName, int position, Object item) {

    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    @Override
    public void showNotices(List<SystemAnnouncement> notices, boolean refresh) {
        ((LoadingDialog) loadingDialog).cancel();
        // Both spinners are stopped because this one method ends a pull-to-refresh as well as a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // With refresh true, the page replaces the list. With false, it is appended, so 20
        // existing rows plus a page of 20 give 40.
        if(refresh){
            dataList.clear();
        }
        dataList.addAll(notices);
        ((SystemAnnouncementAdapter)adapter).notifyDataSetChanged();
    }
}
