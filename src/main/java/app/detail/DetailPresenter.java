/*
 * Records a behavior for an item id and passes the response to the DetailView through onSuccess or
 * onError2.
 */
package app.detail;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;
import app.util2.AppUtils;

public class DetailPresenter extends BasePresenter<DetailView> {
    public DetailPresenter(DetailView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }

    public void loadDetail(Integer id) {
        // onComplete is called before the request is sent, not when it ends, so the view gets it
        // first and the result only later.
        if (view != null) view.onComplete();

        AppUtils.subscribeResult(model.addBehavior(id), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (view != null) view.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msgRes) {
                if (view != null) view.onError2(code, msgRes);
            }
        });
    }
}
