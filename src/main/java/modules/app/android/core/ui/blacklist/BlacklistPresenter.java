/*
 * Reads and edits the IM blacklist through TUIKit and reports each result to a BlacklistView.
 * Loading the list and loading one user's profile each use their own anonymous callback. Add and
 * remove share ChangeCallBack, which tells the view the change type on success. Each callback
 * checks view first, because detachView sets it to null and TUIKit may answer after the screen is
 * gone.
 */
package modules.app.android.core.ui.blacklist;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.Collections;
import java.util.List;

import app.net.base.BasePresenter;

/**
 * The logged-in user's IM blacklist, kept by the IM service (TUIKit).
 */
public class BlacklistPresenter extends BasePresenter<BlacklistView> {

    public BlacklistPresenter(BlacklistView view) {
        super(view);
    }

    public void loadBlacklist() {
        TUIKit.getBlackList(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The cast is unchecked: a list holding other types would only fail when an
                // element is read as V2TIMUserFullInfo.
                if (view != null) view.onBlacklistLoaded((List<V2TIMUserFullInfo>) data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (view != null) view.onLoadFailed(errCode, errMsg);
            }
        });
    }

    public void addToBlacklist(String userId) {
        view.showLoading();
        // Wraps the id in a one-element list because the TUIKit call takes a list of ids; type 1
        // tells the view that a user was added.
        TUIKit.addToBlackList(Collections.singletonList(userId), new ChangeCallBack(1));
    }

    public void removeFromBlacklist(String userId) {
        view.showLoading();
        TUIKit.deleteFromBlackList(Collections.singletonList(userId), new ChangeCallBack(2));
    }

    public void loadUserInfo(String userId) {
        TUIKit.getUsersInfo(Collections.singletonList(userId), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Only the first profile is used, since exactly one id was asked for.
                if (view != null) view.showBlacklistItem(((List<V2TIMUserFullInfo>) data).get(0));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (view != null) view.onError(errCode, errMsg);
            }
        });
    }

    /** type 1 = added, 2 = removed. */
    public class ChangeCallBack implements IUIKitCallBack {
        public final int type;

        public ChangeCallBack(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(Object data) {
            if (view != null) view.onBlacklistChanged(type);
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            if (view != null) view.onError(errCode, errMsg);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
