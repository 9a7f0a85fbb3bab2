/*
 * Hosts a ChatFragment for one conversation. It reads the ChatInfo passed in the intent and places
 * the fragment in content_layout; it uses no presenter.
 */
package com.mitatro.android.jiubang.activity;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.fragment.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.ui.mvp.BasePresenter;

public class ChatActivity extends BaseActivity {

	public ChatInfo chatInfo;
	public ChatFragment chatFragment;

	@Override
	public void initView() {
		// getSerializableExtra returns null when the "KEY_CHAT" extra is missing, and that null is
		// passed on to the fragment unchanged.
		chatInfo = (ChatInfo) getIntent().getSerializableExtra("KEY_CHAT");
		chatFragment = new ChatFragment();
		// chatInfo is assigned before the transaction is committed, so the fragment already holds
		// it when it is attached.
		chatFragment.chatInfo = chatInfo;
		getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, chatFragment).commit();
	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.chat_activity;
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public boolean isTranslucentStatusBar() {
		return false;
	}
}
