/*
 * Shows system notices that are read as chat history from the fixed system-notice conversation.
 * requestData points the C2CChatManagerKit singleton at that conversation, then loads messages
 * either from the start or from the last notice already loaded. ChatHistoryCallback hands the
 * result to NoticeListPresenter, and showNoticeList clears or extends dataList. The singleton's
 * current chat is shared state, so onDestroy tears it down.
 */
package app.home;

import android.view.View;

import com.mitatro.android.jiubang.adapter.SystemNoticeAdapter;
import com.mitatro.android.jiubang.entity.SystemNotice;
import com.mitatro.android.jiubang.fragment.BaseListFragment;
import com.tencent.qcloud.tim.uikit.config.SysUserConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import app.notice.ChatHistoryCallback;
import app.notice.NoticeListPresenter;
import app.notice.NoticeListView;
import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;

import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeFragment extends BaseListFragment implements NoticeListView {

    @Override
    public CharSequence getTipsText() {
        return null;
    }

    @Override
    public void findViews() {
        super.findViews();
    }

    @Override
    public void requestData(int pageSize, int pageNumber) {
        // The chat info is built and set again on every request, before any messages are loaded,
        // so each page reads from the system-notice id.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(SysUserConfig.SYSTEM_NOTICE.getId());
        chatInfo.setChatName("系统通知");
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        // Later pages continue the chat history from the last loaded message
        if (pageNumber>1 && dataList.size() > 0) {
            NoticeListPresenter noticeListPresenter=(NoticeListPresenter)presenter;
            // The last loaded row's MessageInfo is the anchor for the next page. For example, with
            // 20 notices loaded, the MessageInfo of notices.get(19) is passed.
            ArrayList<SystemNotice> notices = dataList;
            MessageInfo msg = notices.get(notices.size() - 1).getMessageInfo();
            C2CChatManagerKit.getInstance().loadChatMessages(msg, new ChatHistoryCallback(noticeListPresenter, false));
        } else {
            // Page 1, or a later page while the list is empty, starts from a null anchor and
            // passes true instead of false to ChatHistoryCallback.
            NoticeListPresenter noticeListPresenter=(NoticeListPresenter)presenter;
            C2CChatManagerKit.getInstance().loadChatMessages(null, new ChatHistoryCallback(noticeListPresenter, true));
        }
    }



    @Override
    public BasePresenter createPresenter() {
        return new NoticeListPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new SystemNoticeAdapter(getContext());
    }

    @Override
    public void onItemChildClick(View view, String childName, int position, Object item) {

    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    @Override
    public void showNoticeList(List<SystemNotice> noticeList,boolean refresh) {
        ((LoadingDialog) loadingDialog).cancel();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if(refresh){
            dataList.clear();
        }
        dataList.addAll(noticeList);
        ((SystemNoticeAdapter)adapter).notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Releases the shared chat state set up in requestData before the fragment's own teardown
        // runs.
        C2CChatManagerKit.getInstance().destroyChat();
        super.onDestroy();
    }
}
