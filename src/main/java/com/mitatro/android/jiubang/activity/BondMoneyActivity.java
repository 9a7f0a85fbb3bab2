/*
 * Shows the user's credit balance from App.userInfo. The value is set once in afterInit and set
 * again whenever a "USER_UPDATE_OK" message arrives on the event bus.
 */
package com.mitatro.android.jiubang.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;

import app.net.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BondMoneyActivity extends BaseActivity {
    @BindView(R.id.balance_tv)
    public TextView balance_tv;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMsg msg) {
        // ThreadMode.MAIN delivers the event on the main thread, which setText needs. Any other
        // msg value is ignored.
        if ("USER_UPDATE_OK".equals(msg.msg)) {
            balance_tv.setText(App.userInfo.getCreditMoney());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the screen only reads the shared user info.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bond_money;
    }

    @Override
    public void initView() {

    }

    @Override
    public void afterInit() {
        balance_tv.setText(App.userInfo.getCreditMoney());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

}
