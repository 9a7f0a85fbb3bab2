/*
 * Receives the newest-first notice list from ChatHistoryCallback, together with the pinned flag
 * that request was made for.
 */
package app.notice;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.SystemNotice;

import java.util.List;

public interface NoticeListView extends BaseView {
    void showNoticeList(List<SystemNotice> list, boolean isPinned);
}
