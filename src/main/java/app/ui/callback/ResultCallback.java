/*
 * Callback that receives one result of type T.
 */
package app.ui.callback;

public interface ResultCallback<T> {
	void onResult(T t);
}
