package modules.app.android.core.ui.blacklist;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

import app.ui.mvp.BaseView;

/**
 * 黑名单: the IM blacklist, one user's profile, and the result of adding (1) or removing (2) a user.
 */
public interface BlacklistView extends BaseView {

    void showLoading();

    void onBlacklistLoaded(List<V2TIMUserFullInfo> data);

    void onLoadFailed(int code, String msg);

    void showBlacklistItem(V2TIMUserFullInfo info);

    void onBlacklistChanged(int type);

    void onError(int code, String msg);

    @Override
    default void onError2(int code, String msg) {
        onError(code, msg);
    }
}
