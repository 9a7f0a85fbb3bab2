package app.ui.task;

import app.ui.mvp.ApiCallback;

public interface AddTaskView extends ApiCallback<String> {
    /**
     * AddTaskObserver calls this on each onNext and calls showLoading on onComplete.
     */
    void showProgress();

    void showLoading();

    /** Shown while a publish starts; screens without it do nothing. */
    default void startLoading() {
    }
}
