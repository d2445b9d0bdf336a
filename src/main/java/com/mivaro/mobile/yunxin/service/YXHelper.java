/*
 * A single shared instance that other modules call to list, delete and open message conversations,
 * to reset read and unread state, and to launch chat screens from packed parameter strings.
 * getConverstaions merges the results of several DataBaseManager queries into one sorted list.
 * deleteConversation and jumpPage (through startPluginAty) branch on the conversation type number
 * and the chart type to choose which store calls, background runnables or activity to use.
 * standardChatPage splits an "adId" string on "$$" and hands the pieces to handleToChat or
 * handleStandardAccess, which map each position to an intent extra and start a chat activity.
 * showMsgContent turns a message into a one-line preview chosen by its type code; the isOut flag
 * and fromSource string are only stored and returned.
 */
package com.mivaro.mobile.yunxin.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.BrandActivity;
import com.mivaro.mobile.yunxin.activity.ChatActivity;
import com.mivaro.mobile.yunxin.activity.MessageSettingsActivity;
import com.mivaro.mobile.yunxin.activity.NewSubscribeMsgActivity;
import com.mivaro.mobile.yunxin.activity.PointChatActivity;
import com.mivaro.mobile.yunxin.activity.PopChatActivity;
import com.mivaro.mobile.yunxin.activity.PushMessageActivity;
import com.mivaro.mobile.yunxin.common.utils.YXNotificationUtils;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.groupchat.GroupForYunxinHelper;
import com.mivaro.mobile.yunxin.ui.bean.CategorySwitchEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderCardInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXBlockInfo;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.DeletePushConversationRunnable;
import com.mivaro.mobile.yunxin.ui.helper.DeleteSubscriptionConversationRunnable;
import com.mivaro.mobile.yunxin.ui.helper.comparator.ConversationEntityComparator;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.ConfigPushProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetCategoryDirSwitchProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryFloorMsgProcessor;
import com.mivaro.mobile.yunxin.ui.network.task.AdvertisementMsgInfoTask;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.service.helper.TemplateMsgHelper;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.MsgUnreadNumNoticeRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.GoodsUrlUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.NoticeUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * <br>类描述:对外类<br>
 * <br>功能详细描述:<br>
 *
 */
public class YXHelper {

    public static String APP_CODE_EPP = "SNJZG";

    private static final String TAG = "YXHelper";

    /**
     * Created on the first getInstance call and never cleared, so every caller shares the isOut
     * and fromSource values held on it.
     */
    private static YXHelper mInstance;

    /**
     * Written only by setIsOut and read only by isOut; nothing in this class branches on it.
     */
    private boolean isOut = false;

    private String fromSource;

    /**
     * Private so the only way to get an instance is getInstance.
     */
    private YXHelper() {
    }

