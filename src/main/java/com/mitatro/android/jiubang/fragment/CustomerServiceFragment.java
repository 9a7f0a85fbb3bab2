/*
 * Shows a customer-service chat screen built on the Tencent IM UI kit's chat layout. findViews
 * sets up the layout with its defaults and attaches the fixed ChatInfo from initChatInfo. It turns
 * off sending files and recording video, and restyles the title bar with a back icon, a white
 * title, a colored background and a back action that finishes the hosting activity. No presenter
 * is created, and the data and listener hooks are empty.
 */
package com.mitatro.android.jiubang.fragment;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.CustomerServiceLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;

public class CustomerServiceFragment extends BaseFragment {


    @BindView(R.id.chat_layout)
    public CustomerServiceLayout chatLayout;

    public ChatInfo mChatInfo;
    public TitleBarLayout titleBar;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Builds the fixed conversation with id "14", the displayed title and type 1. findViews must
     * call it before setChatInfo, since mChatInfo is null until then.
     */
    public final void initChatInfo() {
        mChatInfo = new ChatInfo();
        mChatInfo.setId("14");
        mChatInfo.setChatName("在线客服");
        mChatInfo.setType(1);
    }

    @Override
    public void findViews() {
        chatLayout.initDefault();
        initChatInfo();
        chatLayout.setChatInfo(mChatInfo);

        chatLayout.getInputLayout().disableSendFileAction(true);
        chatLayout.getInputLayout().disableVideoRecordAction(true);

        titleBar = this.chatLayout.getTitleBar();
        titleBar.setLeftIcon(R.mipmap.back_w);
        titleBar.getMiddleTitle().setTextColor(Color.WHITE);
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        titleBar.getRightGroup().setVisibility(View.GONE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_service;
    }
}
