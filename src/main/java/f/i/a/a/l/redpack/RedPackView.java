/*
 * Callbacks that RedPackListPresenter and RedPackDetailCallback use to show red pack lists, claim
 * results and per-item results.
 */
package f.i.a.a.l.redpack;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.mitatro.android.jiubang.entity.RedPackItem;

import java.util.List;

public interface RedPackView extends BaseView {

    void showLoading();

    /**
     * isClear is true only for the first page.
     */
    void showRedPacks(List<RedPackDetails> redPacks, boolean isClear);

    void onTaskClaimed(RedPackDetails details, RedPackItem redPackItem);

    void onRedPackLoaded(Integer result, RedPackDetails redPackDetail);
}
