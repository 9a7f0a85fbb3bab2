package com.mitatro.android.jiubang.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.Observer;
import com.tencent.qcloud.tim.uikit.UnReadManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import app.ui.base.BaseFragment;
import app.ui.mvp.BasePresenter;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class IMFragment extends BaseFragment implements IUIKitCallBack,
    ConversationListLayout.OnItemLongClickListener, ConversationListLayout.OnItemClickListener,
    OnRefreshListener, Observer {
  @BindView(R.id.smartRefreshLayout)
  public SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.sysUnread_tv)
  public TextView sysUnread_tv;
  @BindView(R.id.conversationListLayout)
  public ConversationListLayout conversationListLayout;
  @BindView(R.id.notMore_tv)
  public TextView notMoreTv;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_im;
  }

  /**
   * Created in findViews. initData dereferences it, so it relies on findViews having run first.
   */
  public ConversationListAdapter conversationListAdapter;

  @Override
  public void initListeners() {
    // The fragment itself is the callback. The result arrives in onSuccess, which installs the
    // provider and ends any refresh.
    ConversationManagerKit.getInstance().loadConversation(this);
  }

  @Override
  public void initData() {
    conversationListAdapter.setOnItemClickListener(this);
    conversationListAdapter.setOnItemLongClickListener(this);
    smartRefreshLayout.setOnRefreshListener(this);
    UnReadManager.getInstance().register(this);
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void findViews() {
    conversationListAdapter = new ConversationListAdapter();
    conversationListLayout.setAdapter(conversationListAdapter);
  }

  @Override
  public void onSuccess(Object conversations) {
    // The result is cast without a check, so a different type would throw ClassCastException here.
    ConversationProvider provider = (ConversationProvider) conversations;
    conversationListAdapter.setDataProvider(provider);
    smartRefreshLayout.finishRefresh();
  }

  /**
   * Pull-to-refresh reloads the whole list through the same path as the initial load.
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    ConversationManagerKit.getInstance().loadConversation(this);
  }

  @Override
  public void onError(String module, int errCode, String errMsg) {

  }

  @Override
  public void onItemClick(View view, int position, ConversationInfo conversationInfo) {

    ChatInfo info = new ChatInfo();
    // Group conversations get type 2 and all others get type 1.
    info.setType(conversationInfo.isGroup() ? 2 : 1);
    info.setId(conversationInfo.getId());
    info.setChatName(conversationInfo.getTitle());
    Intent conversationIntent = new Intent(context, ChatActivity.class);
    // The key must match the one the receiving activity reads the ChatInfo from.
    conversationIntent.putExtra("KEY_CHAT", info);
    startActivity(conversationIntent);
  }

  @Override
  public void OnItemLongClick(View view, final int position, final ConversationInfo conversationInfo) {
    PopDialogAdapter adapter = new PopDialogAdapter();
    final QMUIListPopup popDialog = new QMUIListPopup(context, 0, adapter);
    // The menu holds a single action, so pos 0 is the only position that can be clicked. It
    // deletes the long-pressed conversation and closes the dialog.
    popDialog.create(AppUtils.getDefaultSize() * 100, ViewGroup.LayoutParams.WRAP_CONTENT, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        if (pos == 0) {
          ConversationManagerKit.getInstance().deleteConversation(position, conversationInfo);
          popDialog.dismiss();
        }

      }
    });
    List<PopMenuAction> list = new ArrayList<>();
    PopMenuAction action = new PopMenuAction();
    action.setActionName("\u522a\u9664");
    list.add(action);
    adapter.setDataSource(list);
    popDialog.show(view);
  }

  @Override
  public void onDestroy() {
    // Unregister before super so UnReadManager stops calling update on a fragment that is being
    // torn down.
    UnReadManager.getInstance().unregister(this);
    super.onDestroy();
  }

  @Override

  public void update(int type, Object obj) {
    // obj must be an Integer for every type, since the cast happens before the type check.
    Integer unReadTotal = (Integer) obj;
    if (type == 4) {// 系统消息未读数

      if (unReadTotal > 0) {
        sysUnread_tv.setVisibility(View.VISIBLE);
        // The badge text comes from getUnreadSys(), not from unReadTotal. unReadTotal only decides
        // whether the badge is shown.
        sysUnread_tv.setText("" + UnReadManager.getInstance().getUnreadSys());
      } else {
        sysUnread_tv.setVisibility(View.GONE);
      }
    }
  }
  /**
   * Clicks on these views are wired in IMFragment_ViewBinding, which opens an activity for each of
   * them.
   */
  @BindView(R.id.helpView)
  public LinearLayout helpView;
  @BindView(R.id.msgView)
  public LinearLayout msgView;
  @BindView(R.id.npcticeView)
  public ConstraintLayout npcticeView;
  @BindView(R.id.msg_iv)
  public ImageView msgIv;
  @BindView(R.id.violationsView)
  public LinearLayout violationsView;
}
