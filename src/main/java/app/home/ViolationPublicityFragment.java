/*
 * Paged list of violation notices built on BaseListFragment. requestData asks the
 * ViolationPresenter model for the page, and ViolationListCallback reports back through
 * showViolations. showViolations clears dataList on refresh and appends otherwise, then redraws.
 * findViews adds a top padding to the content layout once the base setup has run.
 */
package app.home;

import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.adapter.ViolationPublicityAdapter;
import com.mitatro.android.jiubang.entity.Violation;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import app.violation.list.ViolationListCallback;
import app.violation.list.ViolationPresenter;
import app.violation.list.ViolationView;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;

import app.ui.dialog.LoadingDialog;

import java.util.List;

public class ViolationPublicityFragment extends BaseListFragment implements ViolationView {

    @Override
    public CharSequence getTipsText() {
        return "";
    }


    @Override
    public void findViews() {
        super.findViews();
        // The top padding is 15 times the value from AppUtils.getDefaultSize(); setPadding also resets left, right
        // and bottom to 0.
        content_layout.setPadding(0, AppUtils.getDefaultSize()*15,0,0);
    }

    @Override
    public void onItemChildClick(View view, String childName, int position, Object item) {

    }

    @Override
    public void requestData(int pageSize, int pageNumber) {
        // The cast relies on presenter being the ViolationPresenter that createPresenter returns.
        ViolationPresenter violationPresenter = (ViolationPresenter) presenter;
        AppUtils.subscribeResult(violationPresenter.model.getViolations(pageSize, pageNumber), new ViolationListCallback(violationPresenter, pageNumber));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ViolationPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new ViolationPublicityAdapter(getContext());
    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    @Override
    public void showViolations(List<Violation> violations,boolean  refresh) {
        ((LoadingDialog) loadingDialog).cancel();
        // Both spinners stop because the same method ends either a pull-to-refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // For example, with 30 rows shown and a page of 10 arriving, refresh false yields 40 rows
        // while true yields 10.
        if(refresh){
            dataList.clear();
        }
        // addAll throws on a null list, so violations must be non-null.
        dataList.addAll(violations);
        ((ViolationPublicityAdapter)adapter).notifyDataSetChanged();
    }

}
