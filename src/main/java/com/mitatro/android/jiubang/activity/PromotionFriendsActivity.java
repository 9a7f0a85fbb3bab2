package com.mitatro.android.jiubang.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import common.rx.RxUtils;

import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.FriendMoney;

import app.ui.pager.TabPagerAdapter;
import app.ui.base.BaseFragment;
import app.ui.mvp.ApiCallback;
import app.core.base.common.mvp.contract.BasePresenter;
import app.net.base.JiubangApi;
import app.jiubang.main.module.mvp.friend.FriendMoneyObserver;
import app.friend.money.FriendMoneyPresenter;
import app.jiubang.main.module.ui.friends.FirstLevelFriendFragment;
import app.jiubang.main.module.ui.friends.SecondLevelFriendFragment;
import app.text.util.helper.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows first-level and second-level friend tabs plus today's and total earnings. The earnings
 * arrive through FriendMoneyPresenter and are reported back through ApiCallback.
 */
public class PromotionFriendsActivity extends BaseActivity implements ApiCallback {
    public List<BaseFragment> fragments = new ArrayList<>();

    @BindView
    public TabLayout tabLayout;
    @BindView
    public ViewPager viewpager;

    @BindView
    public TextView todayTv;
    @BindView
    public TextView pileTv;

    @Override
    public BasePresenter createPresenter() {
        return new FriendMoneyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_friends;
    }

    @Override
    public void initView() {
        // The add order sets the tab order: index 0 is first-level and index 1 is second-level.
        // The setText calls below need exactly these two tabs, because getTabAt returns null for a
        // missing index.
        fragments.add(new FirstLevelFriendFragment());
        fragments.add(new SecondLevelFriendFragment());
        viewpager.setAdapter((new TabPagerAdapter(getSupportFragmentManager(), fragments)));
        tabLayout.setupWithViewPager(viewpager);
        // setupWithViewPager builds the tabs from the adapter, so the titles are set after it and
        // not before.
        tabLayout.getTabAt(0).setText(fragments.get(0).getTitle());
        tabLayout.getTabAt(1).setText(fragments.get(1).getTitle());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // This cast holds only because createPresenter returns a FriendMoneyPresenter.
        FriendMoneyPresenter friendMoneyPresenter = (FriendMoneyPresenter) this.presenter;
        RxUtils.subscribe(((JiubangApi) friendMoneyPresenter.model).friendMoney(), new FriendMoneyObserver(friendMoneyPresenter));
    }

    @Override
    public void onError2(int code, String msg) {
        // On error both lines show "--" placeholders in place of amounts.
        todayTv.setText("今日收益：--元");
        pileTv.setText("累积收益：--元");
    }

    @Override
    public void onSuccess(Object data) {
        FriendMoney friendMoney = (FriendMoney) data;
        // A null payload shows the same placeholders as an error. For example, a today value that
        // prints as 3.2 yields "今日收益：3.2元".
        if (friendMoney != null) {
            todayTv.setText(StringUtil.builder("今日收益：").append(friendMoney.getToday()).append("元").toString());
            pileTv.setText(StringUtil.builder("累积收益：").append(friendMoney.getTotal()).append("元").toString());
        } else {
            todayTv.setText("今日收益：--元");
            pileTv.setText("累积收益：--元");
        }
    }

    @Override
    public void onComplete() {

    }
}
