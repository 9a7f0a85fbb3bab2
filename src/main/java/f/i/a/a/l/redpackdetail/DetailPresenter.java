/*
 * Fetches one red pack's details by id through the inherited model and shows them on the
 * DetailView. Before that it calls showLoading, which by default calls onComplete.
 */
package f.i.a.a.l.redpackdetail;

import app.util2.AppUtils;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;

import com.mitatro.android.jiubang.entity.RedPackDetails;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(DetailView view) {

        super(view);
    }

    /**
     * Empty with no super call, so BasePresenter's detach code is not run.
     */
    @Override
    public void detachView() {

    }

    public void loadDetail(Integer id) {

        DetailView view = this.view;
        if (view != null) view.showLoading();

        AppUtils.subscribeResult(model.getRedPacketDetails(id),
                new ResultObserver<RedPackDetails>() {

                    @Override
                    public void onFailure(int i, String s) {

                        // The view is read again here rather than captured, so a view field that
                        // became null while the request ran gets no call.
                        DetailView view = DetailPresenter.this.view;
                        if (view != null) view.onError2(i, s);
                    }

                    @Override
                    public void onSuccess(RedPackDetails details) {

                        DetailView view = DetailPresenter.this.view;
                        if (view != null) view.showDetail(details);
                    }
                });
    }
}
