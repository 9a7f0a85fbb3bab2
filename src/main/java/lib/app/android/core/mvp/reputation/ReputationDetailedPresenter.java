/*
 * Pages through the user's reputation history. getReputationDetailed asks the model for one page
 * and sends both success and failure through a single show helper, which picks refresh or append
 * by page number. The page number is final so the anonymous observer can still read it when the
 * answer arrives.
 */
package lib.app.android.core.mvp.reputation;

import com.mitatro.android.jiubang.entity.ReputationDetailed;
import com.mitatro.android.jiubang.entity.ResultSet;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

import java.util.List;

public class ReputationDetailedPresenter extends BasePresenter<ReputationDetailedView> {

    public ReputationDetailedPresenter(ReputationDetailedView view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Loads page current of size rows; page 1 replaces the list, any other page is appended.
     */
    public void getReputationDetailed(int size, final int current) {
        AppUtils.subscribeResult(model.getScoreHistory(size, current), new ResultObserver<ResultSet<ReputationDetailed>>() {
            @Override
            public void onSuccess(ResultSet<ReputationDetailed> data) {
                // A null result set becomes a null list instead of an exception, and is delivered
                // the same way as a failed page.
                show(data == null ? null : data.getRecords());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) {
                    view.onError(code, msg);
                }
                show(null);
            }

            public void show(List<ReputationDetailed> list) {
                if (view == null) {
                    return;
                }
                if (current == 1) {
                    view.showRefreshData(list);
                } else {
                    view.showMoreData(list);
                }
            }
        });
    }
}
