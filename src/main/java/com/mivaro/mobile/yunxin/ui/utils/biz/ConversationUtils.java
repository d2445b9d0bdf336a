package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXBlockInfo;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
        map.put("conversationType", conversation.getConversationType());
        map.put("isSub", conversation.getIsSub());
        map.put("categoryType", conversation.getCategoryType());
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
        conversation.setConversationType(getInt(map, "conversationType"));
        conversation.setIsSub(getInt(map, "isSub"));
        conversation.setCategoryType(getInt(map, "categoryType"));
        return conversation;
    }

    private static int getInt(Map map, String key) {
        Object value = map.get(key);
        return value instanceof Integer ? (Integer) value : 0;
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

    /**
     * Push and subscription conversations as the list shows them: those whose channel belongs to a
     * block are replaced by one conversation of the block (type 4, channel id = block id, floor type
     * = block area), holding the newest message and the sum of unread counts; the others stay.
     */
    public static List<ConversationEntity> blockConversationList(Context context, List<ConversationEntity> list) {
        List<ConversationEntity> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        List<MsgBlockEntity> blocks = YXBlockInfo.getInstance().getBlockEntityList(context);
        Map<String, ConversationEntity> blockConversations = new HashMap<>();
        for (ConversationEntity conversation : list) {
            MsgBlockEntity block = findBlock(blocks, conversation.getChannelId());
            if (block == null) {
                result.add(conversation);
                continue;
            }
            ConversationEntity blockConversation = blockConversations.get(block.getBlockId());
            if (blockConversation == null) {
                blockConversation = new ConversationEntity();
                blockConversation.setConversationType(4);
                blockConversation.setChannelId(block.getBlockId());
                blockConversation.setContactName(block.getBlockName());
                blockConversation.setContactUrl(block.getBlockImage());
                blockConversation.setFloorType(block.getBlockType());
                blockConversations.put(block.getBlockId(), blockConversation);
                result.add(blockConversation);
            }
            if (conversation.getConversationType() == 3) {
                blockConversation.setIsSub(1);
                blockConversation.setCategoryType(conversation.getCategoryType());
            }
            blockConversation.setUnreadMsgCount(blockConversation.getUnreadMsgCount() + conversation.getUnreadMsgCount());
            blockConversation.setShowUnreadCount(blockConversation.getShowUnreadCount() + conversation.getShowUnreadCount());
            if (lastTime(conversation) >= lastTime(blockConversation)) {
                blockConversation.setLastMsgEntity(conversation.getLastMsgEntity());
                blockConversation.setLastMsgTime(lastTime(conversation));
            }
        }
        return result;
    }

    private static MsgBlockEntity findBlock(List<MsgBlockEntity> blocks, String channelId) {
        if (blocks == null || TextUtils.isEmpty(channelId)) {
            return null;
        }
        for (MsgBlockEntity block : blocks) {
            if (block.getCategoryIdList() != null && block.getCategoryIdList().contains(channelId)) {
                return block;
            }
        }
        return null;
    }

    /**
     * Time of the conversation's newest message, or its own last message time.
     */
    public static long lastTime(ConversationEntity conversation) {
        MsgEntity last = conversation.getLastMsgEntity();
        return last != null && last.getMsgTime() > 0 ? last.getMsgTime() : conversation.getLastMsgTime();
    }

    /**
     * The "da ren" conversations shown as one: the newest of them, with the unread counts of all.
     */
    public static ConversationEntity getDaRenConversation(Context context, List<ConversationEntity> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        ConversationEntity newest = null;
        int unread = 0;
        int showUnread = 0;
        for (ConversationEntity conversation : list) {
            unread += conversation.getUnreadMsgCount();
            showUnread += conversation.getShowUnreadCount();
            if (newest == null || lastTime(conversation) > lastTime(newest)) {
                newest = conversation;
            }
        }
        newest.setUnreadMsgCount(unread);
        newest.setShowUnreadCount(showUnread);
        return newest;
    }

    /**
     * Text of an evaluation invitation (type 102) for a notification: the "text" of a JSON
     * content, or a plain-text content itself; null when there is none.
     */
    public static String getRequestEvaluateDisplayContent(String msgContent) {
        if (TextUtils.isEmpty(msgContent)) {
            return null;
        }
        if (!msgContent.trim().startsWith("{")) {
            return msgContent;
        }
        try {
            String text = new JSONObject(msgContent).optString("text");
            return TextUtils.isEmpty(text) ? null : text;
        } catch (Exception e) {
            return null;
        }
    }
}
