/*
 * Takes incoming chat message bodies of business type 0002, filters each into a MsgEntity by
 * msgType, and sends it down one of two paths: point chat (chatType 3, keyed by contact) or
 * channel chat (keyed by channel and customer). If the local database has no record of the
 * contact, channel or customer, the message is parked in a queue in
 * queryingChannelsAndCustomersCaches under a lookup key and a network query starts. The query
 * callback later drains that queue, writes the records and saves the messages. Transfer messages
 * (msgType 104) go through TransferMsgRunnable, which moves the conversation and customer to the
 * target channel and writes tip messages. Results reach the UI through notifyReceiveNewMsgEvent,
 * EventNotifier events and delayed sendHandleMessage codes 1001 and 1002.
 */
package com.mivaro.mobile.yunxin.ui.service.biz.impl;

import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.service.ThreadHelper;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.CustomerInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.GoodsShadowResultEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.MsgHasReadHelper;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.ChannelAndCustomerInfoQueryProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetInfoByParProcessor;
import com.mivaro.mobile.yunxin.ui.service.helper.MsgCancelHelper;
import com.mivaro.mobile.yunxin.ui.service.helper.TemplateMsgHelper;
import com.mivaro.mobile.yunxin.ui.service.im.event.ChannelAndChatEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.EvaluationEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Header;
import com.mivaro.mobile.yunxin.ui.service.runnable.GetGoodsShadowMsgRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.ContactUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.AESOperator;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills in the per-type hooks of BaseMessageBusiness (prepareBuilding, buildMsgFromBody,
 * isUselessMsg, handleMsg) for business type 0002. The pending-lookup queues it uses are shared
 * across the point path, the channel path and the query callbacks.
 */
public class NewMessageBusiness extends BaseMessageBusiness {
    private static final String TAG = "NewMessageBusiness";

    public NewMessageBusiness(Context context, YXUserService userService) {
        super(context, userService);
    }

    @Override
    public String getBizType() {
        return "0002";
    }

    @Override
    protected void prepareBuilding(Map<String, ?> body) {
        String isEndMsg = (String) getValue(body, "isEndMsg");
        String msgVersion = (String) getValue(body, "msgVersion");
        String chatType = (String) getValue(body, "chatType");
        String chatID = (String) getValue(body, "chatID");
        SuningLog.i(TAG, "_fun#response: isEndMsg = " + isEndMsg + ",msgVersion = " + msgVersion + ",chatType = " + chatType + ",chatID = " + chatID);
        if (!TextUtils.isEmpty(msgVersion)) {
            DataBaseManager.updateUserInfoMsgVersion(context, msgVersion);
        }
        // Only the exact string "1" sends the confirmation; a null or any other isEndMsg value
        // skips it. The literal "1" passed last is forwarded unchanged to sendConfirmMsgVersion.
        if ("1".equals(isEndMsg)) {
            sendConfirmMsgVersion(msgVersion, chatType, chatID, "1");
        }
    }

    /**
     * Builds the XiaoBing customer record in memory instead of reading the database. It has an
     * empty chat id, evaluation disabled ("0"), a fixed nickname and the XiaoBing flag set. As a
     * result, localCustomerInfo in doNewMsgBusiness is never null for XiaoBing messages.
     * QueryChannelAndCustomerInfo later checks the isXiaoBing flag so that this record is not
     * written back as a real customer update.
     */
    private CustomerInfoEntity getXiaoBingCustomerInfo(String channelId) {
        CustomerInfoEntity customerInfoEntity = new CustomerInfoEntity();
        customerInfoEntity.setChatId("");
        customerInfoEntity.setChannelId(channelId);
        customerInfoEntity.setCanEvaluation("0");
        customerInfoEntity.setNickName("Sunny");
        customerInfoEntity.setXiaoBing(true);
        return customerInfoEntity;
    }

    @Override
    protected MsgEntity buildMsgFromBody(Header header, Map<String, ?> body) {
        try {
            String msgType = (String) body.get("msgType");
            String showType = (String) body.get("showType");
            // Type 311 is also on the accepted list below, so this preference check has to come
            // first to be able to reject it.
            if (!YunxinPreferenceUtil.isYxRobot2Open(context)
                    && "311".equals(msgType)) {
                return null;
            }
            // Every type the handler processes must be listed here. A type missing from the list
            // survives only through the capp flag in showType, and then as an unrecognised message
            // with the tip shown.
            if (!"100".equals(msgType)
                    && !"101".equals(msgType)
                    && !"102".equals(msgType)
                    && !"104".equals(msgType)
                    && !"204".equals(msgType)
                    && !"112".equals(msgType)
                    && !"105".equals(msgType)
                    && !"110".equals(msgType)
                    && !"113".equals(msgType)
                    && !"200".equals(msgType)
                    && !"121".equals(msgType)
                    && !"122".equals(msgType)
                    && !"136".equals(msgType)
                    && !"128".equals(msgType)
                    && !"131".equals(msgType)
                    && !"103".equals(msgType)
                    && !"150".equals(msgType)
                    && !"151".equals(msgType)
                    && !"140".equals(msgType)
                    && !"142".equals(msgType)
                    && !"143".equals(msgType)
                    && !"301".equals(msgType)
                    && !"2304".equals(msgType)
                    && !"306".equals(msgType)
                    && !"308".equals(msgType)
                    && !"300".equals(msgType)
                    && !"309".equals(msgType)
                    && !"312".equals(msgType)
                    && !"310".equals(msgType)
                    && !"311".equals(msgType)
                    && !"315".equals(msgType)
                    && !"317".equals(msgType)
                    && !"319".equals(msgType)
                    && !"500".equals(msgType)
                    && !"314".equals(msgType)
                    && !"504".equals(msgType)
                    && !"505".equals(msgType)
                    && !"506".equals(msgType)) {
                SuningLog.i(TAG, "_fun#buildMsgFromBody: invalid msgType = " + msgType);
                // For an unknown type with capp equal to 1, execution falls through and the
                // message is built like any other, with isShowTip set to 1 below.
                if (!showNotRecognizeMsg(showType)) {
                    return null;
                }
            }
            MsgEntity msgEntity = commonBuild(header, body);
            // isShowTip depends only on the capp flag, not on whether the type was recognised, so
            // even a known type can carry the tip.
            msgEntity.setIsShowTip(showNotRecognizeMsg(showType) ? 1 : 0);
            // An empty or missing showTips falls back to the fixed upgrade-prompt text, so the tip
            // field is never left empty.
            msgEntity.setShowTip(TextUtils.isEmpty((String) body.get("showTips"))
                    ? "[由于当前版本过低无法查看此消息，请升级至新版后查看]"
                    : (String) body.get("showTips"));
            // The content is read under the key msgCentent exactly. Any other spelling yields null
            // content for every type.
            String content = (String) body.get("msgCentent");
            // Types 101, 121 and 122 put the raw content into msgContent1 and leave msgContent
            // unset. Type 102 replaces the content with a fixed rating prompt. Types 300 and 2304
            // store decoded robot JSON in msgContent1. Every other type stores the raw content in
            // msgContent.
            if ("101".equals(msgType) || "121".equals(msgType)
                    || "122".equals(msgType)) {
                msgEntity.setMsgContent1(content);
            } else if ("102".equals(msgType)) {
                msgEntity.setMsgContent("亲,请对我们的客服服务进行评价");
            } else if (!"300".equals(msgType)
                    && !"2304".equals(msgType)) {
                msgEntity.setMsgContent(content);
            } else {
                msgEntity.setMsgContent1(MessageUtils.decodeRobotSentTextJson(content));
            }
            // Type 142 has already received the raw content in msgContent through the generic
            // branch. This step adds a template-derived msgContent1 beside it.
            if ("142".equals(msgType)) {
                msgEntity.setMsgContent1(TemplateMsgHelper.createMsgContent1(content));
            }
            if ("100".equals(msgType) && !TextUtils.isEmpty(content) &&
                    content.startsWith("www")) {
                msgEntity.setMsgContent(new StringBuffer("https://").append(content).toString());
            }
            // XiaoBing messages lose their chat id. This makes them compare as having no chat in
            // the reconnect and evaluation checks later on.
            if (MessageUtils.isXiaoBingMsg(msgEntity)) {
                msgEntity.setChatId("");
            }
            return msgEntity;
        } catch (Exception e) {
            // A failed build is reported to statistics with the raw body, so the bad payload can
            // be traced; the caller only sees null.
            LogStatisticsUtils.getInstance(context).doLogStatisticsFail(
                    context,
                    "云信连接",
                    "",
                    LogStatisticsUtils.getLogCode("appsocket", "2100023"),
                    "消息报文有误 body = " + body.toString(),
                    getClass());
            SuningLog.e(TAG, "_fun#buildMsgFromBody: " + e);
        }
        return null;
    }

