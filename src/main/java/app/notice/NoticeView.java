/*
 * Receives announcement records from NoticeListCallback. isRefresh is true only when that callback
 * was built with the value 1.
 */
package app.notice;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.SystemAnnouncement;

import java.util.List;

public interface NoticeView extends BaseView {
    void showNotices(List<SystemAnnouncement> records, boolean isRefresh);
}
