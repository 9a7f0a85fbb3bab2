/*
 * Presenter for a version check; its view is any ApiCallback of AppVersion, which
 * AppVersionCallback feeds.
 */
package app.ui.version;

import com.mitatro.android.jiubang.entity.AppVersion;

import app.net.base.BasePresenter;
import app.ui.mvp.ApiCallback;

public class AppVersionPresenter extends BasePresenter<ApiCallback<AppVersion>> {
    public AppVersionPresenter(ApiCallback<AppVersion> view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
