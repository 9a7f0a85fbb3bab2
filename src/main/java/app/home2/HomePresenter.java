/*
 * Runs the home screen's requests against the inherited model and sends each result to a HomeView
 * method. Each load subscribes an anonymous ResultObserver through AppUtils.subscribeResult. The
 * three task loads call showLoading first and report failures through onError2, while banner
 * failures are dropped. Every callback checks the view for null first, so a response that arrives
 * with no view is discarded. Banners arrive wrapped in a ResultSet, while every task load casts
 * its result straight to a List of TaskInfo.
 */
package app.home2;

import app.util2.AppUtils;
import app.net.base.BasePresenter;
import app.net.base.ApiService;
import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.AdBanner;
import com.mitatro.android.jiubang.entity.ResultSet;
import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * Overridden with an empty body, so detaching runs no home-specific teardown here.
     */
    @Override
    public void detachView() {
    }

    /**
     * 广告banners
     */
    public void loadBanners() {
        // The fixed arguments 10 and 1 are passed to getBannerList as they stand, and no paging
        // state is kept between calls.
        AppUtils.subscribeResult(model.getBannerList(10, 1), new ResultObserver() {
            // A failed banner request is ignored: no error reaches the view, and since no loading
            // message was shown for banners, nothing is left to clear.
            @Override
            public void onFailure(int code, String error) {

            }

            @Override
            public void onSuccess(Object result) {
                ResultSet<AdBanner> rs = (ResultSet<AdBanner>) result;
                if (view != null) {
                    view.showBanners(rs.getRecords());
                }
            }
        });
    }

    /**
     * 申请任务
     */
    public void loadTaskList() {
        if (view != null) {
            // The loading message is raised before subscribing, so it is already showing whichever
            // callback fires first.
            view.showLoading("正在加载..");
        }
        // getAdsList is called with null, and its result is treated as a plain list rather than a
        // ResultSet.
        AppUtils.subscribeResult(model.getAdsList(null), new ResultObserver() {
            @Override
            public void onFailure(int code, String error) {
                if (view != null) {
                    view.onError2(code, error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                List<TaskInfo> records = (List<TaskInfo>) result;
                if (view != null) {
                    // This load alone feeds showTaskList. loadTaskPage and loadTasks both end in
                    // showTasks, so the view cannot tell which of those two requests produced a
                    // list.
                    view.showTaskList(records);
                }
            }
        });
    }

    /**
     * 兼职任务
     */
    public void loadTaskPage() {
        if (view != null) {
            view.showLoading("正在加载..");
        }
        // getTaskHall always receives the same fixed arguments (1, null, null, 1, 30, 1), so each
        // call repeats one identical query.
        AppUtils.subscribeResult(model.getTaskHall(1, null, null, 1, 30, 1), new ResultObserver() {
            @Override
            public void onFailure(int code, String error) {
                if (view != null) {
                    view.onError2(code, error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                List<TaskInfo> tasks = (List<TaskInfo>) result;
                if (view != null) {
                    view.showTasks(tasks);
                }
            }
        });
    }

    /**
     * 加载首页列表
     */
    public void loadTasks() {
        if (view != null) {
            view.showLoading("正在加载..");
        }
        AppUtils.subscribeResult(model.getShowHomeList(), new ResultObserver() {
            @Override
            public void onFailure(int code, String error) {
                if (view != null) {
                    view.onError2(code, error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                List<TaskInfo> records = (List<TaskInfo>) result;
                if (view != null) {
                    view.showTasks(records);
                }
            }
        });
    }
}
