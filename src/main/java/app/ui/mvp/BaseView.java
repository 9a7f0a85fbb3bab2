package app.ui.mvp;

/**
 * 业务处理过后的回调接口。
 * 有些没返回数据的action，可以直接用BaseView
 * @see app.ui.mvp.ApiCallback
 */
public interface BaseView {
	void onError2(int i, String errorMsg);
}
