package modules.app.android.core.ui.contact;

import app.ui.mvp.BaseView;

/**
 * 联系我们: the IM id of the customer-service agent arrives in onServiceIdReceived.
 */
public interface ContactUSView extends BaseView {

    void showLoading();

    void onServiceIdReceived(String serviceId);

    void onError(int code, String msg);

    @Override
    default void onError2(int code, String msg) {
        onError(code, msg);
    }
}
