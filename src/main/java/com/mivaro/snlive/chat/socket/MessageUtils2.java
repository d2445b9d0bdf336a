/*
 * isValidMessage rejects empty text and a quoted single space. It also rejects text containing the
 * substrings op, seq and body, which is a substring test rather than a key test.
 * buildSwitchRoomMessage builds an op 19 request carrying body.roomId.
 */
package com.mivaro.snlive.chat.socket;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageUtils2 {

    static boolean isValidMessage(String text) {
         if (TextUtils.isEmpty(text)) {
           return false;
        }
        text = text.trim();

        // 过滤空白占位内容及带 op/seq/body 的信令包
        String DUPLI = "\" \"";
        if (text.equals(DUPLI)) {
            return false;
        }

         return TextUtils.isEmpty(text) ? false : !(text.contains("op") && text.contains("seq") && text.contains("body"));
    }

    static String buildSwitchRoomMessage(String roomId) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("op", 19);
        JSONObject body = new JSONObject();
        body.put("roomId", roomId);
        o.put("body", body);
        return o.toString();
    }
}
