package com.mivaro.mobile.im.clerk.util;

import android.content.Context;
import android.content.Intent;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.baseapp.AbstractLsyApplication;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a product or order card from the store screens to the clerk chat they were opened from
 * (YunTai chat): the card is posted as a sticky CardMessage event, which the chat takes when it
 * comes back to the front, and backYunTaiChat brings the chat's main screen back.
 */
public final class StoreForYXUtils {

    private static final String TAG = "StoreForYXUtils";
    /** Main screen of the clerk chat host. */
    private static final String CHAT_MAIN_ACTIVITY = "com.mivaro.mobile.im.clerk.ui.main.MainTempActivty";

    private StoreForYXUtils() {
    }

    /** A card waiting for the chat to send it. */
    public static final class CardMessage {
        public final String chatType;
        public final String msgType;
        public final String content;

        CardMessage(String chatType, String msgType, String content) {
            this.chatType = chatType;
            this.msgType = msgType;
            this.content = content;
        }
    }

    public static String CreateProductCard(String productJson) {
        return createCard("product", productJson);
    }

    public static String CreateOrderCard(String orderJson) {
        return createCard("order", orderJson);
    }

    /** Card content: {"cardType": type, "cardData": the item's JSON}. */
    private static String createCard(String type, String json) {
        try {
            JSONObject card = new JSONObject();
            card.put("cardType", type);
            card.put("cardData", new JSONObject(json));
            return card.toString();
        } catch (JSONException e) {
            SuningLog.e(TAG, "card json: " + e);
            return "";
        }
    }

    public static void sendMessage(String chatType, String msgType, String content) {
        EventBusProvider.postSticky(new CardMessage(chatType, msgType, content));
    }

    public static void backYunTaiChat() {
        Context context = AbstractLsyApplication.getInstance();
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, CHAT_MAIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SuningLog.e(TAG, "no chat screen: " + e);
        }
    }
}
