/*
 * Loads pages of red packs and claims one red pack's task through the inherited model, running
 * each request via AppUtils.subscribeResult with an anonymous observer. Results and errors reach
 * the RedPackView only while the presenter's view field is non-null. Every handler reads that
 * field again when the response arrives.
 */
package f.i.a.a.l.redpack;

import app.util2.AppUtils;

import app.net.callback.ResultObserver;
import app.net.base.BasePresenter;

import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.mitatro.android.jiubang.entity.RedPackItem;

import java.util.List;

public class RedPackListPresenter extends BasePresenter<RedPackView> {

    public RedPackListPresenter(RedPackView view) {

        super(view);
    }

    /**
     * Empty and without a super call, so any detach code in BasePresenter does not run for this
     * presenter.
     */
    @Override
    public void detachView() {

    }

    public void loadRedPacks(int type, int page) {

        AppUtils.subscribeResult(model.getRedPackets(type, page),
                new ResultObserver<List<RedPackDetails>>() {
                    @Override
                    public void onFailure(int i, String s) {

                        RedPackView view = RedPackListPresenter.this.view;
                        if (view != null) view.onError2(i, s);
                    }

                    @Override
                    public void onSuccess(List<RedPackDetails> redPackDetails) {

                        RedPackView view = RedPackListPresenter.this.view;
                        // isClear is page == 1: page 1 gives true, while page 2 or later gives
                        // false.
                        if (view != null) view.showRedPacks(redPackDetails, page == 1);
                    }
                });
    }

    public void claimTask(RedPackDetails redPackDetail) {

        RedPackView view = this.view;
        if (view != null) view.showLoading();

        // redPackDetail must be non-null because its task id is read at once; the same object is
        // handed back in onTaskClaimed together with the returned item.
        AppUtils.subscribeResult(model.pullRedPacket(redPackDetail.getTaskId()),
                new ResultObserver<RedPackItem>() {

                    @Override
                    public void onFailure(int i, String s) {

                        RedPackView view = RedPackListPresenter.this.view;
                        if (view != null) view.onError2(i, s);
                    }

                    @Override
                    public void onSuccess(RedPackItem item) {

                        RedPackView view = RedPackListPresenter.this.view;
                        if (view != null) view.onTaskClaimed(redPackDetail, item);
                    }
                });
    }
}
