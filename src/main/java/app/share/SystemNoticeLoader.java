/*
 * Reads the message history of one C2C chat through the Tencent IM UI kit and turns each message
 * into a SystemNotice. loadChatNotices makes the chat with the given id the kit singleton's
 * current chat before loading. destroyChat2 calls destroyChat on that same singleton. Notices are
 * built and sorted inside the load callback.
 */
package app.share;

import com.mitatro.android.jiubang.entity.SystemNotice;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SystemNoticeLoader {
    public void loadChatNotices(String serviceId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(serviceId);
        chatInfo.setChatName("");
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        C2CChatManagerKit.getInstance().loadChatMessages(null, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ChatProvider provider = (ChatProvider) data;
                final List<SystemNotice> result = new ArrayList<>();
                // A null provider leaves the list empty.
                if (provider != null) {
                    List<MessageInfo> messages = provider.getDataSource();
                    for (MessageInfo m : messages) {
                        SystemNotice notice = new SystemNotice();
                        // Appending through StringBuilder turns a null extra into the text "null"
                        // instead of throwing.
                        StringBuilder sb = new StringBuilder("");
                        sb.append(m.getExtra());
                        String content = sb.toString();
                        notice.setContent(content);
                        // Message time is in seconds and Date takes milliseconds, so 90 becomes
                        // 90000; the 1000L keeps the product a long.
                        notice.setTime(new Date(m.getMsgTime() * 1000L));
                        notice.setMessageInfo(m);
                        result.add(notice);
                    }
                }

                Collections.sort(result, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        SystemNotice notice1 = (SystemNotice) o1;
                        SystemNotice notice2 = (SystemNotice) o2;
                        long time1 = notice1.getTime().getTime();
                        long time2 = notice2.getTime().getTime();
                        // Orders newest first: for times 100 and 200 the comparator returns 1, so
                        // 200 sorts ahead.
                        return time1 < time2 ? 1 : (time1 > time2 ? -1 : 0);
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    public void destroyChat2() {
        C2CChatManagerKit.getInstance().destroyChat();
    }
}
