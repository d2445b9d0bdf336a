package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderCardInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSendText;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSpecialSendText;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
}
