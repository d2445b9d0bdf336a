package com.mivaro.mobile.yunxin.ui.service.helper;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.TemplateMsgEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;

import java.util.List;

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
}
