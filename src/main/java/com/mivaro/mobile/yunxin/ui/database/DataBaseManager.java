package com.mivaro.mobile.yunxin.ui.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.commommsg.CommonMsgEntity;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.CustomerInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.EvaluationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OfficalBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * All reads and writes of the chat database. Every statement is limited to the rows of the user
 * returned by getLoginId; failures are logged and give an empty or false result.
 */
public class DataBaseManager {

    private static final String TAG = "DataBaseManager";

    /** Message types kept in t_message. */
    private static final String TYPE_EVALUATION_INVITE = "102";
    private static final String TYPE_EVALUATED = "227";
    private static final String TYPE_START_TRANSFER = "204";
    private static final String TYPE_CUSTOMER_SERVER = "211";

    /** Conversation types kept in t_conversation. */
    private static final int CONVERSATION_CHAT = 0;
    private static final int CONVERSATION_PUSH = 1;
    private static final int CONVERSATION_SUBSCRIPTION = 3;
    private static final int CONVERSATION_DAREN = 8;
    private static final int CONVERSATION_OFFICAL = 9;

    private static final Gson GSON = new Gson();

    private DataBaseManager() {
    }

    /**
     * Id of the signed-in user (customer number), the owner of every row.
     */
    public static String getLoginId(Context context) {
        String loginId = YunxinChatConfig.getInstance(context).getUserId(context, YXUserService.getInstance());
        return loginId == null ? "" : loginId;
    }

    private static SQLiteDatabase wdb(Context context) {
        return DataBaseOpenHelper.getInstance(context).getWritableDatabase();
    }

    private static SQLiteDatabase rdb(Context context) {
        return DataBaseOpenHelper.getInstance(context).getReadableDatabase();
    }

    private static String str(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 ? null : c.getString(i);
    }

    private static int num(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 ? 0 : c.getInt(i);
    }

    private static long lng(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 ? 0L : c.getLong(i);
    }

    private static void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    private static String placeholders(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    private static int update(Context context, String table, ContentValues values, String where, String... args) {
        try {
            return wdb(context).update(table, values, where, args);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#update " + table + " occurred exception " + e);
            return 0;
        }
    }

    private static void delete(Context context, String table, String where, String... args) {
        try {
            wdb(context).delete(table, where, args);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#delete " + table + " occurred exception " + e);
        }
    }

    private static void replace(Context context, String table, ContentValues values) {
        try {
            wdb(context).insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#replace " + table + " occurred exception " + e);
        }
    }

    private static boolean exists(Context context, String sql, String... args) {
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery(sql, args);
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#exists occurred exception " + e);
            return false;
        } finally {
            close(cursor);
        }
    }

    // ------------------------------------------------------------------ user

    public static YXUserInfo queryUserInfoByCustNum(Context context, String custNum) {
        if (TextUtils.isEmpty(custNum)) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_userInfo where user_id = ?", new String[]{custNum});
            if (cursor != null && cursor.moveToFirst()) {
                YXUserInfo userInfo = new YXUserInfo();
                userInfo.custNum = custNum;
                userInfo.nickName = str(cursor, "nickname");
                userInfo.yxNickName = userInfo.nickName;
                userInfo.headImageUrl = str(cursor, "portrait_url");
                userInfo.gender = str(cursor, "sex");
                userInfo.isLocal = true;
                return userInfo;
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryUserInfoByCustNum occurred exception " + e);
        } finally {
            close(cursor);
        }
        return null;
    }

