/*
 * Relays an Integer result for one red pack to the RedPackListPresenter's view, together with the
 * RedPackDetails given at construction; failures pass their code and message to onError2.
 */
package f.i.a.a.l.redpack;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.RedPackDetails;

public class RedPackDetailCallback extends ResultObserver<Integer> {

    /**
     * Passed back untouched so the view knows which entry the result belongs to.
     */
    public final RedPackDetails details;
    public final RedPackListPresenter presenter;

    public RedPackDetailCallback(RedPackListPresenter presenter, RedPackDetails details) {

        this.presenter = presenter;
        this.details = details;
    }

    @Override
    public void onSuccess(Integer integer) {

        RedPackView view = presenter.view;
        if (view != null) view.onRedPackLoaded(integer, details);
    }


    @Override
    public void onFailure(int i, String s) {

        RedPackView view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
