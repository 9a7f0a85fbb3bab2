/*
 * Binds a NoticeListView through BasePresenter, with an empty detachView. ChatHistoryCallback
 * reads this presenter's view to deliver notices.
 */
package app.notice;

import app.net.base.BasePresenter;

/**
 * 消息列表
 *
 */
public class NoticeListPresenter extends BasePresenter<NoticeListView> {
    public NoticeListPresenter(NoticeListView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
