/*
 * Lists balance records with pull-to-refresh and paging through BalancePresenter, and shows the
 * earned-money amount from App.userInfo. page holds the last requested page: refresh resets it to
 * 1, and load-more increments it. showIncome replaces the list and ends the refresh animation,
 * while showExpenses appends and ends load-more. The transfer callbacks drive the loading dialog
 * and post REQUEST_USER_UPDATE, and a later USER_UPDATE_OK event makes onMsg redraw the balance.
 */
package com.mitatro.android.jiubang.activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.BalanceDetailed;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.sysaro.android.zxlib.view.LoadMoreListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.task.adapters.BalanceAdapter;
import app.ui.balance.BalancePresenter;
import app.ui.balance.BalanceView;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MoneyBalanceActivity extends BaseActivity implements OnRefreshLoadMoreListener, BalanceView {
  @BindView(R.id.listView)
  public LoadMoreListView listView;
  @BindView(R.id.layout_empty)
  public View layout_empty;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.balance_tv)
  public TextView balance_tv;

  public BalanceAdapter adapter;
  /**
   * The adapter holds this same list instance, so it must be mutated in place, never replaced.
   */
  public List<BalanceDetailed> balanceList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_money_balance;
  }

  @Override
  public BasePresenter createPresenter() {
    return new BalancePresenter(this);
  }

  @Override
  public void initView() {
    listView.setEmptyView(layout_empty);
    listView.setDividerHeight(0);
    // A ColorStateList with one empty state set matches every state, so the spinner gets this tint
    // in all states.
    listView.getLoadingProgress().setIndeterminateTintList(
        new ColorStateList(new int[][]{new int[0]},
            new int[]{getResources().getColor(R.color.colorPrimaryDark)}));

    adapter = new BalanceAdapter(this);
    listView.setAdapter(adapter);
    // From here on, changes to balanceList are what the adapter shows, though each change still
    // needs notifyDataSetChanged.
    adapter.data = balanceList;

    balance_tv.setText(App.userInfo.getEarnMoney());
  }

  @Override
  public void initListener() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void initData() {
    ((BalancePresenter) presenter).loadRecords(15, page);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMsg(EventMsg msg) {
    if ("USER_UPDATE_OK".equals(msg.msg)) {
      balance_tv.setText(App.userInfo.getEarnMoney());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Pages are numbered from 1, with 15 records requested per page.
   */
  public int page = 1;

  @Override
  public void onRefresh(RefreshLayout refresh) {
    page = 1;
    ((BalancePresenter) presenter).loadRecords(15, 1);
  }

  @Override
  public void onLoadMore(RefreshLayout load) {
    // Incremented before the request, so the first load-more after the initial load asks for page
    // 2.
    page++;
    ((BalancePresenter) presenter).loadRecords(15, page);
  }

  @Override
  public void showIncome(List<BalanceDetailed> data) {
    // Clearing and refilling the shared list replaces its contents without breaking the adapter's
    // reference.
    balanceList.clear();
    balanceList.addAll(data);
    refreshLayout.finishRefresh();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showExpenses(List<BalanceDetailed> data) {
    balanceList.addAll(data);
    refreshLayout.finishLoadMore();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onSuccess() {
    ((LoadingDialog) loadingDialog).cancel();
    // 请求更新用户信息
    EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
    ToastUtils.showToast("已转入赏金余额");
  }

  @Override
  public void onError2(int errCode, String msg) {
    ((LoadingDialog) loadingDialog).cancel();
    ToastUtils.showToast("出错了哦~~");
  }

  @Override
  public void showPayLoading() {
    ((LoadingDialog) loadingDialog).show();
  }
}
