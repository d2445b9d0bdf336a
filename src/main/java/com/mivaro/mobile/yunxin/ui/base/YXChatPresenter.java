package com.mivaro.mobile.yunxin.ui.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryChannelInfoByIdProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryCrmOrderDetailByOrderNumProcessor;
import com.mivaro.mobile.yunxin.ui.network.task.AppToOffQueueTask;
import com.mivaro.mobile.yunxin.ui.network.task.ChannelBizInfoQueryTask;
import com.mivaro.mobile.yunxin.ui.network.task.MarketingRecommendTask;
import com.mivaro.mobile.yunxin.ui.network.task.QuitLineUpTask;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.TemplateMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.network.task.EvaluationSubmitTask;
import com.mivaro.mobile.yunxin.ui.bean.OrderCheckEntitiy;
import com.mivaro.mobile.yunxin.ui.bean.EvaluationEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.network.task.AddCustNickNameTask;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the chat pages. It keeps the page's conversation, stores drafts, welcome messages
 * and read state, and hands view actions of the message rows to the page.
 */
public class YXChatPresenter {
    private static final String TAG = "YXChatPresenter";

    private final YXBaseChatFragment mView;
    private ConversationEntity mConversation;
    /**
     * True while unseen messages wait below the reading position.
     */
    private boolean mJudgeMsgIsRead;
    /**
     * True when the page was opened to ask about an order after the sale.
     */
    private boolean mSaleAfter;

    public YXChatPresenter(YXBaseChatFragment view) {
        mView = view;
    }

    private Context getContext() {
        return mView.getThat();
    }

    private YXUserInfo getUserInfo() {
        return mView.getUserInfo();
    }

    // ---------------------------------------------------------------- conversation

    public void setConversation(ConversationEntity conversation) {
        mConversation = conversation;
    }

    /**
     * The page's conversation; before setConversation it is the one the page reports.
     */
    public ConversationEntity getCurConversation() {
        return mConversation != null ? mConversation : mView.getCurConversation();
    }

    public String getChannelId() {
        ConversationEntity conversation = getCurConversation();
        return conversation == null ? "" : conversation.getChannelId();
    }

    /**
     * The conversation's shop code, or its own-shop code when it has none.
     */
    public String getShopCode() {
        ConversationEntity conversation = getCurConversation();
        if (conversation == null) {
            return "";
        }
        return TextUtils.isEmpty(conversation.getShopCode()) ? conversation.getSelfShopCode() : conversation.getShopCode();
    }

    public String getCompanyType() {
        ConversationEntity conversation = getCurConversation();
        return conversation == null ? "" : conversation.getContactType();
    }

    /**
     * Whether the conversation belongs to one of the retailer's own shops.
     */
    public boolean isSelfShop(ConversationEntity conversation) {
        return conversation != null && !TextUtils.isEmpty(conversation.getSelfShopCode());
    }

    public void setJudgeMsgIsRead(boolean judgeMsgIsRead) {
        mJudgeMsgIsRead = judgeMsgIsRead;
    }

    public void setSaleAfter(boolean saleAfter) {
        mSaleAfter = saleAfter;
    }

    /**
     * Marks the channel's stored messages read, unless unseen messages still wait below the
     * reading position.
     */
    public void clearUnreadMessage(String channelId) {
        if (TextUtils.isEmpty(channelId) || getContext() == null || mJudgeMsgIsRead) {
            return;
        }
        DataBaseManager.updateChannelGroupMessageReadFlag(getContext(), channelId);
    }

    /**
     * Points the stored conversation of the channel at its sub-channel.
     */
    public void updateChannelInfo(String channelId, String subChannelId) {
        if (TextUtils.isEmpty(channelId) || getContext() == null) {
            return;
        }
        DataBaseManager.updateConversationSubChannelId(getContext(), channelId, subChannelId);
    }

    public void updateCompanyChannelId(String companyId, String channelId) {
        mView.updateCompanyChannelId(companyId, channelId);
    }

    // ---------------------------------------------------------------- drafts and welcome

    private String getDraftKey(ConversationEntity conversation) {
        YXUserInfo userInfo = getUserInfo();
        if (userInfo == null || conversation == null) {
            return "";
        }
        return YunxinPreferenceUtil.getMsgKey(userInfo.custNum, conversation.getChannelId(), "nosave");
    }

