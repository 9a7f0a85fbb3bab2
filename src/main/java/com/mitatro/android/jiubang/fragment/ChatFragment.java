/*
 * Shows a one-to-one chat through the chat UI kit's ChatLayout, set up from chatInfo in findViews.
 * findViews turns off file and video sending, restyles the title bar and makes its left button
 * close the host activity. A tap on a custom message that carries an id opens that task's detail.
 * The fragment has no presenter, and initData and initListeners do nothing.
 */
package com.mitatro.android.jiubang.fragment;

import android.graphics.Color;
import android.view.View;

import com.mitatro.android.jiubang.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import app.net.base.BasePresenter;
import app.ui.base.BaseFragment;
import app.util.LogUtils;
import app.util2.AppUtils;

/**
 * One-to-one chat with the user of chatInfo, which the host activity sets before adding it.
 */
public class ChatFragment extends BaseFragment {
    /**
     * findViews uses this without assigning it, so it must be bound before findViews runs.
     */
    public ChatLayout mChatLayout;
    /**
     * Must be set before findViews, which hands it to the layout once.
     */
    public ChatInfo chatInfo;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void findViews() {
        // initDefault runs first, so the settings that follow override its defaults.
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(chatInfo);
        mChatLayout.getInputLayout().disableSendFileAction(true);
        mChatLayout.getInputLayout().disableVideoRecordAction(true);
        TitleBarLayout titleBar = mChatLayout.getTitleBar();
        titleBar.setLeftIcon(R.mipmap.back_w);
        titleBar.getMiddleTitle().setTextColor(Color.WHITE);
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        titleBar.getRightGroup().setVisibility(View.GONE);
        // Back closes the whole host activity rather than popping this fragment.
        titleBar.setOnLeftClickListener(v -> getActivity().finish());
        // Each tap on a message item goes to openTaskLink, which ignores the taps it does not
        // handle.
        mChatLayout.getMessageLayout().setOnItemClickListener(this::openTaskLink);
    }

    /** A task-link message opens its task; other messages do nothing. */
    private void openTaskLink(MessageInfo msg) {
        // Plain messages and custom ones without extra data are ignored before any parsing.
        if (msg.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM || msg.getExtra() == null) return;
        try {
            // If the parsed map has no id, Integer.valueOf gets null and throws
            // NumberFormatException; an id of "12" opens task 12.
            String id = MessageInfoUtil.resolveCustomMsg(msg.getExtra().toString()).get("id");
            AppUtils.openTaskDetail(getContext(), Integer.valueOf(id));
        } catch (Exception e) {
            // Any parse or open failure is only logged, so a bad link message does nothing for the
            // user.
            LogUtils.error(e);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }
}
