/*
 * Lets the user bind an inviter by code. afterInit reads App.userInfo: a non-zero parent id is
 * shown read-only with the save button disabled, and otherwise the field and button are enabled.
 * The save click and the request are handled in the binding and a dialog listener, while this
 * class receives the ObjectPresenter results. It posts REQUEST_USER_UPDATE on success and runs
 * afterInit again when a USER_UPDATE_OK message arrives.
 */
package com.mitatro.android.jiubang.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;

import app.common.result.ObjectPresenter;
import app.ui.dialog.LoadingDialog;

import app.ui.mvp.ApiCallback;
import app.ui.mvp.LoadingView;
import app.net.base.BasePresenter;
import app.util.ToastUtils;

import app.util.SpanUtils;
import org.greenrobot.eventbus.EventBus;

public class MyInviterActivity extends BaseActivity<BasePresenter> implements ApiCallback<Object>, LoadingView {
    @BindView(R.id.ed_modify)
    public EditText edModify;
    @BindView(R.id.save_btn)
    public TextView save_btn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_inviter;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ObjectPresenter(this);
    }

    // Gives code outside this class access to the activity's presenter.
    public static BasePresenter getPresenter(MyInviterActivity activity) {
        return activity.presenter;
    }

    @Override
    public void initView() {
        // The range 0 to 9 covers all nine characters of the hint, so the whole hint is drawn at
        // 0.7 of the normal text size.
        edModify.setHint(SpanUtils.setRelativeSize("请输入邀请人邀请码",0,9,0.7f));
    }

    @Override
    public void afterInit() {
        // Both null and 0 count as no inviter. For example, parent id 0 leaves the field editable
        // and empty.
        if (App.userInfo.getParentId()!=null&&App.userInfo.getParentId()!=0){
            edModify.setText(new StringBuilder("").append(App.userInfo.getParentId()).toString());
            edModify.setEnabled(false);
            save_btn.setEnabled(false);
            save_btn.setText("已绑定");
        }else {
            edModify.setEnabled(true);
            edModify.setText("");
            save_btn.setEnabled(true);
            save_btn.setText("保存");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(Object object) {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast("绑定成功！");
        // The form is not updated here. The button and field change only when afterInit runs after
        // a USER_UPDATE_OK message reaches onEventMsg.
        EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE",null));
    }

    @Override
    public void onError2(int code, String message) {
        ((LoadingDialog) loadingDialog).cancel();
        // With no network, the generic network message replaces the server message. Otherwise,
        // code -1 shows nothing and any other code shows message.
        if(!ToastUtils.isNetworkAvailable(this)){
            ToastUtils.showToast("网络连接异常~~");
            return;
        }
        if (code!=-1){
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void showLoading() {
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void onComplete() {
        ((LoadingDialog) loadingDialog).cancel();
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        super.onEventMsg(msg);
        if ("USER_UPDATE_OK".equals(msg.msg)){
            afterInit();
        }
    }
}
