/*
 * Presenter whose view is a plain ApiCallback of a RedPackItem list, read by RedPackCallback
 * through its view field; detachView does nothing.
 */
package app.redpack;

import com.mitatro.android.jiubang.entity.RedPackItem;

import app.net.base.BasePresenter;
import app.ui.mvp.ApiCallback;

import java.util.List;

public class RedPackPresenter extends BasePresenter<ApiCallback<List<RedPackItem>>> {
    public RedPackPresenter(ApiCallback<List<RedPackItem>> view) {
        super(view);
    }

    @Override
    public void detachView() {
    }
}
