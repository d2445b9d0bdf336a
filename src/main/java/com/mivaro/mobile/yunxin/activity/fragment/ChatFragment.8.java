package com.mivaro.mobile.yunxin.activity.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelNavEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderListDTO;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.MsgHasReadHelper;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.logical.GetChannelInfoForRobotBeforeProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.event.ConversationEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.EvaluationEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.SensitiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;

/**
 * 聊天
 */

public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {

    private boolean isTipRebortOnLine = false;
    private boolean isTipRebortBeyond = false;
    boolean isQueuing = false;
    private boolean isTrancation = false;
    private boolean isItemOnClick = false;
    private boolean isAddConversation = false;
    private boolean isChannelChanged = false;
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);
    private Dialog showRobotTransferDialog;
    private boolean isSuper;    //是否为超级会员
    private boolean hasOrder;   //是否有订单
    private String mCompanyId;
    private boolean mIsTalk = true;
    public int HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW = 13;

    private MsgEntity mChannelNavigationViewMsg;
    private ChannelBizInfoEntity mChannelBizInfoEntity;
    private String mOldConversationTitle;
    private boolean pullRobotFirstMessage = true;
    private boolean mIsRobotBefore = false;
    private boolean mIsRobotFirstModel;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages can still arrive after the host activity starts finishing, so every case is
        // skipped once either activity is gone or finishing.
        if (mActivity == null || that == null || mActivity.isFinishing() || that.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case 17081017:
                displayToast(getCustomerNickName() + "遇到一点小问题，请稍后再试");
                break;
            case 524288:
                handleNewMessage((ReceiveMsgEvent) msg.obj);
                break;
            case 524291:
                handleMsgStatus((MessageEvent) msg.obj);
                break;
            case 589861:
                handleMsgDownloadProgress((MessageEvent) msg.obj);
                break;
            case 589862:
                handleMsgDownloadComplete((MessageEvent) msg.obj);
                break;
            case 524293:
                handleImageMsgProgress((MessageEvent) msg.obj);
                break;
            case 524294:
                ConversationEntity conversationEntity = ((ConversationEvent) msg.obj).getEntity();
                handleConversationCreate(conversationEntity);
                break;
            case 458759:
                // Queuing ends before the queue result is handled, and the trace id is cleared
                // first so the queue handler never sees the old one.
                isQueuing = false;
                //底层推送排队消息，置空traceIid
                if (mChannelBizInfoEntity != null) {
                    mChannelBizInfoEntity.setTraceId(null);
                }
                handlerAppToQueue((CommonNetResult<ChannelInfoEntity>) msg.obj);
                break;
            case 524292:
                MessageEvent queuePositionEvent = (MessageEvent) msg.obj;
                // Queue-position events for another channel, or any event arriving before a
                // conversation exists, are dropped without touching the view.
                if (queuePositionEvent == null || mConversation == null || TextUtils.isEmpty(queuePositionEvent.getChannelId()) || !queuePositionEvent.getChannelId().equals(mConversation.getChannelId())) {
                    break;
                }
                handlerQueuePosition(false);
                if (queuePositionEvent.isNeedShowRobotTransferDialog()) {
                    showRobotTransferDialog();
                }
                break;
            case 458760:
                isQueuing = false;
                break;
            case 524295:
                EvaluationEvent evaluation = (EvaluationEvent) msg.obj;
                // An exception anywhere in this update skips the remaining steps and the handler
                // carries on with the next message.
                try {
                    if (mConversation != null && !TextUtils.isEmpty(mConversation.getChannelId()) && mConversation.getChannelId().equals(evaluation.getChannelId())) {
                        // Item 4 of the more-chat menu follows the evaluation flag, and the same
                        // flag is stored in the database as "1" or "0".
                        mBottomView.getMoreChatItemMgr().setItemEnable(4, evaluation.isCanEvaluation());
                        DataBaseManager.updateEvaluation(that, mConversation.getChannelId(), mConversation.getContactId(), evaluation.isCanEvaluation() ? "1" : "0", null);
                        MessageUtils.deleteMsgByMsgType(mMsgList, "102");
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
            case 524296:
                ChatUtils.addConFinashMsg(that, mConversation, mMsgList);
                break;
            case 524375:
                ReceiveMsgEvent entity = (ReceiveMsgEvent) msg.obj;
                MsgEntity msgEntity = entity.getMsgEntity();
                if (msgEntity != null) {
                    MsgEntity msgEntityNew = MessageUtils.getMessageById(mMsgList, msgEntity.getMsgId());
                    // The stored message is changed in place only when its id matches the event,
                    // and the list scrolls to the bottom only if the last message was already
                    // visible.
                    if (msgEntityNew != null && msgEntityNew.getMsgId().equals(msgEntity.getMsgId())) {
                        msgEntityNew.setMsgContent(msgEntity.getMsgContent());
                        msgEntityNew.setMsgType(msgEntity.getMsgType());
                        msgEntityNew.setMsgContent1(msgEntity.getMsgContent1());
                    }
                }
                jumpToBottom(lastMsgIsShow());
                break;
            case 524377:
                MessageEvent messageEvent = (MessageEvent) msg.obj;
                handleMsgCancelResult(messageEvent);
                break;
            case 589847:
                setChatTitle();
                SuningLog.w("ChatFragment", "handler setChatTitle");
                break;
            case 589841:
                if (msg.obj != null && msg.obj instanceof ReceiveMsgEvent) {
                    ReceiveMsgEvent evt = (ReceiveMsgEvent) msg.obj;
                    MsgHasReadHelper.refreshMsgReadFlag(that, mMsgList, evt.getMsgEntity());
                    notifyDataSetChanged();
                }
                break;
            case 589842:
                showLabel();
                break;
            case 589849:
                changeToTransferOtherChannel((String) msg.obj, false);
                break;
            case 589890: {
                ChannelInfoEntity channelInfoEntity = (ChannelInfoEntity) msg.obj;
                // A channel switch happens only when the target channel differs from the current
                // one, so a repeat of the same channel id leaves the conversation untouched.
                if (channelInfoEntity != null && !channelInfoEntity.getChannelId().equals(mConversation.getChannelId())) {
                    isTipRebortBeyond = false;
                    isTipRebortOnLine = false;
                    isTrancation = false;
                    isAddConversation = false;
                    isChannelChanged = true;
                    // Unread messages are cleared for the old channel before mConversation is
                    // replaced, because the channel id is lost afterwards.
                    if (mConversation != null && mPresenter != null) {
                        ((YXChatPresenter) mPresenter).clearUnreadMessage(mConversation.getChannelId());
                    }
                    // The new conversation holds only the target channel and sub-channel ids when
                    // the transfer starts.
                    mConversation = new ConversationEntity();
                    prepareBuildChatReq();
                    mConversation.setChannelId(channelInfoEntity.getChannelId());
                    mConversation.setSubChannelId(channelInfoEntity.getSubChannelId());
                    mActivity.displayInnerLoadView(getString(R.string.chat_change_tip), 3);
                    startTransferChannel(mConversation.getChannelId());
                }
                break;
            }
            case 458791:
                if (msg.obj != null && msg.obj instanceof OrderListDTO) {
                    OrderListDTO mOrderInfoEntity = (OrderListDTO) msg.obj;
                    // An order list that is null, empty or of another type counts as no order, and
                    // the navigation view is rebuilt in every case.
                    hasOrder = mOrderInfoEntity != null && mOrderInfoEntity.getOrderInfoDialogEntityList() != null && !mOrderInfoEntity.getOrderInfoDialogEntityList().isEmpty();
                } else {
                    hasOrder = false;
                }
                handlerChannelNavigationViewForSupplier();
                break;
            case 458792:
                hasOrder = false;
                handlerChannelNavigationViewForSupplier();
                break;
            case 458837:
                updateChannelInfoByResetMsgCenter(msg);

                break;
            case 458838:
                if (msg.obj != null && msg.obj instanceof ChannelBizInfoEntity) {
                    ChannelBizInfoEntity channelBizInfoEntity = (ChannelBizInfoEntity) msg.obj;
                    if (channelBizInfoEntity != null && channelBizInfoEntity.getChannelInfoEntity() != null) {
                        getChatState(channelBizInfoEntity);
                    }
                    // Without robot-before mode, the business info is kept only for a default
                    // entry into a C-store or supplier chat. With robot-before it is always kept,
                    // and both paths hide the loading view and refresh the chat.
                    if (!mIsRobotBefore) {
                        pullRobotFirstMessage = true;
                        if (comeFromDefault() && (isCStore() || isSupplier())) {
                            mChannelBizInfoEntity = channelBizInfoEntity;
                        }
                        hideInnerLoadView();
                        updateChatView();
                    } else {
                        mChannelBizInfoEntity = channelBizInfoEntity;
                        hideInnerLoadView();
                        updateChatView();
                    }

                }
                break;
            case 589889:
                if (mConversation != null && mUserInfo != null && !TextUtils.isEmpty(mUserInfo.custNum)) {
                    // Channel info is fetched again only when the cached copy has no item list.
                    // Otherwise the cached copy is reused, and nothing happens without a
                    // conversation and a customer number.
                    if (mChannelBizInfoEntity == null || mChannelBizInfoEntity.getChannelInfoEntity() == null || mChannelBizInfoEntity.getChannelInfoEntity().getChannelItemList() == null) {
                        new GetChannelInfoForRobotBeforeProcessor(that, handler).post(mConversation.getChannelId(), mConversation.getSubChannelId(), mUserInfo.custNum, mCompanyId);
                    } else {
                        handleRobotBefore();
                        notifyDataSetChanged();
                    }
                }
                break;
            case 589891:
                updateChannelInfoByResetMsgCenter(msg);
                if (mIsRobotBefore && mChannelBizInfoEntity != null) {
                    handleRobotBefore();
                    notifyDataSetChanged();
                }
                break;
            case 589892:
                if (msg.obj != null && msg.obj instanceof ChannelBizInfoEntity) {
                    ChannelBizInfoEntity channelBizInfoEntity = (ChannelBizInfoEntity) msg.obj;
                    if (channelBizInfoEntity != null) {
                        ChannelInfoEntity channelInfoEntity = channelBizInfoEntity.getChannelInfoEntity();
                        if (channelInfoEntity != null) {
                            // Both robot flags keep their previous values when the result carries
                            // no channel info.
                            mIsRobotBefore = channelInfoEntity.getIsServiceSpecialChannel();
                            mIsRobotFirstModel = channelInfoEntity.isRobotFirstMode();
                        }
                    }

                    if (!mIsRobotBefore) {
                        pullRobotFirstMessage = true;
                        hideInnerLoadView();
                        updateChatView();
                    } else {
                        mChannelBizInfoEntity = channelBizInfoEntity;
                        hideInnerLoadView();
                        updateChatView();
                        // The robot-before step runs only when a business info object was actually
                        // received.
                        if (mChannelBizInfoEntity != null) {
                            handleRobotBefore();
                        }
                    }
                }
                break;
            case 589859: // 展示渠道导航
                // The business info is stored before the navigation view is shown, since the view
                // may read it.
                mChannelBizInfoEntity = (ChannelBizInfoEntity) msg.obj;
                showChannelNavigationView();
                resetServerCode();
                break;
            case 589860: // 渠道导航结束
                handlerChannelNavigationViewEnd();
                break;
            case 458835: // 获取导航栏信息成功
                hideInnerLoadView();
                if (msg.obj != null && msg.obj instanceof ChannelNavEntity) {
                    ChannelNavEntity entity1 = (ChannelNavEntity) msg.obj;
                    handNewNavListInfo(entity1);
                }
                break;
            case 458836:
                hideInnerLoadView();
                SuningLog.w("ChatFragment", "黑名单风控后查询售后通道导航栏信息失败");
                mActivity.displayToast("亲爱的会员您好，当前会话已失效，您可以通过我的易购—客户服务—在线客服进行相关咨询");
                break;
            case 589906:
                if (msg.obj != null && msg.obj instanceof ChannelBizInfoEntity) {
                    ChannelBizInfoEntity channelBizInfoEntity = (ChannelBizInfoEntity) msg.obj;
                    displayToast(channelBizInfoEntity.getPromoteSwitchMsg());
                    back();
                }
                break;

            case 589907:
                SensitiveMsgEvent evt = (SensitiveMsgEvent) msg.obj;
                String msgId = evt.getMsgId();
                MsgEntity entity2 = DataBaseManager.queryMessage(mActivity, msgId);
                // The sensitive-word message is read back from the database by id and appended at
                // the end of the list.
                mMsgList.add(entity2);
                jumpToBottom(true);
                // 敏感词插入聊天界面，敏感词统计埋点
                LogStatisticsUtils.getInstance(mActivity).doLogStatisticsFail(mActivity, "云信会话页面", "", LogStatisticsUtils.getLogCode("sensitiveword", "2101"), DataBaseManager.getLoginId(mActivity.getApplicationContext()) + "#" + mConversation.getShopCode() + "#" + mConversation.getChannelId() + "#" + entity2.getMsgContent1(), getClass());
                break;
            default:
                // 渠道导航
                if (msg.what == HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW) {
                    // The navigation message is appended only when the list, the adapter and the
                    // prepared message all exist.
                    if (mMsgList != null && mAdapter != null && mChannelNavigationViewMsg != null) {
                        mMsgList.add(mChannelNavigationViewMsg);
                        mAdapter.notifyDataSetChanged();
                        jumpToBottom(true);
                    }
                }
                break;
        }
    }

    @Override
    public boolean isSuper() {
        // The flag is true only when customer info exists and its super status is exactly "1". A
        // missing entity gives false.
        boolean superFlag = false;
        if (mChannelBizInfoEntity != null && mChannelBizInfoEntity.getCustomerInfoEntity() != null) {
            superFlag = "1".equals(mChannelBizInfoEntity.getCustomerInfoEntity().getSuperStats());
        }
        return superFlag;
    }

    public boolean isVipUser() {
        boolean vipFlag = false;
        // Same rule as isSuper(): only a VIP status of exactly "1" counts.
        if (mChannelBizInfoEntity != null && mChannelBizInfoEntity.getCustomerInfoEntity() != null) {
            vipFlag = "1".equals(mChannelBizInfoEntity.getCustomerInfoEntity().getVipStats());
        }
        return vipFlag;
    }

    @Override
    public boolean hasOrder() {
        return hasOrder;
    }

    @Override
    public boolean hasOrderCode() {
        // Without an activity or intent the code is treated as empty, so the result is false.
        String orderCode = mActivity != null && mActivity.getIntent() != null ? mActivity.getIntent().getStringExtra("orderCode") : "";
        return !TextUtils.isEmpty(orderCode);
    }

    @Override
    public boolean hasOrderNo() {
        String orderNo = mActivity != null && mActivity.getIntent() != null ? mActivity.getIntent().getStringExtra("orderNo") : "";
        return !TextUtils.isEmpty(orderNo);
    }

    @Override
    public boolean isNormalTalk() {
        return mIsTalk;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The shop live view is set up after the base view, and item clicks start out unhandled
        // for each new view.
        initShopLiveView(view);
        isItemOnClick = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception from the tracking call or the chat service start is logged and does
            // not stop fragment creation.
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14300$@$1430002$@$143000203");
            startChatService();
        } catch (Exception e) {
            SuningLog.e("ChatFragment", "onCreate start chat service has exception");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_chat, container, false);
        // With no activity the fragment cannot work. The host is finished and no view is returned.
        if (mActivity == null) {
            SuningLog.i("ChatFragment", "mActivity is null");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return null;
        }
        initView(view);

        // An empty title argument leaves the previous title unchanged.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("title"))) {
            mOldConversationTitle = getArguments().getString("title");
        }
        prepareBuildChatReq();
        // This registration is paired with the unregister in onDestroyView, and it must happen
        // before getData so that replies to the data request are delivered.
        EventNotifier.getInstance().registerMessageEventListener(new MsgAction[]{MsgAction.ACTION_IN_NEW_MSG, MsgAction.ACTION_OUT_MSG_STATUS_CHANGED, MsgAction.ACTION_OUT_IMAGE_PROGRESS, MsgAction.ACTION_IN_QUEUING_MSG, MsgAction.ACTION_IN_CONVERSATION_CREATE, MsgAction.ACTION_CONVERSATION_AVAIABLE, MsgAction.ACTION_EVALUATION_STATUS_CHANGED, MsgAction.ACTION_COMMODITY_PROJECTION_MSG, MsgAction.ACTION_REFRESH_CHAT_LABEL, MsgAction.ACTION_CANCEL_MESSAGE, MsgAction.ACTION_IN_READ_MSG, MsgAction.ACTION_DOWNLOAD_PROGRESS, MsgAction.ACTION_DOWNLOAD_COMPLETE, MsgAction.ACTION_SENSITIVE, MsgAction.ACTION_CHANNEL_AND_CHAT_MSG, MsgAction.ACTION_ROBOT_BEFORE}, listener);

        getData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // 注销消息监听
        EventNotifier.getInstance().unregisterMessageEventListener(listener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // mBottomView is assumed to be set here, because onDestroy reads it without a null check.
        if (mBottomView.getGifView() != null) {
            mBottomView.getGifView().clear();
        }
        if (mMsgList != null) {
            mMsgList.clear();
        }

        // Passing null drops every pending message and callback, so no handler case runs after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        SuningLog.e("ChatFragment", "onBackPressed chatFragment");
        return backOperation();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, per-session flags are reset and the conversation is rebuilt
        // and reloaded from scratch.
        if (!hidden) {
            isAddConversation = false;
            isTipRebortBeyond = false;
            isTipRebortOnLine = false;
            isItemOnClick = false;
            isQueuing = false;
            isTrancation = false;
            isSuper = false;
            initTitleView();
            prepareBuildChatReq();
            getData(null);
            // The listener is re-registered only if it is absent, so it never ends up registered
            // twice. This list omits ACTION_IN_READ_MSG and ACTION_ROBOT_BEFORE, which
            // onCreateView registers.
            if (!EventNotifier.getInstance().checkMessageEventListenerExist(listener)) {
                EventNotifier.getInstance().registerMessageEventListener(new MsgAction[]{MsgAction.ACTION_IN_NEW_MSG, MsgAction.ACTION_OUT_MSG_STATUS_CHANGED, MsgAction.ACTION_OUT_IMAGE_PROGRESS, MsgAction.ACTION_IN_QUEUING_MSG, MsgAction.ACTION_IN_CONVERSATION_CREATE, MsgAction.ACTION_CONVERSATION_AVAIABLE, MsgAction.ACTION_EVALUATION_STATUS_CHANGED, MsgAction.ACTION_COMMODITY_PROJECTION_MSG, MsgAction.ACTION_REFRESH_CHAT_LABEL, MsgAction.ACTION_CANCEL_MESSAGE, MsgAction.ACTION_DOWNLOAD_PROGRESS, MsgAction.ACTION_DOWNLOAD_COMPLETE, MsgAction.ACTION_CHANNEL_AND_CHAT_MSG, MsgAction.ACTION_SENSITIVE}, listener);
            }
        } else if (mConversation != null) {
            if (mPresenter != null) {
                ((YXChatPresenter) mPresenter).clearUnreadMessage(mConversation.getChannelId());
                // A draft is saved from the input box only in normal talk mode, after unread
                // messages for the channel are cleared.
                if (mIsTalk) {
                    mPresenter.saveConversationWhenHasDraft(mConversation, mBottomView.getContentEditText().getText().toString());
                }
            }
            // The outgoing conversation is recorded when the fragment is hidden, even if there is
            // no presenter.
            getOldConversationInfo(mConversation);
        }
    }
}