    @Override
    protected void handleMsg(MsgEntity message) {
        if (handleSpecialMsg(message)) {
            return;
        }
        if ("3".equals(message.getChatType())) {
            doNewPointMsgBusiness(message);
        } else {
            doNewMsgBusiness(message);
        }
    }

    @Override
    protected boolean isUselessMsg(MsgEntity message) {
        if (!YxSwitchManager.getInstance().getNeedYXRichTextSwitch(context)
                && message.isRichTextMsg()) {
            return true;
        }
        return false;
    }

    /**
     * Stores a point-chat message keyed by its contactNo and skips a msgId that is already stored.
     * When the contact is unknown locally, the message is queued under contactId. Only the first
     * message for that contact starts a lookup; later ones join the queue until the lookup
     * callback passes the result to doGetContactInfo. With a known contact, the message is stored,
     * the point conversation is created or updated, the top time is bumped and the UI is notified.
     * Unread incoming messages also post handler code 1002.
     */
    private void doNewPointMsgBusiness(MsgEntity message) {
        SuningLog.i(TAG, "_fun#doNewPointMsgBusiness:msgEntity = " + message);
        if (message == null || TextUtils.isEmpty(message.getFrom())) {
            SuningLog.w(TAG, "_fun#doNewPointMsgBusiness:invalid msg!");
            return;
        }
        // Deduplication is by msgId against the point-message table, so a message delivered twice
        // is stored only once.
        boolean existMsg = DataBaseManager.existPointMsgByMsgId(context, message.getMsgId());
        SuningLog.i(TAG, "_fun#doNewPointMsgBusiness:local msg exist = " + existMsg);
        if (existMsg) {
            return;
        }
        String contactId = message.getContactNo();
        SuningLog.i(TAG, "_fun#response:doNewPointMsgBusiness local contactId = " + contactId);
        ContactEntity contact = DataBaseManager.queryContactById(context, contactId);
        SuningLog.i(TAG, "_fun#response:doNewPointMsgBusiness local contact = " + contact);
        if (contact == null) {
            SuningLog.i(TAG, "_fun#doNewPointMsgBusiness:local contact info not exist");
            // An existing queue means a lookup for this contact is already running. The message
            // waits there and no second request is sent.
            ConcurrentLinkedQueue<MsgEntity> contactEntities = queryingChannelsAndCustomersCaches.get(contactId);
            if (contactEntities != null) {
                contactEntities.offer(message);
                return;
            }
            ConcurrentLinkedQueue<MsgEntity> msgEntities = new ConcurrentLinkedQueue<>();
            msgEntities.offer(message);
            queryingChannelsAndCustomersCaches.put(contactId, msgEntities);
            // The lookup depends on the app code. SNMD uses the store-contact runnable on a new
            // thread. SNYT uses requestContactInfo, whose processor handles its own callback.
            // Every other code uses QueryContactInfoRunnable on a new thread.
            if ("SNMD".equals(message.getAppCode())) {
                ShadowThread.setThreadName(new ShadowThread(
                        new BaseMessageBusiness.QueryStoreContactInfoRunnable(contactId, message.getAppCode()),
                        "\u200bcom.suning.mobile.yunxin.ui.service.biz.impl.NewMessageBusiness"),
                        "\u200bcom.suning.mobile.yunxin.ui.service.biz.impl.NewMessageBusiness").start();
            } else if ("SNYT".equals(message.getAppCode())) {
                requestContactInfo(contactId, message.getAppCode());
            } else {
                ShadowThread.setThreadName(new ShadowThread(
                        new QueryContactInfoRunnable(contactId, message.getAppCode()),
                        "\u200bcom.suning.mobile.yunxin.ui.service.biz.impl.NewMessageBusiness"),
                        "\u200bcom.suning.mobile.yunxin.ui.service.biz.impl.NewMessageBusiness").start();
            }
        } else {
            SuningLog.i(TAG, "_fun#doNewPointMsgBusiness:local contact info exist");
            // Type 143 updates an existing template row in place rather than inserting a new
            // message. Further down it also leaves the conversation's last message and count
            // untouched.
            if (!"143".equals(message.getMsgType())) {
                DataBaseManager.insertPointMessage(context, message);
            } else {
                TemplateMsgHelper.updateTemplateInDB(context, message);
            }
            ConversationEntity localConverstation =
                    DataBaseManager.queryPointConversationByContactId(context, contactId);
            SuningLog.i(TAG, "_fun#response: local converstation = " + localConverstation);
            // A new conversation starts with an unread count of 1 only when the message is
            // incoming (direct 1) and unread (readState 0). Otherwise the count keeps the entity's
            // default.
            if (localConverstation == null) {
                ConversationEntity converstation = new ConversationEntity();
                converstation.setContactNo(contactId);
                converstation.setChartType("3");
                converstation.setContactName(ContactUtils.getDisplayName(contact));
                converstation.setContactId(contactId);
                converstation.setAppcode(contact.getAppCode());
                converstation.setContactUrl(contact.getPortraitUrl());
                converstation.setLastMsgEntity(message);
                if (message.getMsgDirect() == 1 && message.getReadState() == 0) {
                    converstation.setUnreadMsgCount(1);
                }
                DataBaseManager.insertPointConversation(context, converstation);
            } else {
                // Example: a stored unread count of 3 plus an incoming unread message gives 4. An
                // outgoing or already read message keeps 3.
                int unReadCount = localConverstation.getUnreadMsgCount();
                if (message.getMsgDirect() == 1 && message.getReadState() == 0) {
                    unReadCount += 1;
                }
                String msgType = message.getMsgType();
                SuningLog.i(TAG, "_fun#response: local update msgEntity = " + message);
                // For type 143 the incremented count computed above is not written, so a template
                // update never changes the badge or the last message.
                if (!"143".equals(msgType)) {
                    DataBaseManager.updatePointConversationLastMsgAndMsgCount(context, message, unReadCount);
                }
            }
            // The top time is bumped for every stored message, type 143 included, which moves the
            // contact in ordering by message time.
            DataBaseManager.updateMsgTopTime(context,
                    contactId,
                    message.getMsgTime());
            notifyReceiveNewMsgEvent(message);
            SuningLog.i(TAG, "_fun#response: local update contact.getIsMute() = " + contact.getIsMute());
            // Handler code 1002 is posted with a 500 ms delay and the contactId, only for incoming
            // unread messages.
            if (1 == message.getMsgDirect()
                    && message.getReadState() == 0) {
                sendHandleMessage(1002,
                        500L,
                        contactId);
            }
        }
    }

