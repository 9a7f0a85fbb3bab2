/*
 * Shows a paged list of audit results (CheckResult) for one task and status, built on
 * BaseListFragment's refresh and load-more handling. requestData asks CheckPresenter's model for
 * one page and hands the reply to a CheckCallback tagged with that page. showCheckHistory replaces
 * dataList and ends a refresh, and showCheckResults appends to it and ends a load-more. Tapping a
 * row opens TaskCheckActivity on the whole list.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.TaskCheckActivity;
import com.mitatro.android.jiubang.entity.CheckResult;
import com.mitatro.android.jiubang.enums.TaskStatus;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import app.task.adapters.CheckAdapter;
import f.i.a.a.l.check.CheckCallback;
import f.i.a.a.l.check.CheckPresenter;
import f.i.a.a.l.check.CheckView;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.ui.dialog.LoadingDialog;

import java.util.List;

/**
 * 任务审核
 */
public class CheckListFragment extends BaseListFragment implements CheckView {
    /**
     * Both must be set before data is requested. A null taskId is sent as the text "null", and a
     * null status makes getTipsText throw.
     */
    public Integer taskId;
    public Integer status;
    @Override
    public BasePresenter createPresenter() {
        return new CheckPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CheckAdapter(getContext());
    }

    @Override
    public void requestData(int size, int page) {
        CheckPresenter checkPresenter = (CheckPresenter) presenter;
        // taskId is sent as a string, so 42 becomes "42"; status, size and page are passed
        // unchanged.
        AppUtils.subscribeResult(checkPresenter.model.getAuditList(this.taskId + "", status, size, page), new CheckCallback(checkPresenter, page));
    }


    @Override
    public void findViews() {
        super.findViews();
        tips_tv.setTextColor(getResources().getColor(R.color.red_3b));
    }

    @Override
    public void onItemClick(int position, Object data) {
        Intent intent = new Intent(getContext(), TaskCheckActivity.class);
        // Sends the full list plus the tapped index, so the next screen starts at that result
        // within the same data.
        intent.putExtra("dataSet", dataList);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(View view, String actionTag, int position, Object data) {

    }

    @Override
    public void showCheckResults(List<CheckResult> results) {
        smartRefreshLayout.finishLoadMore();
        dataList.addAll(results);
        ((CheckAdapter) adapter).notifyDataSetChanged();
    }

    @Override
    public CharSequence getTipsText() {
        // Only the status whose TaskStatus ordinal is 3 shows the auto-approval notice; every
        // other status gets a single space.
        if (TaskStatus.fromCode(status.intValue()).ordinal() != 3) {
            return " ";
        }
        return "注意:未在要求时间内审核，系统将自动审核通过";
    }

    @Override
    public void showCheckHistory(List<CheckResult> list) {
        ((LoadingDialog) loadingDialog).cancel();
        // Ends a refresh: cancels the loading dialog, then swaps the whole list for the new
        // results.
        smartRefreshLayout.finishRefresh();
        dataList.clear();
        dataList.addAll(list);
        ((CheckAdapter) adapter).notifyDataSetChanged();
    }
}