    /**
     * Keeps the unsent text as the conversation's draft; an empty text keeps no draft.
     */
    public void saveConversationWhenHasDraft(ConversationEntity conversation, String draft) {
        String key = getDraftKey(conversation);
        if (TextUtils.isEmpty(key) || getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(draft) || TextUtils.isEmpty(draft.trim())) {
            clearDraftText(conversation);
            return;
        }
        YunxinPreferenceUtil.saveDraftMsg(getContext(), key, draft + "," + DataUtils.getStepMessageTime());
        conversation.setDraftContent(draft);
        DataBaseManager.addConversation(getContext(), conversation, true);
    }

    public void clearDraftText(ConversationEntity conversation) {
        String key = getDraftKey(conversation);
        if (TextUtils.isEmpty(key) || getContext() == null) {
            return;
        }
        YunxinPreferenceUtil.clearMsg(getContext(), key);
        conversation.setDraftContent("");
        if (DataBaseManager.isExistConversation(getContext(), conversation.getChannelId())) {
            DataBaseManager.updateConversation(getContext(), conversation);
        }
    }

    /**
     * On leaving the page: an unsent text becomes the draft, and with it the conversation and its
     * welcome messages are stored.
     */
    public void saveWelcomeMessage(ConversationEntity conversation, String draft, MsgEntity welcomeMessage,
                                   MsgEntity robotWelcomeMessage) {
        if (conversation == null) {
            return;
        }
        if (!TextUtils.isEmpty(draft)) {
            saveWelcomeMessages(welcomeMessage, robotWelcomeMessage);
            saveConversationWhenHasDraft(conversation, draft);
        }
    }

    /**
     * On the first message sent: the conversation and the welcome messages shown so far are stored.
     * The "default" entry stored its welcome message already.
     */
    public void saveConversationInfoAndWelcomeMessage(ConversationEntity conversation, MsgEntity welcomeMessage,
                                                      MsgEntity robotWelcomeMessage, String comeFromPage) {
        if (conversation == null || getContext() == null) {
            return;
        }
        if ("default".equals(comeFromPage)) {
            saveWelcomeMessages(null, robotWelcomeMessage);
        } else {
            saveWelcomeMessages(welcomeMessage, robotWelcomeMessage);
        }
        DataBaseManager.addConversation(getContext(), conversation, true);
    }

    private void saveWelcomeMessages(MsgEntity welcomeMessage, MsgEntity robotWelcomeMessage) {
        if (welcomeMessage != null) {
            DataBaseManager.insertMessage(getContext(), welcomeMessage);
        }
        if (robotWelcomeMessage != null) {
            DataBaseManager.insertMessage(getContext(), robotWelcomeMessage);
        }
    }

