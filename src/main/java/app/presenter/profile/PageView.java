package app.presenter.profile;

import app.ui.mvp.BaseView;

/**
 * Paging view signalled by FirstPageCallback and NextPageCallback; those show calls carry no data.
 */
public interface PageView extends BaseView {
    void reset();

    void showFirstPage();

    void showNextPage();

    /** FirstPageCallback and NextPageCallback report failures here; it goes to onError2. */
    default void onError(int code, String message) {
        onError2(code, message);
    }
}
