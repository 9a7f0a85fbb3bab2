/*
 * TUIKit callback whose success and error handlers both do nothing, for calls whose outcome is
 * ignored; the constructor's manager argument is not kept.
 */
package app.chat.login;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class NoOpCallBack implements IUIKitCallBack {

    public NoOpCallBack(ImLoginManager manager) {}

    @Override
    public void onError(String module, int errCode, String errMsg) {

    }

    @Override
    public void onSuccess(Object data) {

    }
}
