/*
 * Turns chat history loaded through the Tencent IM UI kit into a newest-first list of SystemNotice
 * and shows it on a NoticeListPresenter's view. Each MessageInfo in the provider's data source
 * becomes one notice. The notice carries the message's extra text, its timestamp as a Date, and
 * the message itself. The isPinned flag fixed at construction is passed unchanged to
 * showNoticeList, so one instance serves one list. Errors skip the conversion and go to onError2
 * with the kit's code and message.
 */
package app.notice;

import app.util.StringUtil;

import com.mitatro.android.jiubang.entity.SystemNotice;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ChatHistoryCallback implements IUIKitCallBack {

    public final NoticeListPresenter presenter;
    public final boolean isPinned;

    public ChatHistoryCallback(NoticeListPresenter presenter, boolean isPinned) {
        this.presenter = presenter;
        this.isPinned = isPinned;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.onError2(errCode, errMsg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        ChatProvider provider = (ChatProvider) data;
        List<SystemNotice> notices = new ArrayList<>();
        // A null provider gives an empty list, which is still sorted and passed to the view.
        if (provider != null) {
            List<MessageInfo> list = provider.getDataSource();
            for (MessageInfo info : list) {
                SystemNotice notice = new SystemNotice();
                String extra = StringUtil.newBuilder("").append(info.getExtra()).toString();
                notice.setContent(extra);
                // getMsgTime counts seconds while Date takes milliseconds. Multiplying by 1000L
                // also forces long arithmetic, so a msgTime of 90 becomes Date(90000).
                Date date = new Date(info.getMsgTime() * 1000L);
                notice.setTime(date);
                notice.setMessageInfo(info);
                notices.add(notice);
            }
        }
        //按新消息的顺序进行排列
        Collections.sort(notices, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                SystemNotice s1 = (SystemNotice) o1;
                SystemNotice s2 = (SystemNotice) o2;
                long v1 = s1.getTime().getTime();
                long v2 = s2.getTime().getTime();
                // The comparison is reversed: the later time returns -1 so it sorts first. Equal
                // times return 0 and keep their source order, because Collections.sort is stable.
                // Comparing explicitly, rather than subtracting, avoids long overflow.
                if (v1 < v2) {
                    return 1;
                } else if (v1 > v2) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        if (presenter.view != null) {
            presenter.view.showNoticeList(notices, isPinned);
        }
    }

}
