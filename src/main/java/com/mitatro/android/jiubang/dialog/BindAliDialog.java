/*
 * Dialog that collects a name, a payment account and an ID card number to bind to the current
 * user; validation and submission live in BindAliDialog_ViewBinding, which sends through the
 * UserPresenter created in initViews. As that presenter's UserView, the dialog turns results into
 * toasts and an app-wide event.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.UserInfo;

import app.presenter.profile.UserPresenter;
import app.presenter.profile.UserView;
import app.ui.base.BaseDialog;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BindAliDialog extends BaseDialog implements UserView {
    @BindView(R.id.bind_tv)
    public TextView bindTv;
    @BindView(R.id.close_iv)
    public ImageView closeIv;
    @BindView(R.id.et_idCard)
    public EditText etIdCard;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_zfb)
    public EditText etZfb;

    /**
     * Null until initViews runs; the bind handler dereferences it.
     */
    public UserPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bindzfb;
    }

    public BindAliDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initViews() {
        this.presenter = new UserPresenter(this);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
    }

    @Override
    public void showUserList() {
        ToastUtils.showToast("绑定成功");
        // Posts REQUEST_USER_UPDATE with a null payload so other EventBus subscribers learn the
        // binding changed.
        EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
    }

    @Override
    public void onError2(int i, String str) {
        // The error code is ignored; only the message is appended to the failure toast.
        ToastUtils.showToast("绑定失败：" + str);
    }
}
