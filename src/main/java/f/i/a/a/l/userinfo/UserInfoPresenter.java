/*
 * Refreshes the logged-in user's profile: success stores the data app-wide, posts a USER_UPDATE_OK
 * event on EventBus and starts the chat login if needed; failure logs out or shows a toast.
 */
package f.i.a.a.l.userinfo;

import app.ui.mvp.ApiCallback;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.chat.login.ImLoginManager;
import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.sysaro.android.zxlib.base.BaseApplication;

import app.util.StringUtil;
import org.greenrobot.eventbus.EventBus;

public class UserInfoPresenter extends BasePresenter<ApiCallback> {

  public UserInfoPresenter(ApiCallback view) {
    // Passes null to the base class, so the given view is not kept.
    super(null);
  }

  @Override
  public void detachView() {
  }

  public void loadUserInfo() {
    // The fetch runs only when checkLogin() returns false, and uses the id already held in
    // App.userInfo.
    if (!checkLogin()) {
      AppUtils.subscribeResult(model.getUserInfo(App.userInfo.getId()), new ResultObserver<UserInfo>() {
        @Override
        public void onSuccess(UserInfo data) {
          App.setUserInfo(data);
          EventBus.getDefault().post(new EventMsg("USER_UPDATE_OK", data));
          ImLoginManager.getInstance().loginIfNeeded();
        }

        @Override
        public void onFailure(int code, String message) {
          LogUtils.log(LogUtils.TAG, StringUtil.concat("UserInfo Err", message));
          // Codes 403 and 604 end the session via logout; other failures toast a message chosen by
          // network availability.
          if (code == 403 || code == 604) {
            AppUtils.logout();
          } else {
            ToastUtils.showToast(
                ToastUtils.isNetworkAvailable(BaseApplication.instance)
                    ? "用户信息获取失败，服务器开小差了"
                    : "用户信息获取失败，请检查您的网络"
            );
          }
        }
      });
    }
  }
}
