/*
 * Runs the home tab: banners, an announcement ticker, the top recommended tasks, and a lower list
 * that shows either recommended or fast-audit tasks. initData starts every load through
 * HomePresenter, which calls back through the HomeView methods such as showBanners, showTaskList
 * and showTasks. A 3-second RxJava interval drives AnnouncementConsumer. An unread observer keeps
 * the message badge current. Pull to refresh reloads banners, the top list and the current lower
 * list. onDestroyView disposes the interval and removes the observer. rapidlyCheck is the shared
 * state that chooses which lower list loadList asks for.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.adapter.TopRecomAdapter;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.DailySignActivity;
import com.mitatro.android.jiubang.entity.AdBanner;
import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.mitatro.android.jiubang.entity.SystemAnnouncement;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.view.LowListView;
import com.tencent.qcloud.tim.uikit.UnReadManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.home.AnnouncementConsumer;
import app.home.HomeListener;
import app.home.HomeTaskAdapter;
import app.home2.AnnouncementCallback;
import app.home2.HomePresenter;
import app.home2.HomeView;
import app.ui.base.BaseDialog;
import app.ui.base.BaseFragment;
import app.ui.dialog.LoadingDialog;
import app.util.ActivityUtils;
import app.util.ToastUtils;
import app.util2.AppUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The home tab: banners, a ticker of announcements, the entry tiles (bound by HomeFragment_ViewBinding,
 * and the clock-in challenge's),
 * the top recommended tasks and a list that shows either the recommended tasks or the fast-audit ones.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    /**
     * These views are not found in findViews, so they must be bound before findViews runs.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextSwitcher textSwitcher;
    public LowListView lowListView;
    public ImageView recommendIv;
    public TextView recommendTv;
    public LinearLayout recommendLl;
    public ImageView rapidlyCheckIv;
    public TextView rapidlyCheckTv;
    public LinearLayout rapidlyCheckLl;
    public TextView unreadTv;
    public FrameLayout msgView;
    public View recommendLine;
    public View rapidlyCheckLine;
    public Banner home_banner;
    public ImageView newcomer_iv;
    public ImageView tag_iv;

    /**
     * Declared as BaseDialog but cast to LoadingDialog at every use, so it must hold a
     * LoadingDialog.
     */
    public BaseDialog loadingDialog;
    /**
     * showTasks replaces this list and then notifies taskAdapter, which was built with this
     * fragment.
     */
    public List<TaskInfo> taskList;
    /**
     * announcements and position are reset together by showAnnouncements, so the ticker restarts
     * at the first entry.
     */
    public List<SystemAnnouncement> announcements;
    public int position;
    public TopRecomAdapter topAdapter;
    public HomeTaskAdapter taskAdapter;
    /** True while the list shows the fast-audit tasks rather than the recommended ones. */
    public boolean rapidlyCheck;
    public Disposable announcementTicker;
    /**
     * The type and count passed in are ignored; showUnread reads the current system count again.
     */
    public final com.tencent.qcloud.tim.uikit.Observer unreadObserver = (type, count) -> showUnread();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void findViews() {
        // Created first because showLoading, showTasks and onError2 all use it.
        loadingDialog = new LoadingDialog(this);
        topAdapter = new TopRecomAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A tap on a top recommended task opens that task's detail by its id.
        topAdapter.listener = (position, task) -> AppUtils.openTaskDetail(context, task.getId());
        recyclerView.setAdapter(topAdapter);
        taskAdapter = new HomeTaskAdapter(this);
        lowListView.setAdapter(taskAdapter);
        // The factory must be set before any setText call, since TextSwitcher builds its two
        // TextViews from it.
        textSwitcher.setFactory(() -> new TextView(context));
        // Matches rapidlyCheck starting false: the recommended tab is selected and the fast-audit
        // underline is hidden.
        recommendTv.setSelected(true);
        rapidlyCheckLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        presenter.loadBanners();
        AppUtils.subscribeResult(presenter.model.getSystemNotices(10, 1), new AnnouncementCallback(presenter));
        presenter.loadTaskList();
        // Since rapidlyCheck is still false at this point, the first lower list is always the
        // recommended one.
        loadList();
        // The first tick comes after 3 s, then one every 3 s; observeOn moves the consumer to the
        // main thread, where it can touch views.
        announcementTicker = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnnouncementConsumer(this));
        UnReadManager.getInstance().register(unreadObserver);
        // Called once right after registering, so the badge shows the current count before any
        // change arrives.
        showUnread();
    }

    @Override
    public void initListeners() {
        rootView.findViewById(R.id.clock_in_tv).setOnClickListener(v -> ActivityUtils.startActivity(context, DailySignActivity.class));
        // The spinner stops in showTasks or onError2; showBanners and showTaskList do not stop it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.loadBanners();
            presenter.loadTaskList();
            loadList();
        });
    }

    /** The recommended tasks, or the fast-audit ones, as the selected tab says. */
    public void loadList() {
        // true loads the fast-audit page; false loads the recommended tasks.
        if (rapidlyCheck) {
            presenter.loadTaskPage();
        } else {
            presenter.loadTasks();
        }
    }

    public void onClickSelect(LinearLayout view) {
        // Any view other than rapidlyCheckLl, recommendLl included, selects the recommended list.
        rapidlyCheck = view == rapidlyCheckLl;
        recommendLine.setVisibility(rapidlyCheck ? View.INVISIBLE : View.VISIBLE);
        rapidlyCheckLine.setVisibility(rapidlyCheck ? View.VISIBLE : View.INVISIBLE);
        recommendTv.setSelected(!rapidlyCheck);
        rapidlyCheckTv.setSelected(rapidlyCheck);
        // Each tab click reloads the lower list, even when the tab was already selected.
        loadList();
    }

    public void showUnread() {
        int count = UnReadManager.getInstance().getUnreadSys();
        // A count of 0 or less hides the badge; the text is set either way, so 3 shows "3".
        unreadTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unreadTv.setText(String.valueOf(count));
    }

    @Override
    public void showAnnouncements(List<SystemAnnouncement> records) {
        announcements = records;
        position = 0;
        // A null or empty list shows empty text and leaves announcements as given, so the ticker
        // must handle both cases.
        textSwitcher.setText(records == null || records.isEmpty() ? "" : records.get(0).getMessage());
    }

    @Override
    public void showBanners(List<AdBanner> records) {
        // Each call builds a new adapter over the records, so a refresh replaces all banner slots.
        home_banner.setAdapter(new BannerImageAdapter<AdBanner>(records) {
            @Override
            public void onBindView(BannerImageHolder holder, AdBanner banner, int position, int size) {
                // Each slot loads the banner's img into its own image view.
                Glide.with(holder.imageView).load(banner.img).into(holder.imageView);
            }
        });
        home_banner.setOnBannerListener(new HomeListener(this)); // the banner keeps it on its adapter
    }

    @Override
    public void showTaskList(List<TaskInfo> records) {
        // The top list is replaced whole and then redrawn.
        topAdapter.setData(records);
        topAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTasks(List<TaskInfo> tasks) {
        ((LoadingDialog) loadingDialog).cancel();
        // Stops a pull-to-refresh spinner if one is running; it has no effect otherwise.
        swipeRefreshLayout.setRefreshing(false);
        taskList = tasks;
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRedPackDetails(RedPackDetails details) {
        ((LoadingDialog) loadingDialog).cancel();
        // The loading dialog is closed before the red packet detail screen opens.
        AppUtils.openRedPackDetail(context, details);
    }

    @Override
    public void showLoading(String s) {
        ((LoadingDialog) loadingDialog).setMessage(s);
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void onError2(int code, String errorMsg) {
        ((LoadingDialog) loadingDialog).cancel();
        // Failures also stop the spinner, so a failed refresh does not leave it running.
        swipeRefreshLayout.setRefreshing(false);
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onDestroyView() {
        // Null if initData never ran; disposing stops further ticks after the view is gone.
        if (announcementTicker != null) {
            announcementTicker.dispose();
        }
        UnReadManager.getInstance().unregister(unreadObserver);
        super.onDestroyView();
    }
}
