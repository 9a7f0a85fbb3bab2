/*
 * Shows the current month's money-making reward summary and its reward stages for reward type 2.
 * initListeners opens the loading dialog and requests getRankAgentInfo. showResult converts the
 * object it receives into makeMoneyReward, fills the three summary cards, closes the dialog and
 * only then requests getStageInfo. showRewards reads makeMoneyReward, so it relies on that earlier
 * showResult call; failures close the dialog and show the message as a toast.
 */
package com.mitatro.android.jiubang.fragment.reward;

import android.widget.TextView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.google.gson.Gson;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.reward.MoneyMakeRewardAdapter;
import com.mitatro.android.jiubang.entity.reward.MakeMoneyReward;
import com.mitatro.android.jiubang.entity.reward.Reward;
import com.mitatro.android.jiubang.view.RewardView;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;

import f.i.a.a.l.reward.RewardListCallback;
import f.i.a.a.l.reward.RewardObjectCallback;
import f.i.a.a.l.reward.RewardPresenter;
import f.i.a.a.l.reward.RewardView2;
import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.base.BaseDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;

public class FragmentMoneyMakeReward extends BaseFragment implements RewardView2 {
  @BindView(R.id.bottom_tv)
  public TextView bottomTv;
  @BindView(R.id.reward1)
  public RewardView reward1;
  @BindView(R.id.reward2)
  public RewardView reward2;
  @BindView(R.id.reward3)
  public RewardView reward3;
  @BindView(R.id.receive_tv)
  public TextView receiveTv;
  @BindView(R.id.empty_tv)
  public TextView emptyTv;
  @BindView(R.id.emptyRecyclerView)
  public EmptyRecyclerView emptyRecyclerView;
  @BindView(R.id.activity_time_tv)
  public TextView activity_time_tv;
  public BaseDialog loadingDialog;
  public MoneyMakeRewardAdapter rewardAdapter;
  /**
   * Reward type sent with both requests; the promotion fragment uses 1.
   */
  public final Integer rewardType = 2;
  /**
   * Set in showResult and read by showRewards for each stage's current value.
   */
  public MakeMoneyReward makeMoneyReward;

  @Override
  public BasePresenter createPresenter() {
    return new RewardPresenter(this);
  }

  @Override
  public void findViews() {
    loadingDialog = new LoadingDialog(this);
    emptyRecyclerView.setEmptyView(emptyTv);
    emptyRecyclerView.setAdapter(rewardAdapter = new MoneyMakeRewardAdapter(context));
    // Calendar.MONTH is zero-based, hence + 1; the range runs from day 1 to
    // getActualMaximum(DATE), the current month's last day, 28 to 31.
    Calendar calendar = Calendar.getInstance();
    String time = "活动时间：" + calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + ".1" + "-"
        + calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "."
        + calendar.getActualMaximum(Calendar.DATE);
    activity_time_tv.setText(time);
  }

  @Override
  public void initListeners() {
    ((LoadingDialog) loadingDialog).show();
    RewardPresenter rewardPresenter = (RewardPresenter) presenter;
    AppUtils.subscribeResult(rewardPresenter.model.getRankAgentInfo(rewardType), new RewardObjectCallback(rewardPresenter));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_money_make_reward;
  }

  @Override
  public void initData() {
  }

  @Override
  public void showLoading() {
    ((LoadingDialog) loadingDialog).show();
  }

  /**
   * Only closes the dialog here; the promotion fragment also shows a toast.
   */
  @Override
  public void showEmpty() {
    ((LoadingDialog) loadingDialog).cancel();
  }

  @Override
  public void showRewards(List<Reward> list) {
    // Every stage gets the same current value, the recent reward truncated by intValue: 12.75
    // becomes 12.
    for (Reward reward : list) {
      reward.setCurr(makeMoneyReward.getRecentReward().intValue());
    }
    // The list replaces the adapter's data rather than being appended to it.
    rewardAdapter.data = list;
    rewardAdapter.notifyDataSetChanged();
  }

  @Override
  public void showResult(Object result) {
    // The result is written back to JSON and parsed again, so whatever structure it arrives in
    // becomes a MakeMoneyReward wherever its field names match.
    makeMoneyReward = new Gson().fromJson(new Gson().toJson(result), MakeMoneyReward.class);
    reward1.getBottomTv().setText(makeMoneyReward.getRecentTaskCount() + "单");
    // Shown to one decimal, rounded half up: 12 becomes "12.0" and 12.75 becomes "12.8".
    // The stage reward below comes in whole tenths.
    reward2.getBottomTv().setText("￥" + makeMoneyReward.getRecentReward().setScale(1, RoundingMode.HALF_UP));
    reward3.getBottomTv().setText(
        "￥" + new BigDecimal(makeMoneyReward.getRecentStageReward()).setScale(1));
    ((LoadingDialog) loadingDialog).cancel();
    RewardPresenter rewardPresenter = (RewardPresenter) presenter;
    // The stage request starts only after makeMoneyReward is set, which showRewards needs.
    AppUtils.subscribeResult(rewardPresenter.model.getStageInfo(rewardType), new RewardListCallback(rewardPresenter));
  }

  /**
   * Closes the dialog and toasts msg; code is not used and nothing is retried.
   */
  @Override
  public void onError2(int code, String msg) {
    ((LoadingDialog) loadingDialog).cancel();
    ToastUtils.showToast(msg);
  }
}
