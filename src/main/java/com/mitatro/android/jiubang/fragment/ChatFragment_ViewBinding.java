/*
 * Binds the ChatLayout with id chat_layout into ChatFragment's mChatLayout and sets it back to
 * null on unbind. A second unbind throws because the first call clears the target reference.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatFragment_ViewBinding implements Unbinder {
  public ChatFragment target;

  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatLayout = null;
  }
}
