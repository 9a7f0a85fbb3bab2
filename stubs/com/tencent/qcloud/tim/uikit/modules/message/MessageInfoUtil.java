// Stand-in for the app's customised TUIKit MessageInfoUtil: builds messages and reads a custom message's data
// (a JSON object) as a map of strings.
package com.tencent.qcloud.tim.uikit.modules.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        info.setSelf(true);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = buildTextMessage(data);
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        return info;
    }

    public static Map<String, String> resolveCustomMsg(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.isNull(key) ? null : json.get(key).toString());
        }
        return map;
    }
}
