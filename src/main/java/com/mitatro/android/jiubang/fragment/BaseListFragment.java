/*
 * Base for paged list screens. It binds a refreshable RecyclerView with an empty view and a tip
 * line, shows a loading dialog, and asks the subclass for page 1 at 15 items. Pull-to-refresh
 * resets page to 1, and load-more increments page before requesting. onError2 winds page back by
 * one and stops both refresh animations. Subclasses supply the adapter, the tip text and
 * requestData, and they fill dataList, which is handed to the adapter. EventBus registration
 * happens in initData and is undone in onDestroy.
 */
package com.mitatro.android.jiubang.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.base.BaseFragment;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.ui.base.BaseDialog;
import app.ui.dialog.LoadingDialog;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：ListFragment基类</p>
 * 1.下拉刷新，加载更多通用<br>
 * <p>
 * <pre>
 *     - createAdapter实现创建Adapter<br>
 *     - requestData实现请求数据<br>
 * </pre>
 */
public abstract class BaseListFragment<P extends BasePresenter, RA extends BaseRecyclerAdapter, DATA> extends BaseFragment<P>
        implements OnRefreshLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, BaseView {
    @BindView(R.id.recyclerView)
    public EmptyRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.top_tips_tv)
    public TextView tips_tv;
    @BindView(R.id.layout_empty)
    public View layout_empty;

    /*内容区域View*/
    @BindView(R.id.content_layout)
    public LinearLayout content_layout;
    /**
     * Can be null when createAdapter returns null, so findViews and initData both check it before
     * use.
     */
    public RA adapter;
    // 当前页
    public int page = 1;
    // 数据列表
    public ArrayList<DATA> dataList = new ArrayList<>();

    // 加载动画
    public BaseDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_base;
    }

    @Override
    public void findViews() {
        recyclerView.setEmptyView(layout_empty);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.setData(dataList);
        }
        // Built here because initListeners casts and shows it, so findViews must have run before
        // initListeners.
        loadingDialog = new LoadingDialog(this);
        CharSequence tips = getTipsText();
        // A null or empty tip sets the bar to GONE, so it takes up no space above the list.
        if (TextUtils.isEmpty(tips)) {
            tips_tv.setVisibility(View.GONE);
        } else {
            tips_tv.setVisibility(View.VISIBLE);
            tips_tv.setText(tips);
        }
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy. onEventMsg must remain, because EventBus
        // refuses to register a class that has no @Subscribe method.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        if (adapter != null) {
            adapter.listener = this;
        }
    }

    @Override
    public void initListeners() {
        ((LoadingDialog) loadingDialog).setMessage("加载中");
        ((LoadingDialog) loadingDialog).show();
        // Reset so that every run of this first load starts from page 1, whatever page was reached
        // before.
        page = 1;
        // 每页请求15条
        requestData(15, page);
    }

    /**
     * 创建Adapter
     */
    public abstract RA createAdapter();

    /**
     * 顶部提示文本
     */
    public abstract CharSequence getTipsText();

    /**
     * 请求数据
     *
     * @param limit 请求数量
     * @param page  请求页码
     */
    public abstract void requestData(int limit, int page);

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // 刷新
        page = 1;
        requestData(15, page);
    }

    /**
     * Page is incremented before the call, so after page 1 this requests page 2; if that fails,
     * onError2 moves page back to 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // 加载更多
        requestData(15, ++page);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {

    }

    /**
     * 请求失败
     */
    @Override
    public void onError2(int error, String errorMsg) {
        ((LoadingDialog) loadingDialog).cancel();

        // 加载更多失败时回退页码
        if (page > 1) {
            // Rolls back only above 1, so a failed refresh stays at 1. A failed load of page 3
            // returns page to 2, and the next load-more retries page 3.
            page--;
        }
        // Both animations are ended because this callback cannot tell whether a refresh or a
        // load-more failed.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        // The offline check comes first, so with no network this generic hint is shown instead of
        // errorMsg.
        if (!ToastUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast("请检查网络哦~~");
            return;
        }
        // An error code of -1 shows no toast; any other code shows the message it came with.
        if (error != -1) {
            ToastUtils.showToast(errorMsg);
        }
    }
}
