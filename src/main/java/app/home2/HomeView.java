/*
 * Lets the home presenter and its result observers push data into the screen. It covers
 * announcement, banner and task lists, red-pack details and a loading message, on top of BaseView.
 */
package app.home2;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.AdBanner;
import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.mitatro.android.jiubang.entity.SystemAnnouncement;
import com.mitatro.android.jiubang.entity.TaskInfo;

import java.util.List;

public interface HomeView extends BaseView {
    void showAnnouncements(List<SystemAnnouncement> records);

    void showBanners(List<AdBanner> records);

    void showTaskList(List<TaskInfo> records);

    void showTasks(List<TaskInfo> tasks);

    void showRedPackDetails(RedPackDetails details);

    /**
     * Receives the text to show while a request runs. HomePresenter passes "正在加载..".
     */
    void showLoading(String s);
}
