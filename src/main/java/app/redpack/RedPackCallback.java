/*
 * Passes a red pack list result to the presenter's view: the cast list goes to onSuccess and a
 * failure's code and message to onError2, and nothing is shown once the view is null.
 */
package app.redpack;

import com.mitatro.android.jiubang.entity.RedPackItem;

import app.net.callback.ResultObserver;

import java.util.List;

public class RedPackCallback extends ResultObserver {
    public final RedPackPresenter presenter;

    public RedPackCallback(RedPackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object arg0) {
        List<RedPackItem> redPackItems = (List<RedPackItem>) arg0;
        if (presenter.view != null) presenter.view.onSuccess(redPackItems);
    }

    @Override
    public void onFailure(int code, String msgRes) {
        if (presenter.view != null) presenter.view.onError2(code, msgRes);
    }

}
