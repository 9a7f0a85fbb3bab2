/*
 * Shows a paged list of Report items from ReportPresenter's model, filtered by isPlaintiff, and
 * acts on the buttons in each row. requestData hands the model's prosecution-list call to
 * ReportListCallback; showReports appends a page, and showNewReports replaces the whole list.
 * Button actions that call the server first put up the loading dialog through showEmpty. onCancel
 * and onComplete then close it, show a toast, and fetch the current page again with a page size of
 * 15.
 */
package app.manager.report;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import app.dialog.TipsDialog;
import app.task.report.ReportCancelCallback;
import app.task.report.ReportCompleteCallback;
import app.task.report.ReportListCallback;
import app.task.report.ReportPresenter;
import app.task.report.ReportView;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.ReportContentActivity;
import com.mitatro.android.jiubang.adapter.TipOffAdapter;
import com.mitatro.android.jiubang.dialog.TipOffDialog;
import com.mitatro.android.jiubang.entity.Report;
import com.mitatro.android.jiubang.fragment.BaseListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

public class TipOffListFragment extends BaseListFragment implements ReportView {

    /**
     * Chooses both the query side and the row layout. It is copied into the adapter when
     * createAdapter runs, so it must be set before then, while requestData reads it again on every
     * call.
     */
    public boolean isPlaintiff;

    @Override
    public BasePresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new TipOffAdapter(getContext(),isPlaintiff);
    }

    @Override
    public void requestData(int pageSize, int page) {
        ReportPresenter reportPresenter = (ReportPresenter) presenter;
        // The inherited presenter is cast, so createPresenter must have built a ReportPresenter.
        // The callback receives that presenter and the requested page number.
        AppUtils.subscribeResult(reportPresenter.model.getProsecutionList(isPlaintiff,pageSize,page), new ReportListCallback(reportPresenter, page));
    }

    @Override
    public void onItemClick(int i, Object o) {

    }

    @Override
    public void onButtonClick(View view, String tag, int i, Object o) {
        // The cast happens before the tag is checked, so every row object must be a Report,
        // whatever the button.
        Report report = (Report) o;
        if (tag.equals("lookOver")){
            Intent intent = new Intent(getContext(), ReportContentActivity.class);
            // Report must be Serializable, or this cast fails at click time.
            intent.putExtra("report",  (Serializable) o);
            startActivity(intent);
        }
        else if (tag.equals("plea")){
            // The fragment's context must be an Activity for this cast.
            TipOffDialog tipOffDialog = new TipOffDialog((Activity) getContext(), report);
            tipOffDialog.show();
        }
        else if (tag.equals("通过任务")){
            ReportPresenter reportPresenter = (ReportPresenter) presenter;
            Integer id = report.getId();
            // Calling showEmpty on the view only puts up the loading dialog; onComplete is the
            // method that takes it down again.
            BaseView reportView = reportPresenter.view;
            if (reportView != null){
                ((ReportView) reportView).showEmpty();
            }
            AppUtils.subscribeResult(reportPresenter.model.auditAgain(id), new ReportCompleteCallback(reportPresenter));
        }
        else if (tag.equals("撤销举报")){
            TipsDialog tipsDialog = new TipsDialog(getContext());
            tipsDialog.titleTv.setText("提示");
            tipsDialog.contentTv.setText("是否要撤销举报？");
            tipsDialog.submitTv.setText("确定撤销");
            tipsDialog.cancelTv.setText("取消");
            tipsDialog.contentTv.setGravity(Gravity.CENTER);
            tipsDialog.listener = new TipsDialog.TipsListener() {
                @Override
                public void onAction(int i) {
                    // The dialog closes on any action value; only the confirm value goes on to
                    // make the request.
                    tipsDialog.cancel();
                    // 2: confirm button
                    if (i == 2){
                        ReportPresenter reportPresenter = (ReportPresenter) presenter;
                        Integer id = report.getId();
                        BaseView reportView = reportPresenter.view;
                        if (reportView != null){
                            ((ReportView) reportView).showEmpty();
                        }
                        AppUtils.subscribeResult(reportPresenter.model.closeProsecution(id), new ReportCancelCallback(reportPresenter));
                    }
                }
            };
            tipsDialog.show();
        }
        else if (tag.equals("联系举报人")){
            AppUtils.openChat(getContext(),report.getPlaintiff()+"",report.getPlaintiffName());
        }
    }

    @Override
    public void findViews() {
        super.findViews();
        // The cast assumes content_layout sits inside a SmartRefreshLayout. Each margin is 15
        // times AppUtils.getDefaultSize(), and the top margin is set only for the plaintiff list.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) content_layout.getLayoutParams();
        layoutParams.rightMargin = layoutParams.leftMargin = AppUtils.getDefaultSize() * 15;
        if (isPlaintiff){
            layoutParams.topMargin = AppUtils.getDefaultSize() * 15;
        }
        layoutParams.bottomMargin = AppUtils.getDefaultSize() * 15;
        tips_tv.setTextColor(getResources().getColor(R.color.red_00));
    }

    @Override
    public CharSequence getTipsText() {
        // Null means the plaintiff side shows no tip; the other side sees the 24-hour warning.
        return isPlaintiff ? null : "24小时不辩诉将判对方胜";
    }

    @Override
    public void showReports(List<Report> result) {
        smartRefreshLayout.finishLoadMore();
        // Adds to what is already shown, so this is the load-more path; showNewReports is the one
        // that clears the list first.
        dataList.addAll(result);
        ((TipOffAdapter)adapter).notifyDataSetChanged();
    }

    @Override
    public void showNewReports(List<Report> result) {
        smartRefreshLayout.finishRefresh();
        ((LoadingDialog)loadingDialog).cancel();
        dataList.clear();
        dataList.addAll(result);
        ((TipOffAdapter)adapter).notifyDataSetChanged();
    }

    /**
     * Shows the loading dialog rather than an empty state, which the button actions rely on before
     * each request.
     */
    @Override
    public void showEmpty() {
        ((LoadingDialog)loadingDialog).show();
    }

    @Override
    public void onCancel() {
        ((LoadingDialog)loadingDialog).cancel();
        ToastUtils.showToast("撤销成功！");
        // Reloads the current page with size 15 so the list reflects the change.
        requestData(15,page);
    }

    @Override
    public void onComplete() {
        ((LoadingDialog)loadingDialog).cancel();
        ToastUtils.showToast("已通过该举报相关任务");
        requestData(15,page);
    }
}
