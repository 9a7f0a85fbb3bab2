/*
 * Lets the user choose a paid refresh package from a fixed grid and shows how many paid refreshes
 * remain. initView builds eight packages and hands them to a four-column grid, and tapping a cell
 * calls selectPackage, which stores the position in the adapter. The buy button, wired in the
 * binding class, sends the selected package's money through FlushPresenter, with showLoading
 * before it and showFlushResult or onError2 after it. On success it posts REQUEST_USER_UPDATE, and
 * a USER_UPDATE_OK message then makes afterInit redraw the count from App.userInfo.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.adapters.RefreshPackageAdapter;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.base.BaseDialog;
import app.util2.AppUtils;

import butterknife.BindView;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.RefreshPackage;

import f.i.a.a.l.flush.FlushPresenter;
import f.i.a.a.l.flush.FlushView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RefreshPackageActivity extends BaseActivity
        implements BaseRecyclerAdapter.OnItemClickListener, FlushView {

  @BindView(R.id.num_tv) public TextView         num_tv;
  @BindView(R.id.recyclerView) public RecyclerView     recyclerView;
  public List<RefreshPackage> packages = new ArrayList<>();
  public RefreshPackageAdapter        packageAdapter;
  public BaseDialog    loadingDialog4;

  @Override
  public BasePresenter createPresenter() {
    return new FlushPresenter(this);
  }

  @Override
  public void initView() {
    // Four columns, so the eight packages fill two rows.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(packageAdapter = new RefreshPackageAdapter(this));

    // Clearing first keeps a repeated initView from doubling the entries.
    packages.clear();
    // The second argument is the BigDecimal that getMoney later returns and the buy click sends as
    // the price.
    packages.add(new RefreshPackage(10, new BigDecimal("5")));
    packages.add(new RefreshPackage(25, new BigDecimal("10")));
    packages.add(new RefreshPackage(68, new BigDecimal("25")));
    packages.add(new RefreshPackage(148, new BigDecimal("50")));
    packages.add(new RefreshPackage(318, new BigDecimal("100")));
    packages.add(new RefreshPackage(688, new BigDecimal("200")));
    packages.add(new RefreshPackage(1088, new BigDecimal("300")));
    packages.add(new RefreshPackage(1888, new BigDecimal("500")));
    // The adapter shares this list, and the buy click indexes into the same list with
    // selectedPosition.
    packageAdapter.data = packages;
    // Created here because showLoading, showFlushResult and onError2 all cast and use it.
    loadingDialog4 = new LoadingDialog(this);
  }

  @Override
  public void initListener() {
    // Item clicks and child clicks in the grid are routed back to this activity.
    packageAdapter.listener = this;
  }

  @Override
  public void initData() {

  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMsg(EventMsg msg) {
    // Only USER_UPDATE_OK triggers a redraw; every other message is ignored.
    if ("USER_UPDATE_OK".equals(msg.msg)) {
      afterInit();
    }
  }

  @Override
  public void showFlushResult() {
    // The event requests fresh user data; the count on screen changes only once USER_UPDATE_OK
    // reaches onEventMsg.
    EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
    ((LoadingDialog) loadingDialog4).cancel();
    ToastUtils.showToast("购买成功！");
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_refresh_package;
  }

  @Override
  public void afterInit() {
    // The count comes from the shared App.userInfo, so it is only as current as that object.
    num_tv.setText(App.userInfo.getPayFlushCount() + "次");
  }

  @Override
  public void onItemChildClick(View view, String childTag, int position, Object object) {
    RefreshPackage aPackage = (RefreshPackage) object;
    onPackageClicked();
  }

  public void onPackageClicked() {
  }

  @Override
  public void onItemClick(int position, Object object) {
    RefreshPackage aPackage = (RefreshPackage) object;
    selectPackage(position);
  }

  @Override
  public void showLoading() {
    ((LoadingDialog) loadingDialog4).show();
  }

  @Override
  public void onError2(int code, String message) {
    ((LoadingDialog) loadingDialog4).cancel();

    // Code 1110 is treated as insufficient balance: the user sees a toast and the recharge screen
    // is opened; any other code shows the server message.
    if (code == 1110) {
      ToastUtils.showToast("余额不足，请充值！");
      AppUtils.openRecharge(this, 2, null, true);
    } else {
      ToastUtils.showToast("失败：" + message);
    }
  }

  /**
   * 切换选中的刷新套餐
   */
  public void selectPackage(int position) {
    // Only the adapter's selectedPosition changes; the buy click reads it to pick the price, and
    // notifyDataSetChanged redraws every cell.
    packageAdapter.selectedPosition = position;
    packageAdapter.notifyDataSetChanged();
  }
}
