package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.GoodsShadowResultEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderCardInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.TradeInOrderListDTO;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSendText;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSpecialSendText;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;

import java.io.File;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Helpers for chat messages: finding and changing messages in the page's list, and the JSON
 * forms of robot and card messages.
 */
public class MessageUtils {
    private static final String TAG = "MessageUtils";
    /**
     * Template codes of robot messages that only act once (open a dialog or a page) and are not
     * listed: alteration apply, coupon dialog, invoice page.
     */
    private static final String[] DISPOSABLE_TEMPLATE_CODES = {"2003", "23002", "2020"};
    /**
     * Markers of a mention in a type 128 message: splitOne + id + splitThree + shown text + splitTwo.
     */
    public static final String splitOne = "{@";
    public static final String splitTwo = "@}";
    public static final String splitThree = "#@#";
    /**
     * How long after sending a message can still be recalled.
     */
    private static final long CANCEL_TIME_LIMIT = 2 * 60 * 1000L;
    private static final Pattern URL_PATTERN = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    // ---------------------------------------------------------------- list

    /**
     * Whether position addresses an entry of the list.
     */
    public static boolean checkMsgListParams(List<MsgEntity> msgList, int position) {
        return msgList != null && position >= 0 && position < msgList.size();
    }

    public static MsgEntity getMessageById(List<MsgEntity> msgList, String msgId) {
        if (msgList == null || TextUtils.isEmpty(msgId)) {
            return null;
        }
        for (MsgEntity msg : msgList) {
            if (msg != null && msgId.equals(msg.getMsgId())) {
                return msg;
            }
        }
        return null;
    }

    /**
     * The first message of the type in the list, or null.
     */
    public static MsgEntity getMsgByMsgType(List<MsgEntity> msgList, String msgType) {
        if (msgList == null || TextUtils.isEmpty(msgType)) {
            return null;
        }
        for (MsgEntity msg : msgList) {
            if (msg != null && msgType.equals(msg.getMsgType())) {
                return msg;
            }
        }
        return null;
    }

    public static boolean hasDirectMsgByMsgType(List<MsgEntity> msgList, String msgType) {
        return getMsgByMsgType(msgList, msgType) != null;
    }

    public static void deleteMsgByMsgId(List<MsgEntity> msgList, String msgId) {
        MsgEntity msg = getMessageById(msgList, msgId);
        if (msg != null) {
            msgList.remove(msg);
        }
    }

    /**
     * Removes every message of the type from the list.
     *
     * @return the channels the removed messages belonged to
     */
    public static List<String> deleteMsgByMsgType(List<MsgEntity> msgList, String msgType) {
        List<String> channelIds = new ArrayList<>();
        if (msgList == null || TextUtils.isEmpty(msgType)) {
            return channelIds;
        }
        Iterator<MsgEntity> iterator = msgList.iterator();
        while (iterator.hasNext()) {
            MsgEntity msg = iterator.next();
            if (msg != null && msgType.equals(msg.getMsgType())) {
                iterator.remove();
                if (!TextUtils.isEmpty(msg.getChannelId()) && !channelIds.contains(msg.getChannelId())) {
                    channelIds.add(msg.getChannelId());
                }
            }
        }
        return channelIds;
    }

    /**
     * Removes every message of the type from the list and, for their channels, from the database.
     */
    public static void deleteMsgInMemoryAndSql(List<MsgEntity> msgList, String msgType, Context context) {
        List<String> channelIds = deleteMsgByMsgType(msgList, msgType);
        if (context != null && !channelIds.isEmpty()) {
            DataBaseManager.deleteMsgByChannelIdAndMsgType(context, channelIds, msgType);
        }
    }

    /**
     * Removes the evaluation invitations from the list.
     */
    public static void deleteEvaluation(List<MsgEntity> msgList) {
        deleteMsgByMsgType(msgList, MessageConstant.MsgType.TYPE_REQUEST_EVALUATION);
    }

    public static void setMsgContent(List<MsgEntity> msgList, String msgId, String content) {
        MsgEntity msg = getMessageById(msgList, msgId);
        if (msg != null) {
            msg.setMsgContent(content);
        }
    }