    /**
     * Whether the list holds a message the user or the service wrote (text, picture, voice,
     * video).
     */
    public boolean hasNormalMsg(List<MsgEntity> msgList) {
        if (msgList == null) {
            return false;
        }
        for (MsgEntity msg : msgList) {
            if (msg == null) {
                continue;
            }
            String type = msg.getMsgType();
            if (MessageConstant.MsgType.TYPE_TEXT.equals(type) || MessageConstant.MsgType.TYPE_IMAGE.equals(type)
                    || MessageConstant.MsgType.TYPE_VOICE.equals(type) || MessageConstant.MsgType.TYPE_VIDEO.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the user waits in the queue of the conversation's channel.
     */
    public boolean isNeedContinueQueue(ConversationEntity conversation) {
        YXUserInfo userInfo = getUserInfo();
        if (conversation == null || userInfo == null || getContext() == null) {
            return false;
        }
        String queueKey = YunxinPreferenceUtil.getMsgKey(userInfo.custNum, conversation.getChannelId(), "queue");
        return !TextUtils.isEmpty(YunxinPreferenceUtil.getQueueMsg(getContext(), queueKey));
    }

    /**
     * Stored messages of the conversation from msgTime on, for opening the chat at a search hit.
     */
    public List<MsgEntity> queryDBHistoryMsgByChannelId(Activity activity, ConversationEntity conversation, long msgTime) {
        if (activity == null || conversation == null || TextUtils.isEmpty(conversation.getChannelId())) {
            return null;
        }
        return DataBaseManager.queryMessageFromTime(activity, conversation.getChannelId(), msgTime);
    }

    /**
     * Sends the chosen chat nickname; on success it becomes the user's nickname.
     */
    public void addNickName(final String nickName) {
        if (TextUtils.isEmpty(nickName) || getContext() == null) {
            return;
        }
        AddCustNickNameTask task = new AddCustNickNameTask(getContext());
        task.setParams(ConnectionManager.getInstance().getSessionId(), nickName);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    if (getUserInfo() != null) {
                        getUserInfo().yxNickName = nickName;
                    }
                    mView.dismissAddNickNameDialog();
                } else {
                    SuningLog.w(TAG, "_fun#addNickName failed");
                    mView.displayToast("昵称设置失败，请稍后再试");
                }
            }
        });
        task.execute();
    }

    // ---------------------------------------------------------------- page actions

    public boolean isNormalTalk() {
        return mView.isNormalTalk();
    }

    public boolean isSuper() {
        return mView.isSuper();
    }

    public boolean hasOrder() {
        return mView.hasOrder();
    }

    public boolean hasOrderNo() {
        return mView.hasOrderNo();
    }

    public boolean hasOrderCode() {
        return mView.hasOrderCode();
    }

    public void sendMessage(int msgType, String msgContent, File file, String fileName) {
        mView.sendMessage(msgType, msgContent, file, fileName);
    }

    public void sendCancelMessage(MsgEntity msgEntity) {
        mView.sendCancelMessage(msgEntity);
    }

    public void deleteMessage(int position, MsgEntity msgEntity) {
        mView.deleteMessage(position, msgEntity);
    }

    public void onResendMessage(int position, MsgEntity msgEntity) {
        mView.onResendMessage(position, msgEntity);
    }

    public void displayToast(String msg) {
        mView.displayToast(msg);
    }

    public void changeFocus(boolean hasFocus) {
        mView.changeFocus(hasFocus);
    }

    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    public void refreshChatFragment() {
        mView.refreshChatFragment();
    }

    public void onSelectToBottom() {
        mView.onSelectToBottom();
    }

    public void goWebView(String url, BusyWebView.YunXinCallBack back) {
        mView.goWebView(url, back);
    }

    public void closeWebView() {
        mView.closeWebView();
    }

    public void doRobotClickEvent(RobotMsgTemplate.EventObj eventObj, String value) {
        mView.doRobotClickEvent(eventObj, value);
    }

    public void doRobotClickEvent(Template2MsgEntity msgEntity, Template2MsgEntity.EventObj eventObj, String value) {
        mView.doRobotPreSaleClickEvent(msgEntity, eventObj, value);
    }

    public void changeToSelectChannel() {
        mView.changeToSelectChannel();
    }

    public void changeToTransferOtherChannel(String transferChannelId) {
        mView.changeToTransferOtherChannel(transferChannelId);
    }

    public void bindCustomerManager() {
        mView.bindCustomerManager();
    }

    public void appoint(TemplateMsgEntity.EventObj eventObj) {
        mView.appoint(eventObj);
    }

    // ---------------------------------------------------------------- channel and queue

    /**
     * Request parameters shared by the channel lookups: the user, the channel, the entry and the
     * product the chat is about.
     */
    private Map<String, String> channelParams(String custNum, String channelId, String chatResource,
                                              ProductsInfoEntity productsInfo, String businessCode, String terminalType,
                                              String pageSource, String enterCode, String memberSwitch,
                                              String specialService, String channelNavi, String cityCode) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("custNo", custNum);
        params.put("channelId", channelId);
        params.put("chatResource", chatResource);
        if (productsInfo != null) {
            params.put("or", productsInfo.getOr());
            params.put("sc", productsInfo.getSc());
            params.put("pno", productsInfo.getPno());
            params.put("b2cGroupId", productsInfo.getB2cGroupId());
            params.put("groupmember", productsInfo.getGroupmember());
        }
        params.put("businessCode", businessCode);
        params.put("terminalType", terminalType);
        params.put("pageSource", pageSource);
        params.put("enterCode", enterCode);
        params.put("memberSwitch", memberSwitch);
        params.put("specialService", specialService);
        params.put("channelNavi", channelNavi);
        params.put("cityCode", cityCode);
        params.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        return params;
    }

    /**
     * Runs a channel lookup; its business info goes to the page, a failure only hides the loading
     * view.
     */
    private void postChannelQuery(String url, Map<String, String> params) {
        if (getContext() == null) {
            return;
        }
        ChannelBizInfoQueryTask task = new ChannelBizInfoQueryTask(getContext(), url);
        task.setParams(params);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (result != null && result.isSuccess() && result.getData() instanceof ChannelBizInfoEntity) {
                    mView.updateChannelInfo((ChannelBizInfoEntity) result.getData());
                } else {
                    SuningLog.w(TAG, "_fun#postChannelQuery:no channel info");
                    mView.hideInnerLoadView();
                }
            }
        });
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }

    /**
     * Looks up the channel the page was opened for, with the entry's product, shop and order.
     */
    public void queryChannelInfo(String custNum, String channelId, String chatResource, ProductsInfoEntity productsInfo,
                                 String businessCode, String terminalType, String pageSource, String enterCode,
                                 String memberSwitch, String specialService, String channelNavi, String selfShopCode,
                                 String cityCode, String bizSeq, String bizCode, String prodNo, String shopCode,
                                 String distCode, String sourceURL, String orderNo, String omsOrderNo,
                                 String omsOrderItemId) {
        Map<String, String> params = channelParams(custNum, channelId, chatResource, productsInfo, businessCode,
                terminalType, pageSource, enterCode, memberSwitch, specialService, channelNavi, cityCode);
        params.put("selfShopCode", selfShopCode);
        params.put("bizSeq", bizSeq);
        params.put("bizCode", bizCode);
        params.put("prodNo", prodNo);
        params.put("shopCode", shopCode);
        params.put("distCode", distCode);
        params.put("sourceURL", sourceURL);
        params.put("orderNo", orderNo);
        params.put("omsOrderNo", omsOrderNo);
        params.put("omsOrderItemId", omsOrderItemId);
        postChannelQuery(YunxinChatConfig.getInstance(getContext()).getChatTimelyYunXinChannelBizInfoQueryUrl(), params);
    }

    /**
     * Looks up a channel by id alone (entry from a message link); its info updates the
     * conversation.
     */
    public void queryChannelInfo(String channelId, boolean isFrom1086) {
        QueryChannelInfoByIdProcessor processor = new QueryChannelInfoByIdProcessor(getContext());
        processor.setmChannelId(channelId);
        processor.post(new QueryChannelInfoByIdProcessor.OnQueryChannelInfoListener() {
            @Override
            public void onSuccess(ChannelInfoEntity bean) {
                mView.updateConversationInfo(bean);
            }

            @Override
            public void onFailed() {
                SuningLog.w(TAG, "_fun#queryChannelInfo:failed, from 1086 = " + isFrom1086);
                mView.hideInnerLoadView();
            }
        });
    }

    /**
     * Service discovery: finds the channel that serves the entry (navigation server code, special
     * business) and continues the trace of the earlier business info.
     */
    public void findChannel(String custNum, String channelId, String chatResource, ProductsInfoEntity productsInfo,
                            String businessCode, String terminalType, String pageSource, String enterCode,
                            String memberSwitch, String specialService, ChannelBizInfoEntity bizInfo,
                            String channelNavi, String cityCode, String serverCode, String specialBizCode) {
        Map<String, String> params = channelParams(custNum, channelId, chatResource, productsInfo, businessCode,
                terminalType, pageSource, enterCode, memberSwitch, specialService, channelNavi, cityCode);
        params.put("traceId", bizInfo == null ? "" : bizInfo.getTraceId());
        params.put("serverCode", serverCode);
        params.put("specialBizCode", specialBizCode);
        postChannelQuery(YunxinChatConfig.getInstance(getContext()).getFindChannelUrl(), params);
    }

    /**
     * The user leaving a queued chat either keeps the place in the queue (the request goes on
     * offline) or leaves the queue; either way the stored queue state of the channel is cleared.
     */
    public void confirmContinueQueue(ConversationEntity conversation, boolean isContinue, ProductsInfoEntity productsInfo,
                                     String accessSource) {
        YXUserInfo userInfo = getUserInfo();
        if (conversation == null || userInfo == null || getContext() == null) {
            return;
        }
        if (isContinue) {
            AppToOffQueueTask task = new AppToOffQueueTask(getContext());
            task.setParams(userInfo, conversation, productsInfo, accessSource, "", null, null);
            task.execute();
        } else {
            QuitLineUpTask task = new QuitLineUpTask(getContext());
            task.setParams(conversation, userInfo.custNum);
            task.execute();
        }
        YunxinPreferenceUtil.clearQueueMsg(getContext(),
                YunxinPreferenceUtil.getMsgKey(userInfo.custNum, conversation.getChannelId(), "queue"),
                YunxinPreferenceUtil.getQueueMsgKey(userInfo.custNum, conversation.getChannelId(), "chat_lineup"));
    }

    /**
     * Loads the order the after-sale chat is about and fills the order card with the item asked
     * about (the first item when none is named).
     */
    public void getOrderCardDetailByCode(SuningBaseActivity activity, final String orderNo, final String omsOrderItemId,
                                         String storeCode) {
        YXUserInfo userInfo = getUserInfo();
        new QueryCrmOrderDetailByOrderNumProcessor(activity, new QueryCrmOrderDetailByOrderNumProcessor.OnCrmOrderDetailQueryByOrderNumListener() {
            @Override
            public void onResult(List<OrderInfoEntity> orderList) {
                if (orderList == null || orderList.isEmpty()) {
                    return;
                }
                OrderInfoEntity item = orderList.get(0);
                for (OrderInfoEntity order : orderList) {
                    if (!TextUtils.isEmpty(omsOrderItemId) && omsOrderItemId.equals(order.getOmsOrderItemId())) {
                        item = order;
                    }
                }
                if (TextUtils.isEmpty(item.getOr())) {
                    item.setOr(orderNo);
                }
                mView.updateGoodsOrderMsg(item);
            }
        }).get(orderNo, userInfo == null ? "" : userInfo.custNum, YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
    }

    /**
     * Loads the goods recommended for the search that opened a marketing chat; the page turns them
     * into a message (null on failure).
     */
    public void getMarketingRecommendInfo(Context context, SuningBaseActivity activity, String keyword, String cid,
                                          String channelId, String bizSeq, String searchCondition) {
        if (context == null || activity == null || activity.isFinishing()) {
            return;
        }
        MarketingRecommendTask task = new MarketingRecommendTask(context);
        task.setParams(keyword, cid, channelId, bizSeq, searchCondition);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                mView.createMarketingRecommendMsg(result != null && result.isSuccess()
                        && result.getData() instanceof MarketingRecommendEntity
                        ? (MarketingRecommendEntity) result.getData() : null);
            }
        });
        task.execute();
    }

    /**
     * Asks for the order that the navigation channel is about before the chat starts.
     */
    public void order(ChannelItemEntity channel, String isForceSeat, String oldChatId, String oldChannelGroup) {
        mView.order(channel, false, true, "", "", "");
    }

    /**
     * Lets the user pick the product that the navigation channel is about.
     */
    public void showProductList(ChannelItemEntity channel, String isForceSeat, String oldChatId, String oldChannelGroup) {
        mView.showProductList(channel, "", "", "");
    }

    /**
     * After an order card was confirmed: its result text becomes an order-check tip (type 4001) in
     * the chat.
     */
    public void handleCheckBtnClick(ConversationEntity conversation, OrderCheckEntitiy orderCheck) {
        if (conversation == null || orderCheck == null || TextUtils.isEmpty(orderCheck.getModifiable())) {
            return;
        }
        YXUserInfo userInfo = getUserInfo();
        MsgEntity tip = ChatUtils.createMessage(conversation, orderCheck.getModifiable(),
                userInfo == null ? "" : userInfo.custNum, 1, MessageConstant.MsgType.TYPE_ORDER_CHECK_TIPS_MSG,
                DataUtils.getStepMessageTime());
        if (tip != null) {
            mView.createOrderCheckTipMsg(tip);
        }
    }

    /**
     * Sends the customer's rating of the chat; on success it is stored as given for the agent.
     */
    public void onEvaluateSubmit(final EvaluationEntity evaluation, final ConversationEntity conversation) {
        if (evaluation == null || conversation == null || TextUtils.isEmpty(evaluation.getOpinion())) {
            displayToast("请选择评价");
            return;
        }
        YXUserInfo userInfo = getUserInfo();
        EvaluationSubmitTask task = new EvaluationSubmitTask(getContext());
        task.setParams(userInfo == null ? "" : userInfo.custNum, conversation.getChannelId(), conversation.getChatId(),
                conversation.getContactId(), evaluation.getOpinion(), evaluation.getUnsatisfy(), evaluation.getDesp());
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                boolean success = result != null && result.isSuccess();
                if (success) {
                    DataBaseManager.updateHasEvaluationState(getContext(), conversation.getChannelId(),
                            conversation.getContactId(), evaluation, 1);
                }
                mView.handleEvaluateResult(success, evaluation);
            }
        });
        task.execute();
    }
}
