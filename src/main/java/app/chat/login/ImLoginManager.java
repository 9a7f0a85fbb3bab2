/*
 * Logs the current app user into the Tencent IM chat through TUIKit. loginIfNeeded requests a
 * signature through the presenter's model and subscribes an ImLoginObserver, which calls back into
 * this manager's loginWithSign on success or onError2 on failure. loginWithSign then logs in with
 * App.userInfo's id and loads the conversation list. The manager is both the view of its own
 * LoginPresenter and a lazily created shared instance.
 */
package app.chat.login;

import app.net.base.BasePresenter;

import app.util.GlobalHelper;
import app.util.LogUtils;
import app.util.ToastUtils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class ImLoginManager implements ImLoginView{

    public LoginPresenter presenter = new LoginPresenter(this);

    /**
     * 如果需要的话，登录聊天室
     */
    public void loginIfNeeded() {
        // The signature is fetched only when a user is logged in and the IM SDK reports login
        // status 3; any other status skips the request entirely.
        boolean isNeeded = App.userInfo != null &&
                V2TIMManager.getInstance().getLoginStatus() == 3;

        if (isNeeded) {
            LoginPresenter presenter = this.presenter;
            // The login itself happens later, once the observer receives the sign.
            AppUtils.subscribeResult(presenter.model.getSign(), new ImLoginObserver(presenter));
        }
    }

    public static ImLoginManager instance;


    public static ImLoginManager getInstance() {
        // Created on the first call and reused afterwards, though the public constructor still
        // allows separate instances.
        if (instance == null) instance = new ImLoginManager();
        return instance;
    }

    public ImLoginManager() {}


    /**
     * 用App.userInfo登录TUIKit聊天室的用户账号，然后设置会话列表
     */
    @Override
    public void loginWithSign(String sign) {
        // App.userInfo must be non-null here, which loginIfNeeded checks before fetching the sign.
        TUIKit.login(App.userInfo.getId(), sign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.debug(LogUtils.TAG, data);
                ConversationManagerKit.getInstance().loadConversation(null);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                String msg = "module:" + module + "\nerrCode:" + errCode + "\nerrMsg:" + errMsg;
                LogUtils.debug(LogUtils.TAG, msg);
                // The failure toast is posted through the global main handler rather than shown
                // directly from the SDK callback.
                GlobalHelper.getInstance().mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("消息中心启动失败：" + errMsg);
                    }
                });
            }
        });
    }

    @Override
    public void onError2(int errCode, String msg) {
        LogUtils.log("getIMSign",msg);
        // ResultObserver passes -1 for stream errors and dispatch exceptions, so those are only
        // logged, while server error codes also show a toast.
        if (errCode != -1) ToastUtils.showToast("消息中心启动失败：" + msg);
    }

    public class LoginPresenter extends BasePresenter<ImLoginView> {


        public LoginPresenter(ImLoginView view) {
            super(view);
        }


        /**
         * Overridden empty and super is not called, so detaching runs none of the base class's
         * detach logic.
         */
        @Override
        public void detachView() {

        }
    }
}
