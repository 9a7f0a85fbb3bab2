/*
 * Shows a tips dialog asking the user to bind WeChat. The submit button starts a WeChat auth
 * request, and the reply comes back on the main thread as an EventMsg tagged "USER_WX_RESULT". A
 * successful reply's code is passed to UserPresenter.loadByName. The presenter then answers
 * through the UserView callbacks: showUserList reports success and closes the dialog, while both
 * error callbacks show a toast.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.presenter.profile.UserPresenter;
import app.presenter.profile.UserView;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Asks the user to bind a WeChat account. Submit calls AppUtils.sendWxAuthRequest(), and the SendAuth result arrives
 * later as an EventMsg, which is received only while the dialog is started.
 */
public class BindWechatDialog extends TipsDialog implements UserView {

    /**
     * Created in the constructor with this dialog as its view, so presenter results land in the
     * UserView methods below.
     */
    public UserPresenter presenter;

    public BindWechatDialog(Activity context) {
        super(context);
        super.setTitle("提示");
        contentTv.setText("您还没有绑定微信，是否绑定？");
        submitTv.setText("绑定");

        presenter = new UserPresenter(this);
    }

    @Override
    public void showUserInfo(UserInfo info) {

    }

    @Override
    public void showError(int errorCode, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onError2(int errorCode, String msg) {
        showError(errorCode, msg);
    }

    @Override
    public void showUserList() {
        ToastUtils.showToast("绑定成功！");
        // The dialog is dismissed first, then "REQUEST_USER_UPDATE" is posted so other subscribers
        // can reload the user.
        dismiss();
        EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
    }

    @Override
    public void onClick(View v) {
        // Submit leaves the dialog open while it waits for the auth reply; any other click closes
        // it.
        if (v == super.submitTv) {
            AppUtils.sendWxAuthRequest();
        } else {
            dismiss();
        }
        // Runs after the branch above, so TipsDialog still reports action 1 or 2 to its listener
        // when one is set.
        super.onClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventMsg msg) {
        if ("USER_WX_RESULT".equals(msg.msg)) {
            // The event object is cast straight to SendAuth.Resp. A null response or any errCode
            // other than ERR_OK is dropped, and the dialog stays open.
            SendAuth.Resp resp = (SendAuth.Resp) msg.object;
            if (resp != null && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                presenter.loadByName(resp.code);
            }
        }
    }

    @Override
    public void onStart() {
        // Registered before super.onStart and unregistered in onStop, so each start/stop pair
        // keeps the registration balanced.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
