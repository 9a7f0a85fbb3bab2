package app.net.base;

import com.mitatro.android.jiubang.App;

import app.ui.mvp.BaseView;

public abstract class BasePresenter<V extends BaseView> extends app.ui.mvp.BasePresenter<V, ApiService> {

    public BasePresenter(V view) {
        super(view);
    }

    /**
     * 检查是否登录，未登录时返回true
     */
    public boolean checkLogin() {
        // True means not logged in; an attached view also gets code -10086 with a login prompt.
        if (App.userInfo == null) {
            if (view != null) view.onError2(-10086, "请先登录");
            return true;
        }
        return false;
    }

    /** 接收到签名 */
    public void onSign(String sign) {}

    /** Set by a caller when it starts a request that repeat taps must not start again; its callback clears it. */
    public boolean busy;

    public boolean isBusy() {
        return busy;
    }

    public boolean isViewDetached() {
        return view == null;
    }
}
