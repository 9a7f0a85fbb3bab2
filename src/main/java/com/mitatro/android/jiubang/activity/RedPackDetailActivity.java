/*
 * Shows one red packet's details and the history of who claimed it. initView reads the
 * RedPackDetails extra and sets up the recycler with an empty view. initData shows the loading
 * dialog by calling onComplete through the presenter's view, then subscribes to the pull history
 * for the packet's task id, with a RedPackCallback built around the presenter. onSuccess puts the
 * returned list into the adapter and closes the dialog, while onError2 closes it and shows the
 * message as a toast. afterInit fills the header with avatar, nickname, amount and claimed count.
 */
package com.mitatro.android.jiubang.activity;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import app.redpack.RedPackCallback;
import app.redpack.RedPackPresenter;
import app.ui.mvp.ApiCallback;
import app.net.base.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.SpanUtils;
import app.ui.dialog.LoadingDialog;
import app.util2.AppUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.RedPackDetailAdapter;
import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;

import java.math.BigDecimal;
import java.util.List;

public class RedPackDetailActivity extends BaseActivity implements ApiCallback {

    @BindView(R.id.head_iv) public CircleImageView headIv;
    @BindView(R.id.phone_tv) public TextView        phoneTv;
    @BindView(R.id.money_tv) public TextView        moneyTv;
    @BindView(R.id.empty_tv) public TextView        emptyTv;
    @BindView(R.id.received_tv) public TextView        received_tv;
    @BindView(R.id.emptyRecyclerView) public EmptyRecyclerView emptyRecyclerView;

    public RedPackDetails        details;
    public RedPackDetailAdapter  adapter;

    @Override public BasePresenter createPresenter() {
        return new RedPackPresenter(this);
    }

    @Override public void initView() {
        // The key "redPackDetails" must match the one the starting activity uses when it puts the
        // extra.
        details = (RedPackDetails) getIntent().getSerializableExtra("redPackDetails");
        LogUtils.debug(LogUtils.TAG, details);
        // emptyTv is shown in place of the rows while the adapter has no data.
        emptyRecyclerView.setEmptyView(emptyTv);
        emptyRecyclerView.setAdapter(adapter = new RedPackDetailAdapter(this));
    }

    @Override
    public void initData() {
        RedPackPresenter presenter = (RedPackPresenter) this.presenter;
        Integer taskId = details.getTaskId();
        BaseView view = presenter.view;
        // The dialog is shown only when the presenter still has a view attached.
        if (view != null) {
            ((ApiCallback) view).onComplete();
        }
        // Requests the claim history for this packet's task id; the callback wraps the presenter,
        // whose view is this activity.
        AppUtils.subscribeResult(presenter.model.getPullHistory(taskId), new RedPackCallback(presenter));
    }

    @Override
    public void onSuccess(Object result) {
        // Raw cast: the result must be a List of the type the adapter expects.
        List list = (List) result;
        // The adapter now holds this list object itself, not a copy.
        adapter.data = list;
        adapter.notifyDataSetChanged();
        ((LoadingDialog) loadingDialog).cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_pack_detail;
    }

    @Override
    public void afterInit() {
        if (details != null) {
            Glide.with(this).load(details.getAvatar()).into(headIv);
            phoneTv.setText(details.getNickName());

            BigDecimal totalMoney = details.getTotalMoney();
            // setScale(2) pads the amount to two decimals; for example 12.5 becomes "12.50" and
            // the label reads "12.50元".
            String amount = totalMoney.setScale(2).toString();
            String money = amount + "元";
            // Only the trailing 元 is shrunk to 0.3 of its size; for "12.50元" the span runs from
            // index 5 to 6.
            SpannableStringBuilder sb = SpanUtils.setRelativeSize(money, amount.length(),
                    amount.length() + "元".length(), 0.3F);
            moneyTv.setText(sb);

            int maxStock = details.getMaxStock();
            int freeStock = details.getFreeStock();
            // Claimed count is maxStock minus freeStock; for example, max 10 and free 3 give
            // "已领取7/10个".
            int received = maxStock - freeStock;
            String binder = new StringBuilder("已领取").append(received).append("/").append(maxStock).append("个").toString();
            received_tv.setText(binder);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * initData calls this before sending the request, so here it opens the loading dialog.
     */
    @Override
    public void onComplete() {
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void onError2(int code, String message) {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast(message);
    }

}
