package com.mitatro.android.jiubang.v2.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.LoginActivity;
import com.sysaro.android.zxlib.view.EmptyView;

import app.main.core.common.mvp.presenter.BasePresenter;
import app.main.core.common.util.MsgEvent;
import app.main.core.common.util.GameHelper;
import app.lib.core.common.base.BaseFragment;
import app.lib.core.common.util.ActivityUtils;

import g.a.a.c_2;
import g.a.a.l;

import org.greenrobot.eventbus.ThreadMode;

public class V2GameFragment extends BaseFragment<BasePresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_v2_game;
    }

    @BindView(R.id.emptyView)
    public EmptyView emptyView;

    public Fragment contentFragment;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {
        // Paired with the q call in onDestroy; keep both on the same c_2.c() object.
        c_2.c().o(this);
        emptyView.setOnReloadClickListener(new EmptyView.OnReloadClickListener() {
            @Override
            public void onReloadClick(EmptyView emptyView) {
                // Reload here means logging in, so the button opens the login screen.
                ActivityUtils.startActivity(getContext(), LoginActivity.class);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Runs before updateContent, which reads GameHelper.getInstance().
        GameHelper.init(getContext());
        emptyView.getEmptyReloadTv().setText("去登录");
        updateContent();
    }

    // Shows the game page when one is available, otherwise a login prompt.
    public final void updateContent() {
        // A null fragment means there is no game page yet, so the login prompt is shown instead.
        contentFragment = GameHelper.getInstance().getGameFragment();
        if (contentFragment == null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showEmptyMessage("您还有登录哦~", true);
        } else {
            emptyView.setVisibility(View.GONE);
            // Allowing state loss lets the swap go through even after state is saved, for example
            // when the user update event arrives while this page is in the background.
            getChildFragmentManager().beginTransaction().replace(R.id.layout_content, contentFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        c_2.c().q(this);
        super.onDestroy();
    }

    @l(threadMode = ThreadMode.MAIN)
    public void onMsg(MsgEvent msgEvent) {
        // Rebuilds the content after a user update, so logging in swaps the prompt for the game
        // page.
        if (msgEvent.tag == "USER_UPDATE_OK"){
            updateContent();
        }
    }
}
