package com.mivaro.mobile.yunxin.ui.service.helper;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.TemplateMsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Template messages of point chats: a card (type 142) carries a template id; an update (type 143)
 * with the same id replaces the card's content.
 */
public class TemplateMsgHelper {

    public static TemplateMsgEntity decodeTemplateFromMsgEntity(MsgEntity msg) {
        return msg == null ? null : MessageUtils.decodeObjectFromJson(msg.getMsgContent(), TemplateMsgEntity.class);
    }

    /**
     * The card's summary for lists: its "title", or "[商品]" when it has none.
     */
    public static String createMsgContent1(String content) {
        try {
            String title = new JSONObject(content).optString("title");
            return TextUtils.isEmpty(title) ? "[商品]" : title;
        } catch (Exception e) {
            return "[商品]";
        }
    }

    /**
     * Puts the update's content into every stored card of the contact with the same template id.
     */
    public static void updateTemplateInDB(Context context, MsgEntity update) {
        TemplateMsgEntity template = decodeTemplateFromMsgEntity(update);
        if (template == null || TextUtils.isEmpty(template.getId())) {
            return;
        }
        List<MsgEntity> stored = DataBaseManager.queryPointMessage(context, update.getContactNo(), 0, Integer.MAX_VALUE);
        if (stored == null) {
            return;
        }
        for (MsgEntity card : stored) {
            if (card != null && "142".equals(card.getMsgType())) {
                TemplateMsgEntity cardTemplate = decodeTemplateFromMsgEntity(card);
                if (cardTemplate != null && template.getId().equals(cardTemplate.getId())) {
                    card.setMsgContent(update.getMsgContent());
                    DataBaseManager.updatePointMessage(context, card);
                }
            }
        }
    }

    /**
     * A product card (type 142) sent by the customer: a new template id, "title" (the product
     * name) and the product and store data passed.
     */
    public static String createProductMsgContent(String partnumber, String storeCode, String custNum, String guideId,
                                                 String imageUrl, String productName, String price, String state) {
        try {
            JSONObject card = newCard(productName);
            card.put("cardType", "product");
            card.put("partnumber", partnumber);
            card.put("storeCode", storeCode);
            card.put("custNum", custNum);
            card.put("guideId", guideId);
            card.put("imageUrl", imageUrl);
            card.put("productName", productName);
            card.put("price", price);
            card.put("state", state);
            return card.toString();
        } catch (Exception e) {
            SuningLog.e("TemplateMsgHelper", "_fun#createProductMsgContent:" + e);
            return null;
        }
    }

    /**
     * An appointment card (type 142): who, where and when, with the appointment detail page as
     * the card's "evtObj" url.
     */
    public static String createAppointMsgContent(SuningBaseActivity activity, String name, String address, String custNum,
                                                 String guideId, String appointmentTime) {
        try {
            JSONObject card = newCard("预约成功");
            card.put("cardType", "appoint");
            card.put("name", name);
            card.put("address", address);
            card.put("custNum", custNum);
            card.put("guideId", guideId);
            card.put("appointmentTime", appointmentTime);
            JSONObject evtObj = new JSONObject();
            evtObj.put("url", YunxinChatConfig.getInstance(activity).getSNMDAppointDetailUrl());
            card.put("evtObj", evtObj);
            return card.toString();
        } catch (Exception e) {
            SuningLog.e("TemplateMsgHelper", "_fun#createAppointMsgContent:" + e);
            return null;
        }
    }

    /**
     * The content that answers a template page for the card with template id: the card's content
     * with the page's "state" (type) and "tplData", sent to the contact. Null when the list holds
     * no such card.
     */
    public static String createUpdateTemplateInfo(String contactId, String id, String type, String tplData,
                                                  SuningBaseActivity activity, List<MsgEntity> msgList) {
        if (msgList == null || TextUtils.isEmpty(id)) {
            return null;
        }
        for (MsgEntity msg : msgList) {
            if (msg == null || !"142".equals(msg.getMsgType())) {
                continue;
            }
            TemplateMsgEntity template = decodeTemplateFromMsgEntity(msg);
            if (template == null || !id.equals(template.getId())) {
                continue;
            }
            try {
                JSONObject card = new JSONObject(msg.getMsgContent());
                card.put("contactId", contactId);
                card.put("state", type);
                card.put("tplData", tplData);
                return card.toString();
            } catch (Exception e) {
                SuningLog.e("TemplateMsgHelper", "_fun#createUpdateTemplateInfo:" + e);
                return null;
            }
        }
        SuningLog.w("TemplateMsgHelper", "_fun#createUpdateTemplateInfo:no card " + id);
        return null;
    }

    private static JSONObject newCard(String title) throws Exception {
        JSONObject card = new JSONObject();
        card.put("id", UUID.randomUUID().toString());
        card.put("title", title);
        return card;
    }
}
