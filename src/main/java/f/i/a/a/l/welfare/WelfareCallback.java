/*
 * Passes the list of EverydayWelfare entries to the WelfarePresenter's view through
 * showEverydayWelfare, and failures through onError2. Both are skipped when the presenter holds no
 * view.
 */
package f.i.a.a.l.welfare;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.EverydayWelfare;

import java.util.List;

public class WelfareCallback extends ResultObserver<List<EverydayWelfare>> {

    public final WelfarePresenter presenter;

    public WelfareCallback(WelfarePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<EverydayWelfare> welfares) {

        // Read when the response arrives, so the current view is used.
        WelfareView view = presenter.view;
        if (view != null) view.showEverydayWelfare(welfares);
    }

    @Override
    public void onFailure(int i, String s) {

        WelfareView view = presenter.view;
        if (view != null) view.onError2(i, s);
    }
}
