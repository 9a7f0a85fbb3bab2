package shared.app.main.core.feature.mvp.view;

import app.ui.mvp.BaseView;

/**
 * The phone-binding screen after a third-party login; it is told of failures only.
 */
public interface LoginBindTelView extends BaseView {

    void onError(int code, String msg);

    @Override
    default void onError2(int code, String msg) {
        onError(code, msg);
    }
}
