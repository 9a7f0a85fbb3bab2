/*
 * Shows a list of IM conversations and routes taps on it. initView creates the adapter and hands
 * it to the list layout, and initListener registers this activity for clicks and long clicks.
 * initData asks ConversationManagerKit to load conversations with this activity as the callback,
 * and onSuccess then gives the loaded provider to the adapter. A tap opens ChatActivity for that
 * conversation, and a long press opens a one-row popup whose entry deletes it.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

import app.net.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity implements ConversationListLayout.OnItemClickListener,ConversationListLayout.OnItemLongClickListener,IUIKitCallBack {

    @BindView(R.id.conversationListLayout)
    public ConversationListLayout conversationListLayout;

    /**
     * Created in initView. initListener and onSuccess both dereference it, so initView has to run
     * before either of them.
     */
    public ConversationListAdapter conversationListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; all data arrives through ConversationManagerKit callbacks.
        return null;
    }

    @Override
    public void initView() {
        conversationListAdapter = new ConversationListAdapter();
        conversationListLayout.setAdapter(conversationListAdapter);
    }

    @Override
    public void initListener() {
        conversationListAdapter.setOnItemClickListener(this);
        conversationListAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {
        // The result comes back through onSuccess or onError on this activity. onError only shows
        // the error text, so a failed load leaves the adapter without a data provider.
        ConversationManagerKit.getInstance().loadConversation(this);
    }

    @Override
    public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // 2 for group chats, 1 for one-to-one chats
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        Intent intent = new Intent(this, ChatActivity.class);
        // putExtra accepts the ChatInfo only because it is Serializable or Parcelable, so the
        // object travels to ChatActivity inside the Intent.
        intent.putExtra("KEY_CHAT", chatInfo);
        startActivity(intent);
    }

    @Override
    public void OnItemLongClick(View view, int position, final ConversationInfo conversationInfo) {
        PopDialogAdapter adapter = new PopDialogAdapter();
        // The popup is built around the adapter before the adapter has any rows; its single row is
        // supplied through setDataSource just before show.
        final QMUIListPopup dialog = new QMUIListPopup(MsgActivity.this, 0, adapter);
        // The width is 100 times AppUtils.getDefaultSize() and the height wraps the content. The
        // handler reacts only to row 0, the one action added below. It deletes using the position
        // and conversation captured from the long press, and dismisses the popup only in that
        // case.
        dialog.create(AppUtils.getDefaultSize()* 100, ViewGroup.LayoutParams.WRAP_CONTENT, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                if (pos == 0) {
                    ConversationManagerKit.getInstance().deleteConversation(position, conversationInfo);
                    dialog.dismiss();
                }
            }
        });
        List<PopMenuAction> datas = new ArrayList<PopMenuAction>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName("\u522a\u9664");
        datas.add(action);
        adapter.setDataSource(datas);
        dialog.show(view);
    }

    @Override
    public void onSuccess(Object data) {
        // The callback hands back an untyped Object, which is cast to the ConversationProvider the
        // adapter expects.
        conversationListAdapter.setDataProvider((ConversationProvider) data);
    }

    @Override
    public void onError(String module, int code, String desc) {
        // desc is shown as it arrives; module and code are not used.
        Toast.makeText(this, desc, Toast.LENGTH_SHORT).show();
    }

}