    /**
     * Looks up the contact for the SNYT app code with no channel id. On failure, or on a null
     * customer, doGetContactInfo receives null info. On success a ContactEntity is assembled: the
     * login id becomes the user id, and the card image is prefixed to form the portrait URL. Each
     * path then removes the pending queue keyed by userId, which is the same key
     * doNewPointMsgBusiness stored the queue under.
     */
    private void requestContactInfo(final String userId, final String appCode) {
        ChannelAndCustomerInfoQueryProcessor.OnChannelAndCustomerInfoQueryListener listener = new ChannelAndCustomerInfoQueryProcessor.OnChannelAndCustomerInfoQueryListener() {
            @Override
            public void onFailed(int errorCode) {
                SuningLog.e(TAG, "_class#QueryChannelInfo:query channel info failed errorCode = " + errorCode + ",+userId=" + userId);
                doGetContactInfo(userId, null, appCode);
                removeQueryingChannelByCustomerId(userId);
            }

            @Override
            public void onSuccess(ChannelInfoEntity channelInfo, CustomerInfoEntity customerInfo) {
                SuningLog.i(TAG, "_class#QueryChannelAndCustomerInfo:query customer info :" + customerInfo);
                if (customerInfo == null) {
                    doGetContactInfo(userId, null, appCode);
                    removeQueryingChannelByCustomerId(userId);
                    return;
                }
                ContactEntity info = new ContactEntity();
                info.setUserId(customerInfo.getLoginId());
                info.setContactId(userId);
                info.setNickName(customerInfo.getNickName());
                // The portrait URL is the configured customer head-image prefix followed by the
                // card image path returned by the server.
                info.setPortraitUrl(YunxinChatConfig.getInstance(context)
                        .getChatTimelyYunXinCustomerHeadImagPrefixUrl()
                        + customerInfo.getCustomerCardImg());
                info.setAppCode(appCode);
                doGetContactInfo(userId, info, appCode);
                removeQueryingChannelByCustomerId(userId);
            }
        };
        // A null first argument means no channel is given; only the user id and app code identify
        // the contact.
        new ChannelAndCustomerInfoQueryProcessor(context, listener).post(null, userId, appCode);
    }