    private static void saveUserInfoColumn(Context context, String column, String value) {
        String loginId = getLoginId(context);
        if (TextUtils.isEmpty(loginId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(column, value);
        if (update(context, "t_userInfo", values, "user_id = ?", loginId) == 0) {
            values.put("user_id", loginId);
            replace(context, "t_userInfo", values);
        }
    }

    public static void updateUserInfoNickName(Context context, String nickName) {
        saveUserInfoColumn(context, "nickname", nickName);
    }

    /**
     * Keeps the version of the newest message packet the server delivered.
     */
    public static void updateUserInfoMsgVersion(Context context, String msgVersion) {
        saveUserInfoColumn(context, "msg_version", msgVersion);
    }

    // ------------------------------------------------------------------ customer-service messages

    private static ContentValues messageValues(Context context, MsgEntity msg) {
        ContentValues v = new ContentValues();
        v.put("msgId", msg.getMsgId());
        v.put("loginId", getLoginId(context));
        v.put("msgType", msg.getMsgType());
        v.put("content", msg.getMsgContent());
        v.put("contentOther", msg.getMsgContent1());
        v.put("contactNo", msg.getContactNo());
        v.put("channelId", msg.getChannelId());
        v.put("subChannelId", msg.getSubChannelId());
        v.put("deviceType", msg.getDeviceType());
        v.put("chatType", msg.getChatType());
        v.put("readType", msg.getReadState());
        v.put("contentFlat", msg.getMsgDirect());
        v.put("contentType", msg.getMsgStatus());
        v.put("fromWhere", msg.getFrom());
        v.put("toWhere", msg.getTo());
        v.put("chatId", msg.getChatId());
        v.put("companyId", msg.getCompanyId());
        v.put("headerUrl", msg.getMsgHeaderUrl());
        v.put("nickName", msg.getNickName());
        v.put("create_time", msg.getMsgTime());
        v.put("readFlag", msg.getReadFlag());
        v.put("msgVersion", msg.getMsgVersion());
        v.put("videoId", msg.getVideoId());
        v.put("appCode", msg.getAppCode());
        return v;
    }

    private static MsgEntity cursorToMessage(Cursor c) {
        MsgEntity msg = new MsgEntity();
        msg.setMsgId(str(c, "msgId"));
        msg.setMsgType(str(c, "msgType"));
        msg.setMsgContent(str(c, "content"));
        msg.setMsgContent1(str(c, "contentOther"));
        msg.setContactNo(str(c, "contactNo"));
        msg.setChannelId(str(c, "channelId"));
        msg.setSubChannelId(str(c, "subChannelId"));
        msg.setDeviceType(str(c, "deviceType"));
        msg.setChatType(str(c, "chatType"));
        msg.setReadState(num(c, "readType"));
        msg.setMsgDirect(num(c, "contentFlat"));
        msg.setMsgStatus(num(c, "contentType"));
        msg.setFrom(str(c, "fromWhere"));
        msg.setTo(str(c, "toWhere"));
        msg.setChatId(str(c, "chatId"));
        msg.setCompanyId(str(c, "companyId"));
        msg.setMsgHeaderUrl(str(c, "headerUrl"));
        msg.setNickName(str(c, "nickName"));
        msg.setMsgTime(lng(c, "create_time"));
        msg.setReadFlag(num(c, "readFlag"));
        msg.setMsgVersion(lng(c, "msgVersion"));
        msg.setVideoId(str(c, "videoId"));
        msg.setAppCode(str(c, "appCode"));
        msg.setExistDbFlag(1);
        return msg;
    }

    private static List<MsgEntity> queryMessages(Context context, String sql, String... args) {
        List<MsgEntity> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery(sql, args);
            while (cursor != null && cursor.moveToNext()) {
                list.add(cursorToMessage(cursor));
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryMessages occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    public static void insertMessage(Context context, MsgEntity msg) {
        if (msg != null) {
            replace(context, "t_message", messageValues(context, msg));
        }
    }

    public static void updateMessage(Context context, MsgEntity msg) {
        if (msg == null || TextUtils.isEmpty(msg.getMsgId())) {
            return;
        }
        update(context, "t_message", messageValues(context, msg), "loginId = ? and msgId = ?",
                getLoginId(context), msg.getMsgId());
    }

    public static void updateMessageContent(Context context, String content, String contentOther, String msgId) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        values.put("contentOther", contentOther);
        update(context, "t_message", values, "loginId = ? and msgId = ?", getLoginId(context), msgId);
    }

    /**
     * Moves every message of oldChannelId to newChannelId.
     */
    public static void updateMessageChannelId(Context context, String newChannelId, String oldChannelId) {
        ContentValues values = new ContentValues();
        values.put("channelId", newChannelId);
        update(context, "t_message", values, "loginId = ? and channelId = ?", getLoginId(context), oldChannelId);
    }

    /**
     * Marks every message of the channel as read.
     */
    public static void updateChannelGroupMessageReadFlag(Context context, String channelId) {
        ContentValues values = new ContentValues();
        values.put("readType", 1);
        update(context, "t_message", values, "loginId = ? and channelId = ?", getLoginId(context), channelId);
    }

    /**
     * The other side has read up to msgTime: own messages of the channel up to then get readFlag 1.
     */
    public static void updateMessageReadFlag(Context context, long msgTime, String channelId) {
        ContentValues values = new ContentValues();
        values.put("readFlag", 1);
        update(context, "t_message", values,
                "loginId = ? and channelId = ? and contentFlat = 0 and create_time <= ?",
                getLoginId(context), channelId, String.valueOf(msgTime));
    }

    public static void updateMsgVideoIdByMsgId(Context context, String videoId, String msgId) {
        ContentValues values = new ContentValues();
        values.put("videoId", videoId);
        update(context, "t_message", values, "loginId = ? and msgId = ?", getLoginId(context), msgId);
    }

    public static boolean existMessageByMsgId(Context context, String msgId) {
        return !TextUtils.isEmpty(msgId) && exists(context,
                "select 1 from t_message where loginId = ? and msgId = ? limit 1", getLoginId(context), msgId);
    }

    public static boolean existMessageTypeByChatId(Context context, String chatId, String msgType) {
        return !TextUtils.isEmpty(chatId) && exists(context,
                "select 1 from t_message where loginId = ? and chatId = ? and msgType = ? limit 1",
                getLoginId(context), chatId, msgType);
    }

    /**
     * Whether the chat already holds an evaluation result message.
     */
    public static boolean hasEvaluationMsgByChatId(Context context, String chatId) {
        return existMessageTypeByChatId(context, chatId, TYPE_EVALUATED);
    }

    public static boolean queryMessageByMsgTypeAndChatId(Context context, String msgType, String chatId) {
        return existMessageTypeByChatId(context, chatId, msgType);
    }

    public static MsgEntity queryMessage(Context context, String msgId) {
        List<MsgEntity> list = queryMessages(context, "select * from t_message where loginId = ? and msgId = ?",
                getLoginId(context), msgId);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * One page of a channel's history, newest first, skipping the newest start messages.
     */
    public static List<MsgEntity> queryMessage(Context context, String channelId, int start, int count) {
        return queryMessages(context, "select * from t_message where loginId = ? and channelId = ?"
                        + " order by create_time desc limit ? offset ?",
                getLoginId(context), channelId, String.valueOf(count), String.valueOf(start));
    }

    /**
     * Messages of the channel from msgTime on, oldest first.
     */
    public static List<MsgEntity> queryMessageFromTime(Context context, String channelId, long msgTime) {
        return queryMessages(context, "select * from t_message where loginId = ? and channelId = ?"
                        + " and create_time >= ? order by create_time asc",
                getLoginId(context), channelId, String.valueOf(msgTime));
    }

    public static List<MsgEntity> queryChatMessageByChannelIdAndMsgType(Context context, String channelId, String msgType) {
        return queryMessages(context, "select * from t_message where loginId = ? and channelId = ? and msgType = ?"
                + " order by create_time desc", getLoginId(context), channelId, msgType);
    }

    /**
     * Picture (101) and video (122) messages of a channel, newest first.
     */
    public static List<MsgEntity> queryImgAndVideoMessage(Context context, String channelId) {
        return queryMessages(context, "select * from t_message where loginId = ? and channelId = ?"
                + " and msgType in ('101', '122') order by create_time desc", getLoginId(context), channelId);
    }

    /**
     * Messages of a channel whose stored content contains key, newest first.
     */
    public static List<MsgEntity> queryMsgByKeyword(Context context, String key, String channelId) {
        return queryMessages(context, "select * from t_message where loginId = ? and channelId = ?"
                        + " and content like ? order by create_time desc",
                getLoginId(context), channelId, "%" + key + "%");
    }

    /**
     * The newest message the channel sent to the user, or null.
     */
    public static MsgEntity queryLastReceiveMessageVersion(Context context, String channelId) {
        List<MsgEntity> list = queryMessages(context, "select * from t_message where loginId = ? and channelId = ?"
                + " and contentFlat = 1 order by msgVersion desc, create_time desc limit 1", getLoginId(context), channelId);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Customer id named by the channel's newest "agent serves you" message, or null.
     */
    public static String getLastCustomerServerMsgByChannelId(Context context, String channelId) {
        List<MsgEntity> list = queryMessages(context, "select * from t_message where loginId = ? and channelId = ?"
                        + " and msgType = ? order by create_time desc limit 1",
                getLoginId(context), channelId, TYPE_CUSTOMER_SERVER);
        return list.isEmpty() ? null : list.get(0).getContactNo();
    }

    public static void deleteEvaluationMsgByChannelId(Context context, String channelId) {
        delete(context, "t_message", "loginId = ? and channelId = ? and msgType = ?",
                getLoginId(context), channelId, TYPE_EVALUATION_INVITE);
    }

    public static void deleteMessage(Context context, String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        delete(context, "t_message", "loginId = ? and msgId = ?", getLoginId(context), msgId);
    }

    public static void deleteStartTransferMessage(Context context, String channelId) {
        delete(context, "t_message", "loginId = ? and channelId = ? and msgType = ?",
                getLoginId(context), channelId, TYPE_START_TRANSFER);
    }

    public static void deleteMsgByChannelIdAndMsgType(Context context, List<String> channelIds, String... msgTypes) {
        if (channelIds == null || channelIds.isEmpty() || msgTypes == null || msgTypes.length == 0) {
            return;
        }
        List<String> args = new ArrayList<>();
        args.add(getLoginId(context));
        args.addAll(channelIds);
        for (String type : msgTypes) {
            args.add(type);
        }
        delete(context, "t_message", "loginId = ? and channelId in (" + placeholders(channelIds.size())
                + ") and msgType in (" + placeholders(msgTypes.length) + ")", args.toArray(new String[0]));
    }

    // ------------------------------------------------------------------ channel conversations

    private static ContentValues conversationValues(ConversationEntity c) {
        ContentValues v = new ContentValues();
        v.put("conversation_type", c.getConversationType());
        v.put("category_type", c.getCategoryType());
        v.put("is_sub", c.getIsSub());
        v.put("sub_channel_id", c.getSubChannelId());
        v.put("channel_state", c.getChannelState());
        v.put("shop_code", c.getShopCode());
        v.put("self_shop_code", c.getSelfShopCode());
        v.put("chat_id", c.getChatId());
        v.put("channel_biz_type", c.getChannelBizType());
        v.put("transfer_channel_id", c.getTransferChannelId());
        v.put("welcome_msg", c.getWelcomeMsg());
        v.put("contact_id", c.getContactId());
        v.put("contact_type", c.getContactType());
        v.put("contact_no", c.getContactNo());
        v.put("contact_url", c.getContactUrl());
        v.put("contact_name", c.getContactName());
        v.put("company_id", c.getCompanyID());
        v.put("super_channel_id", c.getSuperChannelId());
        v.put("business_nav_switch", c.getBusinessNavSwitch());
        v.put("channel_type", c.getChannelType());
        v.put("channel_child_type", c.getChannelChildType());
        v.put("channel_title_anim", c.getChannelTitleAnim());
        v.put("intelligence_associate", c.getIntelligenceAssociate());
        v.put("draft_content", c.getDraftContent());
        v.put("is_top", c.getIsTop());
        v.put("is_mute", c.getIsMute());
        v.put("show_unread_count", c.getShowUnreadCount());
        return v;
    }

    private static ConversationEntity cursorToConversation(Cursor c) {
        ConversationEntity e = new ConversationEntity();
        e.setChannelId(str(c, "channel_id"));
        e.setConversationType(num(c, "conversation_type"));
        e.setCategoryType(num(c, "category_type"));
        e.setIsSub(num(c, "is_sub"));
        e.setSubChannelId(str(c, "sub_channel_id"));
        e.setChannelState(str(c, "channel_state"));
        e.setShopCode(str(c, "shop_code"));
        e.setSelfShopCode(str(c, "self_shop_code"));
        e.setChatId(str(c, "chat_id"));
        e.setChannelBizType(str(c, "channel_biz_type"));
        e.setTransferChannelId(str(c, "transfer_channel_id"));
        e.setWelcomeMsg(str(c, "welcome_msg"));
        e.setContactId(str(c, "contact_id"));
        e.setContactType(str(c, "contact_type"));
        e.setContactNo(str(c, "contact_no"));
        e.setContactUrl(str(c, "contact_url"));
        e.setContactName(str(c, "contact_name"));
        e.setCompanyID(str(c, "company_id"));
        e.setSuperChannelId(str(c, "super_channel_id"));
        e.setBusinessNavSwitch(str(c, "business_nav_switch"));
        e.setChannelType(str(c, "channel_type"));
        e.setChannelChildType(str(c, "channel_child_type"));
        e.setChannelTitleAnim(str(c, "channel_title_anim"));
        e.setIntelligenceAssociate(str(c, "intelligence_associate"));
        e.setDraftContent(str(c, "draft_content"));
        e.setIsTop(num(c, "is_top"));
        e.setLastMsgTime(lng(c, "top_time"));
        e.setIsMute(num(c, "is_mute"));
        e.setShowUnreadCount(num(c, "show_unread_count"));
        return e;
    }

    private static List<ConversationEntity> queryConversations(Context context, String sql, String... args) {
        List<ConversationEntity> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery(sql, args);
            while (cursor != null && cursor.moveToNext()) {
                list.add(cursorToConversation(cursor));
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryConversations occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    /**
     * Adds the channel's newest message and its count of unread received messages.
     */
    private static ConversationEntity withLastMessage(Context context, ConversationEntity conversation) {
        String loginId = getLoginId(context);
        List<MsgEntity> last = queryMessages(context, "select * from t_message where loginId = ? and channelId = ?"
                + " order by create_time desc limit 1", loginId, conversation.getChannelId());
        if (!last.isEmpty()) {
            conversation.setLastMsgEntity(last.get(0));
        }
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select count(*) from t_message where loginId = ? and channelId = ?"
                    + " and contentFlat = 1 and readType = 0", new String[]{loginId, conversation.getChannelId()});
            if (cursor != null && cursor.moveToFirst()) {
                conversation.setUnreadMsgCount(cursor.getInt(0));
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#withLastMessage occurred exception " + e);
        } finally {
            close(cursor);
        }
        return conversation;
    }

    /**
     * Stores the conversation, replacing a stored one of the same channel. With isUpdateTime its
     * sort time becomes now.
     */
    public static void insertConversation(Context context, ConversationEntity conversation, boolean isUpdateTime) {
        if (conversation == null || TextUtils.isEmpty(conversation.getChannelId())) {
            return;
        }
        ContentValues values = conversationValues(conversation);
        values.put("login_id", getLoginId(context));
        values.put("channel_id", conversation.getChannelId());
        values.put("top_time", isUpdateTime ? System.currentTimeMillis() : conversation.getLastMsgTime());
        replace(context, "t_conversation", values);
    }

    /**
     * Updates the stored conversation of the channel, or stores it when there is none.
     */
    public static void addConversation(Context context, ConversationEntity conversation, boolean isUpdateTime) {
        if (conversation == null || TextUtils.isEmpty(conversation.getChannelId())) {
            return;
        }
        ContentValues values = conversationValues(conversation);
        if (isUpdateTime) {
            values.put("top_time", System.currentTimeMillis());
        }
        if (update(context, "t_conversation", values, "login_id = ? and channel_id = ?",
                getLoginId(context), conversation.getChannelId()) == 0) {
            insertConversation(context, conversation, isUpdateTime);
        }
    }

    public static void updateConversation(Context context, ConversationEntity conversation) {
        if (conversation != null) {
            update(context, "t_conversation", conversationValues(conversation), "login_id = ? and channel_id = ?",
                    getLoginId(context), conversation.getChannelId());
        }
    }

    /**
     * Takes over the chat and contact of a message's conversation.
     */
    public static void updateConversationWithMsg(Context context, ConversationEntity conversation) {
        if (conversation == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("chat_id", conversation.getChatId());
        values.put("contact_id", conversation.getContactId());
        values.put("contact_no", conversation.getContactNo());
        values.put("sub_channel_id", conversation.getSubChannelId());
        update(context, "t_conversation", values, "login_id = ? and channel_id = ?",
                getLoginId(context), conversation.getChannelId());
    }

    public static void updateConversationByChannelInfoWithBizType(Context context, ChannelInfoEntity channel) {
        if (channel == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("contact_name", channel.getChannelName());
        values.put("contact_url", channel.getChannelLogo());
        values.put("company_id", channel.getCompanyId());
        values.put("channel_type", channel.getChannelType());
        values.put("channel_child_type", channel.getChannelChildType());
        values.put("channel_biz_type", channel.getChannelBizType());
        values.put("channel_title_anim", channel.getChannelTitleAnim());
        values.put("business_nav_switch", channel.getBusinessNavSwitch());
        values.put("intelligence_associate", channel.getIntelligenceAssociate());
        values.put("super_channel_id", channel.getSuperChannelId());
        values.put("self_shop_code", channel.getSelfShopCode());
        values.put("welcome_msg", channel.getWelcomeMsg());
        update(context, "t_conversation", values, "login_id = ? and channel_id = ?",
                getLoginId(context), channel.getChannelId());
    }

    public static void updateConversationSubChannelId(Context context, String channelId, String subChannelId) {
        ContentValues values = new ContentValues();
        values.put("sub_channel_id", subChannelId);
        update(context, "t_conversation", values, "login_id = ? and channel_id = ?", getLoginId(context), channelId);
    }

    public static void updateConversationNameAndAvatar(Context context, String name, String avatarUrl, String channelId) {
        ContentValues values = new ContentValues();
        values.put("contact_name", name);
        values.put("contact_url", avatarUrl);
        update(context, "t_conversation", values, "login_id = ? and channel_id = ?", getLoginId(context), channelId);
    }

    public static void updateConversationMute(Context context, String channelId, int isMute) {
        ContentValues values = new ContentValues();
        values.put("is_mute", isMute);
        update(context, "t_conversation", values, "login_id = ? and channel_id = ?", getLoginId(context), channelId);
    }

    /**
     * switchState is the push switch sent to the server for the category: 2 (off, muted) or 4
     * (on). It mutes the conversations of that category.
     */
    public static void updateBlockMute(Context context, String categoryCode, int switchState) {
        ContentValues values = new ContentValues();
        values.put("is_mute", switchState == 2 ? 1 : 0);
        update(context, "t_conversation", values, "login_id = ? and (channel_id = ? or category_code = ?)",
                getLoginId(context), categoryCode, categoryCode);
    }

    /**
     * Sort time of a conversation: the channel conversation or the point conversation with this id.
     */
    public static void updateMsgTopTime(Context context, String id, long time) {
        String loginId = getLoginId(context);
        ContentValues values = new ContentValues();
        values.put("top_time", time);
        update(context, "t_conversation", values, "login_id = ? and channel_id = ?", loginId, id);
        ContentValues pointValues = new ContentValues();
        pointValues.put("last_msg_time", time);
        update(context, "t_pointConversation", pointValues, "current_user_id = ? and contact_id = ?", loginId, id);
    }

    public static boolean isExistConversation(Context context, String channelId) {
        return exists(context, "select 1 from t_conversation where login_id = ? and channel_id = ? limit 1",
                getLoginId(context), channelId);
    }

    public static ConversationEntity queryConversationByChannelId(Context context, String channelId) {
        List<ConversationEntity> list = queryConversations(context, "select * from t_conversation where login_id = ?"
                + " and channel_id = ? and conversation_type = ?", getLoginId(context), channelId,
                String.valueOf(CONVERSATION_CHAT));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The conversation of the channel, whatever its type, with its newest message.
     */
    public static ConversationEntity queryConversationEntityItem(Context context, String channelId) {
        List<ConversationEntity> list = queryConversations(context, "select * from t_conversation where login_id = ?"
                + " and channel_id = ?", getLoginId(context), channelId);
        return list.isEmpty() ? null : withLastMessage(context, list.get(0));
    }

    /**
     * Customer-service conversations, newest first, each with its newest message and unread count.
     */
    public static List<ConversationEntity> queryConversationList(Context context) {
        List<ConversationEntity> list = queryConversationsOfType(context, CONVERSATION_CHAT);
        for (ConversationEntity conversation : list) {
            withLastMessage(context, conversation);
        }
        return list;
    }

    private static List<ConversationEntity> queryConversationsOfType(Context context, int type) {
        return queryConversations(context, "select * from t_conversation where login_id = ? and conversation_type = ?"
                + " order by is_top desc, top_time desc", getLoginId(context), String.valueOf(type));
    }

    public static List<String> queryChannelIdByCompanyId(Context context, String companyId) {
        List<String> ids = new ArrayList<>();
        for (ConversationEntity conversation : queryConversations(context, "select * from t_conversation"
                + " where login_id = ? and company_id = ?", getLoginId(context), companyId)) {
            ids.add(conversation.getChannelId());
        }
        return ids;
    }

    public static List<ConversationEntity> queryDaRenConversationList(Context context) {
        return queryConversationsOfType(context, CONVERSATION_DAREN);
    }

    public static List<ConversationEntity> queryOfficalConversationList(Context context) {
        return queryConversationsOfType(context, CONVERSATION_OFFICAL);
    }

    public static List<ConversationEntity> querySubscriptionConversationList(Context context) {
        return queryConversationsOfType(context, CONVERSATION_SUBSCRIPTION);
    }

    /**
     * Push conversations of one category code, or of all categories when it is empty.
     */
    public static List<ConversationEntity> queryPushConversationList(Context context, String categoryCode) {
        if (TextUtils.isEmpty(categoryCode)) {
            return queryConversationsOfType(context, CONVERSATION_PUSH);
        }
        return queryConversations(context, "select * from t_conversation where login_id = ? and conversation_type = ?"
                        + " and category_code = ? order by is_top desc, top_time desc",
                getLoginId(context), String.valueOf(CONVERSATION_PUSH), categoryCode);
    }

    public static void updatePushConversationShowUnread(Context context, String channelId, int showUnreadCount) {
        ContentValues values = new ContentValues();
        values.put("show_unread_count", showUnreadCount);
        update(context, "t_conversation", values, "login_id = ? and channel_id = ?", getLoginId(context), channelId);
    }

    /**
     * With mode 1 count is added to the subscription conversations' unread count (never below 0);
     * otherwise the count is set.
     */
    public static void updateSubscriptionConversationShowUnreadCount(Context context, int categoryType, int count, int mode) {
        try {
            String sql = mode == 1
                    ? "update t_conversation set show_unread_count = max(0, show_unread_count + ?)"
                    : "update t_conversation set show_unread_count = ?";
            wdb(context).execSQL(sql + " where login_id = ? and conversation_type = ? and category_type = ?",
                    new Object[]{count, getLoginId(context), CONVERSATION_SUBSCRIPTION, categoryType});
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#updateSubscriptionConversationShowUnreadCount occurred exception " + e);
        }
    }

    public static void deleteConversation(Context context, String channelId) {
        delete(context, "t_conversation", "login_id = ? and channel_id = ?", getLoginId(context), channelId);
    }

    public static void deleteConversation(Context context, List<String> channelIds) {
        if (channelIds == null) {
            return;
        }
        for (String channelId : channelIds) {
            deleteConversation(context, channelId);
        }
    }

    // ------------------------------------------------------------------ agents and evaluation

    private static ContentValues customerValues(CustomerInfoEntity customer) {
        ContentValues v = new ContentValues();
        v.put("nick_name", customer.getNickName());
        v.put("customer_card_img", customer.getCustomerCardImg());
        v.put("chat_id", customer.getChatId());
        v.put("super_stats", customer.getSuperStats());
        v.put("vip_stats", customer.getVipStats());
        v.put("can_evaluation", customer.getCanEvaluation());
        return v;
    }

    /**
     * Stores the agent of a channel; the entity's loginId is the agent's id.
     */
    public static void insertCustomerInfo(Context context, CustomerInfoEntity customer) {
        if (customer == null) {
            return;
        }
        ContentValues values = customerValues(customer);
        values.put("current_user_id", getLoginId(context));
        values.put("channel_id", customer.getChannelId());
        values.put("customer_id", customer.getLoginId());
        replace(context, "t_customerInfo", values);
    }

    public static void updateCustomerInfo(Context context, CustomerInfoEntity customer) {
        if (customer != null) {
            update(context, "t_customerInfo", customerValues(customer),
                    "current_user_id = ? and channel_id = ? and customer_id = ?",
                    getLoginId(context), customer.getChannelId(), customer.getLoginId());
        }
    }

    public static void addCustomerInfo(Context context, CustomerInfoEntity customer) {
        if (customer == null) {
            return;
        }
        if (update(context, "t_customerInfo", customerValues(customer),
                "current_user_id = ? and channel_id = ? and customer_id = ?",
                getLoginId(context), customer.getChannelId(), customer.getLoginId()) == 0) {
            insertCustomerInfo(context, customer);
        }
    }

    public static CustomerInfoEntity queryCustomerByUserId(Context context, String channelId, String customerId) {
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_customerInfo where current_user_id = ? and channel_id = ?"
                    + " and customer_id = ?", new String[]{getLoginId(context), channelId, customerId});
            if (cursor != null && cursor.moveToFirst()) {
                CustomerInfoEntity customer = new CustomerInfoEntity();
                customer.setLoginId(customerId);
                customer.setChannelId(channelId);
                customer.setNickName(str(cursor, "nick_name"));
                customer.setCustomerCardImg(str(cursor, "customer_card_img"));
                customer.setChatId(str(cursor, "chat_id"));
                customer.setSuperStats(str(cursor, "super_stats"));
                customer.setVipStats(str(cursor, "vip_stats"));
                customer.setCanEvaluation(str(cursor, "can_evaluation"));
                return customer;
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryCustomerByUserId occurred exception " + e);
        } finally {
            close(cursor);
        }
        return null;
    }

    /**
     * A new chat with the agent: its chat id and evaluation state start over.
     */
    public static void updateCustomerChatId(Context context, String channelId, String customerId, String chatId,
                                            String canEvaluation, int hasEvaluation) {
        ContentValues values = new ContentValues();
        values.put("chat_id", chatId);
        values.put("can_evaluation", canEvaluation);
        values.put("has_evaluation", hasEvaluation);
        updateCustomer(context, values, channelId, customerId);
    }

    private static void updateCustomer(Context context, ContentValues values, String channelId, String customerId) {
        update(context, "t_customerInfo", values, "current_user_id = ? and channel_id = ? and customer_id = ?",
                getLoginId(context), channelId, customerId);
    }

    /**
     * canEvaluation is "1" or "0"; a given evaluation is kept as the draft shown again later.
     */
    public static void updateEvaluation(Context context, String channelId, String customerId, String canEvaluation,
                                        EvaluationEntity evaluation) {
        ContentValues values = new ContentValues();
        values.put("can_evaluation", canEvaluation);
        if (evaluation != null) {
            values.put("evaluation", GSON.toJson(evaluation));
        }
        updateCustomer(context, values, channelId, customerId);
    }

    public static void updateHasEvaluationState(Context context, String channelId, String customerId,
                                                EvaluationEntity evaluation, int hasEvaluation) {
        ContentValues values = new ContentValues();
        values.put("has_evaluation", hasEvaluation);
        values.put("evaluation", evaluation == null ? null : GSON.toJson(evaluation));
        updateCustomer(context, values, channelId, customerId);
    }

    private static String customerColumn(Context context, String column, String channelId, String customerId) {
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select " + column + " from t_customerInfo where current_user_id = ?"
                    + " and channel_id = ? and customer_id = ?", new String[]{getLoginId(context), channelId, customerId});
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#customerColumn occurred exception " + e);
        } finally {
            close(cursor);
        }
        return null;
    }

    public static boolean queryCanEvaluation(Context context, String channelId, String customerId) {
        return "1".equals(customerColumn(context, "can_evaluation", channelId, customerId));
    }

    public static boolean queryHasEvaluation(Context context, String channelId, String customerId) {
        return "1".equals(customerColumn(context, "has_evaluation", channelId, customerId));
    }

    public static EvaluationEntity queryEvaluation(Context context, String channelId, String customerId) {
        String json = customerColumn(context, "evaluation", channelId, customerId);
        try {
            return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, EvaluationEntity.class);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryEvaluation occurred exception " + e);
            return null;
        }
    }

    // ------------------------------------------------------------------ point conversations

    private static ContentValues lastMsgValues(MsgEntity msg) {
        ContentValues v = new ContentValues();
        v.put("last_msg_id", msg.getMsgId());
        v.put("last_msg_nickname", msg.getNickName());
        v.put("last_msg_content", msg.getMsgContent());
        v.put("last_msg_time", msg.getMsgTime());
        v.put("last_msg_state", msg.getMsgStatus());
        v.put("last_msg_type", msg.getMsgType());
        v.put("last_msg_direct", msg.getMsgDirect());
        return v;
    }

    private static ConversationEntity cursorToPointConversation(Cursor c) {
        ConversationEntity e = new ConversationEntity();
        e.setContactId(str(c, "contact_id"));
        e.setContactNo(str(c, "contact_id"));
        e.setContactType(str(c, "contact_type"));
        e.setContactName(str(c, "contact_nickname"));
        e.setContactNikeName(str(c, "contact_remarks_name"));
        e.setContactUrl(str(c, "contact_portrait_url"));
        e.setAppcode(str(c, "contact_appcode"));
        e.setDraftContent(str(c, "draft_content"));
        e.setUnreadMsgCount(num(c, "unread_msg_count"));
        e.setChatState(num(c, "chat_state"));
        e.setChartType(str(c, "chat_type"));
        e.setLastUpdateTime(lng(c, "contact_lastupdate_time"));
        e.setIsDisable(num(c, "is_disable"));
        e.setShopCode(str(c, "os_shop_id"));
        e.setQueueNum(num(c, "queue_num"));
        e.setIsTop(num(c, "is_top"));
        e.setIsMute(num(c, "is_mute"));
        e.setUserReadSeq(str(c, "group_user_read_seq"));
        e.setHasAt(str(c, "group_has_at"));
        e.setGroupUserNum(num(c, "group_user_num"));
        e.setGroupRole(num(c, "group_role"));
        e.setLastMsgTime(lng(c, "last_msg_time"));
        if (c.getColumnIndex("group_dismiss") >= 0) {
            e.setGroupDismissState(str(c, "group_dismiss"));
            e.setGroupQuitState(str(c, "group_quit"));
        }
        String msgId = str(c, "last_msg_id");
        if (!TextUtils.isEmpty(msgId)) {
            MsgEntity msg = new MsgEntity();
            msg.setMsgId(msgId);
            msg.setNickName(str(c, "last_msg_nickname"));
            msg.setMsgContent(str(c, "last_msg_content"));
            msg.setMsgTime(lng(c, "last_msg_time"));
            msg.setMsgStatus(num(c, "last_msg_state"));
            msg.setMsgType(str(c, "last_msg_type"));
            msg.setMsgDirect(num(c, "last_msg_direct"));
            e.setLastMsgEntity(msg);
        }
        return e;
    }

    private static List<ConversationEntity> queryPointConversations(Context context, String where, String... args) {
        List<ConversationEntity> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_pointConversation where " + where
                    + " order by is_top desc, last_msg_time desc", args);
            while (cursor != null && cursor.moveToNext()) {
                list.add(cursorToPointConversation(cursor));
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryPointConversations occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    public static void insertPointConversation(Context context, ConversationEntity conversation) {
        if (conversation == null || TextUtils.isEmpty(conversation.getContactId())) {
            return;
        }
        ContentValues v = conversation.getLastMsgEntity() == null ? new ContentValues()
                : lastMsgValues(conversation.getLastMsgEntity());
        v.put("contact_id", conversation.getContactId());
        v.put("current_user_id", getLoginId(context));
        v.put("contact_type", conversation.getContactType());
        v.put("contact_nickname", conversation.getContactName());
        v.put("contact_remarks_name", conversation.getContactNikeName());
        v.put("contact_portrait_url", conversation.getContactUrl());
        v.put("contact_appcode", conversation.getAppcode());
        v.put("draft_content", conversation.getDraftContent());
        v.put("unread_msg_count", conversation.getUnreadMsgCount());
        v.put("chat_type", conversation.getChartType());
        v.put("is_top", conversation.getIsTop());
        v.put("is_mute", conversation.getIsMute());
        if (conversation.getLastMsgEntity() == null) {
            v.put("last_msg_time", conversation.getLastMsgTime());
        }
        replace(context, "t_pointConversation", v);
    }

    public static ConversationEntity queryPointConversationByContactId(Context context, String contactId) {
        List<ConversationEntity> list = queryPointConversations(context, "current_user_id = ? and contact_id = ?",
                getLoginId(context), contactId);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * One to one conversations (chat type "3").
     */
    public static List<ConversationEntity> queryPointConversationList(Context context) {
        return queryPointConversations(context, "current_user_id = ? and chat_type = ?", getLoginId(context), "3");
    }

    public static List<ConversationEntity> queryPointConversationListWhenHasUnreadMsg(Context context) {
        return queryPointConversations(context, "current_user_id = ? and chat_type = ? and unread_msg_count > 0",
                getLoginId(context), "3");
    }

    /**
     * Group conversations (chat type "2") with the state of their group.
     */
    public static List<ConversationEntity> queryGroupConversationList(Context context) {
        List<ConversationEntity> list = new ArrayList<>();
        String loginId = getLoginId(context);
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select c.*, m.group_dismiss, m.group_quit from t_pointConversation c"
                    + " left join (select * from t_new_groupInfo where current_user_id = ?) m on c.contact_id = m.group_id"
                    + " where c.current_user_id = ? and c.chat_type = ? order by c.is_top desc, c.last_msg_time desc",
                    new String[]{loginId, loginId, "2"});
            while (cursor != null && cursor.moveToNext()) {
                list.add(cursorToPointConversation(cursor));
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryGroupConversationList occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    private static void updatePointConversation(Context context, ContentValues values, String contactId) {
        update(context, "t_pointConversation", values, "current_user_id = ? and contact_id = ?",
                getLoginId(context), contactId);
    }

    public static void updatePointConversationDraftMsg(Context context, String contactId, String appCode, String draft) {
        ContentValues values = new ContentValues();
        values.put("draft_content", draft);
        values.put("contact_appcode", appCode);
        updatePointConversation(context, values, contactId);
    }

    /**
     * The conversation of the message's contact (contactNo) shows this message as its last one.
     */
    public static void updatePointConversationLastMsg(Context context, MsgEntity msg) {
        if (msg != null) {
            updatePointConversation(context, lastMsgValues(msg), msg.getContactNo());
        }
    }

    public static void updatePointConversationLastMsgAndMsgCount(Context context, MsgEntity msg, int unreadCount) {
        if (msg != null) {
            ContentValues values = lastMsgValues(msg);
            values.put("unread_msg_count", unreadCount);
            updatePointConversation(context, values, msg.getContactNo());
        }
    }

    public static void updatePointConversationNameAndAvatar(Context context, String name, String avatarUrl, String contactId) {
        ContentValues values = new ContentValues();
        values.put("contact_nickname", name);
        values.put("contact_portrait_url", avatarUrl);
        updatePointConversation(context, values, contactId);
    }

    public static void updatePointConversationUnreadMsgCount(Context context, String contactId, int unreadCount) {
        ContentValues values = new ContentValues();
        values.put("unread_msg_count", unreadCount);
        updatePointConversation(context, values, contactId);
    }

    public static void updatePointConversationContactInfo(Context context, ContactEntity contact) {
        if (contact != null) {
            ContentValues values = new ContentValues();
            values.put("contact_nickname", contact.getNickName());
            values.put("contact_remarks_name", contact.getRemarksName());
            values.put("contact_portrait_url", contact.getPortraitUrl());
            values.put("contact_lastupdate_time", System.currentTimeMillis());
            updatePointConversation(context, values, contact.getContactId());
        }
    }

    public static void deletePointConversation(Context context, String contactId) {
        delete(context, "t_pointConversation", "current_user_id = ? and contact_id = ?", getLoginId(context), contactId);
    }

    // ------------------------------------------------------------------ point messages

    private static ContentValues pointMessageValues(Context context, MsgEntity msg) {
        ContentValues v = new ContentValues();
        v.put("msg_id", msg.getMsgId());
        v.put("current_user_id", getLoginId(context));
        v.put("contact_id", msg.getContactNo());
        v.put("msg_type", msg.getMsgType());
        v.put("msg_content", msg.getMsgContent());
        v.put("msg_content1", msg.getMsgContent1());
        v.put("msg_direct", msg.getMsgDirect());
        v.put("msg_time", msg.getMsgTime());
        v.put("msg_status", msg.getMsgStatus());
        v.put("read_state", msg.getReadState());
        v.put("from_id", msg.getFrom());
        v.put("to_id", msg.getTo());
        v.put("header_url", msg.getMsgHeaderUrl());
        v.put("app_code", msg.getAppCode());
        v.put("chat_type", msg.getChatType());
        v.put("nick_name", msg.getNickName());
        v.put("is_show_tip", msg.getIsShowTip());
        v.put("show_tip", msg.getShowTip());
        return v;
    }

    public static void insertPointMessage(Context context, MsgEntity msg) {
        if (msg != null) {
            replace(context, "t_pointMessage", pointMessageValues(context, msg));
        }
    }

    public static void updatePointMessage(Context context, MsgEntity msg) {
        if (msg != null && !TextUtils.isEmpty(msg.getMsgId())) {
            update(context, "t_pointMessage", pointMessageValues(context, msg), "current_user_id = ? and msg_id = ?",
                    getLoginId(context), msg.getMsgId());
        }
    }

    public static boolean existPointMsgByMsgId(Context context, String msgId) {
        return !TextUtils.isEmpty(msgId) && exists(context,
                "select 1 from t_pointMessage where current_user_id = ? and msg_id = ? limit 1", getLoginId(context), msgId);
    }

    /**
     * One page of the contact's messages, newest first, skipping the newest start messages.
     */
    public static List<MsgEntity> queryPointMessage(Context context, String contactId, int start, int count) {
        List<MsgEntity> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_pointMessage where current_user_id = ? and contact_id = ?"
                    + " order by msg_time desc limit ? offset ?", new String[]{getLoginId(context), contactId,
                    String.valueOf(count), String.valueOf(start)});
            while (cursor != null && cursor.moveToNext()) {
                MsgEntity msg = cursorToPointMessage(cursor);
                list.add(msg);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryPointMessage occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    private static MsgEntity cursorToPointMessage(Cursor cursor) {
        MsgEntity msg = new MsgEntity();
        msg.setMsgId(str(cursor, "msg_id"));
        msg.setContactNo(str(cursor, "contact_id"));
        msg.setMsgType(str(cursor, "msg_type"));
        msg.setMsgContent(str(cursor, "msg_content"));
        msg.setMsgContent1(str(cursor, "msg_content1"));
        msg.setMsgDirect(num(cursor, "msg_direct"));
        msg.setMsgTime(lng(cursor, "msg_time"));
        msg.setMsgStatus(num(cursor, "msg_status"));
        msg.setReadState(num(cursor, "read_state"));
        msg.setFrom(str(cursor, "from_id"));
        msg.setTo(str(cursor, "to_id"));
        msg.setMsgHeaderUrl(str(cursor, "header_url"));
        msg.setAppCode(str(cursor, "app_code"));
        msg.setChatType(str(cursor, "chat_type"));
        msg.setNickName(str(cursor, "nick_name"));
        msg.setExistDbFlag(1);
        msg.setIsShowTip(num(cursor, "is_show_tip"));
        msg.setShowTip(str(cursor, "show_tip"));
        return msg;
    }

    /**
     * The newest stored message with the contact or group, or null.
     */
    public static MsgEntity queryConversationLastMsgEntity(Context context, String contactId) {
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_pointMessage where current_user_id = ? and contact_id = ?"
                    + " order by msg_time desc limit 1", new String[]{getLoginId(context), contactId});
            return cursor != null && cursor.moveToFirst() ? cursorToPointMessage(cursor) : null;
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryConversationLastMsgEntity occurred exception " + e);
            return null;
        } finally {
            close(cursor);
        }
    }

    public static int queryPointMessageUnreadNum(Context context, String contactId) {
        return count(context, "select count(*) from t_pointMessage where current_user_id = ? and contact_id = ?"
                + " and msg_direct = 1 and read_state = 0", getLoginId(context), contactId);
    }

    public static void updatePointMessageReadState(Context context, int readState, String contactId) {
        ContentValues values = new ContentValues();
        values.put("read_state", readState);
        update(context, "t_pointMessage", values, "current_user_id = ? and contact_id = ?", getLoginId(context), contactId);
    }

    public static void deletePointMessage(Context context, String contactId) {
        delete(context, "t_pointMessage", "current_user_id = ? and contact_id = ?", getLoginId(context), contactId);
    }

    private static int count(Context context, String sql, String... args) {
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery(sql, args);
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#count occurred exception " + e);
            return 0;
        } finally {
            close(cursor);
        }
    }

    // ------------------------------------------------------------------ contacts

    private static ContentValues contactValues(ContactEntity contact) {
        ContentValues v = new ContentValues();
        v.put("en_contact_id", contact.getEnContactId());
        v.put("user_id", contact.getUserId());
        v.put("nick_name", contact.getNickName());
        v.put("contact_name", contact.getContactName());
        v.put("contact_from", contact.getContactFrom());
        v.put("remarks_name", contact.getRemarksName());
        v.put("pinyin_name", contact.getPinyinName());
        v.put("portrait_url", contact.getPortraitUrl());
        v.put("app_code", contact.getAppCode());
        v.put("phone_number", contact.getPhoneNumber());
        v.put("ebuy_number", contact.getEbuyNumber());
        v.put("sex", contact.getSex());
        v.put("relation_ship", contact.getRelationShip());
        v.put("is_mute", contact.getIsMute());
        return v;
    }

    public static void insertContact(Context context, ContactEntity contact) {
        if (contact == null || TextUtils.isEmpty(contact.getContactId())) {
            return;
        }
        ContentValues values = contactValues(contact);
        values.put("contact_id", contact.getContactId());
        values.put("current_user_id", getLoginId(context));
        replace(context, "t_contact", values);
    }

    public static void updateContact(Context context, ContactEntity contact) {
        if (contact != null) {
            update(context, "t_contact", contactValues(contact), "current_user_id = ? and contact_id = ?",
                    getLoginId(context), contact.getContactId());
        }
    }

    /**
     * Updates the stored contact, or stores it when there is none.
     */
    public static void addContact(Context context, ContactEntity contact) {
        if (contact != null && update(context, "t_contact", contactValues(contact),
                "current_user_id = ? and contact_id = ?", getLoginId(context), contact.getContactId()) == 0) {
            insertContact(context, contact);
        }
    }

    public static ContactEntity queryContactById(Context context, String contactId) {
        return queryContact(context, "current_user_id = ? and contact_id = ?", getLoginId(context), contactId);
    }

    /**
     * The contact stored under the id or under the encrypted id.
     */
    public static ContactEntity queryContactById(Context context, String contactId, String enContactId) {
        return queryContact(context, "current_user_id = ? and (contact_id = ? or en_contact_id = ?)",
                getLoginId(context), contactId, enContactId);
    }

    private static ContactEntity queryContact(Context context, String where, String... args) {
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_contact where " + where, args);
            if (cursor != null && cursor.moveToFirst()) {
                ContactEntity contact = new ContactEntity();
                contact.setContactId(str(cursor, "contact_id"));
                contact.setEnContactId(str(cursor, "en_contact_id"));
                contact.setUserId(str(cursor, "user_id"));
                contact.setNickName(str(cursor, "nick_name"));
                contact.setContactName(str(cursor, "contact_name"));
                contact.setContactFrom(str(cursor, "contact_from"));
                contact.setRemarksName(str(cursor, "remarks_name"));
                contact.setPinyinName(str(cursor, "pinyin_name"));
                contact.setPortraitUrl(str(cursor, "portrait_url"));
                contact.setAppCode(str(cursor, "app_code"));
                contact.setPhoneNumber(str(cursor, "phone_number"));
                contact.setEbuyNumber(str(cursor, "ebuy_number"));
                contact.setSex(num(cursor, "sex"));
                contact.setRelationShip(num(cursor, "relation_ship"));
                contact.setIsMute(num(cursor, "is_mute"));
                return contact;
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryContact occurred exception " + e);
        } finally {
            close(cursor);
        }
        return null;
    }

    public static void deleteContact(Context context, String contactId) {
        delete(context, "t_contact", "current_user_id = ? and contact_id = ?", getLoginId(context), contactId);
    }

    // ------------------------------------------------------------------ push and subscription messages

    private static List<PushMsgEntity> queryPushMessages(Context context, String where, String[] args) {
        List<PushMsgEntity> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_pushMessage where msg_body is not null and " + where, args);
            while (cursor != null && cursor.moveToNext()) {
                PushMsgEntity msg = GSON.fromJson(str(cursor, "msg_body"), PushMsgEntity.class);
                if (msg != null) {
                    msg.setReadState(num(cursor, "read_state"));
                    list.add(msg);
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryPushMessages occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    public static PushMsgEntity queryPushMessageByMsgId(Context context, String msgId) {
        List<PushMsgEntity> list = queryPushMessages(context, "login_id = ? and msg_id = ? and is_sub = 0",
                new String[]{getLoginId(context), msgId});
        return list.isEmpty() ? null : list.get(0);
    }

    public static PushMsgEntity querySubscriptionMessageByMsgId(Context context, String msgId) {
        List<PushMsgEntity> list = queryPushMessages(context, "login_id = ? and msg_id = ? and is_sub = 1",
                new String[]{getLoginId(context), msgId});
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<PushMsgEntity> queryPushPage(Context context, List<String> channelIds, int isSub, int start, int count) {
        if (channelIds == null || channelIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> args = new ArrayList<>();
        args.add(getLoginId(context));
        args.add(String.valueOf(isSub));
        args.addAll(channelIds);
        args.add(String.valueOf(count));
        args.add(String.valueOf(start));
        return queryPushMessages(context, "login_id = ? and is_sub = ? and channel_id in ("
                        + placeholders(channelIds.size()) + ") order by msg_time desc limit ? offset ?",
                args.toArray(new String[0]));
    }

    /**
     * One page of the push messages of the channels, newest first.
     */
    public static List<PushMsgEntity> queryPushMsgsByChannelIdArray(Context context, List<String> channelIds, int start, int count) {
        return queryPushPage(context, channelIds, 0, start, count);
    }

    public static List<PushMsgEntity> querySubscribePushMsg(Context context, List<String> channelIds, int start, int count) {
        return queryPushPage(context, channelIds, 1, start, count);
    }

    public static void updatePushMessageReadStateByMsgId(Context context, String msgId, int readState) {
        ContentValues values = new ContentValues();
        values.put("read_state", readState);
        update(context, "t_pushMessage", values, "login_id = ? and msg_id = ?", getLoginId(context), msgId);
    }

    /**
     * Same as updatePushMessageReadStateByMsgId for the rows of every user (a notification opened
     * before sign-in).
     */
    public static void updatePushMessageReadStateByMsgIdUnloginId(Context context, String msgId, int readState) {
        ContentValues values = new ContentValues();
        values.put("read_state", readState);
        update(context, "t_pushMessage", values, "msg_id = ?", msgId);
    }

    public static void updatePushMessageReadStateByChannelArray(Context context, List<String> channelIds, int readState) {
        if (channelIds == null || channelIds.isEmpty()) {
            return;
        }
        List<String> args = new ArrayList<>();
        args.add(getLoginId(context));
        args.addAll(channelIds);
        ContentValues values = new ContentValues();
        values.put("read_state", readState);
        update(context, "t_pushMessage", values, "login_id = ? and channel_id in (" + placeholders(channelIds.size())
                + ")", args.toArray(new String[0]));
    }

    public static void updateSubscriptionMessageReadState(Context context, String channelId, int categoryType, int readState) {
        ContentValues values = new ContentValues();
        values.put("read_state", readState);
        update(context, "t_pushMessage", values, "login_id = ? and is_sub = 1 and channel_id = ? and category_type = ?",
                getLoginId(context), channelId, String.valueOf(categoryType));
    }

    /**
     * Stores a received push message (kept whole as JSON in msg_body).
     */
    public static void insertPushMessage(Context context, PushMsgEntity msg) {
        if (msg == null || TextUtils.isEmpty(msg.getMsgId())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("msg_id", msg.getMsgId());
        values.put("login_id", getLoginId(context));
        values.put("channel_id", msg.getChannelId());
        values.put("category_type", msg.getCategoryType());
        values.put("is_sub", 0);
        values.put("read_state", exists(context, "select 1 from t_pushMessage where login_id = ? and msg_id = ?"
                + " and read_state = 1 limit 1", getLoginId(context), msg.getMsgId()) ? 1 : msg.getReadState());
        values.put("msg_time", msg.getMsgTime());
        values.put("msg_body", GSON.toJson(msg));
        replace(context, "t_pushMessage", values);
    }

    /**
     * Remembers a push message that was opened from the notification before it reached the
     * database, as read.
     */
    public static void insertPushMsgOnlyMsgId(Context context, String msgId) {
        ContentValues values = new ContentValues();
        values.put("msg_id", msgId);
        values.put("login_id", getLoginId(context));
        values.put("read_state", 1);
        replace(context, "t_pushMessage", values);
    }

    public static void deletePushMessage(Context context, String channelId) {
        delete(context, "t_pushMessage", "login_id = ? and channel_id = ?", getLoginId(context), channelId);
    }

    public static void deletePushMsgByMsgId(Context context, String msgId) {
        delete(context, "t_pushMessage", "login_id = ? and msg_id = ?", getLoginId(context), msgId);
    }

    public static void updateSubscriptionInfo(Context context, SubscriptionEntity subscription) {
        if (subscription == null || TextUtils.isEmpty(subscription.getSubscriptionCode())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("login_id", getLoginId(context));
        values.put("subscription_code", subscription.getSubscriptionCode());
        values.put("subscription_name", subscription.getSubscriptionName());
        values.put("subscription_logo", subscription.getSubscriptionLogo());
        values.put("subscription_desc", subscription.getSubscriptionDesc());
        values.put("subscription_type", subscription.getSubscriptionType());
        values.put("category_type", subscription.getCategoryType());
        values.put("shop_code", subscription.getShopCode());
        replace(context, "t_subscription", values);
    }

    // ------------------------------------------------------------------ unread totals

    /**
     * Unread received chat messages, unread point messages and unread push messages.
     */
    public static int queryUnreadMsgNum(Context context) {
        String loginId = getLoginId(context);
        return count(context, "select count(*) from t_message where loginId = ? and contentFlat = 1 and readType = 0",
                loginId)
                + count(context, "select ifnull(sum(unread_msg_count), 0) from t_pointConversation"
                + " where current_user_id = ?", loginId)
                + count(context, "select count(*) from t_pushMessage where login_id = ? and msg_body is not null"
                + " and read_state = 0", loginId);
    }

    /**
     * Marks everything counted by queryUnreadMsgNum as read.
     */
    public static void updateReadState(Context context) {
        String loginId = getLoginId(context);
        ContentValues read = new ContentValues();
        read.put("readType", 1);
        update(context, "t_message", read, "loginId = ? and readType = 0", loginId);
        ContentValues noUnread = new ContentValues();
        noUnread.put("unread_msg_count", 0);
        update(context, "t_pointConversation", noUnread, "current_user_id = ?", loginId);
        ContentValues pointRead = new ContentValues();
        pointRead.put("read_state", 1);
        update(context, "t_pointMessage", pointRead, "current_user_id = ?", loginId);
        update(context, "t_pushMessage", pointRead, "login_id = ?", loginId);
    }

    // ------------------------------------------------------------------ labels, common phrases, read versions

    /**
     * Stores a quick label of the user for the label's channel.
     */
    public static void insertChatLabel(Context context, String custNo, ChatLabelEntity label) {
        if (label == null) {
            return;
        }
        ContentValues v = new ContentValues();
        v.put("cust_no", custNo);
        v.put("channel_id", label.getChannelId());
        v.put("labels", label.getLabels());
        v.put("action_type", label.getActionType());
        v.put("action_code", label.getActionCode());
        v.put("action_params", label.getActionParams());
        v.put("bury_point_value", label.getBuryPointValue());
        v.put("label_attr", label.getLabelAttr());
        v.put("pic_labels", label.getPicLabels());
        v.put("robot_event", label.getRobotEvent());
        try {
            wdb(context).insert("t_chatLabel", null, v);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#insertChatLabel occurred exception " + e);
        }
    }

    /**
     * Labels of the user stored for the channel, in the order they were stored.
     */
    public static List<ChatLabelEntity> queryChatLabel(Context context, String custNo, String channelId) {
        List<ChatLabelEntity> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_chatLabel where cust_no = ? and channel_id = ? order by rowid",
                    new String[]{custNo, channelId});
            while (cursor != null && cursor.moveToNext()) {
                ChatLabelEntity label = new ChatLabelEntity(custNo, channelId, str(cursor, "labels"),
                        str(cursor, "action_type"), str(cursor, "action_code"), str(cursor, "action_params"),
                        str(cursor, "bury_point_value"), num(cursor, "label_attr"));
                label.setChannelId(channelId);
                label.setPicLabels(str(cursor, "pic_labels"));
                label.setRobotEvent(str(cursor, "robot_event"));
                list.add(label);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryChatLabel occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    public static void deleteChatLabel(Context context, String channelId) {
        delete(context, "t_chatLabel", "cust_no = ? and channel_id = ?", getLoginId(context), channelId);
    }

    public static void insertCommonMsg(Context context, CommonMsgEntity entity) {
        if (entity == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("login_id", getLoginId(context));
        values.put("common_msg", entity.getCommonMsg());
        values.put("update_time", entity.getUpdateTime());
        try {
            entity.setId((int) wdb(context).insert("t_commonMsg", null, values));
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#insertCommonMsg occurred exception " + e);
        }
    }

    public static void updateCommonMsg(Context context, CommonMsgEntity entity) {
        if (entity != null) {
            ContentValues values = new ContentValues();
            values.put("common_msg", entity.getCommonMsg());
            values.put("update_time", entity.getUpdateTime());
            update(context, "t_commonMsg", values, "login_id = ? and id = ?", getLoginId(context),
                    String.valueOf(entity.getId()));
        }
    }

    /**
     * The user's common phrases, last edited first.
     */
    public static List<CommonMsgEntity> queryCommonMsg(Context context) {
        List<CommonMsgEntity> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_commonMsg where login_id = ? order by update_time desc",
                    new String[]{getLoginId(context)});
            while (cursor != null && cursor.moveToNext()) {
                CommonMsgEntity entity = new CommonMsgEntity();
                entity.setId(num(cursor, "id"));
                entity.setCommonMsg(str(cursor, "common_msg"));
                entity.setUpdateTime(lng(cursor, "update_time"));
                list.add(entity);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryCommonMsg occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    public static void deleteCommonMsg(Context context, int id) {
        delete(context, "t_commonMsg", "login_id = ? and id = ?", getLoginId(context), String.valueOf(id));
    }

    /**
     * Remembers the version of the last message of the channel read on another device.
     */
    public static void insertReadMsg(Context context, String channelId, String msgVersion) {
        ContentValues values = new ContentValues();
        values.put("login_id", getLoginId(context));
        values.put("channel_id", channelId);
        values.put("msg_version", msgVersion);
        replace(context, "t_readMsg", values);
    }

    public static String queryMsgVersion(Context context, String channelId) {
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select msg_version from t_readMsg where login_id = ? and channel_id = ?",
                    new String[]{getLoginId(context), channelId});
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryMsgVersion occurred exception " + e);
            return null;
        } finally {
            close(cursor);
        }
    }

    // ------------------------------------------------------------------ official accounts and blocks

    public static void addOfficalBlockEntity(Context context, OfficalBlockEntity offical) {
        if (offical == null || TextUtils.isEmpty(offical.getFeedId())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("login_id", getLoginId(context));
        values.put("feed_id", offical.getFeedId());
        values.put("feed_name", offical.getFeedName());
        values.put("feed_logo", offical.getFeedLogo());
        values.put("feed_desc", offical.getFeedDesc());
        values.put("feed_type", offical.getFeedType());
        values.put("category_type", offical.getCategoryType());
        values.put("shop_id", offical.getShopId());
        replace(context, "t_offical", values);
    }

    public static OfficalBlockEntity queryOfficalByFeedId(Context context, String feedId) {
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select * from t_offical where login_id = ? and feed_id = ?",
                    new String[]{getLoginId(context), feedId == null ? "" : feedId});
            if (cursor != null && cursor.moveToFirst()) {
                OfficalBlockEntity offical = new OfficalBlockEntity();
                offical.setFeedId(str(cursor, "feed_id"));
                offical.setFeedName(str(cursor, "feed_name"));
                offical.setFeedLogo(str(cursor, "feed_logo"));
                offical.setFeedDesc(str(cursor, "feed_desc"));
                offical.setFeedType(str(cursor, "feed_type"));
                offical.setCategoryType(num(cursor, "category_type"));
                offical.setShopId(str(cursor, "shop_id"));
                return offical;
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryOfficalByFeedId occurred exception " + e);
        } finally {
            close(cursor);
        }
        return null;
    }

    /**
     * Stores a block as its floor query returned it; an earlier read state is kept.
     */
    public static void saveBlock(Context context, MsgBlockEntity block) {
        if (block == null || TextUtils.isEmpty(block.getBlockId())) {
            return;
        }
        String loginId = getLoginId(context);
        ContentValues values = new ContentValues();
        values.put("block_body", GSON.toJson(block));
        if (update(context, "t_block", values, "login_id = ? and block_id = ?", loginId, block.getBlockId()) == 0) {
            values.put("login_id", loginId);
            values.put("block_id", block.getBlockId());
            replace(context, "t_block", values);
        }
    }

    public static List<MsgBlockEntity> queryBlockList(Context context) {
        List<MsgBlockEntity> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = rdb(context).rawQuery("select block_body from t_block where login_id = ?",
                    new String[]{getLoginId(context)});
            while (cursor != null && cursor.moveToNext()) {
                MsgBlockEntity block = GSON.fromJson(cursor.getString(0), MsgBlockEntity.class);
                if (block != null) {
                    list.add(block);
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#queryBlockList occurred exception " + e);
        } finally {
            close(cursor);
        }
        return list;
    }

    /**
     * readState is MessageConstant.BlockInfo.BLOCK_STATE_READ (0) or BLOCK_STATE_UNREAD (1).
     */
    public static void updateBlockReadState(Context context, String blockId, int readState) {
        ContentValues values = new ContentValues();
        values.put("read_state", readState);
        update(context, "t_block", values, "login_id = ? and block_id = ?", getLoginId(context), blockId);
    }
}