    public static void setMsgProgress(List<MsgEntity> msgList, String msgId, int progress) {
        MsgEntity msg = getMessageById(msgList, msgId);
        if (msg != null) {
            msg.setProgress(progress);
        }
    }

    /**
     * Sets the send status of the message; a time above 0 becomes its time.
     *
     * @return false when the list holds no such message
     */
    public static boolean setMsgStatus(List<MsgEntity> msgList, String msgId, int status, long msgTime) {
        MsgEntity msg = getMessageById(msgList, msgId);
        if (msg == null) {
            return false;
        }
        msg.setMsgStatus(status);
        if (msgTime > 0) {
            msg.setMsgTime(msgTime);
        }
        return true;
    }

    /**
     * Gives the received messages the avatar of the conversation.
     */
    public static void updateMsgHeaderUrl(List<MsgEntity> msgList, String headerUrl) {
        if (msgList == null || TextUtils.isEmpty(headerUrl)) {
            return;
        }
        for (MsgEntity msg : msgList) {
            if (msg != null && msg.isReceiveMsg()) {
                msg.setMsgHeaderUrl(headerUrl);
            }
        }
    }

    // ---------------------------------------------------------------- kinds

    public static boolean isXiaoBingMsg(MsgEntity msg) {
        return msg != null && MessageConstant.MsgType.TYPE_XIAO_BING.equals(msg.getMsgType());
    }

    /**
     * Puts the robot template of a robot message (type 140) into the message.
     */
    public static void handleNewRobotMsg(MsgEntity msg) {
        if (msg != null && msg.isNewRobotMsg() && msg.getRobotMsgTemplate() == null) {
            msg.setRobotMsgTemplate(decodeRobotMsgTemplate(msg.getMsgContent()));
        }
    }

    /**
     * A robot message whose template opens a dialog instead of being listed.
     */
    public static boolean isOpenDialogRobotMsg(MsgEntity msg) {
        if (msg == null || !msg.isNewRobotMsg()) {
            return false;
        }
        handleNewRobotMsg(msg);
        RobotMsgTemplate template = msg.getRobotMsgTemplate();
        return template != null && "openDialog".equals(template.getInit());
    }

