/*
 * Wires the home screen's views to a HomeFragment: the constructor finds each required view under
 * the inflated source view, stores it in the fragment's field, and attaches debounced click
 * listeners, while unbind undoes all of that. Clicks do one of three things: forward to the
 * fragment's onClickSelect, open another activity from target.context, or post a message on the
 * default EventBus. Each clickable view is also held in a field here so unbind can later detach
 * its listener. The constructor runs once per inflated view and unbind once after it; a second
 * unbind throws because target is already null.
 */
package com.mitatro.android.jiubang.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.EverydayMoneyActivity;
import com.mitatro.android.jiubang.activity.EverydayWelfareActivity;
import com.mitatro.android.jiubang.activity.MsgNoticeActivity;
import com.mitatro.android.jiubang.activity.NewcomerWelfareActivity;
import com.mitatro.android.jiubang.activity.PromotionRewardActivity;
import com.mitatro.android.jiubang.activity.UserRewardActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.view.LowListView;
import com.youth.banner.Banner;

import app.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the bindings as
   * released.
   */
  public HomeFragment target;

  /**
   * This and the other View fields below hold the clickable views only so unbind can remove their
   * listeners; the fragment's own fields are cleared separately.
   */
  public View viewRecommendLl;

  public View viewRapidlyCheckLl;

  public View viewMsg;

  public View viewNewUserTask;

  public View viewNewcomer;

  public View viewEverydayMoney;

  public View viewForwardTv;

  public View viewDailySign;

  public View viewPromotionReward;

  /**
   * Each findRequired call throws if the id is missing from source and uses the quoted description
   * to name the field or method, so a layout lacking any one of these ids fails here rather than
   * at first use.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.textSwitcher, "field 'textSwitcher'", TextSwitcher.class);
    target.lowListView = Utils.findRequiredViewAsType(source, R.id.lowListView, "field 'lowListView'", LowListView.class);
    target.recommendIv = Utils.findRequiredViewAsType(source, R.id.recommend_iv, "field 'recommendIv'", ImageView.class);
    target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommendTv'", TextView.class);
    // The layout is both a field and a click target, so it is looked up once and then cast, and
    // castView fails if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.recommend_ll, "field 'recommendLl' and method 'onClickSelect'");
    target.recommendLl = Utils.castView(view, R.id.recommend_ll, "field 'recommendLl'", LinearLayout.class);
    viewRecommendLl = view;
    // The debouncing listener drops clicks on any debounced view until its re-enable post has run,
    // so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This layout and rapidly_check_ll both call the same onClickSelect and pass the clicked
        // view cast to LinearLayout, so one handler receives either layout.
        target.onClickSelect(Utils.castParam(p0, "doClick", 0, "onClickSelect", 0, LinearLayout.class));
      }
    });
    target.rapidlyCheckIv = Utils.findRequiredViewAsType(source, R.id.rapidly_check_iv, "field 'rapidlyCheckIv'", ImageView.class);
    target.rapidlyCheckTv = Utils.findRequiredViewAsType(source, R.id.rapidly_check_tv, "field 'rapidlyCheckTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rapidly_check_ll, "field 'rapidlyCheckLl' and method 'onClickSelect'");
    target.rapidlyCheckLl = Utils.castView(view, R.id.rapidly_check_ll, "field 'rapidlyCheckLl'", LinearLayout.class);
    viewRapidlyCheckLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelect(Utils.castParam(p0, "doClick", 0, "onClickSelect", 0, LinearLayout.class));
      }
    });
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msgView, "field 'msgView' and method 'msgView'");
    target.msgView = Utils.castView(view, R.id.msgView, "field 'msgView'", FrameLayout.class);
    viewMsg = view;
    // target.context is read when the click happens, not at binding time, so the listener uses
    // whatever context the fragment holds at that moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, MsgNoticeActivity.class);
      }
    });
    // These two are kept as plain View, so no type cast or check is done.
    target.recommendLine = Utils.findRequiredView(source, R.id.recommend_line, "field 'recommendLine'");
    target.rapidlyCheckLine = Utils.findRequiredView(source, R.id.rapidly_check_line, "field 'rapidlyCheckLine'");
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", Banner.class);
    target.newcomer_iv = Utils.findRequiredViewAsType(source, R.id.newcomer_iv, "field 'newcomer_iv'", ImageView.class);
    target.tag_iv = Utils.findRequiredViewAsType(source, R.id.tag_iv, "field 'tag_iv'", ImageView.class);
    // From here on the clickable views have no field in the fragment; the only reference is the
    // one kept here for unbind.
    view = Utils.findRequiredView(source, R.id.new_user_task, "method 'new_user_task'");
    viewNewUserTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, UserRewardActivity.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.newcomer, "method 'newcomer'");
    viewNewcomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the ActivityUtils calls, this handler and everyday_money launch through the
        // fragment's own startActivity with an explicit Intent.
        target.startActivity(new Intent(target.context, NewcomerWelfareActivity.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.everyday_money, "method 'everyday_money'");
    viewEverydayMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivity(new Intent(target.context, EverydayMoneyActivity.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_tv, "method 'forward_tv'");
    viewForwardTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 通知主界面切换 Fragment
        EventBus.getDefault().post(new EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 1));
      }
    });
    view = Utils.findRequiredView(source, R.id.dailySign, "method 'dailySign'");
    viewDailySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, EverydayWelfareActivity.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotionReward, "method 'promotionReward'");
    viewPromotionReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ActivityUtils.startActivity(target.context, PromotionRewardActivity.class);
      }
    });
  }

  /**
   * Releases everything the constructor set up; it copies target into a local and nulls the field
   * first, so a repeated call fails on the check instead of touching the views again.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views from a layout that is being
    // discarded.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.textSwitcher = null;
    target.lowListView = null;
    target.recommendIv = null;
    target.recommendTv = null;
    target.recommendLl = null;
    target.rapidlyCheckIv = null;
    target.rapidlyCheckTv = null;
    target.rapidlyCheckLl = null;
    target.unreadTv = null;
    target.msgView = null;
    target.recommendLine = null;
    target.rapidlyCheckLine = null;
    target.home_banner = null;
    target.newcomer_iv = null;
    target.tag_iv = null;

    // Listeners are removed because each anonymous listener captures target; without this a view
    // could still reach the fragment and fire after unbinding.
    viewRecommendLl.setOnClickListener(null);
    viewRecommendLl = null;
    viewRapidlyCheckLl.setOnClickListener(null);
    viewRapidlyCheckLl = null;
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewNewUserTask.setOnClickListener(null);
    viewNewUserTask = null;
    viewNewcomer.setOnClickListener(null);
    viewNewcomer = null;
    viewEverydayMoney.setOnClickListener(null);
    viewEverydayMoney = null;
    viewForwardTv.setOnClickListener(null);
    viewForwardTv = null;
    viewDailySign.setOnClickListener(null);
    viewDailySign = null;
    viewPromotionReward.setOnClickListener(null);
    viewPromotionReward = null;
  }
}
