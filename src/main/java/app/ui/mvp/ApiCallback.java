/*
 * View callback for requests that return data: onSuccess gets the data, errors arrive through
 * BaseView, and onComplete is optional.
 */
package app.ui.mvp;

public interface ApiCallback<T> extends BaseView {
	void onSuccess(T t);
	default void onComplete() {
	}
}
