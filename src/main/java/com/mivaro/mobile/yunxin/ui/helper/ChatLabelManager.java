/*
 * Manages the quick-action labels shown in a chat. It fetches robot labels for a conversation,
 * replaces that channel's rows in the local database, and broadcasts a refresh event so the chat
 * redraws. getChatLabel reads the stored labels back and, when none are stored and the isSNYG
 * switch holds, falls back to five built-in labels chosen by shop type. clickChatLabel handles a
 * tapped label: it reports click events through YunXinDepend and then acts on the label's
 * attribute, which is 0, 2 or anything else. The shared state is the lazily created singleton and
 * two cached built-in label lists.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotFirstLoadResult;
import com.mivaro.mobile.yunxin.ui.network.logical.RobotFirstLoadProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.RefreshChatLabelEvent;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatLabelManager {
    private static final String TAG = "ChatLabelManager";
    /**
     * Built-in label lists, filled on the first getLocalLabel call for each shop kind with that
     * call's custNo and cityCode and then returned as-is on every later call, whatever arguments
     * those calls pass.
     */
    private List<ChatLabelEntity> shLabels;
    private List<ChatLabelEntity> zyLabels;

    private static ChatLabelManager instance;

    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that both passed the first check from each building an instance.
     */
    public static ChatLabelManager getInstance() {
        if (instance == null) {
            synchronized (ChatLabelManager.class) {
                if (instance == null) {
                    instance = new ChatLabelManager();
                }
            }
        }
        return instance;
    }

    /**
     * Requires a context, an entity and a non-empty channel id, else logs and returns. The
     * caller's helper type is remapped before the request: empty or "1" gives "0", "2" gives "1",
     * "3" gives "2", and any other value keeps the default "0".
     */
    public void doQueryRobotLabels(Context context, ConversationInfoEntity entityData, String helperType) {
        if (context == null || entityData == null || TextUtils.isEmpty(entityData.getChannelId())) {
            SuningLog.w(TAG, "_class#QueryChannelInfoRunnable:invalid params");
            return;
        }
        String helperQuestionEntryType = "0";
        if (TextUtils.isEmpty(helperType) || "1".equals(helperType)) {
            helperQuestionEntryType = "0";
        } else if ("2".equals(helperType)) {
            helperQuestionEntryType = "1";
        } else if ("3".equals(helperType)) {
            helperQuestionEntryType = "2";
        }
        RobotFirstLoadProcessor rfl = new RobotFirstLoadProcessor(context, new RobotFirstLoadProcessor.OnRobotFirstLoadListener() {
            @Override
            public void onResult(RobotFirstLoadResult result, boolean isLocalData, MsgEntity robotMsg) {
                // Stored labels for the channel are cleared on every result, even a null or empty
                // one, so a failed fetch leaves the chat with no server labels. The delete is
                // keyed by channel id while the inserts below are keyed by customer number.
                DataBaseManager.deleteChatLabel(context, entityData.getChannelId());
                if (result != null && result.getLabelEntityList() != null && !result.getLabelEntityList().isEmpty()) {
                    // Inserts run on a TaskManager thread, and notifyChat is called only after the
                    // last insert, so listeners read a complete set; if any insert throws, the
                    // exception is swallowed and no refresh is sent.
                    TaskManager.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                List<ChatLabelEntity> labelList = result.getLabelEntityList();
                                SuningLog.w(TAG, "_class#getLabelEntityList:" + labelList);
                                for (ChatLabelEntity label : labelList) {
                                    DataBaseManager.insertChatLabel(context, entityData.getCustNo(), label);
                                }
                                notifyChat();
                            } catch (Exception e) {
                            }
                        }
                    });
                    // Returning here keeps the synchronous notifyChat below from firing before the
                    // background inserts have run.
                    return;
                }
                notifyChat();
            }
        });
        // The entry type derived above goes in the fifth position; the first, seventh and eighth
        // arguments are sent as empty strings.
        rfl.post("", entityData.getChannelId(), entityData.getCustNo(), entityData.getCompanyId()
                , helperQuestionEntryType, entityData.getSubChannelId(), "", "");
    }

    /**
     * Same delete, insert, notify sequence as the other overload, but for a label list the caller
     * already holds, so no request is made. Only the context is checked; the delete runs on the
     * calling thread and the inserts on a TaskManager thread.
     */
    public void doQueryRobotLabels(Context context, String custNo, String channelId, List<ChatLabelEntity> labelList) {
        if (context == null) {
            return;
        }
        DataBaseManager.deleteChatLabel(context, channelId);
        if (labelList != null && !labelList.isEmpty()) {
            TaskManager.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (ChatLabelEntity label : labelList) {
                            DataBaseManager.insertChatLabel(context, custNo, label);
                        }
                        notifyChat();
                    } catch (Exception e) {
                    }
                }
            });
            return;
        }
        notifyChat();
    }

    /**
     * Broadcasts an empty-payload label refresh event with chat type "1"; both overloads above end
     * here whether or not any labels were stored.
     */
    private void notifyChat() {
        MessageEvent event = new RefreshChatLabelEvent(MsgAction.ACTION_REFRESH_CHAT_LABEL, "");
        event.setChatType("1");
        EventNotifier.getInstance().notifyEvent(event);
    }

    /**
     * Can return null: when the context is null, when the show-robot-label switch is off, or when
     * nothing is stored and the app is not SNYG. Stored labels always win over the built-in set,
     * so callers must null-check the result.
     */
    public List<ChatLabelEntity> getChatLabel(Context context, String shopType, String custNo, String cityCode) {
        if (context == null){
            return null;
        }
        if (!YunXinSwitch.getConfigNeedShowRobotLabel(context)){
            return null;
        }
        List<ChatLabelEntity> temp = DataBaseManager.queryChatLabel(context, custNo, cityCode);
        SuningLog.w(TAG, "fun#getChatLabel :" + temp);
        if (null != temp && temp.size() > 0) {
            return temp;
        }
        if (!YunXinSwitch.isSNYG()) {
            return null;
        }
        return getLocalLabel(context, shopType, custNo, cityCode);
    }

    /**
     * Picks the cached list by shop type: isCShop true selects the set led by "交易纠纷" with the Jyjf
     * URL, otherwise the set led by "贵就赔" with the Gjp URL. Both hold five labels in the same
     * order: "修改订单" and "物流查询" carry action code "1034", the rest carry a URL from
     * YunxinChatConfig. The cached list itself is returned, so a caller that changes it changes
     * what later calls get.
     */
    private List<ChatLabelEntity> getLocalLabel(Context context, String shopType, String custNo, String cityCode) {
        SuningLog.w(TAG, "fun#getLocalLabel type:" + shopType);
        List<ChatLabelEntity> temp;
        if (!isCShop(shopType)) {
            if (zyLabels == null) {
                zyLabels = new ArrayList<>();
                zyLabels.add(new ChatLabelEntity(custNo, cityCode, "贵就赔", "", ""
                        , YunxinChatConfig.getInstance(context).getGjpUrl(), "", 0));
                zyLabels.add(new ChatLabelEntity(custNo, cityCode, "修改订单", "", "1034", "", "", 0));
                zyLabels.add(new ChatLabelEntity(custNo, cityCode, "物流查询", "", "1034", "", "", 0));
                zyLabels.add(new ChatLabelEntity(custNo, cityCode, "退换货", "", ""
                        , YunxinChatConfig.getInstance(context).getThhUrl(), "", 0));
                zyLabels.add(new ChatLabelEntity(custNo, cityCode, "维修安装", "", ""
                        , YunxinChatConfig.getInstance(context).getWxazUrl(), "", 0));
            }
            temp = zyLabels;
        } else {
            if (shLabels == null) {
                shLabels = new ArrayList<>();
                shLabels.add(new ChatLabelEntity(custNo, cityCode, "交易纠纷", "", ""
                        , YunxinChatConfig.getInstance(context).getJyjfUrl(), "", 0));
                shLabels.add(new ChatLabelEntity(custNo, cityCode, "修改订单", "", "1034", "", "", 0));
                shLabels.add(new ChatLabelEntity(custNo, cityCode, "物流查询", "", "1034", "", "", 0));
                shLabels.add(new ChatLabelEntity(custNo, cityCode, "退换货", "", ""
                        , YunxinChatConfig.getInstance(context).getThhUrl(), "", 0));
                shLabels.add(new ChatLabelEntity(custNo, cityCode, "维修安装", "", ""
                        , YunxinChatConfig.getInstance(context).getWxazUrl(), "", 0));
            }
            temp = shLabels;
        }
        return temp;
    }

    /**
     * Builds the same five labels as getLocalLabel, but as a fresh list on every call using the
     * current custNo, cityCode and config URLs, with nothing cached in the fields.
     */
    public List<ChatLabelEntity> getLocalLabelForH5Dialog(Context context, String shopType, String custNo, String cityCode) {
        SuningLog.w(TAG, "fun#getLocalLabel type:" + shopType);
        List<ChatLabelEntity> temp = new ArrayList<>();
        ChatLabelEntity labelEntity1 = null;
        ChatLabelEntity labelEntity3 = null;
        ChatLabelEntity labelEntity4 = null;
        ChatLabelEntity labelEntity5 = null;
        ChatLabelEntity labelEntity6 = null;
        if (!isCShop(shopType)) {
            labelEntity1 = new ChatLabelEntity(custNo, cityCode, "贵就赔", "", ""
                    , YunxinChatConfig.getInstance(context).getGjpUrl(), "", 0);
            labelEntity3 = new ChatLabelEntity(custNo, cityCode, "修改订单", "", "1034", "", "", 0);
            labelEntity4 = new ChatLabelEntity(custNo, cityCode, "物流查询", "", "1034", "", "", 0);
            labelEntity5 = new ChatLabelEntity(custNo, cityCode, "退换货", "", ""
                    , YunxinChatConfig.getInstance(context).getThhUrl(), "", 0);
            labelEntity6 = new ChatLabelEntity(custNo, cityCode, "维修安装", "", ""
                    , YunxinChatConfig.getInstance(context).getWxazUrl(), "", 0);

            temp.add(labelEntity1);
            temp.add(labelEntity3);
            temp.add(labelEntity4);
            temp.add(labelEntity5);
            temp.add(labelEntity6);

        } else {
            labelEntity1 = new ChatLabelEntity(custNo, cityCode, "交易纠纷", "", ""
                    , YunxinChatConfig.getInstance(context).getJyjfUrl(), "", 0);
            labelEntity3 = new ChatLabelEntity(custNo, cityCode, "修改订单", "", "1034", "", "", 0);
            labelEntity4 = new ChatLabelEntity(custNo, cityCode, "物流查询", "", "1034", "", "", 0);
            labelEntity5 = new ChatLabelEntity(custNo, cityCode, "退换货", "", ""
                    , YunxinChatConfig.getInstance(context).getThhUrl(), "", 0);
            labelEntity6 = new ChatLabelEntity(custNo, cityCode, "维修安装", "", ""
                    , YunxinChatConfig.getInstance(context).getWxazUrl(), "", 0);

            temp.add(labelEntity1);
            temp.add(labelEntity3);
            temp.add(labelEntity4);
            temp.add(labelEntity5);
            temp.add(labelEntity6);

        }
        return temp;
    }

    /**
     * Returns silently on a null context or conversation; otherwise logs the chat flag and hands
     * off to the conversation-based doQueryRobotLabels with the type unchanged.
     */
    public void pullChatLabel(Context context, ConversationInfoEntity info, String type) {
        if (context == null) {
            return;
        }
        if (info != null) {
            SuningLog.e(TAG, "fun#pullChatLabel flag :" + info.getChatFlag());
        } else {
            return;
        }
        doQueryRobotLabels(context, info, type);
    }

    public void clickChatLabel(SuningBaseActivity activity, YXBaseChatFragment fragment, ChatLabelEntity entity, int position) {
        if (activity == null || entity == null) {
            return;
        }
        String passId = "";
        String pageid = "";
        // With a channel id, passId becomes "$@$" plus the id and pageid gains a fourth "passid"
        // key, so the key list and the value list stay the same length; without one, both stay at
        // three fields.
        if (!TextUtils.isEmpty(entity.getChannelId())) {
            passId = "$@$" + entity.getChannelId();
            pageid = "pageid$@$modid$@$eleid$@$passid";
        } else {
            pageid = "pageid$@$modid$@$eleid";
        }
        // Labels with attribute 0 or 2 first report a generic click event. The position is turned
        // from zero-based to one-based, so position 0 is reported as "1". The shop code falls back
        // to the self shop code when the conversation's shop code is empty.
        if (entity.getLabelAttr() == 0 || entity.getLabelAttr() == 2) {
            String shopCode = "";
            String companyId = "";
            int i = position + 1;
            String position1 = String.valueOf(i);
            if (fragment.getConversation() != null) {
                companyId = fragment.getConversation().getCompanyID();
                shopCode = TextUtils.isEmpty(fragment.getConversation().getShopCode()) ?
                        fragment.getConversation().getSelfShopCode() : fragment.getConversation().getShopCode();
            }
            StringBuilder sb = new StringBuilder();
            // Produces "$@$1$@$shop$@$company$@$channel$@$label$@$target", where the target is the
            // action params, or the action code when the params are empty. With the two-field
            // prefix below this gives eight values for the eight keys.
            sb.append("$@$").append(position1).append("$@$").
                    append(shopCode).append("$@$").append(companyId).append("$@$").
                    append(entity.getChannelId()).append("$@$").append(entity.getLabels()).append("$@$").
                    append(TextUtils.isEmpty(entity.getActionParams()) ? entity.getActionCode() : entity.getActionParams());
            YunXinDepend.getInstance().setCustomEvent("comclick",
                    "pageid$@$modid$@$eleid$@$shopid$@$companyid$@$passid$@$labeltext$@$targeturl",
                    "14306$@$6k7xq4c" + sb.toString());
        }
        // Attribute 0: params starting with "http" open through router code "1002" with the params
        // as the URL; otherwise a non-empty action code is used as the route, and if both are
        // missing a toast is shown. After routing, a click event is sent whose last id ends 01 to
        // 06 depending on the label text; any other text sends nothing more.
        if (entity.getLabelAttr() == 0) {
            if (!TextUtils.isEmpty(entity.getActionParams()) && entity.getActionParams().startsWith("http")) {
                ActivityJumpUtils.pageRouter(activity.that, 0, "1002", entity.getActionParams(), null);
            } else {
                if (!TextUtils.isEmpty(entity.getActionCode())) {
                    ActivityJumpUtils.pageRouter(activity.that, 0, entity.getActionCode(), "", null);
                } else {
                    activity.displayToast("跳转页面路由失败");
                }
            }
            if ("贵就赔".equals(entity.getLabels())) {
                YunXinDepend.getInstance().setCustomEvent("comclick", pageid, "14306$@$1430605$@$143060501" + passId);
            } else if ("修改订单".equals(entity.getLabels())) {
                YunXinDepend.getInstance().setCustomEvent("comclick", pageid, "14306$@$1430605$@$143060502" + passId);
            } else if ("物流查询".equals(entity.getLabels())) {
                YunXinDepend.getInstance().setCustomEvent("comclick", pageid, "14306$@$1430605$@$143060503" + passId);
            } else if ("退换货".equals(entity.getLabels())) {
                YunXinDepend.getInstance().setCustomEvent("comclick", pageid, "14306$@$1430605$@$143060504" + passId);
            } else if ("维修安装".equals(entity.getLabels())) {
                YunXinDepend.getInstance().setCustomEvent("comclick", pageid, "14306$@$1430605$@$143060505" + passId);
            } else if ("交易纠纷".equals(entity.getLabels())) {
                YunXinDepend.getInstance().setCustomEvent("comclick", pageid, "14306$@$1430605$@$143060506" + passId);
            }
        } else if (entity.getLabelAttr() == 2) {
            // Attribute 2: a label's own bury-point value is reported with passId appended, and
            // only when the value is non-empty.
            if (!TextUtils.isEmpty(entity.getBuryPointValue())) {
                String buryValue = entity.getBuryPointValue() + passId;
                YunXinDepend.getInstance().setCustomEvent("comclick", pageid, buryValue);
            }
            String link_type = entity.getActionType();
            String link_content = entity.getActionCode();
            String pic_text = entity.getPicLabels();
            // Image-text content is sent into the chat before any link is followed, so a label can
            // do both.
            if (!TextUtils.isEmpty(pic_text)) {
                fragment.sendLabelImageTextMsg(pic_text);
            }
            // Link handling needs both a type and a content. Type "0" opens the content as a URL
            // through router code "1002", "1" opens it in the fragment's web view, "2" does
            // nothing, and "3" uses the content as the router code with the action params as its
            // argument; any other type is ignored.
            if (!(TextUtils.isEmpty(link_type) || TextUtils.isEmpty(link_content))) {
                if ("0".equals(link_type)) {
                    if (null != activity.that) {
                        ActivityJumpUtils.pageRouter(activity.that, 0, "1002", link_content, null);
                    }
                } else if ("1".equals(link_type)) {
                    //外链地址
                    if (null != fragment) {
                        fragment.goWebView(link_content);
                    }
                } else if ("2".equals(link_type)) {
                    //类型2不做处理
                } else if ("3".equals(link_type)) {
                    if (null != activity.that) {
                        ActivityJumpUtils.pageRouter(activity.that, 0, link_content, entity.getActionParams(), null);
                    }
                }
            }
        } else {
            // Any other attribute is treated as a robot label: the JSON robot event is parsed into
            // an EventObj and passed to the fragment with the label text. A parse or dispatch
            // exception is logged and the click is dropped.
            try {
                Gson gson = new Gson();

                fragment.doRobotClickEvent(gson.fromJson(entity.getRobotEvent(), RobotMsgTemplate.EventObj.class), entity.getLabels());
            } catch (Exception e) {
                SuningLog.w(TAG, "_fun#clickChatLabel fromJson() exception");
            }
        }
    }

    /**
     * Only the exact string "2" counts as this shop kind; null and every other value fall to the
     * other label set.
     */
    private boolean isCShop(String type) {
        return "2".equals(type);
    }
}
