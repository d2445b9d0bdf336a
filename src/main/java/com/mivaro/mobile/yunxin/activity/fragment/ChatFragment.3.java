package com.mivaro.mobile.yunxin.activity.fragment;

import android.text.TextUtils;
import android.view.View;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunxinChannelConfig;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.ChatLabelManager;
import com.mivaro.mobile.yunxin.ui.helper.MsgHasReadHelper;
import com.mivaro.mobile.yunxin.ui.helper.OrderListDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.aftersale.AlterationApplyDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotFirstLoadResult;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.service.im.event.ImageMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgCancelEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.SendMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.ReadedMsgVersionRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Chat screen fragment.
 */
public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {

    /**
     * 线上提示
     */
    private boolean isTipRebortOnLine = false;

    /**
     * 超时提示
     */
    private boolean isTipRebortBeyond = false;

    /**
     * 主消息处理handler
     */
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);

    // 默认二级渠道名称与对应渠道ID
    private String[] defaultChannelName = {"订单咨询", "送货安装", "维修退换货"};
    /**
     * This array runs parallel to defaultChannelName: the id at each index belongs to the name at
     * the same index.
     */
    private String[] defaultChannelId = {YunxinChannelConfig.getChannelOrder(),
            YunxinChannelConfig.getChannelInstalled(), YunxinChannelConfig.getChannelReturn()};

    //check the first message of robot
    private boolean pullRobotFirstMessage = true;

    //展示机器人消息的总开关
    private boolean mIsShowRobotMsg = true;

    //是否从悬浮窗进入
    protected boolean mIsRobotFloat = false;
    //机器人欢迎语消息
    private MsgEntity mRobotWelcomeMessage;
    private MsgEntity mChannelNavigationViewMsg;//二级渠道
    private MsgEntity mCompanyChannelNavigationViewMsg;//三级渠道

    private ChannelBizInfoEntity mChannelBizInfoEntity;//三级渠道数据源

    private String mIsForceSeat;

    private OrderListDialogHelper robotOrderListDialogHelper;

    /**
     * This method routes one incoming message by msgType. It updates the conversation ids, the
     * list, the title and read state, and may remove the channel navigation card.
     */
    private void handleNewMessage(ReceiveMsgEvent event) {
        MsgEntity entity = event.getMsgEntity();
        SuningLog.i("ChatFragment", "fun#handleNewMessage--Customer New Message:" + entity.toString());
        //是否要去掉渠道导航栏  先去掉渠道导航 再加消息
        boolean removeChannelNavigationViewMsgFlag = false;
        String chatId = entity.getChatId();
        String userGroupId = entity.getContactNo();
        String channelId = entity.getChannelId();
        String contactUrl = entity.getMsgHeaderUrl();
        boolean isShareMess = false;
        // isShareMess is true only when the message's channel equals the current conversation's
        // channel. Apart from the "204" and "104" branches, messages from other channels are
        // dropped at the isShareMess check below.
        if (!TextUtils.isEmpty(entity.getChannelId()) && entity.getChannelId().equals(mConversation.getChannelId())) {
            isShareMess = true;
        } else {
            isShareMess = false;
            SuningLog.w("ChatFragment", "fun#handleNewMessage--Difference Conversation  new ChannelId:" + entity.getChannelId() +
                    "-old ChannelId:" + mConversation.getChannelId());
        }
        // A "204" transfer notice always returns here. It is shown only when no transfer-start
        // message is already on screen and its channel equals the conversation's sub-channel, or
        // the channel when the sub-channel is empty.
        if ("204".equals(entity.getMsgType())) {
            String preChanelId = "";
            if(mConversation != null){
                if(TextUtils.isEmpty(mConversation.getSubChannelId())){
                    preChanelId = mConversation.getChannelId();
                }else{
                    preChanelId = mConversation.getSubChannelId();
                }
            }
            //避免自己的转接消息重复上屏
            if(!hasStartTransferMsg() && preChanelId!=null && preChanelId.equals(entity.getChannelId())){
                if (TextUtils.isEmpty(entity.getMsgContent())) {
                    entity.setMsgContent("正在为您转接中，您可以继续和当前客服唠嗑");
                }
                mMsgList.add(entity);
                // startIndex advances by one for each message appended to mMsgList, as in the
                // other append paths.
                startIndex++;
                notifyDataSetChanged();
            }
            return;
        } else if ("104".equals(entity.getMsgType())) {
            // Missing ids are only logged. Handling of the "104" message still continues.
            if (TextUtils.isEmpty(userGroupId) || TextUtils.isEmpty(chatId) || TextUtils.isEmpty(channelId)) {
                LogStatisticsUtils.getInstance(mActivity).doLogStatisticsFail(mActivity, "云信会话页面", "",LogStatisticsUtils.getLogCode("appsocketsend","2100062"), "handleConversationCreate缺少chatId " + mConversation.getChatId() + " channelId " + mConversation.getChannelId());
            }
            isTipRebortBeyond = false;
            isTipRebortOnLine = false;
            // Transfer handling runs only when the old channel matches the current conversation.
            // Otherwise a "104" falls through to the generic handling below, and only if
            // isShareMess is true.
            if (entity.getOldChannelId() != null && entity.getOldChannelId().equals(mConversation.getChannelId())) {
                if (!isShareMess) {
                    differenceChannelTransfer(chatId, userGroupId, channelId, contactUrl);
                } else {
                    mConversation.setChatId(chatId);
                    mConversation.setContactId(userGroupId);
                    mConversation.setContactNo(userGroupId);
                    deleteEvaluationMsg(mMsgList);
                    TaskManager.execute(new ReadedMsgVersionRunnable(that, mConversation, 0, YunxinChatConfig.getInstance(that).getUserInfo()));
                    // With existDbFlag 1 the queue messages are cleared and the new entity is
                    // appended. Otherwise nothing is appended, and the existing list is only
                    // re-sorted by msgTime in ascending order.
                    if (entity.getExistDbFlag() == 1) {
                        clearQueueMeg(true);
                        startIndex ++;
                        mMsgList.add(entity);
                        jumpToBottom(lastMsgIsShow());

                    } else {
                        Collections.sort(mMsgList, new Comparator<MsgEntity>() {
                            @Override
                            public int compare(MsgEntity msg1, MsgEntity msg2) {
                                return Long.valueOf(msg1.getMsgTime()).compareTo(msg2.getMsgTime());
                            }
                        });
                        notifyDataSetChanged();
                    }
                }
                hideRobotTransferDialog();
                // After a transfer, the channel welcome is requested unless the content is
                // "系统转移成功".
                if (!"系统转移成功".equals(entity.getMsgContent())) {
                    getChannelWelcome(entity);
                }
                SuningLog.i("ChatFragment", "fun#handleNewMessage--Trancation Conversation");
                return;
            }
        }
        if (!isShareMess) {
            return;
        }

        //更新会话的chatId和联系人
        if (!MessageUtils.isXiaoBingMsg(entity)) {
            mConversation.setChatId(chatId);
            mConversation.setContactId(userGroupId);
            mConversation.setContactNo(userGroupId);
        }
        //收到消息更新已读状态
        MsgHasReadHelper.receiveMsgUpdateReadStateInUI(that, mMsgList, entity);

        if ("100".equals(entity.getMsgType())
                || "110".equals(entity.getMsgType())
                || "105".equals(entity.getMsgType())
                || "128".equals(entity.getMsgType())
                || "131".equals(entity.getMsgType())
                || "140".equals(entity.getMsgType())
                || "301".equals(entity.getMsgType())
                || "300".equals(entity.getMsgType())
                || "306".equals(entity.getMsgType())
                || "305".equals(entity.getMsgType())
                || "136".equals(entity.getMsgType())
                || "309".equals(entity.getMsgType())
                || "311".equals(entity.getMsgType())
                || "310".equals(entity.getMsgType())
                || "308".equals(entity.getMsgType())
                || "315".equals(entity.getMsgType())
                || "317".equals(entity.getMsgType())
                || "319".equals(entity.getMsgType())
                || "500".equals(entity.getMsgType())
                || "502".equals(entity.getMsgType())
                || "504".equals(entity.getMsgType())
                || "505".equals(entity.getMsgType())
                || "506".equals(entity.getMsgType())) {//服务器下发的数据直接展示
            // Dialog-style and disposable robot messages trigger actions instead of being added to
            // the list, so no read confirmation or title reset happens on those paths.
            if (MessageUtils.isOpenDialogRobotMsg(entity)) {
                handleOpenDialogRobotMsg(entity);
            } else if (MessageUtils.isDisposableNewRobotMsg(entity)) {
                    handleDisposableNewRobotMsg(entity);
            } else {
                addServerMsg(entity);
                //发送版本号确认
                ChatManager.getInstance().sendReadedMsgVersionConfirm(mUserInfo, entity);
                // 589847 is the same message id that the typing indicator below schedules 6000 ms
                // ahead, so removing it here cancels a pending delayed message once a real message
                // has been shown.
                handler.removeMessages(589847);
                setChatTitle();
            }
            // A read notice is sent only for messages with msgDirect 1, and only while the
            // activity is resumed.
            if (entity.getMsgDirect() == 1) {
                if (mActivity != null && mActivity.isMyResumed()) {
                    MsgHasReadHelper.sendReadNoticeWhenReceiveMsg(that, mUserInfo, mConversation, entity);
                }
            }
            // Every displayed message type removes the channel navigation card at the end. A "103"
            // typing event never removes it.
            removeChannelNavigationViewMsgFlag = true;
        } else if ("101".equals(entity.getMsgType())
                || "121".equals(entity.getMsgType())
                || "122".equals(entity.getMsgType())) {
            addServerMsg(entity);
            //发送版本号确认
            ChatManager.getInstance().sendReadedMsgVersionConfirm(mUserInfo, entity);
            handler.removeMessages(589847);
            setChatTitle();
            if (entity.getMsgDirect() == 1) {
                if (mActivity != null && mActivity.isMyResumed()) {
                    MsgHasReadHelper.sendReadNoticeWhenReceiveMsg(that, mUserInfo, mConversation, entity);
                }
            }
            removeChannelNavigationViewMsgFlag = true;
        } else if ("211".equals(entity.getMsgType())) {//人工接入
            // A "211" entry with existDbFlag 0 is ignored completely, so the navigation card is
            // not removed either.
            if (entity.getExistDbFlag() == 0) {
                return;
            }
            clearQueueMeg(true);
            removeChannelNavigationViewMsgFlag = true;
            startIndex ++;
            isTipRebortBeyond = false;
            isTipRebortOnLine = false;
            mMsgList.add(entity);
            jumpToBottom(lastMsgIsShow());
        } else if ("102".equals(entity.getMsgType())) {//邀请评价
            removeChannelNavigationViewMsgFlag = true;
            clearQueueMeg(true);
            showEvaluationView(true);
        } else if ("103".equals(entity.getMsgType())) {
            if (!TextUtils.isEmpty(entity.getMsgContent())) {
                mTitleView.setText("客服正在输入...");
                mTitleView.setCompoundDrawables(null, null, null, null);
                mTitleIcon.setVisibility(View.GONE);
                handler.removeMessages(589847);
                // Each non-empty typing event removes and re-sends the delayed message, so the
                // 6000 ms window restarts from the latest typing event.
                handler.sendEmptyMessageDelayed(589847, 6000);
            } else {
                setChatTitle();
            }
        } else {
            // Other message types are displayed only when isShowTip is 1, but the navigation card
            // is removed in either case.
            if (1 == entity.getIsShowTip()) {
                addServerMsg(entity);
                //发送版本号确认
                ChatManager.getInstance().sendReadedMsgVersionConfirm(mUserInfo, entity);
                handler.removeMessages(589847);
                setChatTitle();
                if (entity.getMsgDirect() == 1) {
                    if (mActivity != null && mActivity.isMyResumed()) {
                        MsgHasReadHelper.sendReadNoticeWhenReceiveMsg(that, mUserInfo, mConversation, entity);
                    }
                }
            }
            removeChannelNavigationViewMsgFlag = true;
        }
        SuningLog.i("ChatFragment", "fun#handleNewMessage removeChannelNavigationViewMsgFlag : " + removeChannelNavigationViewMsgFlag);
        if (removeChannelNavigationViewMsgFlag) {
            removeChannelNavigationViewMsg();
        }
    }

    private void handleRobotBefore() {
        SuningLog.i("ChatFragment", "handleRobotBefore");
        // The previous navigation card is removed first so that the list never holds two of them.
        removeChannelNavigationViewMsg();
        mChannelNavigationViewMsg = ChatUtils.createChannelNavigationViewMessage(mConversation,
                mChannelBizInfoEntity, mUserInfo.custNum, "1", defaultChannelName, defaultChannelId);
        MsgHasReadHelper.receiveMsgUpdateReadStateInUI(that, mMsgList, mChannelNavigationViewMsg);
        mChannelNavigationViewMsg.setIsForeSeat("1");
        String oldChatId = mConversation.getChatId();
        mChannelNavigationViewMsg.setOldChatId(oldChatId);
        // The card is appended without notifyDataSetChanged or a startIndex change. Its read state
        // is set in the UI before the add and in the DB after it.
        mMsgList.add(mChannelNavigationViewMsg);
        MsgHasReadHelper.receiveMsgUpdateReadStateInDB(that, mChannelNavigationViewMsg);
    }

    /**
     * 按模板code处理一次性的机器人模板消息
     */
    private void handleDisposableNewRobotMsg(MsgEntity msg) {
        // Only type "311" is acted on, and only for template codes "2003", "23002" and "2020". Any
        // other code is ignored.
        if(msg == null){
            return;
        }
        String msgType = msg.getMsgType();
        if ("311".equals(msgType)) {
            String msgCode = Template2MsgHelper.getCode(msg.getMsgContent());
            if ("2003".equals(msgCode)) {
                AlterationApplyDialogJump(msg, new AlterationApplyDialogHelper.SendMsgListener() {

                    @Override
                    public void senApplySuccessMsg(String content) {
                        // The apply-success text is shown as a local message of type "1001" with
                        // an empty header url.
                        MsgEntity message = ChatUtils.createMessage(mConversation, content, mUserInfo.custNum,
                                1,
                                "1001", DataUtils.getStepMessageTime());
                        message.setMsgHeaderUrl("");
                        sendLocalMsg(message, true);
                    }

                    @Override
                    public void sendApplyReceipt(String reciept) {
                        // The receipt is sent as type 15 only when a presenter exists. Otherwise
                        // it is dropped.
                        if (mPresenter != null) {
                            ((YXChatPresenter) mPresenter).sendMessage(15, reciept, null, null);
                        }
                    }
                });
            } else if ("23002".equals(msgCode)) {
                Template2MsgEntity entity = Template2MsgHelper.decodeTemplateFromJsonStr(msg.getMsgContent());
                couponJump(entity);
            } else if ("2020".equals(msgCode)) {
                Template2MsgEntity entity = Template2MsgHelper.decodeTemplateFromJsonStr(msg.getMsgContent());
                if (entity != null && entity.getDialog() != null && !TextUtils.isEmpty(entity.getDialog().getUrl())) {
                    ActivityJumpUtils.jumpPageRouter(mActivity, entity.getDialog().getUrl());
                }
            }
        }
    }

    /**
     * 处理弹窗类型的消息
     */
    private void handleOpenDialogRobotMsg(MsgEntity msg) {
        if (msg == null || msg.getRobotMsgTemplate() == null) {
            return;
        }
        // The read confirmation goes out before the template code is checked, so it is sent even
        // for codes that are not handled.
        ChatManager.getInstance().sendReadedMsgVersionConfirm(mUserInfo, msg);
        RobotMsgTemplate mRobotMsgTemplate = msg.getRobotMsgTemplate();
        if (mRobotMsgTemplate == null) {
            return;
        }
        if ("1007".equals(mRobotMsgTemplate.getTemplateCode())) {
            if (mUserInfo == null || mConversation == null || that == null) {
                return;
            }
            // The helper is created once and then reused. Entities it creates are stamped with the
            // current conversation's channel before they are appended.
            if (robotOrderListDialogHelper == null) {
                robotOrderListDialogHelper = new OrderListDialogHelper(that, new OrderListDialogHelper.OrderListDialogListener() {
                    @Override
                    public void createRobotEntity(MsgEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        if (mConversation != null) {
                            entity.setChannelId(mConversation.getChannelId());
                        }
                        mMsgList.add(entity);
                        startIndex ++;
                        notifyDataSetChanged();
                    }

                    @Override
                    public void doDisplayToast(String msg) {
                        displayToast(msg);
                    }

                    @Override
                    public void goChatFragment(OrderItemInfoDetailEntity orderItemInfoDetailEntity) {
                    }

                    @Override
                    public void doHideKeyboard() {
                        hideKeyboard();
                    }

                    @Override
                    public void sendMsg(int type, String content) {
                        sendMessage(type, content, null, "");
                    }
                });
            }
            robotOrderListDialogHelper.showRobotOrders(mUserInfo.custNum, mConversation.getChatId(), mRobotMsgTemplate, mPresenter);
        } else if ("3001".equals(mRobotMsgTemplate.getTemplateCode())) {
            // Template "3001" replaces labels only when the quick-labels switch is on.
            if (YxSwitchManager.getInstance().getQuicklyLabelsSwitch(mActivity)) {
                doMsgReplaceLabel(mRobotMsgTemplate);
            }
        }
    }

    /**
     * 设置发送的图片的上传进度提示
     */
    private void handleImageMsgProgress(MessageEvent event) {
        String msgId = event.getMsgId();
        // Precondition: the event must be an ImageMsgEvent, or the cast throws ClassCastException.
        ImageMsgEvent imageMsgEvent = (ImageMsgEvent) event;
        MessageUtils.setMsgProgress(mMsgList, msgId, imageMsgEvent.getProgress());
        notifyDataSetChanged();
    }

    /**
     * 机器人标签获取后，按条件展示欢迎语并刷新标签
     */
    private void handleLabelObtained(RobotFirstLoadResult result, boolean showWelcome, MsgEntity welcomeMessage, String welcomeMsgId) {
        // The welcome is shown only when every condition holds. Any earlier copy with the same id
        // is deleted first so that it appears once.
        boolean skipWelcome = comeFromDefault() && !pullRobotFirstMessage;
        boolean hasOrderConfirmCard = hasOrderConfirmCard(5);
        if (showWelcome && welcomeMessage != null && !skipWelcome && mIsShowRobotMsg && !hasOrderConfirmCard && !mIsRobotFloat
                && mCompanyChannelNavigationViewMsg == null && !"1".equals(mIsForceSeat)) {
            MessageUtils.deleteMsgByMsgId(mMsgList, welcomeMsgId);
            mRobotWelcomeMessage = welcomeMessage;
            mMsgList.add(welcomeMessage);
            startIndex++;
            notifyDataSetChanged();
        }
        // Stored labels are cleared and queried again even when no welcome is shown. A null result
        // passes a null label list.
        DataBaseManager.deleteChatLabel(that, mConversation.getChannelId());
        List labelList = result != null ? result.getLabelEntityList() : null;
        ChatLabelManager.getInstance().doQueryRobotLabels(that, mUserInfo.custNum, mConversation.getChannelId(), labelList);
    }

    /**
     * 处理消息撤回结果
     */
    private void handleMsgCancelResult(MessageEvent event) {
        // The loading view is hidden before anything else, even for a null or non-cancel event.
        hideInnerLoadView();
        if (event != null && event instanceof MsgCancelEvent) {
            MsgCancelEvent cancelEvent = (MsgCancelEvent) event;
            String cancelMsgId = cancelEvent.getCancelMsgId();
            if (cancelEvent.isSuccess()) {
                MsgEntity cancelMsg = MessageUtils.getMessageById(mMsgList, cancelMsgId);
                // Type "229" marks the message as recalled. The check skips a redraw when it is
                // already marked.
                if (cancelMsg != null && !cancelMsg.getMsgType().equals("229")) {
                    cancelMsg.setMsgType("229");
                    notifyDataSetChanged();
                }
            } else {
                displayToast(cancelEvent.getError());
            }
        }
    }

    /**
     * 更新消息发送状态
     */
    private void handleMsgStatus(MessageEvent event) {
        // Precondition: the event must be a SendMsgEvent. The list is redrawn only when
        // setMsgStatus returns true.
        SendMsgEvent sendMsgEvent = (SendMsgEvent) event;
        if (!MessageUtils.setMsgStatus(mMsgList, event.getMsgId(), sendMsgEvent.getMsgStatus(), sendMsgEvent.getMsgTime())) {
            return;
        }
        notifyDataSetChanged();
    }
}
