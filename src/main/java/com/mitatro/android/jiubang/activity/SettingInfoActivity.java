/*
 * Shows the stored user's profile fields and sends profile changes through a UserPresenter. Picker
 * results arrive by request code and dialog input comes from the real-name dialog. Every change
 * shows submitDialog; success ends in showUserList, which reloads the user. The new user is stored
 * and broadcast as USER_UPDATE_OK, which also reaches this screen's own onEventMsg to redraw it.
 */
package com.mitatro.android.jiubang.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.listeners.DialogDismissClickListener;
import app.listeners.SettingInfoSaveClickListener;
import app.net.base.BasePresenter;
import app.net.base.StringObserver;
import app.presenter.profile.UserListCallback;
import app.presenter.profile.UserPresenter;
import app.presenter.profile.UserView;
import app.ui.base.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 个人资料：头像、昵称、实名认证、微信/支付宝/手机绑定和邀请人
 */
public class SettingInfoActivity extends BaseActivity implements UserView {
    /**
     * Bound through ButterKnife's BindView, like the other annotated views below.
     */
    @BindView(R.id.head_iv)
    public CircleImageView head_iv;
    @BindView(R.id.nickname_tv)
    public TextView nickname_tv;
    @BindView(R.id.id_tv)
    public TextView id_tv;
    @BindView(R.id.phone_tv)
    public TextView phone_tv;
    @BindView(R.id.name_tv)
    public TextView name_tv;
    @BindView(R.id.idCard_tv)
    public TextView idCard_tv;
    @BindView(R.id.wx_bind_tv)
    public TextView wx_bind_tv;
    @BindView(R.id.zfb_bind_tv)
    public TextView zfb_bind_tv;
    @BindView(R.id.my_inviter_tv)
    public TextView myInviterTv;
    @BindView(R.id.my_inviter)
    public RelativeLayout myInviter;
    @BindView(R.id.rl_phone)
    public RelativeLayout rlPhone;

    /**
     * Shown while an avatar, nickname, real-name or WeChat request runs; closed in showUserList and onError2.
     */
    public BaseDialog submitDialog;

    /**
     * Returns the activity itself, typed as the library base class.
     */
    public static com.sysaro.android.zxlib.base.BaseActivity asBaseActivity(SettingInfoActivity activity) {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public void initView() {
        // Must exist before any request can show it, so it is made in initView.
        submitDialog = new LoadingDialog(this);
        refreshUi();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    // 更新Ui数据
    public final void refreshUi() {
        UserInfo user = App.userInfo;
        // With no stored user the views keep their layout defaults.
        if (user == null) {
            return;
        }
        Glide.with(this)
                .load(user.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.test_head))
                .into(head_iv);
        nickname_tv.setText(user.getNickName());
        id_tv.setText(user.getId());
        phone_tv.setText(TextUtils.isEmpty(user.getPhone()) ? "未绑定" : user.getPhone());
        name_tv.setText(TextUtils.isEmpty(user.getRealName()) ? "未认证" : user.getRealName());
        idCard_tv.setText(TextUtils.isEmpty(user.getIdentityNum()) ? "未认证" : user.getIdentityNum());
        wx_bind_tv.setText(TextUtils.isEmpty(user.getWxOpenId()) ? "未绑定" : "已绑定");
        zfb_bind_tv.setText(TextUtils.isEmpty(user.getZfbAccount()) ? "未绑定" : user.getZfbAccount());
        // null and 0 both read as no inviter; an inviter id of 1024 shows as "1024".
        myInviterTv.setText(user.getParentId() == null || user.getParentId() == 0 ? "未绑定" : String.valueOf(user.getParentId()));
    }

    /**
     * 实名认证: the name and ID number go into the Alipay dialog's layout without its account field.
     */
    public void verified() {
        // Any non-empty identity number counts as verified.
        if (!TextUtils.isEmpty(App.userInfo.getIdentityNum())) {
            ToastUtils.showToast("已实名认证");
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_bindzfb, null);
        // Only the name and ID card fields remain for the user to fill in.
        view.findViewById(R.id.et_zfb).setVisibility(View.GONE);
        TextView submitTv = view.findViewById(R.id.bind_tv);
        submitTv.setText("提交");
        Dialog dialog = AppUtils.createDialog(this, view);
        // The listener gets both fields and the dialog so it can read the input and close the
        // dialog.
        submitTv.setOnClickListener(new SettingInfoSaveClickListener(this,
                (EditText) view.findViewById(R.id.et_name), (EditText) view.findViewById(R.id.et_idCard), dialog));
        view.findViewById(R.id.close_iv).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing, and no dialog is shown.
        if (resultCode != RESULT_OK) {
            return;
        }
        UserPresenter userPresenter = (UserPresenter) presenter;
        // Each request code selects one flow: 8001 avatar, 8002 nickname, 8003 a plain reload.
        if (requestCode == 8001) {
            // 上传头像，地址经 onSign 写入资料
            List<LocalMedia> medias = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
            ((LoadingDialog) submitDialog).show();
            // The picked media list is uploaded; StringObserver passes the result back to the
            // presenter.
            AppUtils.requestWithObserver(medias, false, userPresenter.retrofit, new StringObserver(userPresenter));
        } else if (requestCode == 8002) {
            ((LoadingDialog) submitDialog).show();
            // The new nickname comes from the "result" extra; UserListCallback leads to
            // showUserList.
            AppUtils.subscribeResult(userPresenter.model.updateNickName(App.userInfo.getId(),
                    data.getStringExtra("result")), new UserListCallback(userPresenter));
        } else if (requestCode == 8003) {
            // Only reloads, because the change was made by the screen that returned.
            userPresenter.loadUserInfo();
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        App.setUserInfo(userInfo);
        // Stored before posting, so every receiver, this screen's refreshUi included, reads the
        // new user from App.
        EventBus.getDefault().post(new EventMsg("USER_UPDATE_OK", userInfo));
    }

    /**
     * Every update (avatar, nickname, real name, WeChat) ends here; the user is then loaded again.
     */
    @Override
    public void showUserList() {
        ((LoadingDialog) submitDialog).cancel();
        ToastUtils.showToast("修改成功");
        ((UserPresenter) presenter).loadUserInfo();
    }

    @Override
    public void onError2(int code, String msg) {
        ((LoadingDialog) submitDialog).cancel();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        // The base class handles the message first.
        super.onEventMsg(msg);
        if ("USER_UPDATE_OK".equals(msg.msg)) {
            refreshUi();
        } else if ("USER_WX_RESULT".equals(msg.msg)) {
            // Payment results come under the same name, so only a SendAuth reply binds WeChat.
            if (msg.object instanceof SendAuth.Resp && ((SendAuth.Resp) msg.object).errCode == BaseResp.ErrCode.ERR_OK) {
                ((LoadingDialog) submitDialog).show();
                ((UserPresenter) presenter).loadByName(((SendAuth.Resp) msg.object).code);
            }
        }
    }
}
