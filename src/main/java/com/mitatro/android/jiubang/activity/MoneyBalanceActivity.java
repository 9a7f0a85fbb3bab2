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
import lib.kit.core.ui.mvp.base.BasePresenter;
import app.util.ToastUtils;
import lib.kit.core.ui.view.dialog.LoadingDialog;

import f.p.a.b.e.h_2;
import f.p.a.b.j.d_2;

import i.a.a.c_2;
import i.a.a.l;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists balance records with pull-to-refresh and load-more, 15 per page. page starts at 1.
 */
public class MoneyBalanceActivity extends BaseActivity implements d_2, BalanceView {
  @BindView
  public LoadMoreListView listView;
  @BindView
  public View layout_empty;
  @BindView
  public SmartRefreshLayout refreshLayout;
  @BindView
  public TextView balance_tv;

  public BalanceAdapter adapter;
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
    // A ColorStateList with one empty state set matches every state, so the spinner always uses
    // colorPrimaryDark.
    listView.getLoadingProgress().setIndeterminateTintList(
        new ColorStateList(new int[][]{new int[0]},
            new int[]{getResources().getColor(R.color.colorPrimaryDark)}));

    adapter = new BalanceAdapter(this);
    listView.setAdapter(adapter);
    // The adapter shares this list, so its contents must be changed in place and then notified.
    // Assigning a new list to balanceList would leave the adapter showing the old one.
    adapter.dataList = balanceList;

    balance_tv.setText(App.userInfo.getEarnMoney());
  }

  @Override
  public void initListener() {
    refreshLayout.n(this);
  }

  @Override
  public void initData() {
    ((BalancePresenter) presenter).loadRecords(15, page);
  }

  @l(threadMode = ThreadMode.MAIN)
  public void onMsg(EventMsg msg) {
    // Refreshes the balance text after the user-info update that onSuccess requests.
    if (msg.msg == "USER_UPDATE_OK") {
      balance_tv.setText(App.userInfo.getEarnMoney());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  public int page = 1;

  @Override
  public void j(h_2 refresh) {
    // A refresh restarts from page 1.
    page = 1;
    ((BalancePresenter) presenter).loadRecords(15, 1);
  }

  @Override
  public void o0(h_2 load) {
    // page is advanced before the request, so after the first page the next load asks for page 2.
    page++;
    ((BalancePresenter) presenter).loadRecords(15, page);
  }

  @Override
  public void showIncome(List<BalanceDetailed> data) {
    // showIncome replaces the whole list, while showExpenses below appends to it.
    balanceList.clear();
    balanceList.addAll(data);
    refreshLayout.e();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showExpenses(List<BalanceDetailed> data) {
    balanceList.addAll(data);
    refreshLayout.d();
    adapter.notifyDataSetChanged();
  }

  /**
   * After a transfer, a user update is requested, and the new balance comes back through onMsg.
   */
  @Override
  public void onSuccess() {
    ((LoadingDialog) loadingDialog).cancel();
    // 请求更新用户信息
    c_2.b().f(new EventMsg("REQUEST_USER_UPDATE", null));
    ToastUtils.toastSuccess("已转入赏金余额");
  }

  @Override
  public void onError2(int errCode, String msg) {
    ((LoadingDialog) loadingDialog).cancel();
    ToastUtils.toastError("出错了哦~~");
  }

  @Override
  public void showPayLoading() {
    ((LoadingDialog) loadingDialog).show();
  }
}
