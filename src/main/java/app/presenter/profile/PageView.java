/*
 * Methods a paged screen implements: reset, and display of the first page and of the next page.
 */
package app.presenter.profile;

import app.ui.mvp.BaseView;

public interface PageView extends BaseView {
    void reset();

    void showFirstPage();

    void showNextPage();
}
