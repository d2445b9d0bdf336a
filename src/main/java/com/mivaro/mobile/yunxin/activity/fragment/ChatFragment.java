package com.mivaro.mobile.yunxin.activity.fragment;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChannelConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.OrderListDialogHelper;
import com.mivaro.mobile.yunxin.ui.service.im.event.ChannelAndChatEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.InvalidChatEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.SensitiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.listener.MessageEventListener;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;
import java.util.List;

/**
 * 聊天页面
 *
 */
public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {
    private static final String TAG = "ChatFragment";
    private static final int HANDLER_ROBOT_COMMAND_FAILED = 17081017;
    private String mServerCode;
    private String mCompanyId;
    private String mIsForceSeat;
    private String mBizCode;//渠道的业务代码
    private String mBizSeq;
    private String mCF;
    private String mST;
    private String mShopCode;
    private String mBusinessCode;
    private boolean isSWL = false;
    private String factorySendFlag = "";
    private String mComeFromPage = "";
    private String mComeFromPageName = "";
    private boolean mIsFromChannel = false;// 判断是否是渠道入口
    private boolean mIsFromFeedback = false;
    private boolean isTipRebortOnLine = false;//是否提示客户改道
    private boolean isTipRebortBeyond = false;//是否提示客户改道
    boolean isQueuing = false;//是否在排队
    private boolean isTrancation = false;
    private boolean isItemOnClick = false;//选择条目进入聊天
    private boolean isAddConversation = false;
    private boolean isChannelDisable = false;//该会话通道类型是否无效
    private boolean isChannelChanged = false;
    private boolean mIsValidConversation;
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();// 保持入口业务信息数据
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);
    private String mSingleCid;
    private String mSingleKey;

    private MsgEntity mWelcomeMessage;// 欢迎语
    private MsgEntity mRobotWelcomeMessage;// 机器人开场白
    private MsgEntity mFloatInfoEntity;
    private MsgEntity mChannelNavigationViewMsg;
    private MsgEntity mCompanyChannelNavigationViewMsg;
    private ChannelBizInfoEntity mChannelBizInfoEntity;
    private boolean hasOrder;
    private OrderListDialogHelper robotOrderListDialogHelper;
    private Dialog showRobotTransferDialog;

    private String mKeyword;
    private String mProdNo;
    private String storeCode;
    private String mSourceURL;
    private String mOrderNo;
    private String mOldChatId;
    private String mOldChannelGroup;
    private String mLinkUrl;
    private String mPageSource;
    private String mEnterCode;
    private String mDistCode;
    private String mSelfShopCode;
    private String mChatResource;
    private boolean mIsCStore;
    private String mTerminalType;
    private String mSearchCondition;
    private String mOldConversationIcon;
    private String mOldConversationTitle;
    private String mMemberSwitch;
    private String mOmsOrderNo; // 订单号
    private String mOmsOrderItemId;
    private String mChannelNavi;
    private String mSpecialService = "";
    private boolean mIsTalk = true;

    private boolean haveDraft;
    private String mSpecialBizCode;
    private LinearLayout mGoLive;
    private RoundImageView mLiveImg;
    private TextView mLiveName;
    private TextView mLiveNum;
    private TextView mLiveTheme;
    private ImageView mLiveState;
    private ImageView mLiveDelete;
    private LinearLayout mCustomLiveContent;
    public int HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW = 0x0d;

    private boolean isSuper;
    /**
     * This array and defaultChannelId are index-aligned, so name i belongs to channel id i, and
     * both must stay the same length.
     */
    private String[] defaultChannelName = new String[]{"订单咨询", "送货安装", "维修退换货"};
    private String[] defaultChannelId = new String[]{YunxinChannelConfig.getChannelOrder(),
            YunxinChannelConfig.getChannelInstalled(),
            YunxinChannelConfig.getChannelReturn()};

    private boolean pullRobotFirstMessage = true;//是否拉取机器人开场白
    private boolean mIsRobotBefore = false;// 标识机器人前置消息是否展示
    private boolean mIsShowRobotMsg = true;//是否展示机器人会话窗口
    private boolean mIsFrom1086;  //是不是从thread1086过来的
    private boolean mIsRobotFirstModel;//是不是机器人首次回复模式
    protected boolean mIsRobotFloat = false;//是不是机器人浮层
    private boolean isGroupChannelTransfer = false; //是否群通道模式

    private MessageEventListener listener = new MessageEventListener() {
        @Override
        public void onEvent(MessageEvent obj) {

            Message message = new Message();

            if (obj.getAction() == MsgAction.ACTION_IN_NEW_MSG) {

                message.what = 524288;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_OUT_MSG_STATUS_CHANGED) {

                message.what = 524291;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_OUT_IMAGE_PROGRESS) {

                message.what = 524293;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_IN_CONVERSATION_CREATE) {
                message.what = 524294;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_CONVERSATION_AVAIABLE) {

                // The action is expected to carry an InvalidChatEvent. With no conversation or
                // channel id, the event is ignored.
                InvalidChatEvent event = (InvalidChatEvent) obj;
                if (null == mConversation
                        || TextUtils.isEmpty(mConversation.getChannelId())) {
                    return;
                }

                // The conversation counts as affected when its channel matches the event's channel
                // or sub-channel, or when the event's channel matches the conversation's own
                // sub-channel.
                if (mConversation.getChannelId().equals(
                        event.getChannelId())
                        || null != event.getSubChannelId() && mConversation.getChannelId().equals(
                        event.getSubChannelId())
                        || event.getChannelId().equals(mConversation.getSubChannelId())) {

                    // Channel state "0" is passed to the handler without an event object; any
                    // other state drops the company channel navigation card and asks for a queue
                    // place again.
                    if ("0".equals(mConversation.getChannelState())) {
                        message.what = 524296;
                        handler.sendMessage(message);
                    } else {
                        if (mCompanyChannelNavigationViewMsg != null && mMsgList != null) {
                            mMsgList.remove(mCompanyChannelNavigationViewMsg);
                            notifyDataSetChanged();
                        }
                        requestQueue(event.getChatId(), event.getMsgId(), event.getMsgType());
                    }
                }

            } else if (obj.getAction() == MsgAction.ACTION_IN_QUEUING_MSG) {
                // 排队消息
                message.what = 524292;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_EVALUATION_STATUS_CHANGED) {

                message.what = 524295;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_COMMODITY_PROJECTION_MSG) {
                // 商品投射卡片
                message.what = 524375;
                message.obj = obj;
                handler.sendMessage(message);
            }
            // This is a second, separate chain rather than an else branch. An Android Message must
            // not be sent twice, so each action may be handled in only one of the two chains,
            // since both share the same message.
            if (obj.getAction() == MsgAction.ACTION_IN_READ_MSG) {

                message.what = 589841;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_REFRESH_CHAT_LABEL) {
                //服务器返回标签
                message.what = 589842;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_CANCEL_MESSAGE) {
                message.what = 524377;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_DOWNLOAD_PROGRESS) {

                message.what = 589861;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_DOWNLOAD_COMPLETE) {

                message.what = 589862;
                message.obj = obj;
                handler.sendMessage(message);

            } else if (obj.getAction() == MsgAction.ACTION_SENSITIVE) {
                //敏感词
                SensitiveMsgEvent event = (SensitiveMsgEvent) obj;
                if (event != null && mConversation != null) {

                    // Type 1 goes to the handler. Any other type rewrites the matching message's
                    // content in place and logs loginId#shopCode#channelId#tips.
                    if (event.getType() == 1) {
                        message.what = 589907;
                        message.obj = obj;
                        handler.sendMessage(message);

                    } else {
                        //实时更新
                        String channelId = mConversation.getChannelId();
                        // When a sub-channel is set, it takes precedence over the main channel for
                        // matching the sensitive-word event.
                        if (!TextUtils.isEmpty(mConversation.getSubChannelId())) {
                            channelId = mConversation.getSubChannelId();
                        }

                        if (!TextUtils.isEmpty(channelId) && channelId.equals(event.getChannelId())) {
                            MessageUtils.setMsgContent(mMsgList, event.getMsgId(), event.getTips());
                        }

                        LogStatisticsUtils.getInstance(mActivity).doLogStatisticsFail(mActivity, "云信会话页面", "",
                                LogStatisticsUtils.getLogCode("sensitiveword", "2101"),
                                DataBaseManager.getLoginId(mActivity.getApplicationContext()) + "#"
                                        + mConversation.getShopCode() + "#" + mConversation.getChannelId()
                                        + "#" + event.getTips(), getClass());
                    }

                }
            } else if (obj.getAction() == MsgAction.ACTION_ROBOT_BEFORE) {
                message.what = 589889;
                message.obj = obj;
                handler.sendMessage(message);
            } else if (obj.getAction() == MsgAction.ACTION_CHANNEL_AND_CHAT_MSG) {
                ChannelAndChatEvent event = (ChannelAndChatEvent) obj;
                // The event applies only when the conversation's channel is the event's channel
                // group. Storing the sub-channel and chat id here lets later events for that
                // sub-channel match this conversation.
                if (null != event && mConversation != null
                        && mConversation.getChannelId().equals(event.getChannelGroup())) {
                    String channelId = event.getChannelId();
                    String chatId = event.getChatId();

                    mConversation.setSubChannelId(channelId);//存储子渠道Id
                    mConversation.setChatId(chatId);//存储子渠道会话
                }
            }
        }

    };

    private void addQueueStatusMsg(String msg, String isRebort, String type, String channelId) {
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setMsgType(type);
        msgEntity.setMsgDirect(0);
        msgEntity.setMsgContent(msg);
        msgEntity.setMsgTime(DataUtils.getStepMessageTime());
        // Only type "222" carries the channel to transfer to.
        if (type.equals("222")) {
            msgEntity.setTransferChannelId(channelId);
        }
        // Any isRebort other than "0", including the empty string passed by addWelcomeMessage,
        // first clears existing queue notices, so only the new one is shown.
        if (!"0".equals(isRebort)) {
            clearQueueMeg(false);
        }
        mMsgList.add(msgEntity);
        notifyDataSetChanged();
        jumpToBottom(lastMsgIsShow());
    }

    /**
     * Clears queue notices of type "210" from the in-memory list, then the stored queue keys for
     * this channel. Nothing happens without a logged-in customer number. The list is refreshed
     * only when notify is true.
     */
    private void clearQueueMeg(boolean notify) {

        SuningLog.i(TAG, "clearQueueMeg");

        if (null != mUserInfo && !TextUtils.isEmpty(mUserInfo.custNum)) {
            //先清除内存数据
            MessageUtils.deleteMsgByMsgType(mMsgList, "210");
            if (notify) notifyDataSetChanged();
            //再清除缓存数据
            String queueKey = YunxinPreferenceUtil.getMsgKey(mUserInfo.custNum, mConversation.getChannelId(), "queue");
            String queueLineUpKey = YunxinPreferenceUtil.getQueueMsgKey(mUserInfo.custNum, mConversation.getChannelId(), "chat_lineup");
            YunxinPreferenceUtil.clearQueueMsg(that, queueKey, queueLineUpKey);
        }
    }

    /**
     * Messages for any channel other than the open conversation's main channel are only logged and
     * dropped.
     */
    private void addServerMsg(MsgEntity msg) {

        if (!TextUtils.isEmpty(msg.getChannelId())
                && msg.getChannelId().equals(mConversation.getChannelId())) {
            // Leave-message types "140" and "141", and XiaoBing messages, keep the queue notice on
            // screen. Any other message removes it.
            if (!MessageUtils.isXiaoBingMsg(msg)
                    && !"140".equals(msg.getMsgType()) && !"141".equals(msg.getMsgType())) {//留言不清除排队信息
                clearQueueMeg(false);
            }
            // startIndex moves forward by one for every message appended here.
            startIndex += 1;
            mMsgList.add(msg);
            // A message already marked read (state 1) always scrolls to the bottom. Otherwise
            // scrolling follows lastMsgIsShow().
            if (msg.getReadState() != 1) {
                jumpToBottom(lastMsgIsShow());
            } else {
                jumpToBottom(true);
            }
        } else {
            SuningLog.i(TAG, "addServerMsg return:" + msg.getChannelId() + "--" + msg.toString());
        }
    }

    /**
     * 欢迎语提示
     */
    private void addWelcomeMessage() {

        // Channels with a special business type and the robot float never get a welcome or notice.
        if (null != mConversation && specicalBizChannel(mConversation.getChannelBizType()) ||
                mIsRobotFloat) {
            return;
        }
        if (mMsgList != null || mIsFromChannel ||
                isChannelChanged) {

            isChannelChanged = false;

            // A disabled channel shows a notice of type "213" instead of a welcome.
            if (isChannelDisable) {

                //判断是否需要提示改道
                if (!TextUtils.isEmpty(mConversation.getTransferChannelId()) &&
                        !"0".equals(mConversation.getTransferChannelId())) {
                    isTipRebortBeyond = true;
                    String tips = "由于业务调整，此通道已不再使用，将为您转接新的客服，请耐心等待。";
                    addQueueStatusMsg(tips, "", "213", mConversation.getTransferChannelId());
                    Message message = new Message();
                    message.what = 589849;
                    message.obj = mConversation.getTransferChannelId();
                    handler.sendMessageDelayed(message, 3 * 1000);
                } else {
                    isTipRebortBeyond = true;
                    String tips = "由于业务调整，此通道已不再使用，请您谅解。";
                    addQueueStatusMsg(tips, "", "213", null);
                }
            } else {
                // 欢迎语提示
                if (!hasOrderConfirmCard(5)) {
                    String mAgentDefaultWelcome = mConversation.getWelcomeMsg();
                    if (TextUtils.isEmpty(mAgentDefaultWelcome)) {
                        mAgentDefaultWelcome = "您好，为了安排更专业的客服，请简要描述问题。";
                    }
                    long welcomeTime = YunxinPreferenceUtil.getWelcomeTime(mActivity, mConversation.getChannelId());
                    // In robot-first mode no agent welcome is added here.
                    if (!mIsRobotFirstModel) {
                        // When history already holds normal messages and a welcome time was saved,
                        // the welcome is replaced only on a new day and for a valid conversation.
                        // The old "214" message is then removed from memory and the database, and
                        // the new one is stored with the current time.
                        if (((YXChatPresenter) mPresenter).hasNormalMsg(mMsgList) && welcomeTime != 0L) {//会话中有其他文本类消息，且有保存的问候语相关时间时
                            if (!DataUtils.isSameDay(System.currentTimeMillis(), welcomeTime) && mIsValidConversation) {
                                MessageUtils.deleteMsgInMemoryAndSql(mMsgList, "214", mActivity);
                                mWelcomeMessage = ChatUtils
                                        .addWelcomeMessage(mConversation, mAgentDefaultWelcome, mUserInfo.custNum, System.currentTimeMillis());//添加问候语
                                DataBaseManager.insertMessage(mActivity, mWelcomeMessage);
                                YunxinPreferenceUtil.saveWelcomeTime(mActivity, mConversation.getChannelId(),
                                        System.currentTimeMillis());//保存下再会话上的消息中的时间戳
                                mMsgList.add(mWelcomeMessage);
                            }
                        } else {//在其他状态下，暂不用判断历史问候语消息，只需直接添加
                            // In every other case the welcome gets time 0. It is persisted only
                            // when the page came from "default"; otherwise it stays in memory
                            // only. The old "214" message is removed first, so at most one welcome
                            // is listed.
                            mWelcomeMessage = ChatUtils
                                    .addWelcomeMessage(mConversation, mAgentDefaultWelcome, mUserInfo.custNum, 0l);
                            if (!"default".equals(mComeFromPage)) {
                                MessageUtils.deleteMsgByMsgType(mMsgList, "214");//内存删除
                            } else {
                                MessageUtils.deleteMsgInMemoryAndSql(mMsgList, "214", mActivity);
                                DataBaseManager.insertMessage(mActivity, mWelcomeMessage);
                            }
                            YunxinPreferenceUtil.saveWelcomeTime(mActivity, mConversation.getChannelId(),
                                    System.currentTimeMillis());//保存下再会话上的消息中的时间戳
                            mMsgList.add(mWelcomeMessage);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the back press was handled here: an arbitration-channel conversation
     * opened from an item returns to the conversation. Only on the false path is the listener
     * unregistered and the keyboard hidden.
     */
    private boolean backOperation() {

        String content = "";
        if (mBottomView != null && mBottomView.getContentEditText() != null) {
            content = mBottomView.getContentEditText().getText().toString().trim();
        }

        // The draft text and welcome messages are saved only while mIsTalk is set.
        if (mPresenter != null && mIsTalk) {
            ((YXChatPresenter) mPresenter).saveWelcomeMessage(mConversation, content, mWelcomeMessage, mRobotWelcomeMessage);
        }

        if (mConversation != null
                && YunxinChannelConfig.getChannelArbitrationId().equals(
                mConversation.getChannelId()) && isItemOnClick) {
            backToConversation();
            return true;
        }

        EventNotifier.getInstance().unregisterMessageEventListener(listener);
        hideKeyboard();
        return false;
    }

    /**
     * Resets the redirect-tip and entry flags so the rebuilt conversation starts without earlier
     * prompts, and clears its unread count.
     */
    private void backToConversation() {
        prepareBuildChatReq();
        isTipRebortBeyond = false;
        isTipRebortOnLine = false;
        isItemOnClick = false;
        isAddConversation = false;

        if (null != mConversation && mPresenter != null) {
            ((YXChatPresenter) mPresenter).clearUnreadMessage(mConversation.getChannelId());
        }

        updateConversation(mConversation);
    }

    /**
     * 未读消息数量
     *
     * @param messageCount 消息数量
     */
    private void changeUnReadMessageNum(int messageCount) {
        SuningLog.i(TAG, "fun#changeUnReadMessageNum--num = " + messageCount);
        // A count of zero or less hides the new-message indicator and resets listSelection to 0.
        if (messageCount <= 0) {
            if(mPresenter!=null) {
                ((YXChatPresenter) mPresenter).setJudgeMsgIsRead(false);
            }
            listSelection = 0;
            hideNewMsgView();
            notifyDataSetChanged();
            return;
        }
        if(mPresenter!=null) {
            ((YXChatPresenter) mPresenter).setJudgeMsgIsRead(true);
        }
        showNewMsgView(messageCount);
    }


    /**
     * Uses only the last message's time. Once it is 24 hours old, evaluation messages are removed
     * from the database and the list, the stored evaluation state is set to "0", and item 4 of the
     * more-items panel is disabled. An empty or null list is ignored.
     */
    private void deleteEvaluationMsg(List<MsgEntity> msgList) {
        if (msgList == null || msgList.size() == 0) {
            return;
        }

        MsgEntity msg = msgList.get(msgList.size() - 1);
        if (DataUtils.isMsgTime24HoursLater(that, msg.getMsgTime())) {
            if (null != mConversation) {
                DataBaseManager.deleteEvaluationMsgByChannelId(that, mConversation.getChannelId());
                DataBaseManager
                        .updateEvaluation(that, mConversation.getChannelId(), mConversation.getContactId(),
                                "0", null);
            }
            MessageUtils.deleteEvaluation(msgList);
            //评价图标不可点击
            mBottomView.getMoreChatItemMgr().setItemEnable(4, false);
        }
    }

    /**
     * True only for a non-channel entry whose source page is "default".
     */
    private boolean comeFromDefault() {
        return !mIsFromChannel && "default".equals(mComeFromPage);
    }

    private void addGoodsMsg() {

        SuningLog.d(this, "---addGoodsMsg--mComeFromPage--"
                + mComeFromPage + " mProductsInfo " + mProductsInfo);
        ChatUtils.chatAddGoodsOrder(isTrancation, mMsgList, mProductsInfo, mComeFromPage, mChatResource);

        // An after-sale order card is requested only for order consult entries or chat resource
        // "1" that carry an order number, and not when the app code is "SNYHYY". That path returns
        // with setSaleAfter(true); every other path ends with setSaleAfter(false).
        if (("orderconsult".equals(mComeFromPage) || "1".equals(mChatResource)) && mPresenter != null) {
            if (mProductsInfo != null && !TextUtils.isEmpty(mProductsInfo.getOr())
                    && !"SNYHYY".equals(YunXinPluginRelyOnConstant.CONFIG_APP_CODE)) {
                mPresenter.setSaleAfter(true);
                mPresenter.getOrderCardDetailByCode(that, mProductsInfo.getOr(), mOmsOrderItemId, storeCode);
                return;
            }
        }
        mPresenter.setSaleAfter(false);
    }
}
