/*
 * Shows two tab pages of friend lists with earnings totals above them. initView builds the
 * ViewPager, which holds the first-level and second-level fragments in that order, and ties the
 * TabLayout to it. initData asks the FriendMoneyPresenter's model for the friend share count and
 * subscribes a FriendMoneyCallback to the result. onSuccess and onError2 render today's and
 * cumulative earnings into two text views, falling back to a "--" placeholder.
 */
package com.mitatro.android.jiubang.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util2.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.FriendMoney;

import app.ui.pager.TabPagerAdapter;
import app.ui.base.BaseFragment;
import app.ui.mvp.ApiCallback;
import app.net.base.BasePresenter;
import app.friend.money.FriendMoneyCallback;
import app.friend.money.FriendMoneyPresenter;
import app.ui.lists.level.FirstLevelFiendFragment;
import app.ui.lists.level.SecondLevelFiendFragment;
import app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PromotionFriendsActivity extends BaseActivity implements ApiCallback {
    /**
     * The order matters, because initView reads positions 0 and 1 to title the tabs.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.today_tv)
    public TextView todayTv;
    @BindView(R.id.pile_tv)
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
        fragments.add(new FirstLevelFiendFragment());
        fragments.add(new SecondLevelFiendFragment());
        viewpager.setAdapter((new TabPagerAdapter(getSupportFragmentManager(), fragments)));
        // setupWithViewPager builds the tabs from the adapter. Titles must be set after this call,
        // or the rebuild would discard them.
        tabLayout.setupWithViewPager(viewpager);
        // getTabAt(0) and getTabAt(1) assume exactly two pages; adding or removing a fragment
        // requires changing these lines.
        tabLayout.getTabAt(0).setText(fragments.get(0).getTitle());
        tabLayout.getTabAt(1).setText(fragments.get(1).getTitle());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The cast holds because createPresenter returns a FriendMoneyPresenter; changing that
        // return type breaks this line at runtime.
        FriendMoneyPresenter friendMoneyPresenter = (FriendMoneyPresenter) this.presenter;
        // The request goes straight to the presenter's model, and the response is handled by a
        // FriendMoneyCallback built around that presenter.
        AppUtils.subscribeResult(friendMoneyPresenter.model.getFriendShareCount(), new FriendMoneyCallback(friendMoneyPresenter));
    }

    @Override
    public void onError2(int code, String msg) {
        // On failure both labels keep their prefix and show "--" in place of an amount.
        todayTv.setText("今日收益：--元");
        pileTv.setText("累积收益：--元");
    }

    @Override
    public void onSuccess(Object data) {
        FriendMoney friendMoney = (FriendMoney) data;
        // A null payload is shown the same way as an error.
        if (friendMoney != null) {
            // For example, a today value of 1.5 yields 今日收益：1.5元, with the amount placed between
            // the prefix and the currency suffix.
            todayTv.setText(StringUtil.newBuilder("今日收益：").append(friendMoney.getToday()).append("元").toString());
            pileTv.setText(StringUtil.newBuilder("累积收益：").append(friendMoney.getTotal()).append("元").toString());
        } else {
            todayTv.setText("今日收益：--元");
            pileTv.setText("累积收益：--元");
        }
    }

    @Override
    public void onComplete() {

    }
}