    /**
     * A robot template message (type 311) that only acts once; see DISPOSABLE_TEMPLATE_CODES.
     */
    public static boolean isDisposableNewRobotMsg(MsgEntity msg) {
        if (msg == null || !msg.isRobot2Msg()) {
            return false;
        }
        String code = Template2MsgHelper.getCode(msg.getMsgContent());
        for (String disposable : DISPOSABLE_TEMPLATE_CODES) {
            if (disposable.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A robot message with nothing to show: no template, or a dialog without text, hint, tabs or
     * icons.
     */
    public static boolean isEmptyRobotMsg(MsgEntity msg) {
        if (msg == null) {
            return true;
        }
        handleNewRobotMsg(msg);
        RobotMsgTemplate template = msg.getRobotMsgTemplate();
        if (template == null || template.getDialog() == null) {
            return true;
        }
        RobotMsgTemplate.Dialog dialog = template.getDialog();
        return isRobotStrObjListEmpty(dialog.getContent()) && isRobotStrObjListEmpty(dialog.getHint())
                && (dialog.getTabList() == null || dialog.getTabList().isEmpty())
                && (dialog.getIconList() == null || dialog.getIconList().isEmpty());
    }

    public static boolean isRobotStrObjListEmpty(List<RobotMsgTemplate.StrObj> list) {
        if (list == null) {
            return true;
        }
        for (RobotMsgTemplate.StrObj obj : list) {
            if (obj != null && !TextUtils.isEmpty(obj.getText())) {
                return false;
            }
        }
        return true;
    }

    public static boolean isRobotPreSaleStrObjListEmpty(List<Template2MsgEntity.StrObj> list) {
        if (list == null) {
            return true;
        }
        for (Template2MsgEntity.StrObj obj : list) {
            if (obj != null && !TextUtils.isEmpty(obj.getText())) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- JSON

    public static <T> T decodeObjectFromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#decodeObjectFromJson:" + e);
            return null;
        }
    }

    /**
     * @return the JSON of the object, or "" when it cannot be written
     */
    public static String encodeObjectToJson(Object object) {
        if (object == null) {
            return "";
        }
        try {
            return new Gson().toJson(object);
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#encodeObjectToJson:" + e);
            return "";
        }
    }

    public static RobotMsgTemplate decodeRobotMsgTemplate(String json) {
        return decodeObjectFromJson(json, RobotMsgTemplate.class);
    }

    public static String convertOrderEntityToJson(OrderCardInfoEntity entity) {
        return encodeObjectToJson(entity);
    }

    public static OrderCardInfoEntity getOrderCardInfo(String json) {
        return decodeObjectFromJson(json, OrderCardInfoEntity.class);
    }

    /**
     * JSON of a robot text: text is shown, sendText goes to the robot.
     */
    public static String createRobotSentTextJson(String text, String sendText) {
        RobotSendText robotSendText = new RobotSendText();
        robotSendText.setText(text);
        robotSendText.setSendText(sendText);
        return encodeObjectToJson(robotSendText);
    }

    public static RobotSendText decodeRobotSendTextFromJson(String json) {
        return decodeObjectFromJson(json, RobotSendText.class);
    }

    /**
     * The shown text of a robot text JSON, or "".
     */
    public static String decodeRobotSentTextJson(String json) {
        RobotSendText robotSendText = decodeRobotSendTextFromJson(json);
        return robotSendText == null || robotSendText.getText() == null ? "" : robotSendText.getText();
    }

    /**
     * The shown text of a robot request JSON (message type 314), or "".
     */
    public static String decodeRobotSpecicalTextJson(String json) {
        RobotSpecialSendText sendText = decodeObjectFromJson(json, RobotSpecialSendText.class);
        return sendText == null || sendText.getText() == null ? "" : sendText.getText();
    }

    /**
     * The shown text of a filter choice sent to the robot (message type 316), or "".
     */
    public static String decodeFilterObjJson(String json) {
        Template2MsgEntity.FilterObj filterObj = decodeObjectFromJson(json, Template2MsgEntity.FilterObj.class);
        return filterObj == null || filterObj.getText() == null ? "" : filterObj.getText();
    }

    /**
     * The content with the last occurrence of clickText made clickable.
     */
    public static CharSequence generateClickableSpan(String content, String clickText, ClickableSpan span) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(clickText)) {
            return content;
        }
        int start = content.lastIndexOf(clickText);
        if (start < 0) {
            return content;
        }
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(span, start, start + clickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    // ---------------------------------------------------------------- media, goods, misc

    /**
     * Content of a voice (121) or video (122) message: its local file as JSON
     * {"fileUrl", "fileSize"}; after upload "fileUrl" holds the remote url.
     */
    public static String getMediaMsgContentByMsgType(Context context, String msgType, File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            json.put("fileUrl", file.getAbsolutePath());
            json.put("fileSize", String.valueOf(file.length()));
            return json.toString();
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#getMediaMsgContentByMsgType:" + msgType + " " + e);
            return "";
        }
    }

    public static String getVideoMsgFileUrl(String content) {
        return optJson(content, "fileUrl");
    }

    /**
     * The size for showing, e.g. "1.5M".
     */
    public static String getVideoMsgFileSize(String content) {
        String size = optJson(content, "fileSize");
        try {
            return String.format(java.util.Locale.CHINA, "%.1fM", Long.parseLong(size) / 1024f / 1024f);
        } catch (NumberFormatException e) {
            return size;
        }
    }

    /**
     * The video's preview picture: the remote one once uploaded or received, else the local one.
     */
    public static String getVideoMsgThumbnailUrl(MsgEntity msg) {
        if (msg == null) {
            return "";
        }
        String url = optJson(msg.getMsgContent1(), "thumbnailUrl");
        return TextUtils.isEmpty(url) ? optJson(msg.getMsgContent(), "thumbnailUrl") : url;
    }

    private static String optJson(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The links in a text message, each to be looked up as a product.
     */
    public static List<GoodsShadowResultEntity> getGoodHttps(String content) {
        List<GoodsShadowResultEntity> list = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return list;
        }
        Matcher matcher = URL_PATTERN.matcher(content);
        List<String> seen = new ArrayList<>();
        while (matcher.find()) {
            String url = matcher.group();
            if (!seen.contains(url)) {
                seen.add(url);
                GoodsShadowResultEntity entity = new GoodsShadowResultEntity();
                entity.requestUrl = url;
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * One product of a projection message (type 226), whose msgContent1 is a JSON array of them.
     */
    public static ProductEntity getCommodityProduct(String json) {
        return decodeObjectFromJson(json, ProductEntity.class);
    }

    /**
     * Own sent text, picture and card messages can be recalled for two minutes.
     */
    public static boolean isShowCancelOption(MsgEntity msg) {
        return msg != null && msg.getMsgDirect() == 0
                && msg.getMsgStatus() == MessageConstant.MsgStatus.MSG_SUCCESS
                && DataUtils.getStepMessageTime() - msg.getMsgTime() <= CANCEL_TIME_LIMIT;
    }

    /**
     * The tip (type 227) shown after an evaluation was sent.
     *
     * @param isExist whether the chat was evaluated before
     */
    public static MsgEntity getEvaluateSuccessMsg(ConversationEntity conversation, boolean isExist) {
        MsgEntity msg = ChatUtils.createTipMessage(conversation, isExist ? "您已修改评价，感谢您的反馈" : "感谢您的评价",
                1, MessageConstant.MsgType.TYPE_EVALUATION_SUCCESS, DataUtils.getStepMessageTime());
        if (msg != null) {
            msg.setReadState(1);
        }
        return msg;
    }

    /**
     * The reply text of a reply message (type 420), JSON {"reply", ...}; the content itself when it
     * is no JSON.
     */
    public static String getMsgReply(String content) {
        String reply = optJson(content, "reply");
        return TextUtils.isEmpty(reply) && !TextUtils.isEmpty(content) && !content.trim().startsWith("{") ? content : reply;
    }

    /**
     * The robot menu entries as quick labels of the channel; a label's click runs the entry's event.
     */
    public static List<ChatLabelEntity> decodeRobotLabelEntity(String channelId, String custNo, List<RobotMsgTemplate.SMenu> menus) {
        List<ChatLabelEntity> labels = new ArrayList<>();
        if (menus == null) {
            return labels;
        }
        Gson gson = new Gson();
        for (RobotMsgTemplate.SMenu menu : menus) {
            if (menu == null || TextUtils.isEmpty(menu.getText())) {
                continue;
            }
            ChatLabelEntity label = new ChatLabelEntity(custNo, "", menu.getText(), "", "", "", "", 0);
            label.setChannelId(channelId);
            if (menu.getEvent() != null) {
                label.setRobotEvent(gson.toJson(menu.getEvent()));
            }
            labels.add(label);
        }
        return labels;
    }

    /**
     * The user's unread total as the host's message badge: a number, or none when all is read.
     */
    public static MessageEvent getNotifyUnreadMsgEntity(Context context) {
        int unread = DataBaseManager.queryUnreadMsgNum(context);
        MessageEvent event = new MessageEvent();
        event.messageType = unread > 0 ? 2 : 0;
        event.numText = String.valueOf(unread);
        return event;
    }

    public static void notifyUpdateUnreadMsg(YXUserService userService, MessageEvent event) {
        if (userService != null && event != null) {
            userService.updateMessage(event);
        }
    }

    /**
     * The trade-in orders as rows of the order list dialog, one item row per order; null without
     * orders.
     */
    public static List<OrderInfoDialogEntity> getRobotOrdersFromTradeInDto(TradeInOrderListDTO dto) {
        if (dto == null || dto.getOrderList() == null) {
            return null;
        }
        List<OrderInfoDialogEntity> rows = new ArrayList<>();
        for (OrderItemInfoDetailEntity item : dto.getOrderList()) {
            if (item != null) {
                rows.add(new OrderInfoDialogEntity(true, null, item));
            }
        }
        return rows;
    }
}
