/*
 * Shows the current month's promotion reward summary, built from an invite count and friend
 * rewards, and its reward stages for reward type 1. findViews sets up the dialog, adapter, month
 * range and ladder title, and initListeners opens the dialog and requests getRankAgentInfo.
 * showResult turns the object it receives into promotionReward, fills the three summary cards,
 * closes the dialog and then requests getStageInfo; showRewards marks each stage with the recent
 * friend reward. Because showRewards dereferences promotionReward, it relies on showResult having
 * run first. Unlike the money-making fragment, showEmpty here also shows a toast after closing the
 * dialog.
 */
package com.mitatro.android.jiubang.fragment.reward;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.google.gson.Gson;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.reward.PromotionRewardAdapter;
import com.mitatro.android.jiubang.entity.reward.PromotionReward;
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
import app.util.SpanUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.base.BaseDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;

public class FragmentPromotionReward extends BaseFragment implements RewardView2 {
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
  @BindView(R.id.ladder_title_tv)
  public TextView ladder_title_tv;
  public BaseDialog loadingDialog;
  public PromotionRewardAdapter rewardAdapter;
  /**
   * Reward type sent with both requests.
   */
  public final Integer rewardType = 1;
  /**
   * Set by showResult; showRewards reads its recent friend reward.
   */
  public PromotionReward promotionReward;

  @Override
  public BasePresenter createPresenter() {
    return new RewardPresenter(this);
  }

  @Override
  public void findViews() {
    loadingDialog = new LoadingDialog(this);
    emptyRecyclerView.setEmptyView(emptyTv);
    emptyRecyclerView.setAdapter(rewardAdapter = new PromotionRewardAdapter(context));
    // MONTH is zero-based, hence + 1; the range ends at the month's last day from
    // getActualMaximum(DATE).
    Calendar calendar = Calendar.getInstance();
    String time = "活动时间：" + calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + ".1" + "-"
        + calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "."
        + calendar.getActualMaximum(Calendar.DATE);
    activity_time_tv.setText(time);
    // Characters 0 to 3 of the title are passed to SpanUtils with a 1.35 size factor.
    SpannableStringBuilder spannableStringBuilder = SpanUtils.setRelativeSize("一二级好友完成任务总金额阶梯奖励", 0, 3, 1.35f);
    ladder_title_tv.setText(spannableStringBuilder);
  }

  @Override
  public void initListeners() {
    ((LoadingDialog) loadingDialog).show();
    RewardPresenter rewardPresenter = (RewardPresenter) presenter;
    AppUtils.subscribeResult(rewardPresenter.model.getRankAgentInfo(rewardType), new RewardObjectCallback(rewardPresenter));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_reward_promotion;
  }

  @Override
  public void initData() {
  }

  @Override
  public void showLoading() {
    ((LoadingDialog) loadingDialog).show();
  }

  @Override
  public void showEmpty() {
    ((LoadingDialog) loadingDialog).cancel();
    // Shows a fixed success toast as well as closing the dialog.
    ToastUtils.showToast("奖励领取成功，请注意查收~~");
  }

  @Override
  public void showRewards(List<Reward> list) {
    for (Reward reward : list) {
      // Each stage gets the recent friend reward truncated by intValue: 0.05 gives 0 and 12.75
      // gives 12.
      reward.setCurr(promotionReward.getRecentFriendReward().intValue());
    }
    rewardAdapter.data = list;
    rewardAdapter.notifyDataSetChanged();
  }

  @Override
  public void showResult(Object result) {
    // Round-trips through JSON so the received object becomes a PromotionReward wherever field
    // names match.
    promotionReward = new Gson().fromJson(new Gson().toJson(result), PromotionReward.class);
    reward1.getBottomTv().setText(promotionReward.getMyIntiteCount() + "人");
    // Shown to one decimal, rounded half up: 0.05 becomes "0.1".
    // The stage reward below comes in whole tenths.
    reward2.getBottomTv().setText("￥" + promotionReward.getRecentFriendReward().setScale(1, RoundingMode.HALF_UP));
    reward3.getBottomTv().setText(
        "￥" + new BigDecimal(promotionReward.getRecentStageReward()).setScale(1));
    ((LoadingDialog) loadingDialog).cancel();
    RewardPresenter rewardPresenter = (RewardPresenter) presenter;
    // Requested only after promotionReward is set, which showRewards needs.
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
