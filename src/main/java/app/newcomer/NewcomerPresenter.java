/*
 * Drives the newcomer gift screen: loadNewcomerState fetches the gift status, and claimReward
 * claims one gift by id. Each method first shows a loading text on the view and then subscribes an
 * observer. On success that observer calls showNewcomerState or onClaimSuccess, and on failure it
 * calls onError with the server's code and message. The view is checked for null before the
 * request and again inside every callback.
 */
package app.newcomer;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;
import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.NewcomerState;

import app.util2.AppUtils;

public class NewcomerPresenter extends BasePresenter<NewcomerView> {

    public NewcomerPresenter(NewcomerView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

    public void loadNewcomerState() {
        // The loading text appears before the request starts, and nothing in this presenter hides
        // it again, which leaves that to the view's handlers.
        if (view != null) {
            ((NewcomerView) view).showLoading("正在获取");
        }
        AppUtils.subscribeResult(model.getNewUserGiftStatus(), new ResultObserver() {
            @Override
            public void onSuccess(Object o) {
                // The payload must be a NewcomerState, or the cast throws ClassCastException.
                NewcomerState result = (NewcomerState) o;
                BaseView view = NewcomerPresenter.this.view;
                if (view != null) {
                    ((NewcomerView) view).showNewcomerState(result);
                }
            }

            @Override
            public void onFailure(int retCode, String retMsg) {
                if (view != null) {
                    view.onError(retCode, retMsg);
                }
            }
        });
    }

    /**
     * The id is passed unchanged to claimNewUserGift. A success ignores the response body and
     * calls onClaimSuccess with no arguments.
     */
    public void claimReward(Integer id) {
        if (view != null) {
            ((NewcomerView) view).showLoading("正在领取");
        }
        AppUtils.subscribeResult(model.claimNewUserGift(id), new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                BaseView view = NewcomerPresenter.this.view;
                if (view != null) {
                    ((NewcomerView) view).onClaimSuccess();
                }
            }

            @Override
            public void onFailure(int retCode, String retMsg) {
                if (view != null) {
                    view.onError(retCode, retMsg);
                }
            }
        });
    }
}
