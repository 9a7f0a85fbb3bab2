package app.ui.mvp;

/**
 * 业务处理过后的回调接口。
 * 有些没返回数据的action，可以直接用BaseView
 * @see app.ui.mvp.ApiCallback
 */
public interface BaseView {
	void onError2(int i, String errorMsg);

	/** onError and showError are other names callers use for onError2. */
	default void onError(int i, String errorMsg) {
		onError2(i, errorMsg);
	}

	default void showError(int i, String errorMsg) {
		onError2(i, errorMsg);
	}
}
