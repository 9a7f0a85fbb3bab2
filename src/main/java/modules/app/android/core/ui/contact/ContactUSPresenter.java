/*
 * Asks the model for the service id of a contact channel and hands it to the view. Loading is
 * shown first, and every callback is skipped once detachView has set the view to null.
 */
package modules.app.android.core.ui.contact;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

/**
 * Asks the server which customer-service agent answers on a channel.
 */
public class ContactUSPresenter extends BasePresenter<ContactUSView> {

    public ContactUSPresenter(ContactUSView view) {
        super(view);
    }

    /**
     * type is the channel (1, 2 or 3) the user tapped.
     */
    public void requestService(int type) {
        view.showLoading();
        AppUtils.subscribeResult(model.getServiceId(type), new ResultObserver<String>() {
            @Override
            public void onSuccess(String serviceId) {
                // The id arrives as a plain String and is passed on unchanged.
                if (view != null) view.onServiceIdReceived(serviceId);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(code, msg);
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }
}
