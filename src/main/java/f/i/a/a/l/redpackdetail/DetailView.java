package f.i.a.a.l.redpackdetail;

import app.ui.mvp.ApiCallback;

import com.mitatro.android.jiubang.entity.RedPackDetails;

/**
 * Gets generic results through ApiCallback and loaded details through showDetail.
 */
public interface DetailView extends ApiCallback<Object> {

    void showDetail(RedPackDetails details);

    /** The loading state is shown by onComplete. */
    default void showLoading() {
        onComplete();
    }
}
