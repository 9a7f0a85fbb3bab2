package lib.app.android.core.mvp.reputation;

import com.mitatro.android.jiubang.entity.ReputationDetailed;

import app.ui.mvp.BaseView;

import java.util.List;

/**
 * Page 1 of the reputation history arrives in showRefreshData and later pages in showMoreData;
 * a failed page arrives there as null after onError.
 */
public interface ReputationDetailedView extends BaseView {

    void showMoreData(List<ReputationDetailed> list);

    void showRefreshData(List<ReputationDetailed> list);

    void onError(int code, String msg);

    @Override
    default void onError2(int code, String msg) {
        onError(code, msg);
    }
}
