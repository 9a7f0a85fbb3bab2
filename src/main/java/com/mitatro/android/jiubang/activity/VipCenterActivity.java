/*
 * Shows the signed-in user's VIP level and expiry in a header and pages through four fixed VipInfo
 * plans in a ViewPager linked to a tab strip. A plan's price button opens a bottom sheet: balance
 * payment calls the GenericPresenter model's balanceToVip, and the other item opens recharge.
 * onSuccess posts "REQUEST_USER_UPDATE" on EventBus, and a later "USER_UPDATE_OK" event refreshes
 * the header. Both the header and the pages read App.userInfo directly.
 */
package com.mitatro.android.jiubang.activity;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.VipInfo;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import app.common.generic.GenericCallback;
import app.common.generic.GenericPresenter;
import app.common.generic.GenericView;
import app.ui.dialog.LoadingDialog;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.DateUtils;
import app.util.ToastUtils;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipCenterActivity extends BaseActivity implements GenericView {

  @BindView(R.id.tabLayout)
  public QMUITabSegment tabLayout;

  /**
   * List order is also page order and tab order; getCount and getPageTitle read this list, so it
   * is filled before the adapter is attached.
   */
  public List<VipInfo> vipList = new ArrayList<>();

  @BindView(R.id.viewpager)
  public ViewPager viewpager;
  @BindView(R.id.user_head_iv)
  public CircleImageView user_head_iv;
  @BindView(R.id.user_type_tv)
  public TextView user_type_tv;
  @BindView(R.id.expired_date_tv)
  public TextView expired_date_tv;

  @Override
  public BasePresenter createPresenter() {
    return new GenericPresenter(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_vip;
  }

  @Override
  public void initView() {
    // The list is cleared first so that a repeated initView does not add the four plans twice.
    vipList.clear();
    vipList.add(VipInfo.VIP_0);
    vipList.add(VipInfo.VIP_1);
    vipList.add(VipInfo.VIP_2);
    vipList.add(VipInfo.VIP_3);
    tabLayout.setDefaultNormalColor(getResources().getColor(R.color.gray_66));
    tabLayout.setDefaultSelectedColor(getResources().getColor(R.color.vip_color));
    viewpager.setAdapter(vipPagerAdapter);
    tabLayout.setupWithViewPager(viewpager);
  }

  @Override
  public void refreshUserInfo() {
    // Any exception, such as a null App.userInfo or a null end time, stops the update at that
    // point and leaves the remaining header views unchanged.
    try {
      Glide.with(this).load(App.userInfo.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(user_head_iv);
      // Levels 1, 2 and 3 get the monthly, quarterly and yearly member labels and level 0 gets the
      // ordinary-user label; any other level keeps the previous text.
      switch (App.userInfo.getVipLevel()) {
        case 1:
          user_type_tv.setText("月度会员");
          break;
        case 2:
          user_type_tv.setText("季度会员");
          break;
        case 3:
          user_type_tv.setText("年度会员");
          break;
        case 0:
          user_type_tv.setText("普通用户");
          break;
      }
      // Level 0 shows a permanent expiry; every other level formats getVipEndTime with the pattern
      // "yy年MM月dd日", which gives a two-digit year, month and day.
      expired_date_tv.setText(App.userInfo.getVipLevel() == 0 ? "到期时间：永久" :
                              "到期时间：" + DateUtils.format(App.userInfo.getVipEndTime().getTime(), "yy年MM月dd日"));
    } catch (Exception ignore) {

    }
  }

  /** The header shows the signed-in user's level from the start, not only after an update. */
  @Override
  public void afterInit() {
    refreshUserInfo();
  }

  @Override
  public void initListener() {

  }

  @Override
  public void initData() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onSuccess(Object data) {
    ((LoadingDialog) loadingDialog).cancel();
    // The header is not refreshed here; it changes only when a "USER_UPDATE_OK" event later
    // reaches eventMsg.
    EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
    ToastUtils.showToast("开通成功！");
  }

  @Override
  public void onRequestError(int errorCode, String msg) {
    ((LoadingDialog) loadingDialog).cancel();
    ToastUtils.showToast(msg);
  }

  /**
   * Delivered on the main thread, so refreshUserInfo can update views directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventMsg(EventMsg event) {
    if ("USER_UPDATE_OK".equals(event.msg)) {
      refreshUserInfo();
    }
  }

  @Override
  public void showLoading() {
    ((LoadingDialog) loadingDialog).show();
  }

  /**
   * Each page is a freshly inflated view that destroyItem throws away, so a page reflects
   * App.userInfo as it was when that page was instantiated.
   */
  public PagerAdapter vipPagerAdapter = new PagerAdapter() {

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      VipInfo vipInfo = vipList.get(position);
      View inflate = View.inflate(VipCenterActivity.this, R.layout.layout_vip, null);
      TextView name_tv = inflate.findViewById(R.id.name_tv);
      name_tv.setText(vipInfo.getName());
      TextView expireDate_tv = inflate.findViewById(R.id.expireDate_tv);
      // On the user's current plan, level 0 reads none and a paid level shows the formatted end
      // date. On other plans, level 0 reads none in brackets and paid plans read not activated.
      // For example, a level-2 user sees the end date on plan 2 and not activated on plans 1 and
      // 3.
      expireDate_tv.setText(App.userInfo.getVipLevel() == vipInfo.getLevel() ? (App.userInfo.getVipLevel() == 0 ? "到期时间：无" : "到期时间：" + DateUtils.format(App.userInfo.getVipEndTime().getTime(), "yy年MM月dd日")) : vipInfo
              .getLevel() == 0 ? "到期时间：(无)" : "未开通");
      TextView date_tv = inflate.findViewById(R.id.date_tv);
      // A time of -1 displays as permanent; any other value is a number of days, so 30 shows as
      // 30天.
      date_tv.setText(vipInfo.getTime() == -1 ? "永久" : vipInfo.getTime() + "天");
      TextView serverCost_tv = inflate.findViewById(R.id.serverCost_tv);
      // The server cost is formatted as a percentage in the China locale, so 0.05 displays as 5%.
      serverCost_tv.setText(NumberFormat.getPercentInstance(Locale.CHINA).format(vipInfo.getServerCost()));
      TextView top_tv = inflate.findViewById(R.id.top_tv);
      // A discount of 10 reads as no discount; any other value gets the 折 suffix, so 8 shows as
      // 8折.
      top_tv.setText(vipInfo.getTopDiscount() == 10 ? "无折扣" : vipInfo.getTopDiscount() + "折");
      TextView welfare3_tv = inflate.findViewById(R.id.welfare3_tv);
      String welfare3 = "";
      switch (vipInfo.getLevel()) {
        case 1:
          welfare3 = "3、赠送1小时推荐（限24小时内使用）";
          break;
        case 2:
          welfare3 = "3、赠送5小时推荐（限1个月内使用）";
          break;
        case 3:
          welfare3 = "3、每日赠送1小时推荐（限时赠送30天）";
          break;
        default:
          break;
      }
      welfare3_tv.setVisibility(View.INVISIBLE);
      welfare3_tv.setText(welfare3);
      TextView income_tv = inflate.findViewById(R.id.income_tv);
      // A zero handling fee reads as none; any other value is formatted as a percentage, as with
      // the server cost.
      income_tv.setText(vipInfo.getIncomeWithdrawHandlingFee() == 0 ? "无" : NumberFormat.getPercentInstance(Locale.CHINA).format(vipInfo.getIncomeWithdrawHandlingFee()));
      TextView num_tv = inflate.findViewById(R.id.num_tv);
      // A count of -1 reads as unlimited; any other count is shown as a number.
      num_tv.setText(vipInfo.getParallelTaskCount() == -1 ? "无限" : "" + vipInfo.getParallelTaskCount());
      TextView old_tv = inflate.findViewById(R.id.old_tv);
      // The old price is struck through to set it against the offer price shown in new_tv.
      old_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      old_tv.setText("原价" + vipInfo.getOldValue() + "元");
      TextView new_tv = inflate.findViewById(R.id.new_tv);
      new_tv.setText("限时优惠" + vipInfo.getNewValue() + "元");
      new_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(VipCenterActivity.this, false);
          builder.addItem(R.mipmap.vip_yue, "余额支付", "yue");
          builder.addItem(R.mipmap.vip_pay, "支付宝/微信支付", "pay");
          builder.setTitle("付款方式");
          builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
              // Position 0 pays from balance and position 1 opens recharge; any other position
              // returns before dismiss.
              switch (position) {
                case 0:
                  GenericPresenter genericPresenter = (GenericPresenter) presenter;
                  Integer level = vipInfo.getLevel();
                  BaseView baseView = genericPresenter.view;
                  // The presenter's view is this activity, so showLoading opens the dialog; if the
                  // view is null, no dialog appears but the payment request is still sent.
                  if (baseView != null) {
                    ((GenericView) baseView).showLoading();
                  }
                  // The request result is handled by a GenericCallback bound to the presenter.
                  AppUtils.subscribeResult(genericPresenter.model.balanceToVip(2, level), new GenericCallback(genericPresenter));
                  break;
                case 1:
                  // The plan's new price goes in as a string, so a price of 30 is passed as "30".
                  AppUtils.openRecharge(VipCenterActivity.this, 4, vipInfo.getNewValue() + "", true);
                  break;
                default:
                  // other items leave the sheet open
                  return;
              }
              // Both payment choices close the sheet once their action has started.
              dialog.dismiss();
            }
          });
          builder.build().show();
        }
      });
      // The free plan keeps its listener, but the button is disabled and relabelled and the old
      // price is hidden, so it cannot be bought.
      if (vipInfo.getLevel() == 0) {
        old_tv.setVisibility(View.INVISIBLE);
        new_tv.setEnabled(false);
        new_tv.setText("免费");
        new_tv.setTextColor(0xffcfcfcf);
      }
      // The inflated view is added to the container and returned as the page key, which
      // isViewFromObject compares by identity.
      container.addView(inflate);
      return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removes the same view that instantiateItem returned, because the page key is the view
      // itself.
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public int getCount() {
      return vipList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return vipList.get(position).getName();
    }
  };
}
