/*
 * Shows a game page in a child fragment slot or, when no game fragment is available, an empty view
 * whose reload button opens LoginActivity. findViews initialises GameHelper and runs updateContent
 * once. After that, updateContent runs again on the main thread whenever an EventMsg carrying
 * "USER_UPDATE_OK" arrives through the default EventBus, which is registered in initListeners and
 * unregistered in onDestroy.
 */
package com.mitatro.android.jiubang.v2.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.LoginActivity;
import com.sysaro.android.zxlib.view.EmptyView;

import app.net.base.BasePresenter;
import com.mitatro.android.jiubang.entity.EventMsg;
import app.main.core.common.util.GameHelper;
import app.ui.base.BaseFragment;
import app.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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
        // Returns null, so this fragment hands no presenter to its base class.
        return null;
    }

    @Override
    public void initListeners() {
        // Paired with the unregister call in onDestroy; keep both on the same EventBus.getDefault() object.
        EventBus.getDefault().register(this);
        emptyView.setOnReloadClickListener(new EmptyView.OnReloadClickListener() {
            @Override
            public void onReloadClick(EmptyView emptyView) {
                ActivityUtils.startActivity(getContext(), LoginActivity.class);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void findViews() {
        // Runs before updateContent, which reads GameHelper.getInstance().
        GameHelper.init(getContext());
        emptyView.getEmptyReloadTv().setText("去登录");
        updateContent();
    }

    // Shows the game page when one is available, otherwise a login prompt.
    public final void updateContent() {
        // A null result keeps the login prompt visible; any other fragment replaces whatever
        // currently sits in layout_content.
        contentFragment = GameHelper.getInstance().getGameFragment();
        if (contentFragment == null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showEmptyMessage("您还有登录哦~", true);
        } else {
            emptyView.setVisibility(View.GONE);
            // commitAllowingStateLoss lets the replace go through even after the fragment's state
            // has been saved, for example when the event arrives while it is in the background, at
            // the cost of the transaction possibly being lost on restore.
            getChildFragmentManager().beginTransaction().replace(R.id.layout_content, contentFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventMsg msgEvent) {
        // Any other message is ignored, and putting the constant first avoids a
        // NullPointerException when msg is null.
        if ("USER_UPDATE_OK".equals(msgEvent.msg)){
            updateContent();
        }
    }
}
