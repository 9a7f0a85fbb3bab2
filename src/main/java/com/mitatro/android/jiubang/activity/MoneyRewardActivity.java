/*
 * Pages through reward records with pull-to-refresh using BalanceDetailPresenter, and shows the
 * pay-money amount from App.userInfo. Loading starts in afterInit rather than initData, and
 * afterInit runs again on USER_UPDATE_OK, so that event reloads both the amount and page 1.
 * showMoreBalanceDetails replaces the list and ends refresh, while showBalanceDetails appends and
 * ends load-more.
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
import app.balance.detail.BalanceDetailPresenter;
import app.balance.detail.BalanceDetailView;
import app.net.base.BasePresenter;
import app.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MoneyRewardActivity extends BaseActivity implements OnRefreshLoadMoreListener, BalanceDetailView {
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
   * The adapter holds this same list instance, so it is only ever mutated in place.
   */
  public List<BalanceDetailed> rewardList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_money_reward;
  }

  @Override
  public BasePresenter createPresenter() {
    return new BalanceDetailPresenter(this);
  }

  @Override
  public void initView() {
    listView.setEmptyView(layout_empty);
    listView.setDividerHeight(0);
    listView.getLoadingProgress().setIndeterminateTintList(
        new ColorStateList(new int[][]{new int[0]},
            new int[]{getResources().getColor(R.color.colorPrimaryDark)}));

    adapter = new BalanceAdapter(this);
    listView.setAdapter(adapter);
    adapter.data = rewardList;
  }

  @Override
  public void afterInit() {
    balance_tv.setText(App.userInfo.getPayMoney());
    // Resetting page here makes a rerun from onMsg restart paging. For example, after page 3 has
    // loaded, the event sets page back to 1 and requests page 1.
    page = 1;
    ((BalanceDetailPresenter) presenter).loadBalanceDetails(15, 1);
  }

  @Override
  public void initListener() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void initData() {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMsg(EventMsg msg) {
    if ("USER_UPDATE_OK".equals(msg.msg)) {  //更新用户信息完成
      afterInit();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  public int page = 1;

  @Override
  public void onRefresh(RefreshLayout refresh) {
    page = 1;
    ((BalanceDetailPresenter) presenter).loadBalanceDetails(15, 1);
  }

  @Override
  public void onLoadMore(RefreshLayout load) {
    // Incremented before the request, so the first load-more asks for page 2.
    page++;
    ((BalanceDetailPresenter) presenter).loadBalanceDetails(15, page);
  }

  @Override
  public void showBalanceDetails(List<BalanceDetailed> list) {
    // Appends the new records and ends the load-more indicator.
    rewardList.addAll(list);
    refreshLayout.finishLoadMore();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showMoreBalanceDetails(List<BalanceDetailed> list) {
    // Replaces the contents of the shared list and ends the refresh indicator.
    rewardList.clear();
    rewardList.addAll(list);
    refreshLayout.finishRefresh();
    adapter.notifyDataSetChanged();
  }


  @Override
  public void onError2(int errCode, String msg) {
    // errCode and msg are not shown; every error gives the same toast.
    ToastUtils.showToast("出错了哦~~");
  }


}
