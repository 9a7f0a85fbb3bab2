// Stand-in for TUIKit's (Tencent IM UIKit) IUIKitCallBack: the result of an asynchronous TUIKit call.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
