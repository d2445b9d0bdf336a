package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.text.TextUtils;

import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversation helpers: the "map" extra that hands a conversation to a chat page, and kinds of
 * conversations.
 */
public class ConversationUtils {

    /**
     * Chat type of a point-to-point conversation and of a group conversation.
     */
    private static final String CHART_TYPE_POINT = "3";
    private static final String CHART_TYPE_GROUP = "2";

    /**
     * The conversation as the "map" extra of a chat page intent; read back with
     * getConversationFromIntentData.
     */
    public static HashMap<String, Object> getIntentDataFromConversation(ConversationEntity conversation) {
        HashMap<String, Object> map = new HashMap<>();
        if (conversation == null) {
            return map;
        }
        map.put("channelId", conversation.getChannelId());
        map.put("subChannelId", conversation.getSubChannelId());
        map.put("chatId", conversation.getChatId());
        map.put("companyId", conversation.getCompanyID());
        map.put("shopCode", conversation.getShopCode());
        map.put("selfShopCode", conversation.getSelfShopCode());
        map.put("channelType", conversation.getChannelType());
        map.put("channelBizType", conversation.getChannelBizType());
        map.put("contactId", conversation.getContactId());
        map.put("contactNo", conversation.getContactNo());
        map.put("contactName", conversation.getContactName());
        map.put("contactNikeName", conversation.getContactNikeName());
        map.put("contactType", conversation.getContactType());
        map.put("contactUrl", conversation.getContactUrl());
        map.put("chartType", conversation.getChartType());
        map.put("chatType", conversation.getChartType());
        map.put("draft", conversation.getDraftContent());
        map.put("appcode", conversation.getAppcode());
        map.put("top", conversation.getIsTop());
        return map;
    }

    public static ConversationEntity getConversationFromIntentData(HashMap map) {
        ConversationEntity conversation = new ConversationEntity();
        if (map == null) {
            return conversation;
        }
        conversation.setChannelId(getValue(map, "channelId"));
        conversation.setSubChannelId(getValue(map, "subChannelId"));
        conversation.setChatId(getValue(map, "chatId"));
        conversation.setCompanyID(getValue(map, "companyId"));
        conversation.setShopCode(getValue(map, "shopCode"));
        conversation.setSelfShopCode(getValue(map, "selfShopCode"));
        conversation.setChannelType(getValue(map, "channelType"));
        conversation.setChannelBizType(getValue(map, "channelBizType"));
        conversation.setContactId(getValue(map, "contactId"));
        conversation.setContactNo(getValue(map, "contactNo"));
        conversation.setContactName(getValue(map, "contactName"));
        conversation.setContactNikeName(getValue(map, "contactNikeName"));
        conversation.setContactType(getValue(map, "contactType"));
        conversation.setContactUrl(getValue(map, "contactUrl"));
        conversation.setChartType(getValue(map, "chartType"));
        conversation.setDraftContent(getValue(map, "draft"));
        conversation.setAppcode(getValue(map, "appcode"));
        String top = getValue(map, "top");
        conversation.setIsTop(TextUtils.isEmpty(top) ? 0 : Integer.parseInt(top));
        return conversation;
    }

    private static String getValue(Map map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    /**
     * Contact type of the conversation for the company type of its channel.
     */
    public static String getConversationContactType(String companyType) {
        return ChatUtils.getConversationContactType(companyType);
    }

    /**
     * Whether the navigation item leads to the channel the conversation is already in.
     */
    public static boolean checkIsSameCurConversation(ConversationEntity conversation, ChannelItemEntity item) {
        return conversation != null && item != null && !TextUtils.isEmpty(item.getChannelId())
                && (item.getChannelId().equals(conversation.getChannelId())
                || item.getChannelId().equals(conversation.getSubChannelId()));
    }

    public static boolean isPointOrGroupChat(ConversationEntity conversation) {
        return conversation != null && (CHART_TYPE_POINT.equals(conversation.getChartType())
                || CHART_TYPE_GROUP.equals(conversation.getChartType()));
    }
}
