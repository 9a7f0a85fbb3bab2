/*
 * Binds a NoticeView through BasePresenter, with an empty detachView. NoticeListCallback uses its
 * view to show announcement pages.
 */
package app.notice;

import app.net.base.BasePresenter;

/**
 * 消息列表
 *
 */
public class NoticePresenter extends BasePresenter<NoticeView> {
    public NoticePresenter(NoticeView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