    /**
     * Removes the stored data for one conversation. The first matching branch wins: point and
     * group chats are tested before the conversation type number, so their type is never
     * consulted. For example, type 4 with isSub 1 fails the second branch, which requires isSub
     * not to be 1, and lands in the subscription branch further down.
     */
    private void deleteConversationInDB(Context context, ConversationEntity conversation) {

        // Channel "1" is the id getRobotChannel assigns. Returning here also skips the
        // clearLastupdate call at the end, so that conversation keeps its update time.
        if ("1".equals(conversation.getChannelId())) {
            return;
        }

        if (ConversationUtils.isPointOrGroupChat(conversation)) {
            // Chart type "2" is the same group value tested in startPluginAty and showMsgContent.
            // Group data is removed through the group helper. Other point chats lose their
            // conversation, contact and message rows, all keyed by contact id.
            if ("2".equals(conversation.getChartType())) {
                GroupForYunxinHelper.getGroupChatMsgHelper().deleteGroupConversation(context,
                        conversation.getContactId());
            } else {
                DataBaseManager.deletePointConversation(context, conversation.getContactId());
                DataBaseManager.deleteContact(context, conversation.getContactId());
                DataBaseManager.deletePointMessage(context, conversation.getContactId());
            }
            // The unread-count refresh runs through TaskManager after either kind of point or
            // group deletion.
            TaskManager.execute(new MsgUnreadNumNoticeRunnable(context, YXUserService.getInstance()));
        } else if (1 == conversation.getConversationType()
                || (4 == conversation.getConversationType() && !"1".equals(String.valueOf(conversation.getIsSub())))) {
            // Type 1, and type 4 whose isSub is anything other than 1, are deleted by
            // DeletePushConversationRunnable through TaskManager rather than by direct store
            // calls.
            TaskManager.execute(new DeletePushConversationRunnable(context, YXUserService.getInstance(), conversation));
        } else if (6 == conversation.getConversationType()
                || 7 == conversation.getConversationType()
                || 9 == conversation.getConversationType()) {
            // Types 6, 7 and 9 are removed by channel id: push messages first, then the
            // conversation row, then an unread refresh.
            DataBaseManager.deletePushMessage(context, conversation.getChannelId());
            DataBaseManager.deleteConversation(context, conversation.getChannelId());
            TaskManager.execute(new MsgUnreadNumNoticeRunnable(context, YXUserService.getInstance()));
        } else if (8 == conversation.getConversationType()) {
            // Type 8 deletes every conversation returned by queryDaRenConversationList, not only
            // the one passed in; getConverstaions shows those rows as a single entry. This branch
            // queues no unread refresh.
            List<ConversationEntity> daRenConversationlist = DataBaseManager.queryDaRenConversationList(context);
            if (daRenConversationlist != null && !daRenConversationlist.isEmpty()) {
                for (int i = 0; i < daRenConversationlist.size(); i++) {
                    DataBaseManager.deletePushMessage(context, daRenConversationlist.get(i).getChannelId());
                    DataBaseManager.deleteConversation(context, daRenConversationlist.get(i).getChannelId());
                }
            }
        } else if ((3 == conversation.getConversationType() || (4 == conversation.getConversationType()) && "1".equals(
                String.valueOf(conversation.getIsSub())))) {
            // Type 3, and type 4 with isSub 1, go to DeleteSubscriptionConversationRunnable.
            TaskManager.execute(new DeleteSubscriptionConversationRunnable(context, YXUserService.getInstance(),
                    conversation));
        } else if (5 == conversation.getConversationType()) {
            // Type 5 entries are the ones jumpPage opens by URL. Nothing is deleted from the store
            // here: a click event is recorded and the entry's pid is passed to saveAdvDeleteTime.
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                    "14300$@$1430004" + "$@$143000401");
            YunxinPreferenceUtil.saveAdvDeleteTime(context, conversation.getPid());
        } else {
            // All remaining types: the conversation row and chat label are removed by channel id,
            // and an unread refresh is queued with that channel id and the extra true and 0
            // arguments.
            DataBaseManager.deleteConversation(context, conversation.getChannelId());
            DataBaseManager.deleteChatLabel(context, conversation.getChannelId());
            TaskManager.execute(new MsgUnreadNumNoticeRunnable(context, YXUserService.getInstance(),
                    conversation.getChannelId(), true, 0));

            // Both preference keys combine the current user id, the channel id and a suffix, so
            // clearing them affects only this user's entries for this channel.
            String keyforqueue = YunxinPreferenceUtil.getMsgKey(YXUserService.getInstance().getUserId(),
                    conversation.getChannelId(), "queue");
            String keyfornosave = YunxinPreferenceUtil.getMsgKey(YXUserService.getInstance().getUserId(),
                    conversation.getChannelId(), "nosave");
            YunxinPreferenceUtil.clearQueueMsg(context, keyforqueue, YunxinPreferenceUtil
                    .getQueueMsgKey(YXUserService.getInstance().getUserId(), conversation.getChannelId(),
                            "chat_lineup"));
            YunxinPreferenceUtil.clearMsg(context, keyfornosave);
        }
        // 清除会话的更新时间
        YunxinPreferenceUtil.clearLastupdate(context, conversation.getChannelId());
    }

    /**
     * Looks up the block a conversation belongs to. A type 4 conversation matches when its channel
     * id equals the block id; any conversation matches when its channel id appears in the block's
     * category id list. Returns null when the block list is null or nothing matches.
     */
    private MsgBlockEntity getBlockInfo(Context mContext, ConversationEntity conversation) {
        MsgBlockEntity data = null;
        List<MsgBlockEntity> list = YXBlockInfo.getInstance().getBlockEntityList(mContext);
        if (list != null) {
            for (MsgBlockEntity block : list) {
                if (conversation.getConversationType() == 4 && block.getBlockId().equals(conversation.getChannelId())) {
                    data = block;
                    break;
                }
                ArrayList<String> categoryList = block.getCategoryIdList();
                if (null != categoryList && !categoryList.isEmpty()) {
                    for (String categoryId : categoryList) {
                        if (categoryId.equals(conversation.getChannelId())) {
                            data = block;
                            break;
                        }
                    }
                }
            }
        }

        // On a match, the block's category list is extended in place by
        // updateBlockConversationSubList before it is returned.
        if (data != null && list != null) {
            updateBlockConversationSubList(data, mContext);
        }
        return data;
    }

    /**
     * Creates the instance lazily on the first call; later calls return that same object.
     */
    public static YXHelper getInstance() {
        if (null == mInstance) {
            mInstance = new YXHelper();
        }
        return mInstance;
    }

    /**
     * Regex-splits on '?' and parses only the second piece. For example, "x?a=1&b=2" gives a
     * bundle {a:"1", b:"2"}. With no '?' it returns null, and any text after a second '?' is
     * dropped.
     */
    private static Bundle getParamsInBundle(String adId) {
        String[] array = adId.split("\\?");
        return array.length > 1 ? parserParamsInBundle(array[1]) : null;
    }

    /**
     * Builds an unsaved entity whose channel id "1" is the value deleteConversationInDB refuses to
     * delete and hasRobotChannel looks for.
     */
    private ConversationEntity getRobotChannel() {
        ConversationEntity conversationEntity = new ConversationEntity();
        conversationEntity.setChannelId("1");
        conversationEntity.setContactName("智能客服Sunny");
        conversationEntity.setContactType("7");
        return conversationEntity;
    }

    /**
     * Decodes the template dialog JSON and joins the text of each content item in order, skipping
     * null items and empty texts. It returns "" for empty input, a failed decode or a missing or
     * empty content list. showMsgContent uses it for type 310.
     */
    private String getTransferSelfSupportText(String msgContent) {
        if (TextUtils.isEmpty(msgContent)) {
            return "";
        }
        Template2MsgEntity.Dialog msgContentData = Template2MsgHelper
                .decodeTemplateDialogFromJsonStr(msgContent);
        if (msgContentData == null) {
            return "";
        }

        List<Template2MsgEntity.StrObj> strObjList = msgContentData.getContent();
        if (strObjList == null || strObjList.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Template2MsgEntity.StrObj strObj : strObjList) {
            if (strObj == null || TextUtils.isEmpty(strObj.getText())) {
                continue;
            }
            stringBuilder.append(strObj.getText());
        }
        return stringBuilder.toString();
    }

    /**
     * Handles contact type "4". The layout is [1] pop-up flag, [2] memberSwitch, [3] bizSeq, [4]
     * bizCode, [5] routeModel, and from [6] on, fields that depend on routeModel. Missing
     * positions are simply not added.
     */
    private void handleStandardAccess(Context context, String[] strings, Intent intent) {
        int length = strings.length;
        String isPopUp = length > 1 ? strings[1] : "";
        if (length > 2) {
            intent.putExtra("memberSwitch", strings[2]);
        }
        if (length > 3) {
            intent.putExtra("bizSeq", strings[3]);
        }

        if (length > 4) {
            intent.putExtra("bizCode", strings[4]);
        }

        // When the array is shorter than 6, routeModel is "" and hits the default case, so no
        // route-specific extras are added.
        String routeModel = length > 5 ? strings[5] : "";
        switch (routeModel) {
            // Route "0" reads shop code and product number, "1" reads shop code and two order
            // numbers, "2" reads a search condition, and "3" reads the shop code only, all
            // starting at position 6.
            case "0": {
                if (length > 6) {
                    intent.putExtra("shopCode", strings[6]);
                }
                if (length > 7) {
                    intent.putExtra("prodNo", strings[7]);
                }
            }
            break;
            case "1": {
                if (length > 6) {
                    intent.putExtra("shopCode", strings[6]);
                }
                if (length > 7) {
                    intent.putExtra("orderNo", strings[7]);
                }
                if (length > 8) {
                    intent.putExtra("omsOrderNo", strings[8]);
                }
            }
            break;
            case "2": {
                if (length > 6) {
                    intent.putExtra("yunxinSearchCondition", strings[6]);
                }
            }
            break;
            case "3": {
                if (length > 6) {
                    intent.putExtra("shopCode", strings[6]);
                }
            }
            break;
            default:
                break;
        }
        // Only flag "0" (PopChatActivity) and "1" (ChatActivity) start anything. Any other or
        // missing flag returns with the extras filled in but no activity started.
        switch (isPopUp) {
            case "0":
                intent.setClass(context, PopChatActivity.class);
                context.startActivity(intent);
                break;
            case "1":
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Handles contact type "1". Positions 1–5 are fixed: memberSwitch, comeFrompage, businessCode,
     * terminalType, enterCode; position 6 is routeModel. Example: "1$$m$$p$$b$$t$$e$$2$$S1$$Shop"
     * has length 9. It sets shopCode S1 with isCStore true and shopName Shop, reaches the shared
     * tail with no prodNo, and opens ChatActivity.
     */
    private void handleToChat(Context context, String[] strings, Intent intent) {
        int length = strings.length;
        if (length > 1) {
            intent.putExtra("memberSwitch", strings[1]);
        }
        if (length > 2) {
            intent.putExtra("comeFrompage", strings[2]);
        }
        if (length > 3) {
            intent.putExtra("businessCode", strings[3]);
        }
        if (length > 4) {
            intent.putExtra("terminalType", strings[4]);
        }
        if (length > 5) {
            intent.putExtra("enterCode", strings[5]);
        }

        // routeModel 决定其后参数的含义
        if (length > 6) {
            String model = strings[6];
            intent.putExtra("routeModel", model);

            // Model "1" reads gId at [7], isForceSeat at [8], companyId at [12] and a source-page
            // code at [13]. Positions [9]–[11] are still read by the shared tail below as prodNo,
            // orderCode and chatResource.
            if ("1".equals(model)) {
                if (length > 7) {
                    intent.putExtra("gId", strings[7]);
                }
                if (length > 8) {
                    intent.putExtra("isForceSeat", strings[8]);
                }
                if (length > 12) {
                    intent.putExtra("companyId", strings[12]); // 公司编码
                }
                if (length > 13) {
                    String comeFrompage = strings[13];
                    // Only these three codes replace the comeFrompage taken from [2] with
                    // "transferSelfSupport"; any other value leaves the [2] value in place.
                    if ("ZZYTD".equals(comeFrompage) || "KZDD".equals(comeFrompage)
                            || "KTDZJ".equals(comeFrompage)) {
                        intent.putExtra("comeFrompage", "transferSelfSupport");
                    }
                }
            } else if ("2".equals(model)) {
                // Model "2": a non-empty shop code at [7] also sets isCStore true. An empty one is
                // stored as "" without that flag.
                if (length > 7) {
                    String shopCode = strings[7];
                    intent.putExtra("shopCode", shopCode);
                    if (!TextUtils.isEmpty(shopCode)) {
                        intent.putExtra("isCStore", true);
                    }
                }
                if (length > 8) {
                    intent.putExtra("shopName", strings[8]);
                }
            } else if ("3".equals(model)) {
                // Model "3" overwrites comeFrompage from [2] with "orderconsult" before anything
                // else. Because it returns early, [9] means the source-page code and [10]
                // isForceSeat here, not the shared-tail fields.
                intent.putExtra("specialService", "1");
                intent.putExtra("comeFrompage", "orderconsult");

                if (length > 7) {
                    intent.putExtra("orderNo", strings[7]);
                }
                if (length > 8) {
                    intent.putExtra("companyId", strings[8]); // 公司编码
                }
                if (length > 9) {
                    String comeFrompage = strings[9];
                    if ("ZZYTD".equals(comeFrompage) || "KZDD".equals(comeFrompage)
                            || "KTDZJ".equals(comeFrompage)) {
                        // Unlike model "1", this branch also keeps the raw source code as
                        // comeFromPageName.
                        intent.putExtra("comeFrompage", "transferSelfSupport");
                        intent.putExtra("comeFromPageName", comeFrompage);
                    }
                }
                if (length > 10) {
                    intent.putExtra("isForceSeat", strings[10]);
                }
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
                return;
            } else if ("4".equals(model)) {
                // Model "4" reads gId, keyword and cid at [7]–[9] and returns before the shared
                // tail.
                if (length > 7) {
                    intent.putExtra("gId", strings[7]);
                }
                if (length > 8) {
                    intent.putExtra("keyword", strings[8]);
                }
                if (length > 9) {
                    intent.putExtra("cid", strings[9]);
                }
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
                return;
            }
        }

        // Reached for model "1", model "2", any other model value, and arrays shorter than 7.
        if (length > 9) {
            intent.putExtra("prodNo", strings[9]);
        }
        if (length > 10) {
            intent.putExtra("orderCode", strings[10]);
        }
        if (length > 11) {
            intent.putExtra("chatResource", strings[11]);
        }
        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns true when any non-null entry has channel id "1"; a null or empty list gives false.
     */
    private boolean hasRobotChannel(List<ConversationEntity> conversationList) {
        if (conversationList != null) {
            for (ConversationEntity item : conversationList) {
                if (item != null && "1".equals(item.getChannelId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Splits the query on '&' and each pair on '='. A pair is kept only when it splits into
     * exactly two parts, so "a", "a=" (split drops the trailing empty part) and "a=b=c" are
     * skipped. Values are URL-decoded as UTF-8; a decode failure is logged and leaves the value
     * null, and null or empty values are not stored. Example: "a=%20x&b=&c" gives {a:" x"}. A
     * non-empty query can still produce an empty bundle, which is why standardChatPage checks its
     * size.
     */
    private static Bundle parserParamsInBundle(String params) {
        if (TextUtils.isEmpty(params)) {
            return null;
        } else {
            Bundle bundle = new Bundle();
            String[] array = params.split("&");

            for (String s : array) {
                String[] param = s.split("=");
                if (param.length == 2) {
                    String value = null;
                    try {
                        value = URLDecoder.decode(param[1], "UTF-8");
                    } catch (Exception e) {
                        SuningLog.e("YXHelper", e);
                    }
                    if (!TextUtils.isEmpty(value)) {
                        bundle.putString(param[0], value);
                    }
                }
            }
            return bundle;
        }
    }

    /**
     * Needs both arguments, or it only logs a warning. Every intent carries fromNotice, the
     * conversation's "map" data and comeFrompage "default". Types 1, 3, 4, 8 and 9 open
     * PushMessageActivity after their unread state is reset; 6 opens NewSubscribeMsgActivity; 7
     * opens BrandActivity; all other types are routed by chart type.
     */
    private void startPluginAty(Context context, ConversationEntity conversation, boolean isFromNotice) {
        if (conversation != null && context != null) {
            SuningLog.i(TAG, "_fun#startPluginAty:conversation = " + conversation);
            Intent intent = new Intent();
            intent.putExtra("fromNotice", isFromNotice);
            intent.putExtra("map", ConversationUtils.getIntentDataFromConversation(conversation));
            intent.putExtra("comeFrompage", "default");

            if (1 == conversation.getConversationType() || 4 == conversation.getConversationType()
                    || 3 == conversation.getConversationType() || 8 == conversation.getConversationType()
                    || 9 == conversation.getConversationType()) {
                // When showNum is 1, type 4 also clears the block-level unread state. Types 1, 8
                // and 9, and type 3 with no shown unread count, reset the push conversation row.
                // When showNum is anything else, only subscription counts are reset and push rows
                // are left alone.
                if (conversation.getShowNum() == 1) {
                    if (4 == conversation.getConversationType()) {
                        YXBlockInfo.getInstance().updateUnReadStateByBlockId(context, conversation.getChannelId(), 0);
                        if (conversation.getIsSub() == 1) {
                            DataBaseManager.updateSubscriptionConversationShowUnreadCount(context,
                                    conversation.getCategoryType(), 0, 0);
                        }
                    } else if (3 == conversation.getConversationType() && conversation.getShowUnreadCount() > 0) {
                        DataBaseManager.updateSubscriptionConversationShowUnreadCount(context,
                                conversation.getCategoryType(), 0, 0);
                    } else {
                        DataBaseManager.updatePushConversationShowUnread(context, conversation.getChannelId(), 0);
                    }
                } else {
                    if (4 == conversation.getConversationType()) {
                        if (conversation.getIsSub() == 1) {
                            DataBaseManager.updateSubscriptionConversationShowUnreadCount(context,
                                    conversation.getCategoryType(), 0, 0);
                        }
                    } else if (3 == conversation.getConversationType() && conversation.getShowUnreadCount() > 0) {
                        DataBaseManager.updateSubscriptionConversationShowUnreadCount(context,
                                conversation.getCategoryType(), 0, 0);
                    }
                }
                // The click event fires only for subscription-like entries: type 3, or type 4 with
                // isSub 1.
                if (3 == conversation.getConversationType() || (4 == conversation.getConversationType()
                        && conversation.getIsSub() == 1)) {
                    YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                            "14300$@$1430009" + "$@$143000900");
                }
                intent.setClass(context, PushMessageActivity.class);
            } else if (6 == conversation.getConversationType()) {
                YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                        "14300$@$1430008" + "$@$143000800");
                intent.putExtra("categoryType", conversation.getCategoryType());
                // For types 6 and 7 the channel id is passed through
                // PushUtils.unprefixPushChannelId and sent as categoryCode, together with the
                // category type.
                String categoryCode = PushUtils.unprefixPushChannelId(conversation.getChannelId());
                intent.putExtra("categoryCode", categoryCode);
                intent.setClass(context, NewSubscribeMsgActivity.class);
            } else if (7 == conversation.getConversationType()) {
                YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                        "14300$@$1430008" + "$@$143000800");
                intent.putExtra("categoryType", conversation.getCategoryType());
                String categoryCode = PushUtils.unprefixPushChannelId(conversation.getChannelId());
                intent.putExtra("categoryCode", categoryCode);
                intent.setClass(context, BrandActivity.class);
            } else {
                // Chart type "3" opens PointChatActivity and "2" opens the group chat activity,
                // which is named by a class-name string. CLEAR_TOP makes Android reuse a running
                // instance in the task and close the activities above it. Any other chat opens
                // ChatActivity with fixed bizSeq and bizCode values.
                if ("3".equals(conversation.getChartType())) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClass(context, PointChatActivity.class);
                } else if ("2".equals(conversation.getChartType())) {
                    intent.putExtra("groupId", conversation.getContactId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClassName(context, "com.mivaro.mobile.yunxin.groupchat.groupchatview.chatview.GroupChatActivity");
                } else {
                    intent.putExtra("bizSeq", "1000");
                    intent.putExtra("bizCode", "0021020001000000");
                    intent.setClass(context, ChatActivity.class);
                }
            }

            context.startActivity(intent);
        } else {
            SuningLog.w("YXHelper", "_fun#startPluginAty:params is empty");
        }

    }

    /**
     * Acts only on blocks whose attribute is "0". For each non-empty category id it queries the
     * push conversations under that id and collects channel ids not already in the list. tempList
     * stops duplicates within one pass, and new ids are added only after the loop, so the list is
     * not changed while it is being iterated. Example: list [A], query under A returns A, B, B;
     * the list becomes [A, B].
     */
    private void updateBlockConversationSubList(MsgBlockEntity block, Context mContext) {
        if ("0".equals(block.getBlockAttr())) {
            final List<String> list = block.getCategoryIdList();
            if (list != null) {
                List<String> tempList = new ArrayList<String>();
                for (String categoryId : list) {
                    if (TextUtils.isEmpty(categoryId)) {
                        continue;
                    }
                    final List<ConversationEntity> temp = DataBaseManager.queryPushConversationList(mContext,
                            categoryId);
                    if (temp != null) {
                        for (ConversationEntity entity : temp) {
                            if (!list.contains(entity.getChannelId()) && !tempList.contains(entity.getChannelId())) {
                                tempList.add(entity.getChannelId());
                            }
                        }
                    }
                }
                if (!tempList.isEmpty()) {
                    list.addAll(tempList);
                }
            }
        }
    }

    /**
     * Calls updateReadState only when at least one unread message exists, so nothing is written
     * when the count is zero.
     */
    public void clearUnReadMsg(Context context) {
        int unreadCount = DataBaseManager.queryUnreadMsgNum(context);
        if (unreadCount > 0) {
            DataBaseManager.updateReadState(context);
        }
    }

    /**
     * After the type-specific deletion, resets the channel's welcome time to 0. This also runs for
     * channel "1", even though deleteConversationInDB leaves that conversation's data in place.
     */
    public void deleteConversation(Context context, ConversationEntity conversation) {
        deleteConversationInDB(context, conversation);
        long lastWelcomeTime = 0L;
        YunxinPreferenceUtil.saveWelcomeTime(context, conversation.getChannelId(), lastWelcomeTime);
    }

    /**
     * Deletes by message id only and queues no unread refresh, unlike the conversation deletions.
     */
    public void deleteMsg(Context context, String msgId) {
        DataBaseManager.deletePushMsgByMsgId(context, msgId);
    }

    public void enterNotificationSwitchPage(Context context) {
        YXNotificationUtils.enterNotificationSwitchPage(context);
    }

    public List<MsgBlockEntity> getBlockList(Context mContext) {
        return YXBlockInfo.getInstance().refreshBlockEntityList(mContext);
    }

    /**
     * Runs two requests in a row. QueryFloorMsgProcessor is called with the block id. Its result's
     * category code, or its floor code when that is empty or the literal "null", is then sent as a
     * one-item list to GetCategoryDirSwitchProcessor with the caller's listener. A null first
     * result calls onResult(null, null); a null block returns without ever calling the listener.
     */
    public void getBlockPushSwitch(final Context context, final MsgBlockEntity block,
                                   final SuningNetTask.OnResultListener listener) {
        if (block == null) {
            return;
        }
        QueryFloorMsgProcessor processor = new QueryFloorMsgProcessor(context,
                new QueryFloorMsgProcessor.OnQueryFloorMsgListener() {
                    @Override
                    public void onResult(MsgBlockEntity data) {
                        if (data != null) {
                            List<CategorySwitchEntity> categoryList = new ArrayList<CategorySwitchEntity>();
                            CategorySwitchEntity cs = new CategorySwitchEntity();
                            if (TextUtils.isEmpty(data.getCategoryCode()) || "null".equals(data.getCategoryCode())) {
                                cs.setCategoryCode(data.getFloorCode());
                            } else {
                                cs.setCategoryCode(data.getCategoryCode());
                            }
                            categoryList.add(cs);
                            new GetCategoryDirSwitchProcessor(context).post(categoryList, listener);
                        } else {
                            listener.onResult(null, null);
                        }
                    }
                });
        processor.post(block.getBlockId());
    }

    /**
     * Builds the full conversation list in this order: base conversations, push and subscription
     * entries grouped by blockConversationList, one merged DaRen entry, official, point and, if
     * the switch is on, group conversations. Entries with floor type "0" are held aside and
     * appended last. The final sort with ConversationEntityComparator sets the returned order;
     * Collections.sort is stable, so ties keep their insertion order.
     */
    public List<ConversationEntity> getConverstaions(Context context) {
        List<ConversationEntity> result = DataBaseManager.queryConversationList(context);
        if (result == null) {
            result = new ArrayList<>();
        }

        List<ConversationEntity> list = DataBaseManager.queryPushConversationList(context, "");
        List<ConversationEntity> subscriptionConversationList = null;
        // 查看订阅会话开关
        if (YunxinChatConfig.getInstance(context).isNeedSubscription()) {
            subscriptionConversationList = DataBaseManager.querySubscriptionConversationList(context);
        }

        List<ConversationEntity> blockConversationList;
        List<ConversationEntity> floorConversationList = new ArrayList<>();
        // When both lists exist, subscription entries are appended to the push list in place so a
        // single blockConversationList call groups them together.
        if (list != null) {
            if (subscriptionConversationList != null) {
                list.addAll(subscriptionConversationList);
            }
            blockConversationList = ConversationUtils.blockConversationList(context, list);
        } else {
            if (subscriptionConversationList != null) {
                blockConversationList = ConversationUtils.blockConversationList(context, subscriptionConversationList);
            } else {
                blockConversationList = null;
            }
        }
        SuningLog.i(TAG, "_class#SyncConversationListRunnable: blockConversationList = " +
                blockConversationList);
        if (blockConversationList != null && !blockConversationList.isEmpty()) {
            for (ConversationEntity bConversation : blockConversationList) {
                // Floor type "0" entries skip the notification cancelling below and are appended
                // after all others, just before sorting.
                if ("0".equals(bConversation.getFloorType())) {
                    floorConversationList.add(bConversation);
                } else {
                    result.add(bConversation);
                }
            }
        }

        List<ConversationEntity> daRenConversationlist = DataBaseManager.queryDaRenConversationList(context);
        // Any number of DaRen rows are represented by the one entity getDaRenConversation returns;
        // deleteConversationInDB type 8 deletes all of them.
        ConversationEntity daRenConversation = ConversationUtils.getDaRenConversation(context, daRenConversationlist);
        if (daRenConversation != null) {
            result.add(daRenConversation);
        }
        List<ConversationEntity> officialConversationList = DataBaseManager.queryOfficalConversationList(context);
        if (officialConversationList != null) {
            result.addAll(officialConversationList);
        }
        //add 单聊
        List<ConversationEntity> pointConversationList = DataBaseManager.queryPointConversationList(context);
        if (pointConversationList != null && !pointConversationList.isEmpty()) {
            result.addAll(pointConversationList);
        }

        //add 群聊
        if (YxSwitchManager.getInstance().getGroupChatSwitch(context)) {
            List<ConversationEntity> groupConversationList = DataBaseManager.queryGroupConversationList(context);
            if (groupConversationList != null) {
                for (ConversationEntity conversation : groupConversationList) {
                    if (conversation != null) {
                        // Each group's latest stored message fills a missing last message. When
                        // one is already attached, only its two tip fields are copied from the
                        // stored message and its other fields are kept.
                        MsgEntity lastMessageEntity = DataBaseManager.queryConversationLastMsgEntity(context, conversation.getContactId());
                        if (lastMessageEntity != null) {
                            if (conversation.getLastMsgEntity() == null) {
                                conversation.setLastMsgEntity(lastMessageEntity);
                            } else {
                                conversation.getLastMsgEntity().setIsShowTip(lastMessageEntity.getIsShowTip());
                                conversation.getLastMsgEntity().setShowTip(lastMessageEntity.getShowTip());
                            }
                        }
                    }
                }
            }
            if (groupConversationList != null && !groupConversationList.isEmpty()) {
                result.addAll(groupConversationList);
            }
        }
        SuningLog.i(TAG, "_class#SyncConversationListRunnable:finish");
        if (!result.isEmpty()) {
            for (ConversationEntity entity : result) {
                // Types 1, 3 and 4 keep their notifications. Every other entry cancels its notice
                // by channel id, or by contact id when the channel id is empty.
                if (entity.getConversationType() == 4 || entity.getConversationType() == 1 || entity.getConversationType() == 3) {
                    continue;
                }
                if (!TextUtils.isEmpty(entity.getChannelId())) {
                    NoticeUtil.cancelNotice(context, entity.getChannelId());
                } else {
                    NoticeUtil.cancelNotice(context, entity.getContactId());
                }
            }
        }
        List<ConversationEntity> globalConversationList = new ArrayList<>();
        if (result != null && !result.isEmpty()) {
            globalConversationList.addAll(result);
        }
        if (!floorConversationList.isEmpty()) {
            globalConversationList.addAll(floorConversationList);
        }

        SuningLog.i(TAG, "_class#SyncConversationListRunnable:finish " + globalConversationList.size());
        Collections.sort(globalConversationList, new ConversationEntityComparator());
        return globalConversationList;
    }

    public String getFromSource() {
        return fromSource;
    }

    /**
     * Pages with offset and count over all channel ids in the block's category list at once; a
     * null block gives null.
     */
    public List<PushMsgEntity> getMsgsInBlock(Context context, MsgBlockEntity msgBlock, int offset, int mCount) {
        if (msgBlock != null) {
            return DataBaseManager.queryPushMsgsByChannelIdArray(context, msgBlock.getCategoryIdList(), offset, mCount);
        }
        return null;
    }

    public boolean isConnected() {
        return ConnectionManager.getInstance().isConnected();
    }

    public boolean isNotificationsEnabled(Context context) {
        return YXNotificationUtils.isNotificationsEnabled(context);
    }

    public boolean isOut() {
        return this.isOut;
    }

    /**
     * Records the click event, then opens the group contact screen by package and class-name
     * string.
     */
    public void jumpContacts(Context context) {
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14300$@$1430003" + "$@$2");
        Intent intent = new Intent();
        intent.setPackage("com.mivaro.mobile.yunxin");
        intent.setClassName(context, "com.mivaro.mobile.yunxin.groupchat.grouplist.GroupContactActivity");
        context.startActivity(intent);
    }

    /**
     * Records a click event by floor type and clears a group chat's @ mark, both on the object and
     * in the group store, before opening. Type 5 is routed by its click URL and casts context to
     * Activity, so a non-Activity context throws ClassCastException. All other types go to
     * startPluginAty with isFromNotice false.
     */
    public void jumpPage(Context context, ConversationEntity conversation) {
        if (conversation != null) {
            // 点击埋点
            if ("1".equals(conversation.getFloorType())) {
                YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                        "14300$@$1430001" + "$@$143000100");
            } else if ("2".equals(conversation.getFloorType())) {
                YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                        "14300$@$1430002" + "$@$143000201");
            }

            // 清除群聊的@标记
            if ("2".equals(conversation.getChartType()) && "1".equals(conversation.getHasAt())) {
                conversation.setHasAt("0");
                GroupForYunxinHelper.getGroupDataBaseManager().updateGroupHasAtState(context,
                        conversation.getContactId(), "0");
            }

            if (5 == conversation.getConversationType()) {
                // The event recorded depends on whether the pid matches pid1 or pid2; any other
                // pid records nothing but still jumps.
                if (AdvertisementMsgInfoTask.pid1.equals(conversation.getPid())) {
                    YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                            "14300$@$1430004" + "$@$143000400");
                } else if (AdvertisementMsgInfoTask.pid2.equals(conversation.getPid())) {
                    YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                            "14300$@$1430002" + "$@$3" + "$@$" + conversation.getApsClickUrl());
                }
                ActivityJumpUtils.jumpPageRouter((Activity) context, conversation.getApsClickUrl());
            } else {
                startPluginAty(context, conversation, false);
            }
        }
    }

    /**
     * 进入消息设置页
     */
    public void jumpSetting(Context context) {
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14309$@$1430900" + "$@$143090000");
        Intent intent = new Intent(context, MessageSettingsActivity.class);
        context.startActivity(intent);

    }

    public ConversationEntity queryConversationEntityItem(Context context, String channelId) {
        return DataBaseManager.queryConversationEntityItem(context, channelId);
    }

    public MsgEntity queryMessage(Context context, String msgId) {
        return DataBaseManager.queryMessage(context, msgId);
    }

    public List<ConversationEntity> queryPointConversationList(Context context) {
        return DataBaseManager.queryPointConversationListWhenHasUnreadMsg(context);
    }

    public int queryPointConversationListByContactId(Context context, String contactId) {
        return DataBaseManager.queryPointMessageUnreadNum(context, contactId);
    }

    public int queryUnReadMsgCounts(Context context) {
        return DataBaseManager.queryUnreadMsgNum(context);
    }

    /**
     * Writes 2 when muting and 4 when unmuting against the block's category code. Unlike
     * setBlockSwitch, there is no fallback to the floor code.
     */
    public void setBlockMute(Context context, MsgBlockEntity block, boolean isMute) {
        if (isMute) {
            DataBaseManager.updateBlockMute(context, block.getCategoryCode(), 2);
        } else {
            DataBaseManager.updateBlockMute(context, block.getCategoryCode(), 4);
        }
    }

    /**
     * Uses the same category-code rule as getBlockPushSwitch: an empty or literal "null" code
     * falls back to the floor code. param is passed through unchanged, and block must be non-null
     * because it is dereferenced without a check.
     */
    public void setBlockSwitch(final Context context, final int param, MsgBlockEntity block,
                               final SuningNetTask.OnResultListener listener) {
        String categoryCode;
        if (TextUtils.isEmpty(block.getCategoryCode()) || "null".equals(block.getCategoryCode())) {
            categoryCode = block.getFloorCode();
        } else {
            categoryCode = block.getCategoryCode();
        }

        ConfigPushProcessor processor = new ConfigPushProcessor(context);
        processor.post(categoryCode, param, listener);
    }

    public void setFromSource(String source) {
        this.fromSource = source;
    }

    public void setIsOut(boolean isOut) {
        this.isOut = isOut;
    }

    /**
     * Returns a one-line preview, with a default line when any argument is null. The first type
     * branch that matches wins. Types "300", "2304" and "314" are special only when the
     * conversation type is 0; "400", "10009" and "10008" only in group chats. Otherwise they reach
     * the generic last branch.
     */
    public String showMsgContent(Context context, ConversationEntity conversation, MsgEntity message) {
        String content = "您收到了一条消息";
        if (context == null || conversation == null || message == null) {
            return content;
        }
        String msgContentTip = "";
        String userId = "";
        // userId actually holds the sender's nick name. It is used as a prefix only in some
        // branches, and mostly only when msgDirect is 1, the incoming direction.
        boolean isGroupChat = "2".equals(conversation.getChartType());

        int conversationType = conversation.getConversationType();
        boolean isFromOther = false;
        String msgType = message.getMsgType();
        if (!TextUtils.isEmpty(message.getNickName())) {
            userId = message.getNickName();
        }
        if (message.getMsgDirect() == 1) {
            isFromOther = true;
        }
        if (!TextUtils.isEmpty(msgType)) {
            // Plain text types: goods URLs are shown raw with no sender prefix. When the content
            // is empty, getMsgContent1 is shown instead.
            if (msgType.equals("100") || msgType.equals("200")) {
                if (!TextUtils.isEmpty(message.getMsgContent())) {
                    if (GoodsUrlUtil.checkIsGoodsUrl(message.getMsgContent())) {
                        content = message.getMsgContent();
                    } else {
                        content = message.getMsgContent();
                        if (isGroupChat && isFromOther && !TextUtils.isEmpty(userId)) {
                            content = userId + "：" + content;
                        }
                    }
                } else {
                    content = message.getMsgContent1();
                }
            } else if (msgType.equals("101")) {
                // Picture in a group from another sender: the nick name is preferred, then the raw
                // content joined to the picture label, then the label alone.
                if (isGroupChat && isFromOther) {
                    if (!TextUtils.isEmpty(userId)) {
                        content = userId + ":" + context.getResources()
                                .getString(R.string.conversation_msgtype_pic);
                    } else if (!TextUtils.isEmpty(message.getMsgContent())) {
                        content = message.getMsgContent() + context.getResources()
                                .getString(R.string.conversation_msgtype_pic);
                    } else {
                        content = context.getResources().getString(R.string.conversation_msgtype_pic);
                    }
                } else {
                    content = context.getResources().getString(R.string.conversation_msgtype_pic);
                }
            } else if (msgType.equals("401") || msgType.equals("315") || msgType.equals("418")) {
                if (isGroupChat && isFromOther) {
                    if (!TextUtils.isEmpty(userId)) {
                        content = userId + ":" + context.getResources()
                                .getString(R.string.conversation_msgtype_coupon);
                    } else {
                        content = context.getResources().getString(R.string.conversation_msgtype_coupon);
                    }
                } else {
                    content = context.getResources().getString(R.string.conversation_msgtype_coupon);
                }
            } else if ("410".equals(msgType)) {
                content = context.getResources().getString(R.string.conversation_msgtype_redpacket);
            } else if ("416".equals(msgType)) {
                if (!TextUtils.isEmpty(userId) && isFromOther) {
                    content = userId + ":" + context.getResources()
                            .getString(R.string.conversation_msgtype_redpacket_rain);
                } else {
                    content = context.getResources().getString(R.string.conversation_msgtype_redpacket_rain);
                }
            } else if ("417".equals(msgType)) {
                content = "[活动开奖通知]";
            } else if ("411".equals(msgType) || "414".equals(msgType) || "413".equals(msgType) || "415".equals(msgType)) {
                if (!TextUtils.isEmpty(userId) && isFromOther) {
                    content = userId + ":" + context.getResources()
                            .getString(R.string.conversation_msgtype_share_productes);
                } else {
                    content = context.getResources().getString(R.string.conversation_msgtype_share_productes);
                }
            } else if ("412".equals(msgType) || "419".equals(msgType)) {
                content = "您收到了一条消息";
            } else if ("420".equals(msgType)) {
                String reply = MessageUtils.getMsgReply(message.getMsgContent());
                if (isFromOther && !TextUtils.isEmpty(userId)) {
                    content = userId + ":" + reply;
                } else {
                    content = reply;
                }
            } else if ("421".equals(msgType)) {
                content = "您收到了一条活动公告";
            } else if ("423".equals(msgType)) {
                if (!TextUtils.isEmpty(userId) && isFromOther) {
                    content = userId + ":" + "[商品榜单]";
                } else {
                    content = "[商品榜单]";
                }
            } else if (msgType.equals("105")) {
                if (isGroupChat && isFromOther) {
                    if (!TextUtils.isEmpty(userId)) {
                        content = userId + ":" + context.getResources()
                                .getString(R.string.conversation_msgtype_file);
                    } else if (!TextUtils.isEmpty(message.getMsgContent())) {
                        content = message.getMsgContent() + context.getResources()
                                .getString(R.string.conversation_msgtype_file);
                    } else {
                        content = context.getResources().getString(R.string.conversation_msgtype_file);
                    }
                } else {
                    content = context.getResources().getString(R.string.conversation_msgtype_file);
                }
            } else if (msgType.equals("121")) {
                content = context.getResources().getString(R.string.conversation_msgtype_voice);
            } else if (msgType.equals("122")) {
                if (isGroupChat && isFromOther) {
                    if (!TextUtils.isEmpty(userId)) {
                        content = userId + ":" + context.getResources()
                                .getString(R.string.conversation_msgtype_video);
                    } else {
                        content = context.getResources().getString(R.string.conversation_msgtype_video);
                    }
                } else {
                    content = context.getResources().getString(R.string.conversation_msgtype_video);
                }
            } else if (msgType.equals("136")) {
                content = context.getResources().getString(R.string.conversation_msgtype_voice_text);
            } else if (msgType.equals("128")) {
                String msgContent = message.getMsgContent();
                try {
                    JSONObject jsonObject = new JSONObject(msgContent);
                    content = jsonObject.optString("content");
                    // 去掉分隔符，拼出可显示的文字
                    if (content.contains(MessageUtils.splitTwo)) {
                        while (content.contains(MessageUtils.splitOne)) {
                            content = content.replace(MessageUtils.splitOne, "$");
                        }
                        while (content.contains(MessageUtils.splitTwo)) {
                            content = content.replace(MessageUtils.splitTwo, "$");
                        }
                        String[] s = content.split("\\$");
                        content = "";
                        for (int i = 0; i < s.length; i++) {
                            if (s[i].contains(MessageUtils.splitThree)) {
                                content += s[i].split(MessageUtils.splitThree)[1];
                            } else {
                                content += s[i];
                            }
                        }
                    }
                } catch (Exception e) {
                    content = "您收到了一条消息";
                }
            } else if ("311".equals(msgType) || "1001".equals(msgType) || "2305".equals(msgType)) {
                content = "您收到了一条消息";
            } else if ("1002".equals(msgType)) {
                content = "您收到了一条消息";
            } else if ("317".equals(msgType)) {
                content = context.getResources().getString(R.string.invitation_evaluate_name);
            } else if ("319".equals(msgType)) {
                content = "您收到了一条消息";
            } else if ("500".equals(msgType)) {
                content = "[商家延迟发货申请]";
            } else if ("310".equals(msgType)) {
                content = getTransferSelfSupportText(message.getMsgContent());
            } else if (msgType.equals("140")) {
                content = "您收到了一条消息";
            } else if (msgType.equals("301")) {
                content = "您收到了一条消息";
            } else if (msgType.equals("306")) {
                content = "您收到了一条消息";
            } else if ((msgType.equals("300") || msgType.equals("2304")) && conversationType == 0) {
                msgContentTip = message.getMsgContent1();
                if (TextUtils.isEmpty(msgContentTip)) {
                    msgContentTip = MessageUtils.decodeRobotSentTextJson(message.getMsgContent());
                }

                if (!TextUtils.isEmpty(msgContentTip)) {
                    content = msgContentTip;
                } else {
                    content = "";
                }
            } else if (msgType.equals("314") && conversationType == 0) {// 机器人发送过来的文字
                String robotSepcicalTextAnswer = MessageUtils
                        .decodeRobotSpecicalTextJson(message.getMsgContent());
                if (!TextUtils.isEmpty(robotSepcicalTextAnswer)) {
                    content = robotSepcicalTextAnswer;
                } else {
                    content = "您收到了一条消息";
                }
            } else if ("142".equals(msgType)) {
                // Uses msgContent1 when present; otherwise TemplateMsgHelper builds the text from
                // the raw content.
                content = (TextUtils.isEmpty(message.getMsgContent1())) ? TemplateMsgHelper
                        .createMsgContent1(message.getMsgContent()) : message.getMsgContent1();
            } else if (msgType.equals("211")) {
                // The sender name comes from msgContent and is replaced by a fixed label when
                // empty or "null" in any case. The result has the form "name:content", with a null
                // content shown as "".
                String userName = message.getMsgContent();
                String userContent = message.getMsgContent1();
                if (TextUtils.isEmpty(userName) || "null".equalsIgnoreCase(userName)) {
                    userName = "苏宁自营";
                }
                if (userName == null) {
                    userName = "";
                }
                if (userContent == null) {
                    userContent = "";
                }
                content = userName + ":" + userContent;
            } else if (msgType.equals("226")) {
                content = message.getMsgContent();
            } else if (msgType.equals("131")) {
                if (!TextUtils.isEmpty(message.getMsgContent())) {
                    // Order card: joins order number, price and date. An empty content or an
                    // unparsable card gives the default line.
                    OrderCardInfoEntity entity = MessageUtils.getOrderCardInfo(message.getMsgContent());
                    if (entity != null) {
                        content = "订单编号：" + entity.getOrderNo()
                                + " " + "订单金额：¥" + entity.getOrderPrice()
                                + " " + "订单时间：" + entity.getOrderDate();
                    } else {
                        content = "您收到了一条消息";
                    }
                } else {
                    content = "您收到了一条消息";
                }
            } else if (msgType.equals("102")) {
                if (!TextUtils.isEmpty(message.getMsgContent())) {
                    msgContentTip = ConversationUtils.getRequestEvaluateDisplayContent(message.getMsgContent());
                    if (msgContentTip != null) {
                        content = msgContentTip;
                    } else {
                        content = "您收到了一条消息";
                    }
                } else {
                    content = "您收到了一条消息";
                }
            } else if (msgType.equals("229")) {
                // Recall notice: direction 0 shows the own-message text, 1 the other-party text,
                // and any other direction the default line.
                if (context != null && message.getMsgDirect() == 0) {
                    content = context.getResources().getString(R.string.cancel_my_message);
                } else if (context != null && message.getMsgDirect() == 1) {
                    content = context.getResources().getString(R.string.cancel_other_message);
                } else {
                    content = "您收到了一条消息";
                }
            } else if (msgType.equals("305")) {
                if (context != null) {
                    content = message.getMsgContent1();
                } else {
                    content = "您收到了一条消息";
                }
            } else if (msgType.equals("405") || msgType.equals("505")) {
                if (isGroupChat && isFromOther && !TextUtils.isEmpty(userId)) {
                    content = userId + "：[商品]";
                } else {
                    content = "[商品]";
                }
            } else if (msgType.equals("506")) {
                content = "您的优惠券到账啦~ ";
            } else if (msgType.equals("406")) {
                // Group share from another sender: the JSON title is appended after "[分享]". A
                // parse failure drops the sender prefix and shows "[分享]" only.
                if (isGroupChat && isFromOther && !TextUtils.isEmpty(userId)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(message.getMsgContent());
                        String title = jsonObject.optString("title");
                        if (!TextUtils.isEmpty(title)) {
                            content = userId + "：" + "[分享]" + title;
                        } else {
                            content = userId + "：" + "[分享]";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        content = "[分享]";
                    }
                } else {
                    content = "[分享]";
                }
            } else if (msgType.equals("409")) {
                if (isGroupChat && isFromOther && !TextUtils.isEmpty(userId)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(message.getMsgContent());
                        // contentLabel is preferred; otherwise channelId "1" shows the
                        // content-card label, and anything else the share label.
                        JSONObject jsonObject1 = jsonObject.optJSONObject("content");
                        String channelId = jsonObject1.optString("channelId");
                        String contentLabel = jsonObject1.optString("contentLabel");
                        if (!TextUtils.isEmpty(contentLabel)) {
                            content = userId + "：[" + contentLabel + "]";
                        } else if ("1".equals(channelId)) {
                            content = userId + "：[内容卡片]";
                        } else {
                            content = userId + "：[分享]";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        content = "[分享]";
                    }
                } else {
                    content = "[分享]";
                }
            } else if (isGroupChat && ("400".equals(msgType) || "10009".equals(msgType) ||
                    "10008".equals(msgType))) {
                content = message.getMsgContent();
            } else if (msgType.equals("309")) {
                content = "您收到了一条消息";
            } else if (msgType.equals("2303")) {
                content = message.getMsgContent();
            } else if (msgType.equals("502")) {
                try {
                    JSONObject jsonObject = new JSONObject(message.getMsgContent());
                    String title = jsonObject.optString("title");
                    if (!TextUtils.isEmpty(title)) {
                        content = title;
                    } else {
                        content = "您收到了一条消息";
                    }
                } catch (JSONException e) {
                    content = "您收到了一条消息";
                }
            } else if (msgType.equals("504")) {
                content = "您收到了一个[入群邀请]";
            } else {
                // Generic branch: isShowTip 1 hides the content behind the default line. Otherwise
                // a group message from another sender is prefixed with the nick name.
                if (isGroupChat && isFromOther && !TextUtils.isEmpty(userId)) {
                    if (1 == message.getIsShowTip()) {
                        content = "您收到了一条消息";
                    } else {
                        content = userId + ":" + message.getMsgContent();
                    }
                } else if (1 == message.getIsShowTip()) {
                    content = "您收到了一条消息";
                } else {
                    content = message.getMsgContent();
                }
            }
        }
        return content;
    }

    /**
     * Splits on the literal "$$" with limit -1 so empty fields, including trailing ones, keep
     * their positions. For example, "1$$$$x" gives ["1", "", "x"] and "1$$a$$" gives ["1", "a",
     * ""]. Each field is trimmed; empty or null input gives null.
     */
    protected String[] splitParamForStandardPointChat(String adId) {
        String[] strings;
        if (!TextUtils.isEmpty(adId)) {
            strings = adId.split("\\$\\$", -1);
            int len = strings.length;
            for (int i = 0; i < len; i++) {
                strings[i] = strings[i].trim();
            }
        } else {
            strings = null;
        }
        return strings;
    }

    /**
     * 按 adId 中以 $$ 分隔的参数打开对应的聊天页
     *
     * @param data 跳转参数
     */
    public void standardChatPage(Context context, Bundle data) {
        // The incoming extras are copied first, so every route carries them. Routes are tried in
        // order: no adId but a bizCode extra, then an adId whose '?' query yields at least one
        // parameter, then "$$" positional parsing.
        Intent intent = new Intent();
        if (data != null) {
            intent.putExtras(data);
        }
        String adId = intent.getStringExtra("adId");
        if (TextUtils.isEmpty(adId) && intent.hasExtra("bizCode")) {
            intent.setClass(context, ChatActivity.class);
            context.startActivity(intent);
            return;
        }

        // If the query after '?' yields no parameters, control falls through and the whole adId,
        // query part included, is split on "$$".
        Bundle params = TextUtils.isEmpty(adId) ? null : getParamsInBundle(adId);
        if (params != null && params.size() > 0) {
            intent.setClass(context, ChatActivity.class);
            intent.putExtras(params);
            context.startActivity(intent);
            return;
        }

        // With no adId and no bizCode extra, strings is null and nothing is started.
        String[] strings = splitParamForStandardPointChat(adId);
        if (strings == null) {
            return;
        }
        String contactType;
        int length = strings.length;
        if (length > 0) {
            contactType = strings[0];
            intent.putExtra("contactType", contactType);
            intent.setPackage("com.mivaro.mobile.yunxin");
            // The package is set for every contact type. Type "2", and any value with no case,
            // start nothing.
            switch (contactType) {
                case "1":
                    handleToChat(context, strings, intent);
                    break;
                case "3":
                    // Type "3" maps positions 1–8 to the online-service contact extras and opens
                    // PointChatActivity.
                    if (length > 1) {
                        intent.putExtra("SNYX_ONLINESERVICE_CONTACT_ID", strings[1]);
                    }
                    if (length > 2) {
                        intent.putExtra("comeFrompage", strings[2]);
                    }
                    if (length > 3) {
                        intent.putExtra("SNYX_ONLINESERVICE_CONTACT_NAME", strings[3]);
                    }
                    if (length > 4) {
                        intent.putExtra("SNYX_ONLINESERVICE_CONTACT_AVATAR", strings[4]);
                    }
                    if (length > 5) {
                        intent.putExtra("SNYX_ONLINESERVICE_CONTACT_STORE_NAME", strings[5]);
                    }
                    if (length > 6) {
                        intent.putExtra("SNYX_ONLINESERVICE_CONTACT_PRODUCT_INFO", strings[6]);
                    }
                    if (length > 7) {
                        intent.putExtra("SNYX_ONLINESERVICE_CONTACT_SCENE", strings[7]);
                    }
                    if (length > 8) {
                        intent.putExtra("SNYX_ONLINESERVICE_CONTACT_ENTER_CODE", strings[8]);
                    }
                    intent.setClass(context, PointChatActivity.class);
                    context.startActivity(intent);
                    break;
                case "2":
                    break;
                case "4":
                    handleStandardAccess(context, strings, intent);
                    break;
            }
        }
    }

    /**
     * Returns early for a null block or an empty category list. Otherwise it sets read state 1 on
     * push messages of every listed channel and queues an unread-count refresh.
     */
    public void updateCategoryReadState(Context context, MsgBlockEntity block) {
        if (block == null) {
            return;
        }
        if (block.getCategoryIdList() == null || block.getCategoryIdList().isEmpty()) {
            return;
        }
        DataBaseManager.updatePushMessageReadStateByChannelArray(context, block.getCategoryIdList(), 1);
        TaskManager.execute(new MsgUnreadNumNoticeRunnable(context, YXUserService.getInstance()));
    }

    /**
     * Marks a single push message read by id without queuing the unread refresh that
     * updateCategoryReadState triggers.
     */
    public void updatePushMsgReadState(Context context, String msgId) {
        DataBaseManager.updatePushMessageReadStateByMsgId(context, msgId, 1);
    }
}