    /**
     * Returns true only when the text parses as a JSON object whose capp field reads as integer 1.
     * Empty text, invalid JSON, a missing key or any other value gives false. Example: {"capp":1}
     * gives true; {"capp":"1"} also gives true, because optInt converts numeric strings;
     * {"capp":2} gives false.
     */
    private boolean showNotRecognizeMsg(String extention) {
        if (TextUtils.isEmpty(extention)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(extention);
            if (jsonObject.has("capp")) {
                if (jsonObject.optInt("capp") == 1) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * Handles channel chat. Types 150 and 151 are consumed first. Next come the sub-channel event,
     * the 204 redirect to the old channel and the 104 cleanup. Duplicates are then dropped, as are
     * ratings (102) older than 24 hours or already given. Type 104 goes to TransferMsgRunnable.
     * Any other type is saved once the channel exists locally: as an assistant message when no
     * customer record exists (or for types 306, 308 and 309), otherwise as a customer message with
     * a service tip. When the channel is unknown, the message is queued for
     * QueryChannelAndCustomerInfo.
     */
    private void doNewMsgBusiness(MsgEntity message) {
        if (message == null) return;
        String oldChannelId;
        String oldChatId;
        // A 150 message carries the id of the message to recall in the msgID field of its JSON
        // content. Invalid JSON or a missing id leaves msgId empty and nothing is recalled. The
        // 150 message itself is never stored.
        if ("150".equals(message.getMsgType())) {
            if (!TextUtils.isEmpty(message.getMsgContent())) {

                String msgId = "";
                try {
                    JSONObject jsonObject = new JSONObject(message.getMsgContent());
                    msgId = jsonObject.optString("msgID");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(msgId)) {
                    MsgCancelHelper.syncCancelMsg(context, message.getMsgId(), msgId);
                }
            }
            return;
        }
        // Read receipts are never stored. With direct 0, the channel id and raw content go to
        // receiveSelfReadMsg; otherwise the whole message goes to receiveOtherReadMsg.
        if ("151".equals(message.getMsgType())) {
            if (message.getMsgDirect() == 0) {
                MsgHasReadHelper.receiveSelfReadMsg(context, message.getChannelId(), message.getMsgContent());
            } else {
                MsgHasReadHelper.receiveOtherReadMsg(context, message);
            }
            return;
        }
        // The channel-group event is sent before any checks that follow, so it fires even for
        // messages later dropped as duplicates or expired ratings.
        if (!TextUtils.isEmpty(message.getSubChannelId())) {
            ChannelAndChatEvent channelAndChatEvent = new ChannelAndChatEvent(
                    MsgAction.ACTION_CHANNEL_AND_CHAT_MSG, "");
            channelAndChatEvent.setChannelGroup(message.getChannelId());
            channelAndChatEvent.setChannelId(message.getSubChannelId());
            channelAndChatEvent.setChatId(message.getChatId());
            EventNotifier.getInstance().notifyEvent(channelAndChatEvent);
        }
        // A 204 message with oldChatFlag "3" is dropped. Otherwise it is moved to its old channel
        // and chat. When that channel has a local conversation, the conversation's contact number
        // becomes both from and contactNo, so the lookups below use the old channel's customer.
        if ("204".equals(message.getMsgType())) {
            String chatFlag = message.getOldChatFlag();
            if ("3".equals(chatFlag)) {
                return;
            }
            oldChannelId = message.getOldChannelId();
            oldChatId = message.getOldChatId();
            message.setChannelId(oldChannelId);
            message.setChatId(oldChatId);
            ConversationEntity oldConversationEntity =
                    DataBaseManager.queryConversationByChannelId(context, oldChannelId);
            if (oldConversationEntity != null) {
                message.setFrom(oldConversationEntity.getContactNo());
                message.setContactNo(oldConversationEntity.getContactNo());
            }
        }
        // The pending transfer-start record for the old channel is deleted before the duplicate
        // check, so it is removed even when this 104 message was already stored.
        if ("104".equals(message.getMsgType())) {
            DataBaseManager.deleteStartTransferMessage(context, message.getOldChannelId());
        }
        if (localExistMsg(message)) {
            return;
        }
        ConversationEntity invitorConverstation = getConversationFromMsg(message);
        SuningLog.i(TAG, "_fun#doNewMsgBusiness:receive new message = " + message);
        SuningLog.i(TAG, "_fun#doNewMsgBusiness:receive new conversation = " + invitorConverstation);
        // The customer is the other side of the chat: the sender for incoming messages (direct 1),
        // and the recipient otherwise.
        String customerId = message.getMsgDirect() == 1 ? message.getFrom() : message.getTo();
        // A rating request is dropped when its msgTime is more than 24 hours old. It is also
        // dropped when the channel and contact already have an evaluation, or when the chat
        // already holds an evaluation message.
        if ("102".equals(message.getMsgType())) {
            if (DataUtils.isMsgTime24HoursLater(context, message.getMsgTime())) {
                return;
            }
            boolean hasEvaluation = DataBaseManager.queryHasEvaluation(context, message.getChannelId(), message.getContactNo())
                    || DataBaseManager.hasEvaluationMsgByChatId(context, message.getChatId());
            if (hasEvaluation) {
                SuningLog.w(TAG, "_fun#hasEvaluation:" + hasEvaluation);
                return;
            }
        }
        boolean isXiaoBingMsg = MessageUtils.isXiaoBingMsg(message);
        // A transfer message that is already read (readState 1) is ignored. Otherwise the old
        // conversation's shop code is copied over and the transfer runs on TaskManager, off this
        // thread.
        if ("104".equals(message.getMsgType())) {
            if (message.getReadState() == 1) {
                return;
            }
            ConversationEntity oldconversation =
                    DataBaseManager.queryConversationByChannelId(context, message.getOldChannelId());
            if (oldconversation != null && !TextUtils.isEmpty(oldconversation.getShopCode())) {
                invitorConverstation.setShopCode(oldconversation.getShopCode());
            }
            TaskManager.execute(new TransferMsgRunnable(invitorConverstation, message));
        } else {
            // Type 306 uses the fixed customer id "orderCheck" for the customer lookup and for the
            // pending-queue key.
            if ("306".equals(message.getMsgType())) {
                customerId = "orderCheck";
            }
            // Queue prompts for this user and channel are cleared for every message except
            // XiaoBing messages and types 140 and 141.
            if (!isXiaoBingMsg && !"140".equals(message.getMsgType())
                    && !"141".equals(message.getMsgType())) {
                clearQueuingMsg(getUserId(), invitorConverstation.getChannelId());
            }
            // The stored shopCode and contactType are copied onto the conversation built from the
            // message. That conversation is what updateConversationWithMsg writes later, so the
            // stored values are kept.
            ConversationEntity localConversation =
                    DataBaseManager.queryConversationByChannelId(context, invitorConverstation.getChannelId());
            if (localConversation != null) {
                invitorConverstation.setShopCode(localConversation.getShopCode());
                invitorConverstation.setContactType(localConversation.getContactType());
            }
            CustomerInfoEntity localCustomerInfo = isXiaoBingMsg ? getXiaoBingCustomerInfo(invitorConverstation.getChannelId())
                    : DataBaseManager.queryCustomerByUserId(context, invitorConverstation.getChannelId(), customerId);
            SuningLog.i(TAG, "_fun#doNewMsgBusiness: existCustome = " + localCustomerInfo);
            SuningLog.i(TAG, "_fun#doNewMsgBusiness: existChannel = " + localConversation);
            // Example: a known channel with no stored customer, or any message of type 306, 308 or
            // 309 on a known channel, is shown as coming from the service assistant and skips the
            // customer and chat bookkeeping.
            if (localConversation != null
                    && (localCustomerInfo == null
                    || "308".equals(message.getMsgType())
                    || "306".equals(message.getMsgType())
                    || "309".equals(message.getMsgType()))) {
                // The header image is the channel's contact URL, because there is no customer card
                // to use.
                message.setNickName("服务助手");
                message.setMsgHeaderUrl(localConversation.getContactUrl());
                // A consumed robot message is neither saved nor notified; see doNewRobotMessage.
                if (doNewRobotMessage(message)) {
                    return;
                }
                saveMessage(message);
                // The pop-up is launched only when the YunXinSwitch.isSNYG() check is true.
                if (YunXinSwitch.isSNYG()) {
                    launchPopMessage(localConversation, message);
                }
                DataBaseManager.updateMsgTopTime(context,
                        localConversation.getChannelId(),
                        message.getMsgTime());
                // Price-product messages are not announced here. getPriceProductMsg handles their
                // follow-up instead.
                if (!message.isPriceProductMsg()) {
                    notifyReceiveNewMsgEvent(message);
                }
                // Incoming messages post handler code 1001 for the channel after 1000 ms.
                if (1 == message.getMsgDirect()) {
                    sendHandleMessage(1001,
                            1000L,
                            message.getChannelId());
                }
                // Both lookups check the type themselves, so calling both for every message is
                // harmless: only 100 (with its switch on) and 505 do any work.
                getCommodityProjectionMsg(message);
                getPriceProductMsg(message);
            } else if (localConversation != null && localCustomerInfo != null) {
                SuningLog.i(TAG, "_fun#doNewMsgBusiness:recive new message and the channel and customer id is exist ");
                // XiaoBing messages and rating requests skip the reconnect check, the service tip
                // and the conversation update.
                if (!isXiaoBingMsg && !"102".equals(message.getMsgType())) {
                    // isReconnect is true when the stored chat id is empty or differs from the
                    // message's. Example: stored "A" and message "B" gives true; both "A" gives
                    // false.
                    boolean isReconnect = !TextUtils.isEmpty(localCustomerInfo.getChatId())
                            && localCustomerInfo.getChatId().equals(message.getChatId()) ? false : true;
                    boolean isSameCustomer = false;
                    // Compares the customer with the contact number stored on the conversation; an
                    // empty customerId is never treated as the same customer.
                    if (!TextUtils.isEmpty(customerId) && customerId.equals(localConversation.getContactNo())) {
                        isSameCustomer = true;
                    }
                    SuningLog.i(TAG, "_fun#doNewMsgBusiness:customerId = " + customerId + ",existChannel.getContactId() = " + localConversation.getContactId() + " isSameCustomer:" + isSameCustomer);
                    // When an incoming message opens a new chat, the customer row takes the new
                    // chat id, evaluation is announced as possible again, and old evaluation
                    // messages for the channel are deleted.
                    if (isReconnect && message.getMsgDirect() == 1) {
                        DataBaseManager.updateCustomerChatId(context,
                                invitorConverstation.getChannelId(),
                                customerId,
                                message.getChatId(),
                                "1",
                                0);
                        doEvaluationNotify(MsgAction.ACTION_EVALUATION_STATUS_CHANGED, message.getChannelId(), true);
                        DataBaseManager.deleteEvaluationMsgByChannelId(context, localConversation.getChannelId());
                    }
                    if (message.getMsgDirect() == 1) {
                        // When the customer differs from the conversation's contact, a service tip
                        // is always written. For the same customer, the tip is written only when
                        // no tip exists or the last tip names another customer. The tip is stamped
                        // at msgTime - 1 so it sorts just before the message.
                        if (!isSameCustomer) {
                            MsgEntity customerServerMsg = buildCustomerServerMsg(localConversation.getChannelId(),
                                    localConversation.getSubChannelId(),
                                    localConversation.getContactName(),
                                    localCustomerInfo.getNickName(),
                                    message.getFrom(),
                                    message.getTo(),
                                    message.getCompanyId(),
                                    message.getChatId(),
                                    localCustomerInfo.getCustomerCardImg(),
                                    message.getMsgTime() - 1,
                                    message.getReadState());
                            saveMessage(customerServerMsg);
                            SuningLog.i(TAG, "_fun#doNewMsgBusiness:customerServerMsg = " + customerServerMsg);
                            notifyReceiveNewMsgEvent(customerServerMsg);
                        } else {
                            String lastMsgCustomerId = DataBaseManager.getLastCustomerServerMsgByChannelId(context, localConversation.getChannelId());
                            SuningLog.i(TAG, "_fun#doNewMsgBusiness:lastMsgCustomerId = " + lastMsgCustomerId);
                            if (TextUtils.isEmpty(lastMsgCustomerId) || !lastMsgCustomerId.equals(customerId)) {
                                MsgEntity customerServerMsg = buildCustomerServerMsg(localConversation.getChannelId(),
                                        localConversation.getSubChannelId(),
                                        localConversation.getContactName(),
                                        localCustomerInfo.getNickName(),
                                        message.getFrom(),
                                        message.getTo(),
                                        message.getCompanyId(),
                                        message.getChatId(),
                                        localCustomerInfo.getCustomerCardImg(),
                                        message.getMsgTime() - 1,
                                        message.getReadState());
                                saveMessage(customerServerMsg);
                                SuningLog.i(TAG, "_fun#doNewMsgBusiness:customerServerMsg = " + customerServerMsg);
                                notifyReceiveNewMsgEvent(customerServerMsg);
                            }
                        }
                    }
                    // Runs for both directions, using the conversation built from the message,
                    // which already carries the stored shopCode and contactType.
                    DataBaseManager.updateConversationWithMsg(context, invitorConverstation);
                }
                // Incoming messages show the customer's card image. Outgoing ones show the user's
                // head image, or an empty string when there is no user info.
                if (message.getMsgDirect() == 1) {
                    message.setMsgHeaderUrl(localCustomerInfo.getCustomerCardImg());
                } else {
                    YXUserInfo userInfo = getUserInfo();
                    message.setMsgHeaderUrl(userInfo == null ? "" : userInfo.headImageUrl);
                }
                if (doNewRobotMessage(message)) {
                    return;
                }
                saveMessage(message);
                if (YunXinSwitch.isSNYG()) {
                    launchPopMessage(localConversation, message);
                }
                DataBaseManager.updateMsgTopTime(context,
                        localConversation.getChannelId(),
                        message.getMsgTime());
                if (!message.isPriceProductMsg()) {
                    notifyReceiveNewMsgEvent(message);
                }
                if (1 == message.getMsgDirect()) {
                    sendHandleMessage(1001,
                            1000L,
                            message.getChannelId());
                }
                getCommodityProjectionMsg(message);
                getPriceProductMsg(message);
            } else {
                SuningLog.i(TAG, "_fun#response:recive new message and the channel id is not exist  customerId = " + customerId);
                String queryKey = getQueryInfoCacheKey(invitorConverstation.getChannelId(), customerId);
                ConcurrentLinkedQueue<MsgEntity> queuedEntities = queryingChannelsAndCustomersCaches.get(queryKey);
                if (queuedEntities != null) {
                    queuedEntities.offer(message);
                    return;
                }
                ConcurrentLinkedQueue<MsgEntity> msgEntities = new ConcurrentLinkedQueue<>();
                msgEntities.offer(message);
                queryingChannelsAndCustomersCaches.put(queryKey, msgEntities);
                // localCustomerInfo is passed through as the existing customer. It is null when no
                // row exists, or the in-memory record for XiaoBing messages.
                TaskManager.execute(new QueryChannelAndCustomerInfo(
                        invitorConverstation, localCustomerInfo, customerId));
            }
        }
    }

    /**
     * Only type 505: extracts goods links from the content and, when there is at least one, runs
     * GetGoodsShadowMsgRunnable on ThreadHelper. An empty or null list does nothing, and
     * exceptions are only logged.
     */
    private void getPriceProductMsg(MsgEntity message) {
        try {
            if (message != null && "505".equals(message.getMsgType())) {
                List<GoodsShadowResultEntity> lists1 = MessageUtils.getGoodHttps(message.getMsgContent());
                if (lists1 == null || lists1.size() == 0) {
                    return;
                }
                Runnable goodsShadowMsgRunnable = new GetGoodsShadowMsgRunnable(context, lists1, message);
                ThreadHelper.execute(goodsShadowMsgRunnable);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#getCommodityProjectionMsg:occurred exception");
        }
    }

    /**
     * Only type 100 while the product-shadow switch is on. It does the same link extraction as
     * getPriceProductMsg, but runs GetGoodsShadowMsgRunnable on a newly started thread instead of
     * ThreadHelper.
     */
    private void getCommodityProjectionMsg(MsgEntity message) {
        try {
            if (message != null && "100".equals(message.getMsgType())
                    && YxSwitchManager.getInstance().getNeedProductShadowSwitch(context)) {
                List<GoodsShadowResultEntity> lists1 = MessageUtils.getGoodHttps(message.getMsgContent());
                if (lists1 == null || lists1.size() == 0) {
                    return;
                }
                Runnable goodsShadowMsgRunnable = new GetGoodsShadowMsgRunnable(context, lists1, message);
                ShadowThread.setThreadName(new ShadowThread(goodsShadowMsgRunnable,
                        "\u200bcom.suning.mobile.yunxin.ui.service.biz.impl.NewMessageBusiness"),
                        "\u200bcom.suning.mobile.yunxin.ui.service.biz.impl.NewMessageBusiness").start();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#getCommodityProjectionMsg:occurred exception");
        }
    }

    /**
     * Returns true when the caller must stop without saving or notifying. Only type 140 is
     * processed. First, robotState becomes 3 when the template allows up and down votes. Then an
     * empty robot message is confirmed as read and consumed. An already read message whose
     * template init is openDialog is consumed silently. A template with code 1007 is confirmed as
     * read but still returns false, so it is saved.
     */
    private boolean doNewRobotMessage(MsgEntity message) {
        if (message != null) {
            if ("140".equals(message.getMsgType())) {
                MessageUtils.handleNewRobotMsg(message);
                RobotMsgTemplate template = message.getRobotMsgTemplate();
                if (template != null && template.isUpOrDownAble()) {
                    message.setRobotState(3);
                }
                if (MessageUtils.isEmptyRobotMsg(message)) {
                    ChatManager.getInstance().sendReadedMsgVersionConfirm(YunxinChatConfig.getInstance(context).getUserInfo(), message);
                    return true;
                } else if (1 == message.getReadState() && template != null && "openDialog".equals(template.getInit())) {
                    return true;
                } else if (template != null && "1007".equals(template.getTemplateCode())) {
                    ChatManager.getInstance().
                            sendReadedMsgVersionConfirm(YunxinChatConfig.getInstance(context).getUserInfo(), message);
                }
            }
        }
        return false;
    }

    /**
     * Builds the queue key and the chat_lineup key for this user and channel and clears both
     * preferences together. An empty user id or channel id does nothing.
     */
    private void clearQueuingMsg(String userId, String conversationId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(conversationId)) {
            return;
        }
        final String contactInvitor = YunxinPreferenceUtil.getMsgKey(userId, conversationId, "queue");
        final String panelText = YunxinPreferenceUtil.getQueueMsgKey(userId, conversationId, "chat_lineup");
        YunxinPreferenceUtil.clearQueueMsg(context, contactInvitor, panelText);
    }

    /**
     * Builds a local service tip of type 211: chatType "1", incoming, status 3, channel name in
     * msgContent and the customer nickname followed by "为您服务" in msgContent1. The chatContent
     * parameter receives the nickname. No msgId is set, so callers pass a time just before the
     * triggering message to place the tip ahead of it.
     */
    private MsgEntity buildCustomerServerMsg(String channelId,
                                             String subChannelId,
                                             String channelName,
                                             String chatContent,
                                             String from, String to,
                                             String companyId,
                                             String chatId,
                                             String headerUrl,
                                             long msgTime,
                                             int readState) {
        MsgEntity retMsgEntity = new MsgEntity();
        retMsgEntity.setMsgTime(msgTime);
        retMsgEntity.setContactNo(from);
        retMsgEntity.setMsgContent(channelName);
        retMsgEntity.setMsgContent1(chatContent + "为您服务");
        retMsgEntity.setChatId(chatId);
        retMsgEntity.setChannelId(channelId);
        retMsgEntity.setSubChannelId(subChannelId);
        retMsgEntity.setChatType("1");
        retMsgEntity.setFrom(from);
        retMsgEntity.setTo(to);
        retMsgEntity.setMsgType("211");
        retMsgEntity.setReadState(readState);
        retMsgEntity.setMsgStatus(3);
        retMsgEntity.setCompanyId(companyId);
        retMsgEntity.setMsgHeaderUrl(headerUrl);
        retMsgEntity.setMsgDirect(1);
        return retMsgEntity;
    }

    /**
     * Each event gets a fresh random UUID as its id, so repeated notices for the same channel stay
     * distinct.
     */
    private void doEvaluationNotify(MsgAction msgAction, String channelId, boolean canEvaluation) {
        EvaluationEvent evaluationEvent =
                new EvaluationEvent(msgAction, UUID.randomUUID().toString());
        evaluationEvent.setChannelId(channelId);
        evaluationEvent.setCanEvaluation(canEvaluation);
        EventNotifier.getInstance().notifyEvent(evaluationEvent);
    }

    /**
     * Moves the conversation to the target channel named by a 104 message. run() loads the target
     * conversation and customer into fields. When either is missing, it queries the server, and
     * the listener updates or inserts the rows. When both exist, it updates them directly. Both
     * paths reset evaluation state and write the transfer tips unless the transfer msgId is
     * already stored.
     */
    public class TransferMsgRunnable implements Runnable {
        private ConversationEntity conversation;
        private MsgEntity transferMsg;
        /**
         * Set by run() before the query is posted. The listener reads them to choose between
         * update and insert, so run() must execute before any callback.
         */
        private ConversationEntity toChannelInfo;
        private CustomerInfoEntity toCustomerInfo;

        private ChannelAndCustomerInfoQueryProcessor.OnChannelAndCustomerInfoQueryListener listener = new ChannelAndCustomerInfoQueryProcessor.OnChannelAndCustomerInfoQueryListener() {
            @Override
            public void onFailed(int errorCode) {
                SuningLog.w(TAG, "_class#TransferMsgRunnable:query channel info failed errorCode = " + errorCode);
            }

            @Override
            public void onSuccess(ChannelInfoEntity channelInfo, CustomerInfoEntity customerInfo) {
                SuningLog.i(TAG, "_class#TransferMsgRunnable:query channel info :" + channelInfo);
                SuningLog.i(TAG, "_class#TransferMsgRunnable:query customer info :" + customerInfo);
                // Both results are required; with either missing, nothing is written and the
                // transfer is left unapplied.
                if (channelInfo == null || customerInfo == null) {
                    SuningLog.w(TAG, "_class#TransferMsgRunnable:query channelAndcustomer empty info ");
                    return;
                }
                conversation.setSubChannelId(channelInfo.getSubChannelId());
                // The conversation takes the server's channel id, which is then used for the
                // customer row, the evaluation reset and the tips.
                conversation.setChannelId(channelInfo.getChannelId());
                conversation.setChannelState(channelInfo.getDirect());
                conversation.setContactName(channelInfo.getChannelName());
                conversation.setContactUrl(channelInfo.getChannelLogo());
                conversation.setCompanyID(channelInfo.getCompanyId());
                conversation.setChannelType(channelInfo.getChannelType());
                conversation.setChannelChildType(channelInfo.getChannelChildType());
                conversation.setIntelligenceAssociate(channelInfo.getIntelligenceAssociate());
                conversation.setChannelTitleAnim(channelInfo.getChannelTitleAnim());
                conversation.setBusinessNavSwitch(channelInfo.getBusinessNavSwitch());
                conversation.setChatId(transferMsg.getChatId());
                conversation.setContactId(transferMsg.getFrom());
                conversation.setContactNo(transferMsg.getFrom());
                conversation.setContactType(ConversationUtils.getConversationContactType(channelInfo.getCompanyType()));
                // A non-null toChannelInfo means the conversation row already existed and only the
                // customer was missing, so the row is updated rather than added.
                if (toChannelInfo != null) {
                    DataBaseManager.updateConversation(context, conversation);
                } else {
                    DataBaseManager.addConversation(context, conversation, false);
                }
                // The head-image prefix is added only to a non-empty card image, so an empty value
                // stays empty for the fallback below.
                if (!TextUtils.isEmpty(customerInfo.getCustomerCardImg())) {
                    customerInfo.setCustomerCardImg(YunxinChatConfig.getInstance(context)
                            .getChatTimelyYunXinCustomerHeadImagPrefixUrl()
                            + customerInfo.getCustomerCardImg());
                }
                customerInfo.setChatId(transferMsg.getChatId());
                customerInfo.setLoginId(getUserId());
                customerInfo.setChannelId(conversation.getChannelId());
                customerInfo.setCanEvaluation("1");
                // When the server returns no card image, the existing customer's stored image is
                // kept.
                if (toCustomerInfo != null) {
                    if (TextUtils.isEmpty(customerInfo.getCustomerCardImg())) {
                        customerInfo.setCustomerCardImg(toCustomerInfo.getCustomerCardImg());
                    }
                    DataBaseManager.updateCustomerInfo(context, customerInfo);
                } else {
                    DataBaseManager.addCustomerInfo(context, customerInfo);
                }
                DataBaseManager.deleteEvaluationMsgByChannelId(context, conversation.getChannelId());
                doEvaluationNotify(MsgAction.ACTION_EVALUATION_STATUS_CHANGED, conversation.getChannelId(), true);
                // Both tips reuse the transfer message's msgId. Once they are saved, a repeated
                // delivery of the same transfer finds that id here and writes no tips again.
                if (!DataBaseManager.existMessageByMsgId(context, transferMsg.getMsgId())) {
                    buildTransferTipMsg(conversation.getContactName(),
                            conversation.getChannelId(),
                            conversation.getSubChannelId(),
                            customerInfo.getNickName(),
                            customerInfo.getCustomerCardImg());
                }
            }
        };

        public TransferMsgRunnable(ConversationEntity conversation, MsgEntity msgEntity) {
            this.conversation = conversation;
            this.transferMsg = msgEntity;
        }

        @Override
        public void run() {
            if (conversation == null || transferMsg == null) {
                SuningLog.w(TAG, "_class#TransferMsgRunnable:invalid transfer msg");
                return;
            }
            // On a transfer message, the content holds the new customer's nickname and from holds
            // the customer id.
            String nickName = transferMsg.getMsgContent();
            String customerId = transferMsg.getFrom();
            String toChannelId = transferMsg.getChannelId();
            toChannelInfo = DataBaseManager.queryConversationByChannelId(context, toChannelId);
            toCustomerInfo = DataBaseManager.queryCustomerByUserId(context, toChannelId, customerId);
            // The server is queried when either local row is missing; the listener finishes the
            // work asynchronously.
            if (toChannelInfo == null || toCustomerInfo == null) {
                new ChannelAndCustomerInfoQueryProcessor(context, listener).post(toChannelId, customerId);
            } else {
                // Both rows exist: the conversation gets the new customer and chat id, and the
                // customer row gets the user, channel, chat, the nickname from the message and
                // evaluation enabled ("1").
                toChannelInfo.setContactId(customerId);
                toChannelInfo.setContactNo(customerId);
                toChannelInfo.setChatId(conversation.getChatId());
                DataBaseManager.updateConversationWithMsg(context, toChannelInfo);

                toCustomerInfo.setLoginId(getUserId());
                toCustomerInfo.setChannelId(conversation.getChannelId());
                toCustomerInfo.setCanEvaluation("1");
                toCustomerInfo.setChatId(conversation.getChatId());
                toCustomerInfo.setNickName(nickName);
                DataBaseManager.updateCustomerInfo(context, toCustomerInfo);

                DataBaseManager.deleteEvaluationMsgByChannelId(context, toChannelId);
                doEvaluationNotify(MsgAction.ACTION_EVALUATION_STATUS_CHANGED, toChannelId, true);
                if (!DataBaseManager.existMessageByMsgId(context,
                        transferMsg.getMsgId())) {
                    buildTransferTipMsg(toChannelInfo.getContactName(),
                            toChannelId,
                            toChannelInfo.getSubChannelId(),
                            nickName,
                            toCustomerInfo.getCustomerCardImg());
                }
            }
            SuningLog.i(TAG, "_class#TransferMsgRunnable:transfer msg end");
        }

        /**
         * Copies ids, chat type, device type, from, to, msgType and old channel from the transfer
         * message. It marks the copy incoming, unread and status 3, with the given content, time
         * and version.
         */
        private MsgEntity buildMsg(String channelId,
                                   String subChannelId,
                                   String chatContent,
                                   long msgTime, String customerHeaderUrl,
                                   long msgVersion) {
            MsgEntity retMsgEntity = new MsgEntity();
            retMsgEntity.setMsgId(transferMsg.getMsgId());
            retMsgEntity.setChannelId(channelId);
            retMsgEntity.setSubChannelId(subChannelId);
            retMsgEntity.setChatId(transferMsg.getChatId());
            retMsgEntity.setCompanyId(transferMsg.getCompanyId());
            retMsgEntity.setContactNo(transferMsg.getContactNo());
            retMsgEntity.setChatType(transferMsg.getChatType());
            retMsgEntity.setDeviceType(transferMsg.getDeviceType());
            retMsgEntity.setFrom(transferMsg.getFrom());
            retMsgEntity.setTo(transferMsg.getTo());
            retMsgEntity.setMsgContent(chatContent);
            retMsgEntity.setReadState(0);
            retMsgEntity.setMsgStatus(3);
            retMsgEntity.setMsgDirect(1);
            retMsgEntity.setMsgTime(msgTime);
            retMsgEntity.setMsgType(transferMsg.getMsgType());
            retMsgEntity.setOldChannelId(transferMsg.getOldChannelId());
            retMsgEntity.setMsgVersion(msgVersion);
            return retMsgEntity;
        }

        /**
         * Writes two tips: "系统转移成功" at transfer time + 1, then "<channel>:<nickname>为您服务" at
         * transfer time + 2, so both sort after the transfer message. The first is announced only
         * when the target equals the old channel. The second is saved only if the chat has no type
         * 211 message; otherwise it is flagged existDbFlag 0 and still announced. Handler code
         * 1001 follows after 1000 ms.
         */
        private void buildTransferTipMsg(String channelName,
                                         String toChannelId,
                                         String toSubChannelId,
                                         String nickName, String customerHeaderUrl) {
            SuningLog.i(TAG, "_class#TransferMsgRunnable:buildTransferTipMsg =" + toChannelId + ":toChannelId " + ",channelName = " + channelName + " nickName = " + nickName);
            MsgEntity msgEntity = buildMsg(toChannelId,
                    toSubChannelId,
                    "系统转移成功",
                    transferMsg.getMsgTime() + 1,
                    customerHeaderUrl,
                    transferMsg.getMsgVersion());
            SuningLog.i(TAG, "_class#TransferMsgRunnable:transfer success msg =" + msgEntity);
            saveMessage(msgEntity);
            if (toChannelId.equals(transferMsg.getOldChannelId())) {
                notifyReceiveNewMsgEvent(msgEntity);
            }
            StringBuffer msgContent = new StringBuffer();
            // Example: channel "Shop" and nickname "Amy" give "Shop:Amy为您服务". A channel name equal
            // to "null", in any case, is replaced by the fixed label. An empty channel name drops
            // the prefix and colon, and both empty give just "为您服务".
            if (!TextUtils.isEmpty(channelName)) {
                if ("null".equalsIgnoreCase(channelName)) {
                    msgContent.append("示例自营");
                } else {
                    msgContent.append(channelName);
                }
                msgContent.append(":");
            }
            if (!TextUtils.isEmpty(nickName)) {
                msgContent.append(nickName);
            }
            msgContent.append("为您服务");
            MsgEntity msgEntity1 = buildMsg(toChannelId,
                    toSubChannelId,
                    msgContent.toString(),
                    transferMsg.getMsgTime() + 2,
                    customerHeaderUrl, transferMsg.getMsgVersion());
            SuningLog.i(TAG, "_class#TransferMsgRunnable:transfer content msg =" + msgEntity1);
            // An existing 211 service tip in this chat means one is already stored, so this tip is
            // only shown, not saved.
            if (!DataBaseManager.existMessageTypeByChatId(context, msgEntity1.getChatId(), "211")) {
                saveMessage(msgEntity1);
            } else {
                msgEntity1.setExistDbFlag(0);
            }
            notifyReceiveNewMsgEvent(msgEntity1);
            sendHandleMessage(1001,
                    1000L,
                    toChannelId);
        }
    }

    /**
     * Fetches a contact through GetInfoByParProcessor. On success, the returned info gets the app
     * code. Both callbacks pass the result, or null on failure, to doGetContactInfo and then
     * remove the pending queue keyed by contactId.
     */
    private class QueryContactInfoRunnable implements Runnable {
        private String contactId;
        private String appCode;
        private GetInfoByParProcessor.OnGetInfoParListener listener = new GetInfoByParProcessor.OnGetInfoParListener() {
            @Override
            public void onFailed() {
                SuningLog.i(TAG, "_fun#QueryContactInfoRunnable: onFailed contactId = " + contactId);
                doGetContactInfo(contactId, null, appCode);
                removeQueryingChannelByCustomerId(contactId);
            }

            @Override
            public void onSuccess(ContactEntity info) {
                info.setAppCode(appCode);
                SuningLog.i(TAG, "_fun#QueryContactInfoRunnable: onSuccess info = " + info);
                doGetContactInfo(contactId, info, appCode);
                removeQueryingChannelByCustomerId(contactId);
            }
        };

        public QueryContactInfoRunnable(String contactId, String appCode) {
            this.contactId = contactId;
            this.appCode = appCode;
        }

        @Override
        public void run() {
            // The processor is created without a listener, and the listener is attached before
            // post, so callbacks reach this runnable.
            GetInfoByParProcessor getInfoByParProcessor = new GetInfoByParProcessor(context, null);
            getInfoByParProcessor.setResultlistener(listener);
            // A contactId of exactly 10 characters is encrypted with the public key before it is
            // sent; any other length is sent as is. Both use request type "2" and the current
            // session id.
            if (contactId.length() == 10) {
                try {
                    getInfoByParProcessor.post(AESOperator.encryByPubKey(contactId, context),
                            "2", ConnectionManager.getInstance().getSessionId());
                } catch (Exception ignored) {
                }
            } else {
                getInfoByParProcessor.post(contactId,
                        "2",
                        ConnectionManager.getInstance().getSessionId());
            }
        }
    }

    /**
     * Posts a channel and customer query for a channel-chat message whose channel is unknown
     * locally. Both callbacks end in doMsgWhenChannelInfoAndCustomerInfo. A failure passes nulls,
     * so the queued messages are still drained and saved with the conversation data taken from the
     * message.
     */
    public class QueryChannelAndCustomerInfo implements Runnable {
        private ConversationEntity msgConversationInfo;
        private CustomerInfoEntity existCustomerInfo;
        private String userId;

        public QueryChannelAndCustomerInfo(
                ConversationEntity msgConversationInfo,
                CustomerInfoEntity existCustomerInfo, String userId) {
            this.msgConversationInfo = msgConversationInfo;
            this.existCustomerInfo = existCustomerInfo;
            this.userId = userId;
        }

        /**
         * Fills the conversation from the server's channel info when present and picks the
         * customer record. It drains every message queued under the lookup key, writing one
         * service tip for the first incoming customer message. It then adds the conversation,
         * inserts or updates the customer row, posts 1001 if any incoming customer message
         * arrived, and removes the queue.
         */
        public void doMsgWhenChannelInfoAndCustomerInfo(
                ChannelInfoEntity channelInfo, CustomerInfoEntity customerInfo) {
            CustomerInfoEntity customerInfoEntity = customerInfo;
            MsgEntity receiveMsg = null;
            // The key is computed before the channel id may be overwritten by the server's value,
            // so it still matches the key doNewMsgBusiness stored the queue under.
            String queryKey = getQueryInfoCacheKey(msgConversationInfo.getChannelId(), userId);
            if (channelInfo != null) {
                msgConversationInfo.setChannelId(channelInfo.getChannelId());
                msgConversationInfo.setSubChannelId(channelInfo.getSubChannelId());
                msgConversationInfo.setChannelState(channelInfo.getDirect());
                msgConversationInfo.setContactName(channelInfo.getChannelName());
                msgConversationInfo.setContactUrl(channelInfo.getChannelLogo());
                msgConversationInfo.setCompanyID(channelInfo.getCompanyId());
                msgConversationInfo.setContactType(ConversationUtils.getConversationContactType(channelInfo.getCompanyType()));
                msgConversationInfo.setShopCode(channelInfo.getSupplierCode());
                msgConversationInfo.setChannelType(channelInfo.getChannelType());
                msgConversationInfo.setChannelChildType(channelInfo.getChannelChildType());
                msgConversationInfo.setIntelligenceAssociate(channelInfo.getIntelligenceAssociate());
                msgConversationInfo.setChannelTitleAnim(channelInfo.getChannelTitleAnim());
                msgConversationInfo.setBusinessNavSwitch(channelInfo.getBusinessNavSwitch());
                msgConversationInfo.setChannelBizType(channelInfo.getChannelBizType());
            }
            // A null customer, or one with no card image, falls back to the existing customer,
            // which may itself be null. Otherwise the head-image prefix is added to the card
            // image.
            if (customerInfo == null || TextUtils.isEmpty(customerInfo.getCustomerCardImg())) {
                customerInfoEntity = existCustomerInfo;
            } else {
                customerInfo.setCustomerCardImg(YunxinChatConfig.getInstance(context)
                        .getChatTimelyYunXinCustomerHeadImagPrefixUrl()
                        + customerInfo.getCustomerCardImg());
            }
            ConcurrentLinkedQueue<MsgEntity> msgEntities = queryingChannelsAndCustomersCaches.get(queryKey);
            boolean flag = false;
            if (msgEntities != null && !msgEntities.isEmpty()) {
                MsgEntity entity;
                String headerUrl;
                YXUserInfo userInfo;
                boolean firstCustomerMsg = false;
                // poll() takes messages until the queue is empty, so messages added by other
                // threads during the drain are processed as well.
                while ((entity = msgEntities.poll()) != null) {
                    receiveMsg = entity;
                    if (entity.getMsgDirect() == 1) {
                        headerUrl = customerInfoEntity != null ? customerInfoEntity.getCustomerCardImg() : "";
                        entity.setMsgHeaderUrl(headerUrl);
                    } else {
                        userInfo = getUserInfo();
                        headerUrl = userInfo != null ? userInfo.headImageUrl : "";
                        entity.setMsgHeaderUrl(headerUrl);
                    }
                    // XiaoBing messages get no service tip and do not set flag. Any other incoming
                    // message sets flag, which later posts handler code 1001.
                    if (!MessageUtils.isXiaoBingMsg(entity)) {
                        if (entity.getMsgDirect() == 1) {
                            // Only the first incoming non-rating message of the drain gets a tip,
                            // stamped at msgTime - 10 so it sorts before that message.
                            if (!firstCustomerMsg && customerInfoEntity != null) {
                                if (!"102".equals(entity.getMsgType())) {
                                    MsgEntity customerServerMsg = buildCustomerServerMsg(msgConversationInfo.getChannelId(),
                                            msgConversationInfo.getSubChannelId(),
                                            msgConversationInfo.getContactName(),
                                            customerInfoEntity.getNickName(),
                                            entity.getFrom(),
                                            entity.getTo(),
                                            entity.getCompanyId(),
                                            entity.getChatId(),
                                            customerInfoEntity.getCustomerCardImg(),
                                            entity.getMsgTime() - 10,
                                            entity.getReadState());
                                    saveMessage(customerServerMsg);
                                    notifyReceiveNewMsgEvent(customerServerMsg);
                                    firstCustomerMsg = true;
                                }
                            }
                            flag = true;
                        }
                    }
                    // Robot messages consumed by doNewRobotMessage are skipped. Others are saved
                    // only if their msgId is not yet stored, but are announced either way.
                    if (!doNewRobotMessage(entity)) {
                        boolean isExist = DataBaseManager.existMessageByMsgId(context, entity.getMsgId());
                        SuningLog.i(TAG, "_class#QueryChannelInfo:query channel info isExist = " + isExist);
                        if (!isExist) {
                            launchPopMessage(msgConversationInfo, entity);
                            saveMessage(entity);
                            DataBaseManager.updateMsgTopTime(context,
                                    msgConversationInfo.getChannelId(),
                                    entity.getMsgTime());
                        }
                        if (!entity.isPriceProductMsg()) {
                            notifyReceiveNewMsgEvent(entity);
                        }
                        getCommodityProjectionMsg(entity);
                        getPriceProductMsg(entity);
                    }
                }
            }
            // The conversation takes chat type, chat id and contact from the last message drained;
            // with no messages, it keeps the values built from the original message.
            if (receiveMsg != null) {
                msgConversationInfo.setChartType(receiveMsg.getChatType());
                msgConversationInfo.setChatId(receiveMsg.getChatId());
                msgConversationInfo.setContactId(receiveMsg.getContactNo());
                msgConversationInfo.setContactNo(receiveMsg.getContactNo());
            }
            // The conversation is added even after a failed query, using only the data derived
            // from the message.
            DataBaseManager.addConversation(context, msgConversationInfo, false);
            YunxinPreferenceUtil.saveLastupdate(context, msgConversationInfo.getChannelId());
            // An existing non-XiaoBing customer whose chat id differs from the conversation's has
            // evaluation enabled, announced and old evaluation messages deleted. When the chat is
            // unchanged, the stored canEvaluation is kept. The row is then updated with the chat,
            // user and channel.
            if (existCustomerInfo != null) {
                if (!existCustomerInfo.isXiaoBing() && customerInfoEntity != null) {
                    if (!msgConversationInfo.getChatId().equals(existCustomerInfo.getChatId())) {
                        customerInfoEntity.setCanEvaluation("1");
                        doEvaluationNotify(MsgAction.ACTION_EVALUATION_STATUS_CHANGED, msgConversationInfo.getChannelId(), true);
                        DataBaseManager.deleteEvaluationMsgByChannelId(context, msgConversationInfo.getChannelId());
                    } else {
                        customerInfoEntity.setCanEvaluation(existCustomerInfo.getCanEvaluation());
                    }
                    customerInfoEntity.setChatId(msgConversationInfo.getChatId());
                    customerInfoEntity.setLoginId(getUserId());
                    customerInfoEntity.setChannelId(msgConversationInfo.getChannelId());
                    DataBaseManager.updateCustomerInfo(context, customerInfoEntity);
                }
            } else if (customerInfoEntity != null) {
                customerInfoEntity.setChatId(msgConversationInfo.getChatId());
                customerInfoEntity.setLoginId(getUserId());
                customerInfoEntity.setChannelId(msgConversationInfo.getChannelId());
                customerInfoEntity.setCanEvaluation("1");
                DataBaseManager.insertCustomerInfo(context, customerInfoEntity);
                doEvaluationNotify(MsgAction.ACTION_EVALUATION_STATUS_CHANGED, msgConversationInfo.getChannelId(), true);
            }
            if (flag) {
                sendHandleMessage(1001,
                        1000L,
                        msgConversationInfo.getChannelId());
            }
            // The queue is removed last, so messages arriving before this point still find the
            // queue and are treated as pending rather than starting a new query.
            removeQueryingChannelByCustomerId(queryKey);
        }

        /**
         * Needs a conversation with a channel id; otherwise it only logs, no callback runs and the
         * queued messages stay queued. A sub-channel id, when present, is queried in place of the
         * channel id.
         */
        public void doQueryChannelAndCustomerInfo(
                ChannelAndCustomerInfoQueryProcessor.OnChannelAndCustomerInfoQueryListener listener) {
            if (msgConversationInfo == null
                    || TextUtils.isEmpty(msgConversationInfo.getChannelId())) {
                SuningLog.w(TAG, "_class#QueryChannelAndCustomerInfo:invalid params");
                return;
            }
            ChannelAndCustomerInfoQueryProcessor infoQueryProcessor = new ChannelAndCustomerInfoQueryProcessor(context, listener);
            if (TextUtils.isEmpty(msgConversationInfo.getSubChannelId())) {
                infoQueryProcessor.post(msgConversationInfo.getChannelId(), userId);
            } else {
                infoQueryProcessor.post(msgConversationInfo.getSubChannelId(), userId);
            }
        }

        /**
         * The anonymous listener routes both outcomes into doMsgWhenChannelInfoAndCustomerInfo, so
         * the queue is handled whether the query succeeds or fails.
         */
        @Override
        public void run() {
            doQueryChannelAndCustomerInfo(
                    new ChannelAndCustomerInfoQueryProcessor.OnChannelAndCustomerInfoQueryListener() {

                        @Override
                        public void onFailed(int errorCode) {
                            SuningLog.e(TAG, "_class#QueryChannelInfo:query channel info failed errorCode = " + errorCode);
                            doMsgWhenChannelInfoAndCustomerInfo(null, null);
                        }

                        @Override
                        public void onSuccess(ChannelInfoEntity channelInfo, CustomerInfoEntity customerInfo) {
                            SuningLog.i(TAG, "_class#QueryChannelAndCustomerInfo:query channel info :" + channelInfo);
                            SuningLog.i(TAG, "_class#QueryChannelAndCustomerInfo:query customer info :" + customerInfo);
                            doMsgWhenChannelInfoAndCustomerInfo(channelInfo, customerInfo);
                        }
                    });
        }
    }
}
