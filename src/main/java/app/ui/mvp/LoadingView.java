package app.ui.mvp;

/**
 * A view that shows a loading state while its presenter's request runs.
 */
public interface LoadingView extends BaseView {
    void showLoading();
}
