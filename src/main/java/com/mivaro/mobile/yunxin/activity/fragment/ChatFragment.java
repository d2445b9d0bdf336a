/*
 * Drives a customer-service chat screen. It reads the channel and conversation from the launch
 * intent, loads stored history in pages of 30 rows, and queues the user for an agent while showing
 * queue, offline, disabled and transfer notices. It also sends text, media, link and robot
 * messages. Incoming IM events reach a listener registered in onCreateView, which turns them into
 * codes on the fragment's handler; handleMessage then routes each code to a handler method on the
 * main thread. Channel data flows through updateChannelInfo into updateChatView, which rebuilds
 * the title, history, navigation cards and queue state; the channel-switch paths clear mMsgList
 * through prepareBuildChatReq before the new conversation loads.
 */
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
import android.os.Handler;
import com.google.gson.Gson;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelNavEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.CustomerInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotFloatInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotFirstLoadResult;
import com.mivaro.mobile.yunxin.ui.network.logical.CouponProductInfoProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetNewNavChannelProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryBackLabelListProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryChannelInfoByIdProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.RobotFirstLoadProcessor;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.service.runnable.ReadedMsgVersionRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import android.view.View;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.helper.ChatLabelManager;
import com.mivaro.mobile.yunxin.ui.helper.MsgHasReadHelper;
import com.mivaro.mobile.yunxin.ui.helper.aftersale.AlterationApplyDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.service.im.event.ImageMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgCancelEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.SendMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import java.util.Collections;
import java.util.Comparator;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.logical.AppToOffQueueProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.NewChannelInfoQueryByIDProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryCrmOrderListByCustNumProcessor;
import android.content.Intent;
import androidx.annotation.NonNull;
import com.mivaro.mmds.Collector;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.yunxin.base.OnRobotResultListener;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.network.logical.AppToQueueProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.RobotCommandProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.NoticeUtil;
import java.util.ArrayList;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.mivaro.mobile.yunxin.activity.IChatActivityHandleFragment;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity;
import com.mivaro.mobile.yunxin.ui.network.logical.AppToOfflineProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.CustomerCloseChatProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.TransferChatByChannelProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.biz.DecodeURLUtils;
import android.os.Bundle;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.yunxin.ui.bean.EvaluationEntity;
import com.mivaro.mobile.yunxin.ui.helper.aftersale.RushDeliverCauseDialogHelper;
import com.mivaro.mobile.yunxin.ui.network.logical.HastenInvoiceProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.HastenTransportProcessor;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;
import java.util.HashMap;
import org.json.JSONObject;
import android.view.ViewGroup;
import com.mivaro.mobile.yunxin.ui.bean.OrderListDTO;
import com.mivaro.mobile.yunxin.ui.network.logical.GetChannelInfoForRobotBeforeProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.event.ConversationEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.EvaluationEvent;
import android.app.Activity;
import com.mivaro.mobile.yunxin.ui.network.logical.NewCheckChattingProcessor;
import com.mivaro.mobile.yunxin.ui.service.helper.MsgCancelHelper;
import com.mivaro.mobile.yunxin.ui.utils.biz.GoodsUrlUtil;
import org.json.JSONException;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.ui.bean.CustomLiveInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.GoodsShadowResultEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSpecialSendText;
import com.mivaro.mobile.yunxin.ui.network.logical.GetCustomLiveInfoProcessor;
import com.mivaro.mobile.yunxin.ui.service.runnable.GetGoodsShadowMsgRunnable;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;
import java.io.File;
import java.util.Map;
import android.annotation.SuppressLint;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.network.logical.SelectChannelProcessor;

/**
 * 聊天页面
 *
 */
public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {
    /**
     * Log tag used by clearQueueMeg and addServerMsg; most other log calls in this class pass the
     * class name as a literal instead.
     */
    private static final String TAG = "ChatFragment";
    /**
     * Holds the same value that sendRobotCommand's default listener posts with sendEmptyMessage
     * and that handleMessage matches in its first case to show a retry toast. Both of those places
     * use the literal number rather than this constant, so the constant and the two literals have
     * to be changed together to stay in step.
     */
    private static final int HANDLER_ROBOT_COMMAND_FAILED = 17081017;
    /**
     * Navigation server code read from the "navServerCode" extra. It is passed to findChannel and
     * cleared together with mSpecialBizCode by resetServerCode once channel data has been applied
     * or the navigation card shown, so it serves a single channel lookup.
     */
    private String mServerCode;
    private String mCompanyId;
    /**
     * Raw "isForceSeat" extra. It is sent with every queue request, and when it equals "1"
     * handleLabelObtained does not insert the robot welcome message.
     */
    private String mIsForceSeat;
    private String mBizCode;//渠道的业务代码
    /**
     * From the "bizSeq" extra. It is sent with queue, robot first-load and back-label requests,
     * but onSuccessUserInfo sends an empty string to queryChannelInfo when the entry page is
     * "default".
     */
    private String mBizSeq;
    /**
     * mCF and mST come from the "cf" and "st" keys of the search-condition JSON. Together with
     * mKeyword they are merged into type-14 robot messages whose subMsgType is "2".
     */
    private String mCF;
    private String mST;
    private String mShopCode;
    private String mBusinessCode;
    /**
     * From the "isSWL" extra. In initConversationByIntent a C-store entry gets contact type "2"
     * only when this is false or the page is "fourGoodpage"; the value is also passed to the
     * offline and out-of-hours tip builders.
     */
    private boolean isSWL = false;
    private String factorySendFlag = "";
    /**
     * Entry page from the "comeFrompage" extra. The code compares it with "default",
     * "orderconsult", "fourGoodpage" and "PopChatFragment", and initConversationByIntent rewrites
     * it to "orderconsult" whenever an order number is present.
     */
    private String mComeFromPage = "";
    private String mComeFromPageName = "";
    /**
     * Also forced to true when a disabled channel (queue code "5") names a transfer target. While
     * true, getData builds the conversation from individual extras instead of the "map" extra, and
     * comeFromDefault returns false.
     */
    private boolean mIsFromChannel = false;// 判断是否是渠道入口
    /**
     * True when the "entrancePage" extra is "1"; it is only used as input to
     * ChatUtils.getAccessSource for queue and confirm-queue requests.
     */
    private boolean mIsFromFeedback = false;
    /**
     * Set after the offline notice for queue code "0" is added. The next code "0" result then
     * removes the earlier type 212 notices through removeOffLineMsg instead of stacking another
     * one.
     */
    private boolean isTipRebortOnLine = false;//是否提示客户改道
    /**
     * Set whenever an out-of-hours, disabled or non-super notice is shown. Queue code "4" returns
     * before adding its notice while this is set, so that notice appears once until a transfer, an
     * agent joining or a channel switch resets the flag.
     */
    private boolean isTipRebortBeyond = false;//是否提示客户改道
    /**
     * Guards requestQueue so that only one queue request is in flight. handleMessage clears it on
     * codes 458759 and 458760, and onHiddenChanged clears it when the fragment is shown again.
     */
    boolean isQueuing = false;//是否在排队
    /**
     * Set when a channel transfer starts. While it is set, doRobotFirstLoad skips the robot load,
     * and queue codes "5" and "10" add their transfer notice only once. It is also handed to
     * ChatUtils.chatAddGoodsOrder.
     */
    private boolean isTrancation = false;
    /**
     * Only when this is true and the channel is the arbitration channel does backOperation reload
     * the conversation instead of leaving. initView, backToConversation and onHiddenChanged reset
     * it.
     */
    private boolean isItemOnClick = false;//选择条目进入聊天
    /**
     * Makes sendMessage save the conversation and welcome messages through the presenter once per
     * conversation. Each channel switch and backToConversation reset it, so the next conversation
     * is saved again on its first send.
     */
    private boolean isAddConversation = false;
    /**
     * When true, sendMessage and sendGoodsLinkMsg refuse to send and show a toast.
     * updateChannelInfo sets it from channel status "0"; queue codes "5", "9" and "10" with
     * identity "0" or "3" set it; codes "0", "4" and unknown codes clear it.
     */
    private boolean isChannelDisable = false;//该会话通道类型是否无效
    /**
     * Lets addWelcomeMessage run once after a channel switch even when its other conditions fail;
     * addWelcomeMessage resets it as soon as it passes that check.
     */
    private boolean isChannelChanged = false;
    /**
     * True when the channel business info carried a chat id; addWelcomeMessage replaces a welcome
     * message from an earlier day only while this holds.
     */
    private boolean mIsValidConversation;
    /**
     * Replaced by getData on each load. onSuccessUserInfo edits a copy, so the fields it blanks
     * for channel entries do not leak into this shared instance.
     */
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();// 保持入口业务信息数据
    /**
     * Every listener event, and every processor given this handler, ends up in handleMessage on
     * the main thread. onDestroy removes all of its pending messages and callbacks.
     */
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);
    /**
     * mSingleCid and mSingleKey come from the "cid" and "keyword" extras. They are used only for
     * the marketing recommendation request and for the goods card it produces.
     */
    private String mSingleCid;
    private String mSingleKey;

    /**
     * Kept so that backOperation and sendMessage can hand the current welcome message to the
     * presenter for saving. updateChatView sets it to null before reloading history, so a fresh
     * one is built.
     */
    private MsgEntity mWelcomeMessage;// 欢迎语
    /**
     * Set by handleLabelObtained when the robot opening message is inserted; it is saved alongside
     * mWelcomeMessage by the same presenter calls.
     */
    private MsgEntity mRobotWelcomeMessage;// 机器人开场白
    /**
     * Message built asynchronously by getCouponProducInfo. getMsgDataList shows it once through
     * sendLocalMsg and then clears it, so a result that arrives after that waits for the next
     * getMsgDataList call.
     */
    private MsgEntity mFloatInfoEntity;
    /**
     * The one channel navigation card currently in mMsgList. It is removed by object identity, so
     * it must be the same instance that was added, and it is set to null after removal.
     */
    private MsgEntity mChannelNavigationViewMsg;
    /**
     * Company-level navigation card added by handlerCStoreGroup. While it is non-null the robot
     * welcome message is suppressed; it is removed when the channel becomes available again or
     * when a sub channel is chosen.
     */
    private MsgEntity mCompanyChannelNavigationViewMsg;
    /**
     * Latest channel business info. updateChannelInfo and several handler cases replace it, and
     * updateChatView clears its one-shot queue and chatting fields after applying them. C-store
     * and supplier default entries set it to null once handlerCStoreGroup has used it.
     */
    private ChannelBizInfoEntity mChannelBizInfoEntity;
    /**
     * Whether the user has an order. handlerChannelNavigationViewForOrderCode queries the order
     * list only while this is false, and handleMessage cases 458791 and 458792 set it from the
     * answer.
     */
    private boolean hasOrder;
    /**
     * Created on the first robot order-list template and then reused. Its listener reads fields at
     * call time, so it stays correct after the conversation changes.
     */
    private OrderListDialogHelper robotOrderListDialogHelper;
    /**
     * Built once and reused while non-null. hideRobotTransferDialog sets it back to null after
     * dismissing it, so the next showRobotTransferDialog rebuilds it with the current nickname;
     * the dialog's own buttons only dismiss it.
     */
    private Dialog showRobotTransferDialog;

    /**
     * From the "keyword" key of the search-condition JSON; it is sent with queue requests and
     * merged into type-14 robot messages.
     */
    private String mKeyword;
    private String mProdNo;
    /**
     * From the "storeCode" extra; used only when addGoodsMsg requests the order card detail.
     */
    private String storeCode;
    private String mSourceURL;
    private String mOrderNo;
    /**
     * From the "oldChatId" extra. It is sent with every queue request, and in updateChatView it is
     * the first argument of requestQueue when the conversation re-enters its old channel group.
     */
    private String mOldChatId;
    /**
     * From the "newChannelGroup" extra. When it equals the current channel id and a sub channel is
     * set, updateChatView clears the chat id and queues again.
     */
    private String mOldChannelGroup;
    /**
     * Live-room link set by showCustomLive; the go-live button opens it only when it is not empty.
     */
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
    /**
     * From the "channelNavi" extra; passed unchanged to the channel lookup and queue requests.
     */
    private String mChannelNavi;
    /**
     * From the "specialService" extra. When the channel info has no isTalk value, "1" here turns
     * the page into message-only mode.
     */
    private String mSpecialService = "";
    /**
     * True for a normal chat. False (message-only mode) hides the input bar and labels, marks sent
     * messages with status 3 instead of 1, skips every network send in sendMessage, and makes
     * getMsgDataList return without loading history.
     */
    private boolean mIsTalk = true;

    /**
     * Set when a saved draft is put into the input box. The first sendMessage in talk mode
     * afterwards clears the stored draft and resets this flag.
     */
    private boolean haveDraft;
    /**
     * From the "specialBizCode" extra; it is sent with findChannel and cleared by resetServerCode.
     */
    private String mSpecialBizCode;
    private LinearLayout mGoLive;
    private RoundImageView mLiveImg;
    private TextView mLiveName;
    private TextView mLiveNum;
    private TextView mLiveTheme;
    private ImageView mLiveState;
    private ImageView mLiveDelete;
    private LinearLayout mCustomLiveContent;
    /**
     * Value 13. Because the field is not a compile-time constant it cannot be a case label, so
     * handleMessage tests it in the default branch, where it moves the navigation card back to the
     * end of the list.
     */
    public int HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW = 0x0d;

    /**
     * Reset to false in onHiddenChanged and read by getNeededChannelId together with isSuper(),
     * which derives the same answer from the customer info.
     */
    private boolean isSuper;
    /**
     * Display names and channel ids for the fallback navigation entries. The two arrays are paired
     * by index and passed together to ChatUtils.createChannelNavigationViewMessage.
     */
    private String[] defaultChannelName = new String[]{"订单咨询", "送货安装", "维修退换货"};
    private String[] defaultChannelId = new String[]{YunxinChannelConfig.getChannelOrder(),
            YunxinChannelConfig.getChannelInstalled(),
            YunxinChannelConfig.getChannelReturn()};

    /**
     * When this is false and the entry is the default one, handleLabelObtained skips the robot
     * welcome. updateChannelInfoByResetMsgCenter sets it to false; handler cases 458838 and 589892
     * set it to true when robot-before mode is off.
     */
    private boolean pullRobotFirstMessage = true;//是否拉取机器人开场白
    /**
     * Loaded by getChatState and by handler case 589892. When true, showChannelNavigationView adds
     * no ordinary card, and handleRobotBefore adds its forced-seat variant instead.
     */
    private boolean mIsRobotBefore = false;// 标识机器人前置消息是否展示
    private boolean mIsShowRobotMsg = true;//是否展示机器人会话窗口
    private boolean mIsFrom1086;  //是不是从thread1086过来的
    /**
     * Robot-first mode from the channel info; in this mode addWelcomeMessage adds no agent welcome
     * message at all.
     */
    private boolean mIsRobotFirstModel;//是不是机器人首次回复模式
    /**
     * Set by getCouponProducInfo before its request starts. While it is true, addWelcomeMessage
     * returns early, handleLabelObtained shows no robot welcome, and updateChannelInfo skips the
     * special-business path.
     */
    protected boolean mIsRobotFloat = false;//是不是机器人浮层
    /**
     * Set after a queue code "11" result for a C-store or supplier group. updateChannelInfo then
     * inserts the conversation row when it does not exist, instead of only updating it.
     */
    private boolean isGroupChannelTransfer = false; //是否群通道模式

    /**
     * Maps each IM action to a handler code so the work runs later in handleMessage. The codes
     * are: new message 524288, status 524291, image progress 524293, conversation created 524294,
     * queue 524292, evaluation 524295, projection card 524375, read 589841, labels 589842, cancel
     * 524377, download progress 589861, download done 589862 and robot-before 589889.
     * Availability, sensitive-word (type other than 1) and channel-and-chat events are handled
     * right here.
     */
    private MessageEventListener listener = new MessageEventListener() {
        @Override
        public void onEvent(MessageEvent obj) {

            // A new Message per event. An event carries a single action, so at most one branch
            // sends it.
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

                // The cast expects the event for this action to be an InvalidChatEvent. Nothing is
                // done while there is no conversation or no channel id.
                InvalidChatEvent event = (InvalidChatEvent) obj;
                if (null == mConversation
                        || TextUtils.isEmpty(mConversation.getChannelId())) {
                    return;
                }

                // Matches when the event names the current channel by either id in either
                // direction. With channel "A" and sub channel "B", an event with channel "A", with
                // sub channel "A", or with channel "B" all qualify.
                if (mConversation.getChannelId().equals(
                        event.getChannelId())
                        || null != event.getSubChannelId() && mConversation.getChannelId().equals(
                        event.getSubChannelId())
                        || event.getChannelId().equals(mConversation.getSubChannelId())) {

                    // A state of "0" posts 524296, so handleMessage appends the
                    // finished-conversation message. Any other state drops the company navigation
                    // card and asks to queue again.
                    if ("0".equals(mConversation.getChannelState())) {
                        message.what = 524296;
                        handler.sendMessage(message);
                    } else {
                        if (mCompanyChannelNavigationViewMsg != null && mMsgList != null) {
                            mMsgList.remove(mCompanyChannelNavigationViewMsg);
                            notifyDataSetChanged();
                        }
                        // The event's chat id, message id and message type fill requestQueue's
                        // server-code, special-business-code and reject-terminal-type parameters,
                        // in that order.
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
            // Second if-chain, checked after the first for every event; it holds the remaining
            // actions.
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
                // Type 1 posts 589907, whose handler reads the stored message by id and appends
                // it. Other types rewrite the tip text of a message already in the list and log a
                // statistic without posting anything.
                if (event != null && mConversation != null) {

                    if (event.getType() == 1) {
                        message.what = 589907;
                        message.obj = obj;
                        handler.sendMessage(message);

                    } else {
                        //实时更新
                        String channelId = mConversation.getChannelId();
                        // The sub channel id, when set, takes precedence over the channel id for
                        // this match. So while a sub channel is active, an event that names only
                        // the parent channel is not applied.
                        if (!TextUtils.isEmpty(mConversation.getSubChannelId())) {
                            channelId = mConversation.getSubChannelId();
                        }

                        if (!TextUtils.isEmpty(channelId) && channelId.equals(event.getChannelId())) {
                            MessageUtils.setMsgContent(mMsgList, event.getMsgId(), event.getTips());
                        }

                        // The detail field is the login id, shop code, channel id and tip joined
                        // by "#".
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
                // When the event's channel group equals the current channel id, records the routed
                // sub channel and chat id on the conversation. The list and the database are not
                // touched.
                ChannelAndChatEvent event = (ChannelAndChatEvent) obj;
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

    /**
     * Appends a local notice with outgoing direction 0 and a stepped timestamp, kept in memory
     * only. Callers pass the queue result code as isRebort: "0" keeps existing queue notices,
     * while anything else, including "", clears them first. For example, code "4" removes the type
     * 210 entries and then adds the type 225 notice.
     */
    private void addQueueStatusMsg(String msg, String isRebort, String type, String channelId) {
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setMsgType(type);
        msgEntity.setMsgDirect(0);
        msgEntity.setMsgContent(msg);
        msgEntity.setMsgTime(DataUtils.getStepMessageTime());
        // Only type "222" records a transfer channel id on the notice.
        if (type.equals("222")) {
            msgEntity.setTransferChannelId(channelId);
        }
        if (!"0".equals(isRebort)) {
            clearQueueMeg(false);
        }
        mMsgList.add(msgEntity);
        notifyDataSetChanged();
        // Passing lastMsgIsShow() scrolls only when it reports true; otherwise the notice
        // increments the unread counter through jumpToBottom(false).
        jumpToBottom(lastMsgIsShow());
    }

    /**
     * Removes queue-position entries (type 210) from the list, then deletes the per-user,
     * per-channel queue keys from preferences, so the queue state in memory and in storage is
     * cleared together. It does nothing when there is no customer number.
     */
    private void clearQueueMeg(boolean notify) {

        SuningLog.i(TAG, "clearQueueMeg");

        if (null != mUserInfo && !TextUtils.isEmpty(mUserInfo.custNum)) {
            //先清除内存数据
            MessageUtils.deleteMsgByMsgType(mMsgList, "210");
            // Callers that pass false refresh the list themselves after adding more rows.
            if (notify) notifyDataSetChanged();
            //再清除缓存数据
            String queueKey = YunxinPreferenceUtil.getMsgKey(mUserInfo.custNum, mConversation.getChannelId(), "queue");
            String queueLineUpKey = YunxinPreferenceUtil.getQueueMsgKey(mUserInfo.custNum, mConversation.getChannelId(), "chat_lineup");
            YunxinPreferenceUtil.clearQueueMsg(that, queueKey, queueLineUpKey);
        }
    }

    /**
     * Only messages for the current channel id are added; others are logged and dropped. Every
     * added message clears queue notices except XiaoBing messages and types 140 and 141.
     */
    private void addServerMsg(MsgEntity msg) {

        if (!TextUtils.isEmpty(msg.getChannelId())
                && msg.getChannelId().equals(mConversation.getChannelId())) {
            if (!MessageUtils.isXiaoBingMsg(msg)
                    && !"140".equals(msg.getMsgType()) && !"141".equals(msg.getMsgType())) {//留言不清除排队信息
                clearQueueMeg(false);
            }
            // startIndex is the start index handed to the next history page query, so each
            // appended message that also lives in the database must bump it. Otherwise the page
            // boundary shifts and a row can repeat.
            startIndex += 1;
            mMsgList.add(msg);
            // A message already marked read (state 1) forces a scroll; an unread one scrolls only
            // if the last row is on screen.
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

        // Returns early for special business channels and while a robot float message is pending,
        // so neither gets an agent welcome.
        if (null != mConversation && specicalBizChannel(mConversation.getChannelBizType()) ||
                mIsRobotFloat) {
            return;
        }
        if (mMsgList != null || mIsFromChannel ||
                isChannelChanged) {

            isChannelChanged = false;

            // A disabled channel gets a notice instead of a welcome. When a transfer target other
            // than "0" exists, handler code 589849 fires 3 seconds later and calls
            // changeToTransferOtherChannel with that target and no further delay.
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
                    // This branch is skipped when any of the last five messages has type 306 (the
                    // type hasOrderConfirmCard looks for).
                    String mAgentDefaultWelcome = mConversation.getWelcomeMsg();
                    // Falls back to a fixed prompt when the channel has no welcome text.
                    if (TextUtils.isEmpty(mAgentDefaultWelcome)) {
                        mAgentDefaultWelcome = "您好，为了安排更专业的客服，请简要描述问题。";
                    }
                    long welcomeTime = YunxinPreferenceUtil.getWelcomeTime(mActivity, mConversation.getChannelId());
                    // In robot-first mode no agent welcome is added.
                    if (!mIsRobotFirstModel) {
                        // With other text messages in history and a saved welcome time, the
                        // welcome is replaced at most once per calendar day. A time saved
                        // yesterday deletes the old type 214 rows from memory and database,
                        // inserts a new welcome stamped now, and saves now as the time. A time
                        // saved today, or an invalid conversation, leaves history unchanged.
                        if (mPresenter.hasNormalMsg(mMsgList) && welcomeTime != 0L) {//会话中有其他文本类消息，且有保存的问候语相关时间时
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
                            // Otherwise a welcome stamped 0 is rebuilt on every load. Only the
                            // "default" entry writes it to the database; other entries drop type
                            // 214 rows from memory only and keep the new welcome in memory for the
                            // presenter to save later.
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
     * Returns true when it consumed back: for the arbitration channel opened from a list item, it
     * reloads that conversation instead of leaving. Otherwise it stops receiving IM events, hides
     * the keyboard and returns false, so the activity handles back. In talk mode, the welcome
     * messages and the current input text go to the presenter first in both cases.
     */
    private boolean backOperation() {

        String content = "";
        if (mBottomView != null && mBottomView.getContentEditText() != null) {
            content = mBottomView.getContentEditText().getText().toString().trim();
        }

        if (mPresenter != null && mIsTalk) {
            mPresenter.saveWelcomeMessage(mConversation, content, mWelcomeMessage, mRobotWelcomeMessage);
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
     * Clears the list and the per-visit flags, marks the channel read, and reloads the same
     * conversation through updateConversation, which redraws the whole chat.
     */
    private void backToConversation() {
        prepareBuildChatReq();
        isTipRebortBeyond = false;
        isTipRebortOnLine = false;
        isItemOnClick = false;
        isAddConversation = false;

        if (null != mConversation && mPresenter != null) {
            mPresenter.clearUnreadMessage(mConversation.getChannelId());
        }

        updateConversation(mConversation);
    }

    /**
     * 未读消息数量
     *
     * @param messageCount 消息数量
     */
    private void changeUnReadMessageNum(int messageCount) {
        // A count of zero or less resets the unread state, the scroll target and the badge. A
        // positive count tells the presenter to keep checking read state and shows the badge with
        // that number.
        SuningLog.i(TAG, "fun#changeUnReadMessageNum--num = " + messageCount);
        if (messageCount <= 0) {
            if(mPresenter!=null) {
                mPresenter.setJudgeMsgIsRead(false);
            }
            listSelection = 0;
            hideNewMsgView();
            notifyDataSetChanged();
            return;
        }
        if(mPresenter!=null) {
            mPresenter.setJudgeMsgIsRead(true);
        }
        showNewMsgView(messageCount);
    }


    /**
     * Judges staleness from the last message of the given list. When it is more than 24 hours old,
     * the channel's evaluation rows are deleted, the stored evaluation state is reset to "0",
     * evaluation cards leave the list, and menu item 4 is disabled. Item 4 is the evaluation entry
     * that every evaluation flow in this class toggles.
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
     * True only for the generic "default" entry that did not come through the channel selector.
     */
    private boolean comeFromDefault() {
        return !mIsFromChannel && "default".equals(mComeFromPage);
    }

    /**
     * ChatUtils first inserts the goods or order card for this entry. For an order-consult entry,
     * or chat resource "1", that carries an order number, the presenter is put in after-sale mode
     * and asked for the order card detail; one fixed app code is excluded from this step. Every
     * other case turns after-sale mode off.
     */
    private void addGoodsMsg() {

        SuningLog.d(this, "---addGoodsMsg--mComeFromPage--"
                + mComeFromPage + " mProductsInfo " + mProductsInfo);
        ChatUtils.chatAddGoodsOrder(isTrancation, mMsgList, mProductsInfo, mComeFromPage, mChatResource);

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

    /**
     * Handles a transfer result that moved the chat to another channel. It clears the list,
     * carries the old contact type over to the new conversation, and shows a loading view while
     * the delayed step finishes the switch.
     */
    private void differenceChannelTransfer(final String chatID, final String to,final String channelId, final String contactUrl) {
        isTrancation = true;
        isAddConversation = false;
        SuningLog.i("ChatFragment", "fun#handleNewMessage--transfer Conversation");
        if(mConversation!=null && mPresenter!=null){
            mPresenter.clearUnreadMessage(mConversation.getChannelId());
        }
        //转接成功把转接前的contactType放到转接后会话的contactType；保证转接前后自助跟客服的contactType不变
        String oldContactType = "";
        if (mConversation != null && !TextUtils.isEmpty(mConversation.getContactType())) {
            oldContactType = mConversation.getContactType();
        }
        // The stored conversation for the target channel, or a blank one, replaces mConversation
        // before prepareBuildChatReq clears the list, so the fields set afterwards land on the new
        // conversation.
        mConversation = DataBaseManager.queryConversationByChannelId(that, channelId);
        if (mConversation == null) {
            mConversation = new ConversationEntity();
        }
        prepareBuildChatReq();
        mConversation.setChannelId(channelId);
        if (!TextUtils.isEmpty(oldContactType)) {
            mConversation.setContactType(oldContactType);
        }
        mActivity.displayInnerLoadView(getString(R.string.chat_change_tip), 3);

        // Runs 2000 ms later on the fragment's handler. If the target conversation is in
        // the database by then, it is updated with the new chat and contact data; otherwise
        // mConversation is filled in and the presenter is asked to find the channel.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConversationEntity conversation = DataBaseManager.queryConversationByChannelId(that, channelId);
                if (conversation != null) {

                    conversation.setContactType(mConversation.getContactType());
                    conversation.setChatId(chatID);
                    conversation.setContactId(to);
                    conversation.setContactNo(to);
                    conversation.setContactUrl(contactUrl);
                    SuningLog.i("ChatFragment", "fun#handleNewMessage--transfer Conversation By Data: " + conversation.toString());
                    updateConversation(conversation);
                } else {
                    mConversation.setChatId(chatID);
                    mConversation.setContactId(to);
                    mConversation.setContactNo(to);
                    if(mPresenter!=null){
                        mPresenter.findChannel(mUserInfo.custNum,mConversation.getChannelId(), ChatUtils.getChatResource(mComeFromPage, mChatResource), mProductsInfo,mBusinessCode, mTerminalType, mPageSource, mEnterCode, mMemberSwitch, mSpecialService,mChannelBizInfoEntity,mChannelNavi,
                                LocationUtils.getCityCode(mActivity),mServerCode,mSpecialBizCode);
                    }
                }
            }
        }, 2000);
    }

    /**
     * 执行返回操作并关闭页面
     */
    private void doBack() {
        // The result of backOperation is ignored, so the activity's back runs here even in the
        // arbitration case that reloads the conversation.
        backOperation();
        if (mActivity != null) {
            mActivity.onBackPressed();
        }
    }

    /**
     * 用机器人模板中的菜单替换标签
     */
    private void doMsgReplaceLabel(RobotMsgTemplate template) {
        // Does nothing unless the template has a menu list. The menus are converted into label
        // entities for the current channel and user and shown in place of the current labels.
        if (template != null && template.getDialog() != null && template.getDialog().getsMenuList() != null) {
            List<RobotMsgTemplate.SMenu> menuList = template.getDialog().getsMenuList();
            showLabel(MessageUtils.decodeRobotLabelEntity(mConversation.getChannelId(), mUserInfo.custNum, menuList));
        }
    }
 // 云信欢迎语
    /**
     * 加载历史消息，数据库分批加载查询
     *
     * @param isRefresh 是否加载更多
     */
    private Integer getHistoryMsgList(boolean isRefresh) {//从数据库获取消息作为完成加载消息
        // Returns the number of rows loaded, 0 for an empty page, or -1 when the list or the query
        // result is null. A pull-to-refresh prepends the older page and selects row min(30, page
        // size): with 12 rows loaded, row 12 is selected, which is the message that was at the top
        // before. A first load appends the page, adds the goods card and welcome, scrolls to the
        // end and reports the read version.
        List<MsgEntity> tempList = queryDBHistoryMsgByChannelId(that, startIndex);
        if (mMsgList != null && tempList != null) {
            startIndex = startIndex + tempList.size();
            if (tempList.size() > 0) {
                // Evaluation cards are dropped when the newest row of this page is more than a day
                // old.
                deleteEvaluationMsg(tempList);
                if (isRefresh) { // 下拉刷新，不动画直接跳转
                    // Any type 214 row is removed from memory before the older page is prepended.
                    MessageUtils.deleteMsgByMsgType(mMsgList,"214");
                    mMsgList.addAll(0, tempList);
                    notifyDataSetChanged();
                    int tempsize = tempList.size();
                    int selection = tempsize - 30 >= 0 ? 30 : tempsize;
                    xListView.setSelection(selection);
                    xListView.setSelected(true);
                } else {
                    mMsgList.addAll(tempList);
                    addGoodsMsg();//添加商品信息
                    addWelcomeMessage();//添加云信欢迎语
                    jumpToBottom(true);

                    TaskManager.execute(new ReadedMsgVersionRunnable(that, mConversation, 0,
                            YunxinChatConfig.getInstance(that).getUserInfo()));
                }
                return tempList.size();
            } else {
                // An empty page on refresh shows the no-more-messages tip. On a first load, the
                // goods card and welcome are still added to the empty chat.
                if (isRefresh) {
                    listViewAddNoMsgTip();
                } else {
                    // 到这里去添加欢迎语、商品信息
                    addGoodsMsg();
                    addWelcomeMessage();
                }
                notifyDataSetChanged();
                return 0;
            }
        }
        return -1;
    }
    /**
     * 获取渠道头接口类型
     */
    private String getChannelInterfaceType() {
        // One-shot read: the extra is blanked after reading, so only the first call after the
        // activity was started with it sees its value, and later calls get an empty string.
        String type = "";
        if (that != null && that.getIntent() != null) {
            type = that.getIntent().getStringExtra("serverInterfaceType");
            that.getIntent().putExtra("serverInterfaceType", "");
        }
        return type;
    }
    /**
     * 查询渠道欢迎语并添加到消息列表
     */
    private void getChannelWelcome(MsgEntity msgEntity) {
        // Looks up the sub channel when the message has one, otherwise its channel. On success the
        // type 214 rows are replaced in memory and database by a new welcome stamped now, using a
        // built-in text when the server sends none. A failure is only logged.
        QueryChannelInfoByIdProcessor processor = new QueryChannelInfoByIdProcessor(mActivity);
        if (TextUtils.isEmpty(msgEntity.getSubChannelId())) {
            processor.setmChannelId(msgEntity.getChannelId());
        } else {
            processor.setmChannelId(msgEntity.getSubChannelId());
        }
        processor.post(new QueryChannelInfoByIdProcessor.OnQueryChannelInfoListener() {
            @Override
            public void onFailed() {
                SuningLog.w("ChatFragment", "_class#QueryChannelInfo: query failed");
            }

            @Override
            public void onSuccess(ChannelInfoEntity channelInfo) {
                String welcomeMsg = channelInfo.getWelcomeMsg();
                String welcomeText = TextUtils.isEmpty(welcomeMsg)
                        ? "\u60a8\u597d\uff0c\u4e3a\u4e86\u5b89\u6392\u66f4\u4e13\u4e1a\u7684\u5ba2\u670d\uff0c\u8bf7\u7b80\u8981\u63cf\u8ff0\u95ee\u9898\u3002"
                        : welcomeMsg;
                MessageUtils.deleteMsgInMemoryAndSql(mMsgList, "214", mActivity);
                mWelcomeMessage = ChatUtils.addWelcomeMessage(mConversation, welcomeText, mUserInfo.custNum,
                        System.currentTimeMillis());
                YunxinPreferenceUtil.saveWelcomeTime(mActivity, mConversation.getChannelId(), System.currentTimeMillis());
                DataBaseManager.insertMessage(mActivity, mWelcomeMessage);
                mMsgList.add(mWelcomeMessage);
                notifyDataSetChanged();
            }
        });
    }
    /**
     * 根据渠道信息更新会话状态标记
     */
    private void getChatState(ChannelBizInfoEntity mChannelBizInfoEntity) {
        // Derives three flags from channel info: robot-before mode, robot-first mode, and whether
        // a chat id exists. Callers check that channel info is present first, since it is read
        // here without a null check.
        mIsRobotBefore = mChannelBizInfoEntity.getChannelInfoEntity().getIsServiceSpecialChannel();
        mIsRobotFirstModel = mChannelBizInfoEntity.getChannelInfoEntity().isRobotFirstMode();
        mIsValidConversation = !TextUtils.isEmpty(mChannelBizInfoEntity.getChatId());
    }

    /**
     * 请求商品信息
     */
    private void getCouponProducInfo(MsgEntity messageEntity) {
        // Does nothing without a decodable float payload. It sets mIsRobotFloat before the
        // request, which already suppresses welcome messages for this load. On success with type
        // "1002", earlier 1002 messages that still have an active list are marked inactive and
        // saved. The new product message is then built and parked in mFloatInfoEntity for
        // getMsgDataList to show.
        if (messageEntity == null) {
            return;
        }
        FloatBeans decodeRobotMenuInfo = Template2MsgHelper.decodeFloatFromJsonStr(messageEntity.getMsgContent());
        if (decodeRobotMenuInfo == null) {
            return;
        }
        mIsRobotFloat = true;
        new CouponProductInfoProcessor(mActivity, new CouponProductInfoProcessor.CouponProductInfoBack() {
            @Override
            public void success(String msgType, String productInfoJson) {
                if(!TextUtils.isEmpty(productInfoJson)){
                    if(msgType.equals("1002")){
                        List<MsgEntity> messageList = null;
                        // With an empty in-memory list, the first database page is scanned
                        // instead.
                        if(YXCollectionUtils.isEmpty(mMsgList)) {
                            messageList=queryDBHistoryMsgByChannelId(that,0);
                        }else {
                            messageList=mMsgList;
                        }
                        if(!YXCollectionUtils.isEmpty(messageList)){
                            for (MsgEntity  msgEntity: messageList){
                                if(msgEntity==null){
                                    continue;
                                }
                                if(msgEntity.getMsgType().equals("1002")){
                                    RobotFloatInfoEntity  mRobotFloatInfoEntity =  Template2MsgHelper.decodeRobotFloatInfoFromJsonStr(msgEntity.getMsgContent());
                                    if(mRobotFloatInfoEntity!=null && mRobotFloatInfoEntity.isHasActiveList()){
                                        mRobotFloatInfoEntity.setHasActiveList(false);
                                        try {
                                            msgEntity.setMsgContent(new Gson().toJson(mRobotFloatInfoEntity, RobotFloatInfoEntity.class));
                                            if(that!=null) {
                                                DataBaseManager.updateMessage(that, msgEntity);
                                            }
                                        }catch (Exception ed){
                                            SuningLog.e("ChatFragment", "_fun#updateMessage e = "+ed);
                                        }
                                    }
                                }
                            }

                        }

                    }
                    MsgEntity msgEntity = ChatUtils.createMessage(mConversation, productInfoJson, mUserInfo.custNum, 1, msgType, DataUtils.getStepMessageTime());
                    msgEntity.setMsgHeaderUrl("");
                    mFloatInfoEntity = msgEntity;
                }

            }
        }).post(decodeRobotMenuInfo, LocationUtils.getCityCode(mActivity),LocationUtils.getDistrictlesCode(mActivity), messageEntity.getChannelId(), DeviceFpManager.getToken());
    }
    /**
     * 取最后一条消息对应客服的昵称，没有时用默认昵称
     */
    private String getCustomerNickName() {
        // Uses the agent of the last message in the list: the sender for incoming messages
        // (direction 1), otherwise the receiver. Falls back to the fixed name "Sunny" when the
        // list is empty or no nickname is stored.
        if (!YXCollectionUtils.isEmpty(mMsgList)) {
            MsgEntity lastMsg = mMsgList.get(mMsgList.size() - 1);
            if (lastMsg != null) {
                if (mConversation != null) {
                    CustomerInfoEntity customer = DataBaseManager.queryCustomerByUserId(mActivity,
                            mConversation.getChannelId(),
                            lastMsg.getMsgDirect() == 1 ? lastMsg.getFrom() : lastMsg.getTo());
                    if (customer != null && !TextUtils.isEmpty(customer.getNickName())) {
                        return customer.getNickName();
                    }
                }
            }
        }
        return "Sunny";
    }
    /**
     * 请求新的渠道导航列表
     */
    private void getNewChannelList(String requestParam) {
        // Needs a customer number; without one nothing is requested and no loading view is shown.
        // The processor is given the fragment's handler; handleMessage case 458835 is the case
        // that accepts a ChannelNavEntity, hides the loading view and calls handNewNavListInfo.
        if (mActivity != null) {
            YXUserService userService = mActivity.getYXUserService();
            String or = "";
            String custNum;
            if (userService != null) {
                custNum = userService.getCustNum();
            } else {
                custNum = "";
            }
            if (mProductsInfo != null) {
                or = mProductsInfo.getOr();
            }
            if (!TextUtils.isEmpty(custNum)) {
                mActivity.displayInnerLoadView();
                new GetNewNavChannelProcessor(mActivity, handler, requestParam).get(or, custNum);
            }
        }
    }
    /**
     * 记录上次会话的名称和头像
     *
     * @param mConversation
     */
    private void getOldConversationInfo(ConversationEntity mConversation) {
        // Remembers the old title and logo only when they are non-empty, so startAnim can slide
        // them out when the next conversation is shown.
        if (mConversation != null) {
            if (!TextUtils.isEmpty(mConversation.getContactName())) {
                mOldConversationTitle = mConversation.getContactName();
            }
            if (!TextUtils.isEmpty(mConversation.getContactUrl())) {
                mOldConversationIcon = mConversation.getContactUrl();
            }
        }
    }
    /**
     * 处理渠道导航结果：无渠道时通知 handler，仅一个时直接进入，多个时展示导航消息
     */
    private void handNewNavListInfo(ChannelNavEntity navEntity) {
        // Zero items post 458836, which shows a toast. Two or more items become a navigation card
        // carrying the server's tip; the business info holders are created first when they are
        // missing.
        if (navEntity == null) {
            return;
        }
        List<ChannelItemEntity> channelItemList = navEntity.getChannelItemList();
        int count;
        if (YXCollectionUtils.isEmpty(channelItemList)) {
            count = 0;
        } else {
            count = channelItemList.size();
        }
        if (count == 0) {
            Message message = Message.obtain();
            message.what = 458836;
            handler.sendMessage(message);
        } else if (count == 1) {
            directToChat(channelItemList.get(0).getChannelId());
        } else {
            if (mChannelBizInfoEntity == null) {
                mChannelBizInfoEntity = new ChannelBizInfoEntity();
            }
            if (mChannelBizInfoEntity.getChannelInfoEntity() == null) {
                mChannelBizInfoEntity.setChannelInfoEntity(new ChannelInfoEntity());
            }
            mChannelBizInfoEntity.getChannelInfoEntity().setChannelItemList(channelItemList);
            MsgEntity navMessage = ChatUtils.createChannelNavigationViewMessage(mConversation, mChannelBizInfoEntity,
                    mUserInfo.custNum, "1", defaultChannelName, defaultChannelId);
            navMessage.setChannelNavigationTips(navEntity.getTip());
            mMsgList.add(navMessage);
            notifyDataSetChanged();
        }
    }
    /**
     * 会话创建成功后更新当前会话信息
     */
    private void handleConversationCreate(ConversationInfoEntity infoEntity) {
        // Applies only when the created chat belongs to the current channel and carries chat id,
        // user id and channel id; the user id becomes both the contact id and the contact number.
        // Afterwards a statistic is logged if any of those fields is still empty, and queue
        // notices are cleared unless the chat flag is "3".
        if (mConversation != null && !TextUtils.isEmpty(infoEntity.getChatId())
                && !TextUtils.isEmpty(infoEntity.getUserId()) && !TextUtils.isEmpty(infoEntity.getChannelId())
                && infoEntity.getChannelId().equals(mConversation.getChannelId())) {
            mConversation.setContactId(infoEntity.getUserId());
            mConversation.setChatId(infoEntity.getChatId());
            mConversation.setContactNo(infoEntity.getUserId());
            setCurrentConversation();
            handleEvaluationWhenChatCreate();
            hideRobotTransferDialog();
        }
        if (mConversation != null && (TextUtils.isEmpty(mConversation.getContactNo())
                || TextUtils.isEmpty(mConversation.getChatId())
                || TextUtils.isEmpty(mConversation.getChannelId()))) {
            LogStatisticsUtils.getInstance(mActivity)
                    .doLogStatisticsFail(mActivity, "\u4e91\u4fe1\u4f1a\u8bdd\u9875\u9762", "",
                    LogStatisticsUtils.getLogCode("appsocketsend", "2100062"),
                    "handleConversationCreate\u7f3a\u5c11chatId " + mConversation.getChatId() + " channelId "
                    + mConversation.getChannelId());
        }
        SuningLog.w("ChatFragment", "Creat Chat Finish, Clear Queue Msg");
        if (infoEntity != null && !"3".equals(infoEntity.getChatFlag())) {
            clearQueueMeg(true);
        }
    }

    /**
     * Requires a logged-in user, a channel id, a customer number and no transfer in progress;
     * otherwise it only hides the loading view. Both network branches end in handleLabelObtained.
     */
    private void doRobotFirstLoad() {
        if (that == null || mUserInfo == null || mConversation == null || mActivity == null || !mActivity.isLogin() || isTrancation || TextUtils.isEmpty(mConversation.getChannelId()) ||
                TextUtils.isEmpty(mUserInfo.custNum)) {
            hideInnerLoadView();
            return;
        }
        // The same per-user, per-channel key names the saved update time and is also the message
        // id of the stored robot welcome; handleLabelObtained deletes by this id before adding a
        // new one.
        final String lastRobotFirstUpdateKey = YunxinPreferenceUtil.getQueueMsgKey(mUserInfo.custNum,mConversation.getChannelId(), "robot_first_load");
        final long lastReplyTime = YunxinPreferenceUtil.getLastRobotFirstUpdate(that, lastRobotFirstUpdateKey);
        boolean hasBackLabelInDB = DataBaseManager.existMessageByMsgId(that, lastRobotFirstUpdateKey);
        // When the robot welcome is already stored and the last load was within half an hour,
        // cached labels are shown and no request is made.
        if (hasBackLabelInDB && DataUtils.isInHalfHour(lastReplyTime)) {
            hideInnerLoadView();
            showLabel();

            return;
        }
        if (!NetworkUtil.isNetworkAvailable(that)) {
            hideInnerLoadView();
        } else {
            String snUserType = ChatUtils.getSnUserType(mConversation);
            // Users whose type selects back labels go through QueryBackLabelListProcessor. Others
            // go through RobotFirstLoadProcessor, with the order number when one exists.
            if (ChatUtils.isBackLabelLabel(mActivity, snUserType)) {

                new QueryBackLabelListProcessor(that, new RobotFirstLoadProcessor.OnRobotFirstLoadListener() {
                    @Override
                    public void onResult(RobotFirstLoadResult result, boolean isFromNet, MsgEntity mRobotWelcomeMessage) {
                        hideInnerLoadView();
                        handleLabelObtained(result, isFromNet, mRobotWelcomeMessage, lastRobotFirstUpdateKey);
                    }
                }).post(mConversation.getChannelId(), mUserInfo.custNum, mConversation.getCompanyID(), mConversation.getShopCode(), mBizSeq, mBizCode, mConversation.getSubChannelId());
            } else {
                String or = "";
                if (mProductsInfo != null && !TextUtils.isEmpty(mProductsInfo.getOr())) {
                    or = mProductsInfo.getOr();
                }
                new RobotFirstLoadProcessor(that, new RobotFirstLoadProcessor.OnRobotFirstLoadListener() {
                    @Override
                    public void onResult(RobotFirstLoadResult result, boolean isFromNet, MsgEntity mRobotWelcomeMessage) {
                        hideInnerLoadView();
                        handleLabelObtained(result, isFromNet, mRobotWelcomeMessage, lastRobotFirstUpdateKey);
                    }


                }).post(or, mConversation.getChannelId(), mUserInfo.custNum, mConversation.getCompanyID(), snUserType, mConversation.getSubChannelId(), mBizSeq, mBizCode);

            }
        }


    }

    /**
     * Routes an incoming message by type. Transfer notices (204) and transfer results (104) are
     * handled first, even for other channels. After that, messages for another channel are
     * dropped; displayable types are added and acknowledged, and the typing indicator (103)
     * changes the title. Most branches finally remove the channel navigation card.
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
        // isShareMess marks messages for the current channel id; an empty channel id counts as
        // another channel.
        if (!TextUtils.isEmpty(entity.getChannelId()) && entity.getChannelId().equals(mConversation.getChannelId())) {
            isShareMess = true;
        } else {
            isShareMess = false;
            SuningLog.w("ChatFragment", "fun#handleNewMessage--Difference Conversation  new ChannelId:" + entity.getChannelId() +
                    "-old ChannelId:" + mConversation.getChannelId());
        }
        // Shown at most once: only when the list holds no 204 yet and the message belongs to the
        // current sub channel, or to the channel when no sub channel is set. The method returns
        // here either way, so a 204 never reaches the general handling.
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
                    // An empty 204 gets a fixed notice text.
                    entity.setMsgContent("正在为您转接中，您可以继续和当前客服唠嗑");
                }
                mMsgList.add(entity);
                startIndex++;
                notifyDataSetChanged();
            }
            return;
        } else if ("104".equals(entity.getMsgType())) {
            // Missing contact, chat or channel ids are only logged; processing continues.
            if (TextUtils.isEmpty(userGroupId) || TextUtils.isEmpty(chatId) || TextUtils.isEmpty(channelId)) {
                LogStatisticsUtils.getInstance(mActivity).doLogStatisticsFail(mActivity, "云信会话页面", "",LogStatisticsUtils.getLogCode("appsocketsend","2100062"), "handleConversationCreate缺少chatId " + mConversation.getChatId() + " channelId " + mConversation.getChannelId());
            }
            isTipRebortBeyond = false;
            isTipRebortOnLine = false;
            // Applies when the transfer left the current channel. A different new channel goes
            // through differenceChannelTransfer. The same channel updates the chat and contact
            // ids, drops stale evaluation cards and reports the read version; with existDbFlag 1
            // the result is appended after clearing queue notices, otherwise the list is re-sorted
            // by time. Then the transfer dialog closes, and the channel welcome is fetched unless
            // the content equals the fixed system-transfer text.
            if (entity.getOldChannelId() != null && entity.getOldChannelId().equals(mConversation.getChannelId())) {
                if (!isShareMess) {
                    differenceChannelTransfer(chatId, userGroupId, channelId, contactUrl);
                } else {
                    mConversation.setChatId(chatId);
                    mConversation.setContactId(userGroupId);
                    mConversation.setContactNo(userGroupId);
                    deleteEvaluationMsg(mMsgList);
                    TaskManager.execute(new ReadedMsgVersionRunnable(that, mConversation, 0, YunxinChatConfig.getInstance(that).getUserInfo()));
                    if (entity.getExistDbFlag() == 1) {
                        clearQueueMeg(true);
                        startIndex ++;
                        mMsgList.add(entity);
                        jumpToBottom(lastMsgIsShow());

                    } else {
                        // Sorts ascending by message time. Long.compareTo avoids the overflow that
                        // subtracting two long times could cause.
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
            // XiaoBing messages do not update the chat and contact ids.
            mConversation.setChatId(chatId);
            mConversation.setContactId(userGroupId);
            mConversation.setContactNo(userGroupId);
        }
        //收到消息更新已读状态
        MsgHasReadHelper.receiveMsgUpdateReadStateInUI(that, mMsgList, entity);

        // These types are server content shown as is. Robot templates that open a dialog, or that
        // act once, are acted on instead of shown. The rest are appended and acknowledged by read
        // version, and the pending title reset is cancelled.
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
            if (MessageUtils.isOpenDialogRobotMsg(entity)) {
                handleOpenDialogRobotMsg(entity);
            } else if (MessageUtils.isDisposableNewRobotMsg(entity)) {
                    handleDisposableNewRobotMsg(entity);
            } else {
                addServerMsg(entity);
                //发送版本号确认
                ChatManager.getInstance().sendReadedMsgVersionConfirm(mUserInfo, entity);
                // Cancels the pending 589847 title reset left by a typing notice, then restores
                // the title at once.
                handler.removeMessages(589847);
                setChatTitle();
            }
            // A read notice is sent only for incoming messages (direction 1) and only while the
            // activity is resumed, so messages arriving in the background stay unread.
            if (entity.getMsgDirect() == 1) {
                if (mActivity != null && mActivity.isMyResumed()) {
                    MsgHasReadHelper.sendReadNoticeWhenReceiveMsg(that, mUserInfo, mConversation, entity);
                }
            }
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
            // An agent-joined message that is not stored (existDbFlag 0) is ignored. A stored one
            // clears queue notices, resets the tip flags and is appended.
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
            // An evaluation invitation clears queue notices and adds an enabled evaluation card.
            removeChannelNavigationViewMsgFlag = true;
            clearQueueMeg(true);
            showEvaluationView(true);
        } else if ("103".equals(entity.getMsgType())) {
            // A non-empty typing packet shows the typing text without the title icon and schedules
            // 589847 six seconds later. Each new packet restarts the timer, so packets at 0 s and
            // 4 s restore the title at 10 s. An empty packet restores the title at once.
            if (!TextUtils.isEmpty(entity.getMsgContent())) {
                mTitleView.setText("客服正在输入...");
                mTitleView.setCompoundDrawables(null, null, null, null);
                mTitleIcon.setVisibility(View.GONE);
                handler.removeMessages(589847);
                handler.sendEmptyMessageDelayed(589847, 6000);
            } else {
                setChatTitle();
            }
        } else {
            // Other types are shown only when marked with isShowTip 1, but each of them still
            // removes the navigation card.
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

    /**
     * Replaces the navigation card with a forced-seat variant that carries the current chat id,
     * and marks it read in memory and database. It does not refresh the list; callers notify
     * afterwards.
     */
    private void handleRobotBefore() {
        SuningLog.i("ChatFragment", "handleRobotBefore");
        removeChannelNavigationViewMsg();
        mChannelNavigationViewMsg = ChatUtils.createChannelNavigationViewMessage(mConversation,
                mChannelBizInfoEntity, mUserInfo.custNum, "1", defaultChannelName, defaultChannelId);
        MsgHasReadHelper.receiveMsgUpdateReadStateInUI(that, mMsgList, mChannelNavigationViewMsg);
        mChannelNavigationViewMsg.setIsForeSeat("1");
        String oldChatId = mConversation.getChatId();
        mChannelNavigationViewMsg.setOldChatId(oldChatId);
        mMsgList.add(mChannelNavigationViewMsg);
        MsgHasReadHelper.receiveMsgUpdateReadStateInDB(that, mChannelNavigationViewMsg);
    }

    /**
     * 按模板code处理一次性的机器人模板消息
     */
    private void handleDisposableNewRobotMsg(MsgEntity msg) {
        // Only type 311 is handled. Template code 2003 opens the alteration dialog, 23002 opens
        // the coupon view, and 2020 opens the dialog URL when present; other codes are ignored.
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
                        // The success text is stored locally as a type 1001 message with no
                        // avatar. The receipt goes out through sendMessage type 15, a type 313
                        // packet that is sent without waiting for a result and is not shown.
                        MsgEntity message = ChatUtils.createMessage(mConversation, content, mUserInfo.custNum,
                                1,
                                "1001", DataUtils.getStepMessageTime());
                        message.setMsgHeaderUrl("");
                        sendLocalMsg(message, true);
                    }

                    @Override
                    public void sendApplyReceipt(String reciept) {
                        if (mPresenter != null) {
                            mPresenter.sendMessage(15, reciept, null, null);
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
        // The read version is confirmed before acting. Template 1007 opens the robot order list
        // for the current chat; 3001 swaps the quick labels for the template's menus when the
        // quick-label switch is on.
        if (msg == null || msg.getRobotMsgTemplate() == null) {
            return;
        }
        ChatManager.getInstance().sendReadedMsgVersionConfirm(mUserInfo, msg);
        RobotMsgTemplate mRobotMsgTemplate = msg.getRobotMsgTemplate();
        if (mRobotMsgTemplate == null) {
            return;
        }
        if ("1007".equals(mRobotMsgTemplate.getTemplateCode())) {
            if (mUserInfo == null || mConversation == null || that == null) {
                return;
            }
            if (robotOrderListDialogHelper == null) {
                // Created once. The listener reads mConversation and mMsgList when it is called,
                // so it stays valid after a conversation switch.
                robotOrderListDialogHelper = new OrderListDialogHelper(that, new OrderListDialogHelper.OrderListDialogListener() {
                    @Override
                    public void createRobotEntity(MsgEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        if (mConversation != null) {
                            entity.setChannelId(mConversation.getChannelId());
                        }
                        // Robot entries from the dialog are appended with the current channel id
                        // and counted in startIndex.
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
            if (YxSwitchManager.getInstance().getQuicklyLabelsSwitch(mActivity)) {
                doMsgReplaceLabel(mRobotMsgTemplate);
            }
        }
    }

    /**
     * 设置发送的图片的上传进度提示
     */
    private void handleImageMsgProgress(MessageEvent event) {
        // The event is cast to ImageMsgEvent, so only image progress events may reach this method.
        String msgId = event.getMsgId();
        ImageMsgEvent imageMsgEvent = (ImageMsgEvent) event;
        MessageUtils.setMsgProgress(mMsgList, msgId, imageMsgEvent.getProgress());
        notifyDataSetChanged();
    }

    /**
     * 机器人标签获取后，按条件展示欢迎语并刷新标签
     */
    private void handleLabelObtained(RobotFirstLoadResult result, boolean showWelcome, MsgEntity welcomeMessage, String welcomeMsgId) {
        // The robot welcome is shown only when all of these hold: it came from the network; the
        // entry is not a default one with robot welcome turned off; robot messages are allowed; no
        // order card is among the last five messages; no float or company navigation is active;
        // and the seat is not forced. Any earlier copy with the same id is removed first. The
        // stored labels for the channel are then replaced by the result's list, which may be null.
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
        DataBaseManager.deleteChatLabel(that, mConversation.getChannelId());
        List labelList = result != null ? result.getLabelEntityList() : null;
        ChatLabelManager.getInstance().doQueryRobotLabels(that, mUserInfo.custNum, mConversation.getChannelId(), labelList);
    }

    /**
     * 处理消息撤回结果
     */
    private void handleMsgCancelResult(MessageEvent event) {
        // The loading view is hidden first in every case. A successful cancel turns the message
        // into type 229 once; a failure shows the server's error.
        hideInnerLoadView();
        if (event != null && event instanceof MsgCancelEvent) {
            MsgCancelEvent cancelEvent = (MsgCancelEvent) event;
            String cancelMsgId = cancelEvent.getCancelMsgId();
            if (cancelEvent.isSuccess()) {
                MsgEntity cancelMsg = MessageUtils.getMessageById(mMsgList, cancelMsgId);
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
        // The list is refreshed only when MessageUtils found and updated the message.
        SendMsgEvent sendMsgEvent = (SendMsgEvent) event;
        if (!MessageUtils.setMsgStatus(mMsgList, event.getMsgId(), sendMsgEvent.getMsgStatus(), sendMsgEvent.getMsgTime())) {
            return;
        }
        notifyDataSetChanged();
    }

    /**
     * Handles the result of the app-to-queue request.
     *
     * @param result result
     */
    private void handlerAppToQueue(CommonNetResult<ChannelInfoEntity> result) {
        // Codes "0" and "4" post the user to the offline queue and add a notice. Codes "5", "9",
        // "10" and "11" mark the channel unusable or move the user elsewhere. Any other code only
        // clears isChannelDisable and is logged.
        if (null == result) {
            return;
        }
        String code = result.getResultCode();
        SuningLog.w("ChatFragment", "fun#handlerAppToQueue--code:" + code);
        ChannelInfoEntity bean;
        String body;
        AppToOffQueueProcessor processor;
        if ("0".equals(code)) {
            isChannelDisable = false;
            // The offline-queue post is made before the notice, and it is made again on every code
            // "0" or "4" result.
            processor = new AppToOffQueueProcessor(that, handler);
            processor.post(mUserInfo, mConversation, mProductsInfo, ChatUtils.getAccessSource(mComeFromPage, mIsFromFeedback, mCompanyId),
                    LocationUtils.getCityCode(mActivity), mChannelBizInfoEntity == null ? null : mChannelBizInfoEntity.getTraceId(), mChannelNavi);
            // A repeat code "0" first removes the previous offline notices, so only the newest
            // remains.
            if (isTipRebortOnLine) {
                removeOffLineMsg();
            }
            String onlineMsg = "";
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = result.getData();
                onlineMsg = bean.getOfflineMsg();
            }
            // The server's offline message wins; otherwise ChatUtils builds the tip from the entry
            // page and store flags.
            body = TextUtils.isEmpty(onlineMsg) ? ChatUtils.getCustomerOfflineTip(that, mComeFromPage, mIsCStore, isSWL, mConversation) : onlineMsg;
            isTipRebortOnLine = true;
            // isRebort "0" keeps the queue notices, so the offline notice sits beside the queue
            // position.
            addQueueStatusMsg(body, code, "212", null);
        } else if ("4".equals(code)) {  //Out of the working hours
            isChannelDisable = false;
            processor = new AppToOffQueueProcessor(that, handler);
            processor.post(mUserInfo, mConversation, mProductsInfo, ChatUtils.getAccessSource(mComeFromPage, mIsFromFeedback, mCompanyId),
                    LocationUtils.getCityCode(mActivity), mChannelBizInfoEntity == null ? null : mChannelBizInfoEntity.getTraceId(), mChannelNavi);
            // An out-of-hours or disabled notice already shown suppresses this one; the
            // offline-queue post above still happens.
            if (isTipRebortBeyond) {
                return;
            }
            String outOfTimeContent = "";
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = result.getData();
                outOfTimeContent = bean.getMessage();
            }
            body = TextUtils.isEmpty(outOfTimeContent) ? ChatUtils.getCustomerBeyondTip(that, mComeFromPage, mIsCStore, isSWL, mConversation) : outOfTimeContent;
            isTipRebortBeyond = true;
            addQueueStatusMsg(body, code, "225", null);
        } else if ("5".equals(code)) {    //Disable: transfer if a target channel is given
            // Without a target, or with target "0", only the disabled notice is shown. With a
            // target, the page is treated as a channel entry, the notice is added once per
            // transfer, and 589849 switches to the target 3 seconds later.
            isChannelDisable = true;
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = result.getData();
                SuningLog.w("ChatFragment", "fun#handlerAppToQueue--channelInfo:" + bean);
                if (TextUtils.isEmpty(bean.getTransferChannelId()) || "0".equals(bean.getTransferChannelId())) {
                    isTipRebortBeyond = true;
                    body = TextUtils.isEmpty(bean.getDisabledMsg()) ?
                            "由于业务调整，此通道已不再使用，请您谅解。"
                            : bean.getDisabledMsg();
                    addQueueStatusMsg(body, code, "213", bean.getTransferChannelId());
                } else {
                    String disabledMsg = TextUtils.isEmpty(bean.getDisabledMsg()) ?
                            "由于业务调整，此通道已不再使用，将为您转接新的客服，请耐心等待。"
                            : bean.getDisabledMsg();
                    mIsFromChannel = true;
                    isTipRebortBeyond = true;
                    if (!isTrancation) {
                        isTrancation = true;
                        addQueueStatusMsg(disabledMsg, code, "213", bean.getTransferChannelId());
                    }
                    Message tranMsg = new Message();
                    tranMsg.what = 589849;
                    tranMsg.obj = bean.getTransferChannelId();
                    handler.sendMessageDelayed(tranMsg, 3000);
                }
            }
        } else if ("9".equals(code)) {  //NON SUPER
            // The non-super notice (type 233) uses the server tip or a fixed text; nothing is
            // scheduled.
            isChannelDisable = true;
            isTipRebortBeyond = true;
            String nonSuperTips = "";
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = result.getData();
                nonSuperTips = TextUtils.isEmpty(bean.getNotSuperTip()) ? "亲爱的会员您好，该客服为VIP/SUPER专属客服，正为您转接普通会员客服,请确认" : bean.getNotSuperTip();
                addQueueStatusMsg(nonSuperTips, code, "233", null);

            }
        } else if ("10".equals(code)) {
            // Identities "0" and "3" are moved to the transfer channel the same way as code "5".
            // Identities "1" and "2" are offered a fresh navigation list with the risk message;
            // other identities are ignored.
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = result.getData();
                String identityId = bean.getIdentityId();
                if ("0".equals(identityId) || "3".equals(identityId)) {
                    isChannelDisable = true;
                    String disabledMsg = TextUtils.isEmpty(bean.getRiskMsg()) ? "亲爱的会员您好，当前会话已失效，将为您转接新的客服。"
                            : bean.getRiskMsg();
                    if (!isTrancation) {
                        isTrancation = true;
                        addQueueStatusMsg(disabledMsg, code, "213", bean.getTransferChannelId());
                    }
                    Message tranMsg = new Message();
                    tranMsg.what = 589849;
                    tranMsg.obj = bean.getTransferChannelId();
                    handler.sendMessageDelayed(tranMsg, 3000);
                } else if ("1".equals(identityId) || "2".equals(identityId)) {
                    String disabledMsg = TextUtils.isEmpty(bean.getRiskMsg()) ? "亲爱的会员您好，当前会话已失效，您可以选择以下业务进行咨询。"
                            : bean.getRiskMsg();
                    getNewChannelList(disabledMsg);
                }
            }

        } else if ("11".equals(code)) {
            // For C-store and supplier groups, the stored conversations of the company's channels
            // are deleted, and their messages of types 227, 317, 102 and 214 are removed. The
            // remaining messages are moved onto the new channel id, one old id at a time, and the
            // group's read flag is updated. A notice follows, and 589890 carries the new channel
            // info to handleMessage 3 seconds later.
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = result.getData();
                if (isCStore() || isSupplier()) {
                    //C店群渠道 or 供应商群渠道 清除消息并重新赋id，并更新群渠道的未读标志
                    List<String> channelIds = DataBaseManager.queryChannelIdByCompanyId(that, mConversation.getCompanyID());

                    DataBaseManager.deleteConversation(that, channelIds);
                    DataBaseManager.deleteMsgByChannelIdAndMsgType(that, channelIds, "227", "317", "102", "214");

                    if (!YXCollectionUtils.isEmpty(channelIds)) {
                        for (int i = 0; i < channelIds.size(); i++) {
                            DataBaseManager.updateMessageChannelId(that, bean.getChannelId(), channelIds.get(i));
                        }
                    }
                    DataBaseManager.updateChannelGroupMessageReadFlag(that, bean.getChannelId());
                    isGroupChannelTransfer = true;
                }
                String _disabledMsg = "由于业务调整，此通道已不再使用，将为您转接新的客服,请耐心等待";
                addQueueStatusMsg(_disabledMsg, code, "213", bean.getSubChannelId());
                Message tranMsg = new Message();
                tranMsg.what = 589890;
                tranMsg.obj = bean;
                handler.sendMessageDelayed(tranMsg, 3000);
            }

        } else {
            isChannelDisable = false;
            SuningLog.i("ChatFragment", "Queue Result ,code = " + code);
        }
    }

    private void handlerCStoreGroup() {
        // Runs only for a new visit without a chat id. Result codes "3", "4" and "7" route to the
        // target sub channel; code "6" with group navigation "1" replaces the company navigation
        // card.
        if (mChannelBizInfoEntity != null) {
            ChannelInfoEntity newEntity = mChannelBizInfoEntity.getChannelInfoEntity();
            if (newEntity == null || !TextUtils.isEmpty(mChannelBizInfoEntity.getChatId())) {
                return;
            }
            String resultCode = newEntity.getExtResultCode();
            if ("3".equals(resultCode)) {
                mConversation.setSubChannelId(newEntity.getTargetChannelId());
            } else if ("4".equals(resultCode)) {
                mConversation.setSubChannelId(newEntity.getTargetChannelId());
            } else if ("7".equals(resultCode)) {
                mConversation.setSubChannelId(newEntity.getTargetChannelId());
            } else if ("6".equals(resultCode) && "1".equals(newEntity.getChannelGroupNavSelect())) {
                //c店群渠道下绑定商家后，需要显示商家聊天窗口里的导航信息
                removeCompanyChannelNavView();
                mCompanyChannelNavigationViewMsg = ChatUtils.createCompanyChannelNavigationViewMessage(mConversation, mChannelBizInfoEntity, mUserInfo.custNum);
                mMsgList.add(mCompanyChannelNavigationViewMsg);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The navigation chain ends by loading the robot opening message and labels.
     */
    private void handlerChannelNavigationViewEnd() {
        doRobotFirstLoad();
    }

    private void handlerChannelNavigationViewForOrderCode() {
        // First step of the navigation chain, which runs OrderCode, then Supplier, then Super,
        // then End. Without an order code and before an order is known, the order list is
        // requested, and handleMessage 458791 or 458792 resumes the chain at the supplier step.
        // Otherwise it moves on now and marks hasOrder.
        String orderCode = (mActivity != null && mActivity.getIntent() != null)
                ? mActivity.getIntent().getStringExtra("orderCode") : "";
        if (!hasOrder && TextUtils.isEmpty(orderCode) && mUserInfo != null && mActivity != null
                && !mActivity.isFinishing()) {
            QueryCrmOrderListByCustNumProcessor orderProcess = new QueryCrmOrderListByCustNumProcessor(
                    mActivity, handler);
            orderProcess.get(mUserInfo.custNum, "", "1", mConversation.getShopCode(), ChatUtils
                    .getSnUserType(mConversation.getContactType()));
            return;
        }
        handlerChannelNavigationViewForSupplier();
        hasOrder = true;
    }

    private void handlerChannelNavigationViewForSuper() {
        // Super members with network, a channel id and product info look up the super channel
        // through a processor that receives the handler. Otherwise VIP users skip the navigation
        // card and everyone else sees it.
        if (mChannelBizInfoEntity != null && mChannelBizInfoEntity.getCustomerInfoEntity() != null
                && "1".equals(mChannelBizInfoEntity.getCustomerInfoEntity().getSuperStats())
                && mConversation != null && !TextUtils.isEmpty(mConversation.getChannelId())
                && that != null && NetworkUtil.isNetworkAvailable(that) && mProductsInfo != null) {
            NewChannelInfoQueryByIDProcessor processor = new NewChannelInfoQueryByIDProcessor(
                    that, handler, mChannelBizInfoEntity);
            processor.setChannelNavigationFlag(true).post(mUserInfo.custNum,
                    mConversation.getSuperChannelId());
        } else {
            if (isVipUser()) {
                handlerChannelNavigationViewEnd();
            } else {
                showChannelNavigationView();
            }
        }
    }

    private void handlerChannelNavigationViewForSupplier() {
        // The message-center list is a one-shot case: its flag is cleared here, so only the first
        // pass shows navigation type "1". Suppliers and self shops go on to the super step.
        // Non-C-store channels with navigation switch "1" outside the channel selector show
        // navigation; the rest end the chain.
        if (comeFromDefault() && mChannelBizInfoEntity != null
                && TextUtils.isEmpty(mChannelBizInfoEntity.getChatId())
                && mChannelBizInfoEntity.isMessageCenterChannelList()) {
            mChannelBizInfoEntity.setMessageCenterChannelList(false);
            showChannelNavigationView("1");
        } else if (isSupplier() || mPresenter.isSelfShop(mConversation)) {
            handlerChannelNavigationViewForSuper();
        } else if (!isCStore() && "1".equals(mConversation.getBusinessNavSwitch()) && !mIsFromChannel) {
            showChannelNavigationView();
        } else {
            handlerChannelNavigationViewEnd();
        }
    }

    private void handlerQueuePosition(boolean isResort) {
        // Needs an array of at least three entries: index 1 is the queue time and index 2 is the
        // notice text. An existing queue entry, or a resort request, is replaced and placed by
        // time; otherwise the entry is appended. Only non-resort calls move the view toward the
        // end.
        String[] queueArray = ChatUtils.getQueueInfo(that, mUserInfo, mConversation, isResort, mMsgList);
        if (queueArray == null || queueArray.length < 3) {
            return;
        }
        MsgEntity entity = new MsgEntity();
        entity.setMsgType("210");
        entity.setMsgContent(queueArray[2]);
        entity.setMsgTime(DataUtils.parseTimeToLong(queueArray[1]));
        if (MessageUtils.hasDirectMsgByMsgType(mMsgList, "210") || isResort) {
            MessageUtils.deleteMsgByMsgType(mMsgList, "210");
            ChatUtils.resortQueueMsg(mMsgList, entity);
            notifyDataSetChanged();
            if (!isResort) {
                jumpToBottom(lastMsgIsShow());
            }
        } else {
            mMsgList.add(entity);
            notifyDataSetChanged();
            if (!isResort) {
                jumpToBottom(lastMsgIsShow());
            }
        }
    }

    /**
     * Scans the last lastNumber messages from the end for type 306. With 3 messages and lastNumber
     * 5, start is 0 and indices 2 down to 0 are checked; with 8 messages, start is 3 and indices 7
     * down to 3 are checked.
     */
    private boolean hasOrderConfirmCard(int lastNumber) {
        if (mMsgList == null) {
            return false;
        }
        int next = mMsgList.size() - 1;
        MsgEntity msgEntity;
        int start = mMsgList.size() < lastNumber ? 0 : mMsgList.size() - lastNumber;
        while (next >= start) {
            msgEntity = mMsgList.get(next);
            if (msgEntity != null && "306".equals(msgEntity.getMsgType())) {
                return true;
            }
            next--;
        }
        return false;
    }

    /**
     * Looks through the whole list for any type 204 message.
     */
    private boolean hasStartTransferMsg() {
        if (mMsgList == null) {
            return false;
        }
        for (MsgEntity msgEntity : mMsgList) {
            if (msgEntity != null && "204".equals(msgEntity.getMsgType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * hide robot transfer dialog
     */
    private void hideRobotTransferDialog() {
        // Skipped while the activity or the conversation is gone. The field is nulled after
        // dismissal, so the next show rebuilds the dialog.
        if (mActivity == null ||
                mActivity.isFinishing() ||
                that == null || that.isFinishing() || mConversation == null) {
            return;
        }
        if (null != showRobotTransferDialog && showRobotTransferDialog.isShowing()) {
            showRobotTransferDialog.dismiss();
            showRobotTransferDialog = null;
        }
    }

    /**
     * Fills the blank conversation and product info from the launch extras. A C-store gets contact
     * type "2" unless it is an isSWL entry outside "fourGoodpage"; everything else gets "1".
     * Non-store entries without a shop code get the placeholder "0000000000", which getData later
     * blanks except on "fourGoodpage".
     */
    private void initConversationByIntent(ConversationEntity c, ProductsInfoEntity productsInfo, Intent intent) {

        c.setChannelId(intent.getStringExtra("gId"));
        c.setContactName(intent.getStringExtra("shopName"));
        c.setChartType("1");

        if (mIsCStore && (!(isSWL) || "fourGoodpage".equals(mComeFromPage))) {// CStore
            c.setContactType("2");
        } else {
            c.setContactType("1");
        }

        if (mIsCStore) {
            productsInfo.setShopName(intent.getStringExtra("shopName"));
            String tempShopCode = intent.getStringExtra("shopCode");
            // A C-store shop code with an underscore is split: "100_200" gives product shop code
            // "100", conversation shop code "200" and self shop code "200". A code without an
            // underscore is used for both.
            if (!TextUtils.isEmpty(tempShopCode) && tempShopCode.split("_").length != 1) {
                String[] temps = tempShopCode.split("_");
                if (temps != null && temps.length > 1) {
                    productsInfo.setSc(temps[0]);
                    c.setShopCode(temps[1]);
                    mSelfShopCode = temps[1];
                } else {
                    productsInfo.setSc(tempShopCode);
                    c.setShopCode(tempShopCode);
                }
            } else {
                productsInfo.setSc(tempShopCode);
                c.setShopCode(tempShopCode);
            }
        } else {

            productsInfo.setB2cGroupId(intent.getStringExtra("b2cGroupId"));
            productsInfo.setGroupmember(intent.getStringExtra("groupmember"));
            productsInfo.setClassCode(intent.getStringExtra("classCode"));

            if (TextUtils.isEmpty(intent.getStringExtra("shopCode"))) {
                productsInfo.setSc("0000000000");
            }
        }
        productsInfo.setComeFromPage(mComeFromPage);
        productsInfo.setGoodsName(intent.getStringExtra("goodsName"));
        String url = intent.getStringExtra("productUrl");
        if (!TextUtils.isEmpty(url)) {
            // 业务方传入商品地址使用传入量
            productsInfo.setGoodsUrl(url);
        } else {
            // 业务方未传入商品地址, 使用默认格式
            productsInfo.setGoodsUrl(ChatUtils.getGoodsUrl(intent.getStringExtra("shopCode"),
                    intent.getStringExtra("productId"), mIsCStore, mBizCode));
        }

        productsInfo.setProductType(intent.getStringExtra("productType"));
        productsInfo.setGoodsPrice(intent.getStringExtra("goods_price"));
        productsInfo.setGoodsImage(intent.getStringExtra("productImage"));
        productsInfo.setOr(intent.getStringExtra("orderNo"));
        // 订单咨询入口 消息携带的请求量
        if (!TextUtils.isEmpty(intent.getStringExtra("orderNo"))) {
            // Any order number turns the entry into an order consultation, which changes where the
            // product number comes from below.
            mComeFromPage = "orderconsult";
        }
        productsInfo.setOrPrice(intent.getStringExtra("order_cost"));
        productsInfo.setOrTime(intent.getStringExtra("order_datetime"));
        productsInfo.setOrStatus(intent.getStringExtra("order_status"));
        // The product number comes from "productId" on product pages and from "order_productCode"
        // for order consultations.
        if ("fourGoodpage".equals(mComeFromPage)) {
            productsInfo.setPno(intent.getStringExtra("productId"));
        } else if ("orderconsult".equals(mComeFromPage)) {
            productsInfo.setPno(intent.getStringExtra("order_productCode"));
        }

        productsInfo.setBrand(intent.getStringExtra("brandId"));
        //初始化订单详情图片
        String orderDetailImgUrl = "";
        if (YxSwitchManager.getInstance().getNeedProductUrlSwitch(that)) {
            orderDetailImgUrl = intent.getStringExtra("order_productImage");
        }
        // Without a usable image extra (switch off or extra empty), the image is looked up from
        // the order product code and the shop code set above.
        if (TextUtils.isEmpty(orderDetailImgUrl)) {
            // 订单类型入口 获取最新的订单图片
            String orderCode = that.getIntent().getStringExtra("order_productCode");
            orderDetailImgUrl = ChatUtils.getOrderGoodsImageUrl(mActivity, orderCode, productsInfo.getSc());
            productsInfo.setOrUrl(orderDetailImgUrl);
        } else {
            productsInfo.setOrUrl(orderDetailImgUrl);
        }
        //客户定位信息
        productsInfo.setCityName(intent.getStringExtra("cityName"));
        productsInfo.setRouteModel(intent.getStringExtra("routeModel"));
        productsInfo.setNavServiceCode(intent.getStringExtra("navServiceCode"));
        productsInfo.setCommodityCategory(intent.getStringExtra("commodityCategory"));
        productsInfo.setDeliveryType(intent.getStringExtra("deliveryType"));
        productsInfo.setInstallType(intent.getStringExtra("installType"));

        // 传入供应商编码时覆盖店铺编码
        String vendorCode = intent.getStringExtra("vendorCode");
        // A vendor code, when given, overrides the shop code set above.
        if (!TextUtils.isEmpty(vendorCode)) {
            productsInfo.setSc(vendorCode);
        }

        mBusinessCode = intent.getStringExtra("businessCode");
        mTerminalType = intent.getStringExtra("terminalType");
        mPageSource = intent.getStringExtra("pageSource");
        mEnterCode = intent.getStringExtra("enterCode");
        mMemberSwitch = intent.getStringExtra("memberSwitch");
        // These extras drive the channel lookup and queue requests; "showRobot" defaults to true.
        mIsForceSeat = intent.getStringExtra("isForceSeat");
        mIsShowRobotMsg = intent.getBooleanExtra("showRobot", true);
        mOldChatId = intent.getStringExtra("oldChatId");
        mOldChannelGroup = intent.getStringExtra("newChannelGroup");
    }

    /**
     * 初始化店铺直播布局
     */
    private void initShopLiveView(View rootView) {
        if (mActivity != null) {
            // Long clicks on the live card are not consumed, and the delete icon only hides the
            // card in this view.
            mCustomLiveContent = (LinearLayout) rootView.findViewById(R.id.live_content);
            SuningLog.i("ChatFragment", "mCustomLiveContent=" + mCustomLiveContent);
            mCustomLiveContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
            mLiveName = (TextView) rootView.findViewById(R.id.live_name);
            mLiveImg = (RoundImageView) rootView.findViewById(R.id.live_img);
            mLiveDelete = (ImageView) rootView.findViewById(R.id.live_delete);
            mLiveDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCustomLiveContent.setVisibility(View.GONE);
                }
            });
            mLiveTheme = (TextView) rootView.findViewById(R.id.live_theme);
            mLiveState = (ImageView) rootView.findViewById(R.id.live_state);
            mLiveNum = (TextView) rootView.findViewById(R.id.live_num);
            mGoLive = (LinearLayout) rootView.findViewById(R.id.go_live);
            mGoLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(mLinkUrl)) {
                        BaseModule.homeBtnForward(that, mLinkUrl);
                    }
                }
            });
        }
    }

    /**
     * Contact type "3" marks a supplier conversation, and "2" marks a C-store one (see isCStore).
     */
    private boolean isSupplier() {
        return mConversation != null && !TextUtils.isEmpty(mConversation.getContactType())
                && "3".equals(mConversation.getContactType());
    }

    /**
     * A returning visit is one whose channel business info already has a chat id.
     */
    private boolean isRepeatVisitor() {
        return mChannelBizInfoEntity != null && !TextUtils.isEmpty(mChannelBizInfoEntity.getChatId());
    }

    private boolean isCStore() {
        return mConversation != null && !TextUtils.isEmpty(mConversation.getContactType())
                && "2".equals(mConversation.getContactType());
    }

    /**
     * 初始化会话
     */
    private void initSingleChatMarketingChatView() {

        // Variant of updateChatView for business type "05": there are no channel-info or
        // navigation steps, and the more-menu is built with type "10" instead of the contact type.
        setChatTitle();
        handleConversationSwitch();
        setEnterShop();

        if (mConversation != null) {
            mBottomView.getMoreChatItemMgr().initData(that, "10");
        }

        ViewUtils.setViewsVisibility(View.GONE, mChatLabel);
        getMsgDataList(false);

        handlerQueuePosition(true);

        haveDraft = ChatUtils.setEditDraftText(that, mUserInfo, mConversation, mBottomView.getContentEditText(), mIsTalk);
        NoticeUtil.cancelNotice(that, mConversation.getChannelId());
    }

    /**
     * 删除会话列表中未上线消息
     */
    private void removeOffLineMsg() {
        // Removes offline notices (type 212) from memory only; the list is not refreshed here.
        if (mMsgList != null && mMsgList.size() > 0) {
            List<MsgEntity> newList = new ArrayList<MsgEntity>();
            for (MsgEntity msgEntity : mMsgList) {
                if (msgEntity != null
                        && "212".equals(msgEntity.getMsgType())) {
                    newList.add(msgEntity);
                }
            }

            if (newList.size() > 0) {
                mMsgList.removeAll(newList);
            }
        }
    }

    private void requestQueue(String serverCode, String specialBizCode, String rejectTerminalType) {
        SuningLog.i("ChatFragment", "checkServiceStatus isQueuing = " + isQueuing + " conversation = " + mConversation);
        // Returns while a request is pending. handleMessage clears the flag on 458759, which also
        // passes the CommonNetResult to handlerAppToQueue, or on 458760.
        if (isQueuing) {
            return;
        }
        isQueuing = true;
        // Device data collected for the request is sent as mmdsData.
        String mmdsData = Collector.getInstance().getMMDS(mActivity.getApplication(), Collector.SCENE.OTHER);

        AppToQueueProcessor accessToQueueProcessor = new AppToQueueProcessor(that, handler);
        accessToQueueProcessor.post(mUserInfo, mConversation, mProductsInfo,
                ChatUtils.getAccessSource(mComeFromPage, mIsFromFeedback, mCompanyId), LocationUtils.getCityCode(mActivity),//同步定位到城市
                serverCode, specialBizCode, rejectTerminalType, mIsForceSeat,
                (mChannelBizInfoEntity != null) ? mChannelBizInfoEntity.getTraceId() : null, mChannelNavi, mOldChatId, mBizSeq, mBizCode, mKeyword, mmdsData,
                mSelfShopCode);
    }

    /**
     * 清理信息重新发送，包括清理列表，数据，重置翻页标志位，
     */
    private void prepareBuildChatReq() {
        // Resets paging, the unread count and the scroll target, clears the list and the input
        // box, and hides the association suggestions. The channel-switch paths call it after
        // replacing mConversation and before loading the new history.
        startIndex = 0;
        mCurrentUnreadMsgNum = 0;
        listSelection = 0;
        mMsgList.clear();
        if (mBottomView != null && mBottomView.getContentEditText() != null && mBottomView.getContentEditText().getText() != null) {
            mBottomView.getContentEditText().getText().clear();
        }
        if (mSAContent != null && mAssociationAdapter != null) {
            mAssociationAdapter.replaceAll(null);
            mSAContent.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }

    private void jumpToBottom(boolean motionToBottom) {
        SuningLog.i("ChatFragment", "fun#jumpToBottom--is Jump To Bottom : " + motionToBottom);
        if (motionToBottom) {
            // listSelection holds the adapter count only while the list is refreshed and scrolled,
            // then goes back to 0.
            listSelection = mAdapter.getCount();
            if (mPresenter != null) {
                mPresenter.setJudgeMsgIsRead(false);
            }
            int count = mMsgList.size();
            // Scrolling to the end marks the last message read, clears the unread count and hides
            // the badge.
            if (count > 0) {
                MsgEntity msgEntity = mMsgList.get(count - 1);
                if (msgEntity != null) {
                    mMsgList.get(count - 1).setReadState(1);
                }
            }
            mCurrentUnreadMsgNum = 0;
            hideNewMsgView();
            notifyDataSetChanged();
            notifyToBottom();
            xListView.setSelected(true);
            xListView.invalidate();
            // 重置定位
            listSelection = 0;
        } else {
            // Not scrolling counts one more unread message, so a count of 2 becomes 3 and the
            // badge shows 3. The last visible row is remembered only once, so repeated calls keep
            // the first saved position.
            changeUnReadMessageNum(++mCurrentUnreadMsgNum);
            if (listSelection == 0) {
                listSelection = xListView.getLastVisiblePosition();
            }
            notifyDataSetChanged();
            xListView.invalidate();
        }
    }

    private void sendRobotTextMsg(String text) {
        SuningLog.i("ChatFragment", "#fun_sendRobotTextMsg:text is " + text);
        // Empty text is ignored; other text goes out as sendMessage type 11 and is shown as a type
        // 300 message.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendMessage(11, text, null, "");
    }

    /**
     * The list is refreshed only when a card was removed.
     */
    private void removeChannelNavigationViewMsg() {
        SuningLog.i("ChatFragment", "removeChannelNavigationViewMsg()");
        if (mChannelNavigationViewMsg != null && mMsgList != null) {
            mMsgList.remove(mChannelNavigationViewMsg);
            mChannelNavigationViewMsg = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike removeChannelNavigationViewMsg, this does not refresh the list; callers notify
     * afterwards.
     */
    private void removeCompanyChannelNavView() {//公司级导航
        if (mCompanyChannelNavigationViewMsg != null && mMsgList != null) {
            mMsgList.remove(mCompanyChannelNavigationViewMsg);
            mCompanyChannelNavigationViewMsg = null;
        }
    }

    private void showChannelNavigationView() {
        // Talk mode uses navigation type "", and message-only mode uses type "1".
        showChannelNavigationView(mIsTalk ? "" : "1");
    }

    private void resetServerCode() {
        // Both codes serve one channel lookup and are dropped after the channel data is applied.
        mServerCode = null;
        mSpecialBizCode = null;
    }

    /**
     * 询问用户是否继续排队
     */
    private void showConfirmQueueDialog() {
        // Shown only while the activity is alive and the fragment is resumed. Both buttons send
        // the user's queue choice to the presenter and then leave the page.
        if (mActivity != null && !mActivity.isFinishing() && isResumed()) {
            mActivity.displayChatAlertMessage("需要后台为您排队吗？", "放弃", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPresenter != null) {
                        mPresenter.confirmContinueQueue(mConversation, false, mProductsInfo,
                                ChatUtils.getAccessSource(mComeFromPage, mIsFromFeedback, mCompanyId));
                    }
                    doBack();
                }
            }, "排队", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPresenter != null) {
                        mPresenter.confirmContinueQueue(mConversation, true, mProductsInfo,
                                ChatUtils.getAccessSource(mComeFromPage, mIsFromFeedback, mCompanyId));
                    }
                    doBack();
                }
            });
        }
    }

    /**
     * 展示评价消息
     */
    private void showEvaluationView(boolean enable) {
        // Needs a conversation, the list and the user. With enable true, the evaluation menu item
        // is turned on and the stored state is set to "1". Any earlier evaluation card is then
        // replaced by a new type 102 card carrying the enabled flag. evaluation() passes false,
        // and handleNewMessage's invitation passes true.
        if (mConversation != null && mMsgList != null && mUserInfo != null) {
            if (enable) {
                mBottomView.getMoreChatItemMgr().setItemEnable(4, true);
                DataBaseManager.updateEvaluation(that, mConversation.getChannelId(), mConversation.getContactId(), "1",
                        null);
            }
            MessageUtils.deleteEvaluation(mMsgList);
            onTouchDown();
            MsgEntity msgEntity = ChatUtils.createMessage(mConversation, "", mUserInfo.custNum, enable ? 1 : 0, "102",
                    DataUtils.getStepMessageTime());
            mMsgList.add(msgEntity);
            jumpToBottom(true);
        }
    }

    private void sendRobotCommand(@NonNull RobotMsgTemplate.Command command, final OnRobotResultListener l) {
        // Without network a toast is shown and nothing is sent.
        if (!NetworkUtil.isNetworkAvailable(that)) {
            displayToast("网络连接失败，请检查网络设置");
            return;
        }
        OnRobotResultListener listener = l;
        if (null == l) {
            // The default listener shows successful type 140 template replies: dialog templates
            // are acted on, and others are appended and stored. Any other result posts the
            // retry-toast code.
            listener = new OnRobotResultListener() {
                @Override
                public void onResult(RobotServiceMsgTemplate o, boolean isSuccess, MsgEntity msgEntity) {
                    if (isSuccess && msgEntity != null
                            && "140".equals(msgEntity.getMsgType())
                            && msgEntity.getRobotMsgTemplate() != null) {

                        if (MessageUtils.isOpenDialogRobotMsg(msgEntity)) {
                            handleOpenDialogRobotMsg(msgEntity);
                        } else {
                            mMsgList.add(msgEntity);
                            notifyDataSetChanged();
                            DataBaseManager.insertMessage(that, msgEntity);
                        }
                    } else {
                        handler.sendEmptyMessage(17081017);
                    }
                }
            };
        }
        // The command goes to the sub channel when one is set, otherwise to the channel.
        if (that != null && mConversation != null) {
            if (TextUtils.isEmpty(mConversation.getSubChannelId())) {
                RobotCommandProcessor processor = new RobotCommandProcessor(that, listener);
                processor.post(command, mConversation.getChannelId());
            } else {
                RobotCommandProcessor processor = new RobotCommandProcessor(that, listener);
                processor.post(command, mConversation.getSubChannelId());
            }
        }
    }

    private void showRobotTransferDialog() {
        // Needs a live activity and a chat id, since confirming closes that chat.
        if (mActivity == null || mActivity.isFinishing() || that == null || that.isFinishing()) {
            return;
        }
        if (mConversation == null || TextUtils.isEmpty(mConversation.getChatId())) {
            return;
        }
        if (showRobotTransferDialog == null) {
            showRobotTransferDialog = new Dialog(that, R.style.RobotTransferDialogStyle);
            // The nickname is read only when the dialog is first built, so while the dialog is
            // kept later calls show the same text.
            View view = LayoutInflater.from(that).inflate(R.layout.dialog_robot_transfer_alert, null);
            ((TextView) view.findViewById(R.id.tv_content)).setText(getString(R.string.dialog_robot_transfer_alert_content, getCustomerNickName()));
            view.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showRobotTransferDialog != null) {
                        showRobotTransferDialog.dismiss();
                    }
                }
            });
            view.findViewById(R.id.ll_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showRobotTransferDialog != null) {
                        showRobotTransferDialog.dismiss();
                    }
                    // Confirming dismisses the dialog and asks the server to close the current
                    // chat.
                    new CustomerCloseChatProcessor(that).get(mConversation.getChatId());
                }
            });
            showRobotTransferDialog.setContentView(view);
            showRobotTransferDialog.setCancelable(false);
            showRobotTransferDialog.setCanceledOnTouchOutside(false);
        }
        showRobotTransferDialog.show();
    }

    /**
     * Slides the old title and icon out and the new title and icon in. When the icon animation
     * ends, animType picks the shake: "1" translates around the centre, "2" rotates around the
     * centre, and "3" rotates around the top-left corner; other values add no shake.
     */
    private void startAnim(final String animType) {
        Animation animation = AnimationUtils.loadAnimation(that, R.anim.switch_channel_text_bottom_to_middle);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the title animation, the old title and icon are hidden.
                if (mOlderTitleView != null && mOlderTitleIcon != null) {
                    mOlderTitleView.setVisibility(View.GONE);
                    mOlderTitleIcon.setVisibility(View.GONE);
                    mTitleView.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        if (!TextUtils.isEmpty(mOldConversationTitle)) {
            mOlderTitleView.setVisibility(View.VISIBLE);
            Animation animation2 = AnimationUtils.loadAnimation(that, R.anim.switch_channel_text_middle_to_top);
            mOlderTitleView.startAnimation(animation2);
        }
        if (!TextUtils.isEmpty(mOldConversationIcon)) {
            mOlderTitleIcon.setVisibility(View.VISIBLE);
            Animation animation3 = AnimationUtils.loadAnimation(that, R.anim.switch_channel_image_to_bottom);
            mOlderTitleIcon.startAnimation(animation3);
        }
        mTitleIcon.setVisibility(View.VISIBLE);
        Animation animation4 = AnimationUtils.loadAnimation(that, R.anim.switch_channel_imgae_top_to_middle);
        animation4.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mTitleIcon != null) {
                    if ("1".equals(animType)) {
                        mTitleIcon.setPivotX(mTitleIcon.getWidth() / 2);
                        mTitleIcon.setPivotY(mTitleIcon.getHeight() / 2);
                        ViewUtils.translateShake(mTitleIcon).start();
                    } else if ("2".equals(animType)) {
                        mTitleIcon.setPivotX(mTitleIcon.getWidth() / 2);
                        mTitleIcon.setPivotY(mTitleIcon.getHeight() / 2);
                        ViewUtils.rotateShakeByPivot(mTitleIcon).start();
                    } else if ("3".equals(animType)) {
                        mTitleIcon.setPivotX(0f);
                        mTitleIcon.setPivotY(0f);
                        ViewUtils.rotateShakeByPivot(mTitleIcon).start();
                    }
                }
            }
        });
        mTitleIcon.startAnimation(animation4);
        mTitleView.startAnimation(animation);
    }

    private void startTransferChannel(String transferChannelId) {
        // A conversation already stored for the target is reused and keeps the current contact
        // type. Otherwise the presenter looks the channel up, using the sub channel when one is
        // set.
        ConversationEntity conversation = DataBaseManager.queryConversationByChannelId(that, transferChannelId);
        if (conversation != null) {
            isChannelDisable = false;
            conversation.setContactType(mConversation.getContactType());
            updateConversation(conversation);
        } else {
            if (mPresenter != null) {
                if (TextUtils.isEmpty(mConversation.getSubChannelId())) {
                    mPresenter.queryChannelInfo(mUserInfo.custNum, mConversation.getChannelId(), ChatUtils.getChatResource(mComeFromPage, mChatResource),
                            mProductsInfo, mBusinessCode, mTerminalType,
                            mPageSource, mEnterCode, mMemberSwitch, mSpecialService,
                            mChannelNavi, mSelfShopCode, LocationUtils.getCityCode(mActivity),
                            mBizSeq, mBizCode, mProdNo, mShopCode, mDistCode,
                            mSourceURL, mOrderNo, mOmsOrderNo, mOmsOrderItemId);
                } else {
                    mPresenter.queryChannelInfo(mUserInfo.custNum, mConversation.getSubChannelId(), ChatUtils.getChatResource(mComeFromPage, mChatResource),
                            mProductsInfo, mBusinessCode, mTerminalType,
                            mPageSource, mEnterCode, mMemberSwitch, mSpecialService,
                            mChannelNavi, mSelfShopCode, LocationUtils.getCityCode(mActivity),
                            mBizSeq, mBizCode, mProdNo, mShopCode, mDistCode,
                            mSourceURL, mOrderNo, mOmsOrderNo, mOmsOrderItemId);
                }
            }
        }
    }

    private void updateChannelInfoByResetMsgCenter(Message msg) {
        // The channel business info is applied only when the message carries one. In every case
        // the robot welcome is turned off for this pass and the chat view is rebuilt.
        if (msg.obj != null && msg.obj instanceof ChannelBizInfoEntity) {
            ChannelBizInfoEntity channelBizEntity = (ChannelBizInfoEntity) msg.obj;
            if (channelBizEntity != null && channelBizEntity.getChannelInfoEntity() != null) {
                getChatState(channelBizEntity);
            }
            mChannelBizInfoEntity = channelBizEntity;
        }
        pullRobotFirstMessage = false;
        updateChatView();
    }

    /**
     * Rebuilds the chat for the current conversation in this order: title and shop button, input
     * area by talk mode, history with a fresh welcome, the navigation chain, queue position, draft
     * and notification. It also re-queues when returning to the old channel group, and it restores
     * routed sub channel and chat ids from the business info.
     */
    private void updateChatView() {
        setChatTitle();
        handleConversationSwitch();
        setEnterShop();
        // Message-only mode hides the input and labels and shows the navigation guide until it has
        // been seen.
        if (isNormalTalk()) {
            ViewUtils.setViewsVisibility(View.VISIBLE, mBottomView);
            ViewUtils.setViewsVisibility(View.VISIBLE, mCommentLabelView);
            if (null != mConversation) {
                mBottomView.getMoreChatItemMgr().initData(that, mConversation.getContactType());
            }
            updateEvaluationButton();
        } else {
            ViewUtils.setViewsVisibility(View.GONE, mBottomView);
            ViewUtils.setViewsVisibility(View.GONE, mCommentLabelView);
            if (!YunxinPreferenceUtil.isShowNaviGuideView(that)) {
                ViewUtils.setViewsVisibility(View.VISIBLE, mActivity.findViewById(R.id.navi_guide_view));
            }
        }
        // Nulling the welcome makes the history load build a new one.
        mWelcomeMessage = null;
        getMsgDataList(false);
        removeChannelNavigationViewMsg();
        // C-store and supplier default entries use the business info once in handlerCStoreGroup
        // and then drop it. isRepeatVisitor below is therefore false for them, and the order-code
        // chain runs.
        if (comeFromDefault() && (isCStore() || isSupplier())) {
            handlerCStoreGroup();
            mChannelBizInfoEntity = null;
        }
        // A returning visitor in talk mode outside robot-before mode skips navigation and goes
        // straight to the robot load.
        if (isRepeatVisitor() && isNormalTalk() && !mIsRobotBefore) {
            handlerChannelNavigationViewEnd();
        } else {
            handlerChannelNavigationViewForOrderCode();
        }
        handlerQueuePosition(true);
        haveDraft = ChatUtils.setEditDraftText(that, mUserInfo, mConversation, mBottomView.getContentEditText(), mIsTalk);
        NoticeUtil.cancelNotice(that, mConversation.getChannelId());
        // Coming back to the old channel group with a sub channel set clears the chat id and
        // queues again under the old chat id.
        if (!TextUtils.isEmpty(mConversation.getSubChannelId()) && !TextUtils.isEmpty(mOldChannelGroup) && mOldChannelGroup.equals(mConversation.getChannelId())) {
            mConversation.setChatId("");
            requestQueue(mOldChatId, "", "");
        }
        if (mChannelBizInfoEntity != null) {
            // With a queue status other than "0", the ranked channel group's sub channel is
            // restored. Otherwise a chatting id on the same channel restores both the sub channel
            // and the chat id.
            if (!TextUtils.isEmpty(mChannelBizInfoEntity.getQueueStatus()) && !"0".equals(mChannelBizInfoEntity.getQueueStatus())) {
                if (mConversation.getChannelId().equals(mChannelBizInfoEntity.getRankChannelGroup())) {
                    mConversation.setSubChannelId(mChannelBizInfoEntity.getSubChannelId());
                }
            } else {
                if (!TextUtils.isEmpty(mChannelBizInfoEntity.getChattingId())) {
                    if (mConversation.getChannelId().equals(mChannelBizInfoEntity.getChannelId())) {
                        mConversation.setSubChannelId(mChannelBizInfoEntity.getSubChannelId());
                        mConversation.setChatId(mChannelBizInfoEntity.getChattingId());
                    }
                }
            }
            // These fields are one-shot: they are cleared after use, so a later rebuild does not
            // apply them again.
            mChannelBizInfoEntity.setQueueStatus("");
            mChannelBizInfoEntity.setRankChannelGroup("");
            mChannelBizInfoEntity.setRankChannelId("");
            mChannelBizInfoEntity.setChannelId("");
            mChannelBizInfoEntity.setSubChannelId("");
            mChannelBizInfoEntity.setChattingId("");
        }
    }

    private void updateEvaluationButton() {
        // The evaluation menu item follows the stored evaluation state for this channel and
        // contact.
        if (mConversation != null) {
            boolean canEvaluation = DataBaseManager.queryCanEvaluation(that, mConversation.getChannelId(),
                    mConversation.getContactId());
            mBottomView.getMoreChatItemMgr().setItemEnable(4, canEvaluation);
        }
    }

    private void updateSpecicalChatView(String channelId) {
        // Only channel business type "05" has a special view.
        if ("05".equals(channelId)) {
            initSingleChatMarketingChatView();
        }
    }

    @Override
    public void arbitration() {
        //埋点上报
        YunXinDepend.getInstance().setClickEvent("1430208");
        // Reports the click and opens the arbitration page URL taken from the chat config.
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid", "14306$@$1430603$@$7");
        String jyjfUrl = YunxinChatConfig.getInstance(that).getJyjfUrl();
        ActivityJumpUtils.jumpPageRouter(that, jyjfUrl);
    }

    @Override
    public void assignServerTag(boolean isTransferHuman) {
        // Posts the conversation to the offline processor together with whether the user asked for
        // a human.
        new AppToOfflineProcessor(that, handler).post(mConversation, isTransferHuman);
    }

    @Override
    public void back() {
        hideKeyboard();
        // When the presenter says queueing should continue, the user chooses in a dialog;
        // otherwise the page closes.
        if (mPresenter != null && mPresenter.isNeedContinueQueue(mConversation)) {
            showConfirmQueueDialog();
        } else {
            doBack();
        }
    }

    @Override
    public void calculationUnReadMessage(int position) {
        SuningLog.i("ChatFragment", "mCurrentUnreadMsgNum = " + mCurrentUnreadMsgNum);
        // Positions outside the list are ignored. Reading an unread row lowers the unread count,
        // never below 0, and updates the badge: a count of 1 becomes 0 and the badge hides.
        if (position >= 0 && position <= mMsgList.size() - 1) {
            int readState = mMsgList.get(position).getReadState();
            mMsgList.get(position).setReadState(1);
            if (readState == 0) {
                mCurrentUnreadMsgNum--;
                if (mCurrentUnreadMsgNum < 0) {
                    mCurrentUnreadMsgNum = 0;
                }
                changeUnReadMessageNum(mCurrentUnreadMsgNum);
            }
        }
    }


    @Override
    public void changeToSelectChannel() {
        ((IChatActivityHandleFragment) mActivity).showSelectChannelFragment();
    }

    @Override
    public void changeToTransferOtherChannel(String transferChannelId) {
        // Passing true means the switch starts after 2 seconds.
        changeToTransferOtherChannel(transferChannelId, true);
    }

    @Override
    public void createMarketingRecommendMsg(MarketingRecommendEntity entity) {
        // With goods present, a type 2305 goods-with-coupon card is built using the cid and
        // keyword. Otherwise the first-load message is parsed as a robot template and shown as
        // type 140 only when its dialog content is non-empty; parse errors are ignored. Both kinds
        // of message are stored, and the conversation is saved with them.
        hideInnerLoadView();
        if (entity == null) {
            return;
        }
        if (entity.getGoods() != null && !entity.getGoods().isEmpty()) {
            entity.setCi(mSingleCid);
            entity.setKeyword(mSingleKey);
            String content = Template2MsgHelper.createGoodsWithCouponMsgContent(entity);
            MsgEntity msgEntity = ChatUtils.createMessage(mConversation, content, mUserInfo.custNum,
                    1, "2305", DataUtils.getStepMessageTime());
            sendLocalMsg(msgEntity, true, true);
        } else {
            try {
                Gson gson = new Gson();
                RobotMsgTemplate robotMsgTemplate = gson.fromJson(entity.getFirstLoadMsg(), RobotMsgTemplate.class);
                if (robotMsgTemplate != null && robotMsgTemplate.getDialog() != null
                        && robotMsgTemplate.getDialog().getContent() != null && !robotMsgTemplate.getDialog().getContent().isEmpty()) {
                    MsgEntity msgEntity = ChatUtils.createMessage(mConversation, entity.getFirstLoadMsg(), mUserInfo.custNum,
                            1, "140", DataUtils.getStepMessageTime());
                    sendLocalMsg(msgEntity, true, true);
                }
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void createOrderCheckTipMsg(MsgEntity msgEntity) {
        // Appends the tip, scrolls to it and stores it in the database.
        mMsgList.add(msgEntity);
        jumpToBottom(true);
        DataBaseManager.insertMessage(that, msgEntity);
    }

    protected void directToChat(String gid) {
        // Rewrites the launch extras so that getData reads the chosen channel as a default channel
        // entry with empty content, then asks the activity to show the chat fragment.
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        final Intent intent = that.getIntent();
        if (intent != null) {
            intent.putExtra("gId", gid);
            intent.putExtra("isFromChannel", true);
            intent.putExtra("mContent", "");
            intent.putExtra("comeFrompage", "default");
            ((IChatActivityHandleFragment) mActivity).showChatFragment();
        } else {
            SuningLog.w("ChatFragment", "handAfterSaleBusinessMessage mActivity.getIntent() is null");
        }
    }

    @Override
    public void displayInnerLoadView() {
        super.displayInnerLoadView();
    }

    /**
     * The media and emoji entries only report tracking events and then defer to the base class.
     */
    @Override
    public void doCamera() {
        //埋点上报
        YunXinDepend.getInstance().setClickEvent("1430204");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14306$@$1430603$@$143060301");
        super.doCamera();
    }

    @Override
    public void doImage() {
        //埋点上报
        YunXinDepend.getInstance().setClickEvent("1430203");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14306$@$1430603$@$143060300");
        super.doImage();
    }

    @Override
    public void doRobotClickEvent(RobotMsgTemplate.EventObj event, String eventValue) {
        // Null events are ignored; events with an unknown type only go through tracking.
        if (event == null) {
            return;
        }

        String bpType = event.getBpType();
        String bpKeys = event.getBpKeys();
        String bpValues = event.getBpValues();
        String channelId = event.getChannelId();

        // 如果当前消息携带了埋点的参数
        if (!TextUtils.isEmpty(bpType) && !TextUtils.isEmpty(bpKeys) && !TextUtils.isEmpty(bpValues) && !TextUtils.isEmpty(channelId)) {

            // 获取当前渠道id，并拼接到埋点上报
            bpKeys += "$@$passid";
            // With full tracking data, the channel is appended: keys "a$@$b" and values "1$@$2"
            // for channel "C" become "a$@$b$@$passid" and "1$@$2$@$C". They are written back to
            // the event before reporting.
            event.setBpKeys(bpKeys);
            bpValues += "$@$" + channelId;
            event.setBpValues(bpValues);
            YunXinDepend.getInstance().setCustomEvent(bpType, bpKeys, bpValues);
        }

        // url --- 跳转h5、转接渠道、原生页面跳转路由
        if ("url".equals(event.getType())) {
            String urlStr = event.getUrl();
            if (TextUtils.isEmpty(urlStr)) {
                return;
            }
            // A URL with "td=" is a channel transfer: the target id is taken from it and sent with
            // the session and chat ids, using transfer type "3" when the target is the current
            // channel. Only failures are shown.
            if (urlStr.contains("td=")) {
                // 转接渠道
                String transferGid = DecodeURLUtils.getTd(urlStr);
                String sessionId = ConnectionManager.getInstance().getSessionId();
                String chatId = mConversation != null ? mConversation.getChatId() : "";
                String channelId1 = mConversation != null ? mConversation.getChannelId() : "";
                if (TextUtils.isEmpty(channelId1)) {
                    channelId1 = "";
                }
                String transferType = channelId1.equals(transferGid) ? "3" : "";
                String cmmdtyCode = "";
                TransferChatByChannelProcessor.TransferChannelListener listener = new TransferChatByChannelProcessor.TransferChannelListener() {
                    @Override
                    public void result(boolean isSucess, String failInfo) {
                        if (!isSucess) {
                            displayToast(failInfo);
                        }
                    }
                };
                TransferChatByChannelProcessor processor = new TransferChatByChannelProcessor(that, listener);
                processor.post(sessionId, chatId, transferGid, transferType, cmmdtyCode);
                return;
            }
            ActivityJumpUtils.jumpPageRouter(that, urlStr);
        } else if ("send".equals(event.getType())) {
            // send --- 回话
            String json = MessageUtils.createRobotSentTextJson(eventValue, event.getSendText());
            // "send" builds robot text JSON from the event value and the send text, "route" opens
            // a native page, and "command" runs a robot command with the default result handling.
            if (!TextUtils.isEmpty(json)) {
                sendRobotTextMsg(json);
            }
        } else if ("route".equals(event.getType())) {
            // route --- 路由
            ActivityJumpUtils.pageRouter(that, 0, event.getAdTypeCode(), event.getAdId(), null);
        } else if ("command".equals(event.getType())) {
            // command ---- 机器人命令
            if (event.getCommand() != null) {
                sendRobotCommand(event.getCommand(), null);
            }
        }
    }

    @Override
    public void doVoice() {
        YunXinDepend.getInstance()
                .setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14306$@$1430602$@$143060200");
        super.doVoice();
    }

    @Override
    public void emoji() {
        YunXinDepend.getInstance().setClickEvent("1430202");
        YunXinDepend.getInstance()
                .setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14306$@$1430602$@$143060201");
        super.emoji();
    }

    @Override
    public void doVideo() {
        YunXinDepend.getInstance().setClickEvent("1430207");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                "14306$@$1430603$@$143060302");
        super.doVideo();
    }

    /**
     * Description:对话评价按钮设置方法
     */
    @Override
    public void evaluation() {
        YunXinDepend.getInstance().setClickEvent("1430201");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                 "14306$@$1430603$@$143060303");
        showEvaluationView(false);
    }

    /**
     * 获取Fragment显示的数据
     */
    public void getData(Bundle bundle) {
        // Loads entry state from the launch intent. With a "map" extra outside channel entries,
        // the conversation comes from the map unless selectFrom is "ChatFragment"; otherwise it is
        // built from individual extras. Afterwards, title and menu are set early for map entries,
        // login is requested when needed, labels are shown, the shop-code placeholder is cleared
        // and the live card is requested.
        ProductsInfoEntity productsInfo = new ProductsInfoEntity();
        ConversationEntity conversation = new ConversationEntity();
        Intent intent = that.getIntent();
        if (intent != null) {
            SuningLog.d(this,"---getData--intent--"+intent.getExtras().toString());
            mSpecialService = intent.getStringExtra("specialService");
            mIsFromChannel = intent.getBooleanExtra("isFromChannel", false);
            String channelId = intent.getStringExtra("gId");
            mIsCStore = intent.getBooleanExtra("isCStore", false);
            mComeFromPage = intent.getStringExtra("comeFrompage");
            mComeFromPageName = intent.getStringExtra("comeFromPageName");
            isSWL = intent.getBooleanExtra("isSWL", false);
            factorySendFlag = intent.getStringExtra("factorySendFlag");

            mIsFromFeedback = "1".equals(intent.getStringExtra("entrancePage"));
            HashMap conversationMap = (HashMap) intent.getSerializableExtra("map");
            mSelfShopCode = intent.getStringExtra("selfShopCode");

            mSingleCid = intent.getStringExtra("cid");
            mSingleKey = intent.getStringExtra("keyword");
            mCompanyId = intent.getStringExtra("companyId");
            mSpecialBizCode = intent.getStringExtra("specialBizCode");
            mServerCode = intent.getStringExtra("navServerCode");

            mBizSeq = intent.getStringExtra("bizSeq");
            mBizCode = intent.getStringExtra("bizCode");
            mProdNo = intent.getStringExtra("prodNo");
            mShopCode = intent.getStringExtra("shopCode");
            mDistCode = intent.getStringExtra("distCode");
            mSourceURL = intent.getStringExtra("sourceURL");
            mOrderNo = intent.getStringExtra("orderNo");
            mOmsOrderNo = intent.getStringExtra("omsOrderNo");
            mSearchCondition = intent.getStringExtra("yunxinSearchCondition");
            storeCode = intent.getStringExtra("storeCode");
            // Without the extra, the previous value is kept.
            if (intent.hasExtra("omsOrderItemId")) {
                mOmsOrderItemId = intent.getStringExtra("omsOrderItemId");
            }
            // JSONObject.getString throws for a missing key. A condition with only "keyword"
            // therefore sets mKeyword and leaves mST and mCF unchanged, and the exception is
            // swallowed.
            try {
                if (!TextUtils.isEmpty(mSearchCondition)) {
                    JSONObject searchConObj = new JSONObject(mSearchCondition);
                    mKeyword = searchConObj.getString("keyword");
                    mST = searchConObj.getString("st");
                    mCF = searchConObj.getString("cf");
                }
            } catch (Exception e) {
            }
            if (conversationMap != null && !mIsFromChannel) {
                String selectFrom = intent.getStringExtra("selectFrom");
                // selectFrom "ChatFragment" rebuilds from individual extras and keeps the
                // conversation's self shop code if one is set.
                if ("ChatFragment".equals(selectFrom)) {
                    this.initConversationByIntent(conversation, productsInfo, intent);
                    if (!TextUtils.isEmpty(conversation.getSelfShopCode())) {
                        this.mSelfShopCode = conversation.getSelfShopCode();
                    }
                } else {
                    conversation = ConversationUtils.getConversationFromIntentData(conversationMap);
                    if (this.mIsFromChannel) {
                        conversation.setChannelId(channelId);
                    }
                    // Default entries ask the presenter to refresh the channel info for the map's
                    // channel and sub channel.
                    if ("default".equals(mComeFromPage)) {
                        if (mPresenter != null) {
                            mPresenter.updateChannelInfo(conversation.getChannelId(), conversation.getSubChannelId());
                        }

                    }
                }
            } else {
                this.initConversationByIntent(conversation, productsInfo, intent);
            }
            // A robot float message in the extras starts the coupon product request.
            MsgEntity robotFloatMsg = intent.getParcelableExtra("robotFloatParms");
            getCouponProducInfo(robotFloatMsg);
        } else if (bundle != null) {
            mSpecialService = intent.getStringExtra("specialService");
            mIsFromChannel = bundle.getBoolean("isFromChannel", false);
            mIsCStore = bundle.getBoolean("isCStore", false);
            mComeFromPage = bundle.getString("comeFrompage");
            isSWL = bundle.getBoolean("isSWL", false);
            factorySendFlag = bundle.getString("factorySendFlag");
        }
        mChatResource = intent.getStringExtra("chatResource");
        mChannelNavi = intent.getStringExtra("channelNavi");
        mIsFrom1086 = intent.getBooleanExtra("isFrom1086", false);
        mProductsInfo = productsInfo;
        mConversation = conversation;
        SuningLog.i("ChatFragment","productsInfo:"+mProductsInfo.toString());
        SuningLog.i("ChatFragment","conversation:"+mConversation.toString());
        // From here on, the new conversation and product info are the current ones.
        setCurrentConversation();
        if (mConversation != null && intent.getSerializableExtra("map") != null && !mIsFromChannel) {
            setChatTitle();
            handleConversationSwitch();
            setEnterShop();
            mBottomView.getMoreChatItemMgr().initData(that, mConversation.getContactType());
        }
        // Login info is requested only when checkNeedLogin returns false.
        if (!checkNeedLogin()) {
            getLoginInfo();
        }
        showLabel();
        // The placeholder shop code is blanked except on product pages.
        if ("0000000000".equals(productsInfo.getSc()) && !"fourGoodpage".equals(mComeFromPage)) {
            productsInfo.setSc("");
        }
        // The live card is requested for C-store conversations, or whenever a shop code is known.
        if (isCStore() || !TextUtils.isEmpty(productsInfo.getSc())) {
            showCustomLive();
        }
    }


    @Override
    public String getNavServiceCode() {
        return mNavServiceCode;
    }

    @Override
    public String getNeededChannelId(String channelId, String shopCode) {
        // Marks that a channel query happened. The channel id is returned only for channel type
        // "2" or super users, and only when the shop code is empty or the placeholder: channel "X"
        // with shop "0000000000" gives "X", while shop "123" gives "".
        this.mIsQueryChannel = true;
        return mConversation == null ? "" : (("2".equals(mConversation.getChannelType())
                || isSuper || isSuper()) && (TextUtils.isEmpty(shopCode)
                || "0000000000".equals(shopCode)) ? channelId : "");

    }

    @Override
    public ConversationEntity getCurConversation() {
        return mConversation;
    }

    public int getMsgDataList(boolean refresh) {
        // Returns -1 in message-only mode and after a normal history load, 1 when a searched
        // message is already in memory, and 0 when the page around a searched time was loaded.
        if(!mIsTalk){
            return -1;
        }
        //定位到指定时间的消息
        long msgTime;
        if (mActivity.getIntent() != null) {
            msgTime = mActivity.getIntent().getLongExtra("channel_search_msg_time", 0L);
        } else {
            msgTime = 0L;
        }
        // A search time from the intent is used once. It is overwritten with int 0, and
        // getLongExtra falls back to 0L when the stored value is not a long.
        if (msgTime != 0L) {
            mActivity.getIntent().putExtra("channel_search_msg_time", 0);
            // A message in memory with exactly that time is selected directly.
            if (!YXCollectionUtils.isEmpty(mMsgList)) {
                int msgListSize = mMsgList.size();
                for (int i = 0; i < msgListSize; i++) {
                    if (mMsgList.get(i) != null && msgTime == mMsgList.get(i).getMsgTime()) {
                        if (mAdapter != null) {
                            mAdapter.setMsgList(mMsgList);
                        }
                        xListView.setAdapter(mAdapter);
                        xListView.setSelection(i);
                        notifyDataSetChanged();
                        return 1;
                    }
                }
            }

            // Otherwise the messages around that time are loaded from the database, replacing the
            // list, and the view starts at the top.
            List<MsgEntity> msgList = mPresenter.queryDBHistoryMsgByChannelId(that,
                    mConversation, msgTime);
            // 如果没有查询到消息数据，会去执行下面的逻辑，获取历史消息
            if (!YXCollectionUtils.isEmpty(msgList)) {
                mMsgList.clear();
                mMsgList.addAll(msgList);
                startIndex += msgList.size();
                if (mAdapter != null) {
                    mAdapter.setMsgList(mMsgList);
                }
                xListView.setAdapter(mAdapter);
                xListView.setSelection(0);
                notifyDataSetChanged();
                return 0;
            } else {
                getHistoryMsgList(refresh);
            }
        } else {
            getHistoryMsgList(refresh);
        }
        // A pending float message is shown and stored once after history is loaded.
        if (mFloatInfoEntity != null) {
            sendLocalMsg(mFloatInfoEntity, true, true);
            mFloatInfoEntity = null;
        }
        return -1;
    }

    @Override
    public void doRobotPreSaleClickEvent(Template2MsgEntity template2MsgEntity, Template2MsgEntity.EventObj item, String conversationChatId) {
        // Null items are ignored. Items with yx tracking data get fixed page, module, element and
        // type keys appended and are reported as clicks.
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getYxKeys()) && !TextUtils.isEmpty(item.getYxValues())) {
            StringBuilder yxKeys = new StringBuilder(item.getYxKeys());
            StringBuilder yxValues = new StringBuilder(item.getYxValues());
            yxKeys.append("$@$pageid").append("$@$modid").append("$@$eleid").append("$@$eletp");
            yxValues.append("$@$14306").append("$@$1430600").append("$@$18").append("$@$prd");
            item.setBpKeys(yxKeys.toString());
            item.setBpValues(yxValues.toString());
            YunXinDepend.getInstance().setCustomEvent("comclick",item.getBpKeys(),item.getBpValues());
        }
        // A "url" with "td=" transfers the chat, as in doRobotClickEvent; other URLs open a page.
        if ("url".equals(item.getType())) {
            String url = item.getUrl();
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("td=")) {
                    String td = DecodeURLUtils.getTd(url);
                    String customerId = ConnectionManager.getInstance().getSessionId();
                    String chatId = mConversation != null ? mConversation.getChatId() : "";
                    String channelSource = mConversation != null ? mConversation.getChannelId() : "";
                    channelSource = TextUtils.isEmpty(channelSource) ? "" : channelSource;
                    String requestType = channelSource.equals(td) ? "3" : "";
                    TransferChatByChannelProcessor processor = new TransferChatByChannelProcessor(that, new TransferChatByChannelProcessor.TransferChannelListener() {
                        @Override
                        public void result(boolean ok, String errorMsg) {
                            if (!ok) {
                                displayToast(errorMsg);
                            }
                        }
                    });
                    processor.post(customerId, chatId, td, requestType, "");
                } else {
                    ActivityJumpUtils.jumpPageRouter(that, url);
                }
            }
        } else if ("send".equals(item.getType())) {
            String sendMsg = MessageUtils.createRobotSentTextJson(conversationChatId, item.getSendText());
            if (!TextUtils.isEmpty(sendMsg)) {
                sendRobotTextMsg(sendMsg);
            }
        } else if ("route".equals(item.getType())) {
            ActivityJumpUtils.pageRouter(that, 0, item.getAdTypeCode(), item.getAdId(), null);
        } else if ("command".equals(item.getType())) {
            if (item.getCommand() != null) {
                sendRobotCommand(item.getCommand(), null);
            }
        } else if ("openBottom".equals(item.getType())) {
            // "openBottom" opens a panel chosen by openBottomType. "editOder", "install" and
            // "repair" open the same dialog with types "0", "1" and "2".
            if ("product".equals(item.getOpenBottomType())) {
                showProductListForSend();
            } else if ("tradeInorder".equals(item.getOpenBottomType())) {
                tradeInorderJump();
            } else if ("url".equals(item.getOpenBottomType())) {
                String url = item.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    goWebView(url);
                }
            } else if ("order".equals(item.getOpenBottomType())) {
                // 打开卡片中订单数据
                orderJump("", "", false, false, null, null,  null,
                        null, null, "");
            } else if ("coupon".equals(item.getOpenBottomType())) {
                couponJump(template2MsgEntity);
            } else if ("LogisticsDetail".equals(item.getOpenBottomType())) {
                logisticsProgressDialogJump(template2MsgEntity);
            } else if ("editOder".equals(item.getOpenBottomType())) {
                installMaintainDialogJump(template2MsgEntity, "0");
            } else if ("install".equals(item.getOpenBottomType())) {
                installMaintainDialogJump(template2MsgEntity, "1");
            } else if ("repair".equals(item.getOpenBottomType())) {
                installMaintainDialogJump(template2MsgEntity, "2");
            } else if ("LogisticsHurry".equals(item.getOpenBottomType())) {
                // The rush-delivery reason text is stored and shown as a type 311 message without
                // an avatar.
                RushDeliverCauseDialogJump(template2MsgEntity, new RushDeliverCauseDialogHelper.SendMsgListener() {
                    @Override
                    public void sendMsg(String message) {
                        MsgEntity localMsgTem = ChatUtils.createMessage(mConversation, message, mUserInfo.custNum,
                                1, "311", DataUtils
                                        .getStepMessageTime());
                        localMsgTem.setMsgHeaderUrl("");
                        sendLocalMsg(localMsgTem, true);
                    }
                });
            }
        } else if ("sendCommand".equals(item.getType())) {
            // "sendCommand" needs a command. "invoice" requests an invoice reminder with the order
            // item and member codes, and "csUrgeLogistic" a logistics reminder with the item URL.
            // Both show the server's reply as a type 311 message; the two checks are independent,
            // and each needs a user.
            RobotMsgTemplate.Command command = item.getCommand();
            if (command == null) {
                return;
            }
            if ("invoice".equals(command.getType()) && mUserInfo != null) {
                new HastenInvoiceProcessor(mActivity, new HastenInvoiceProcessor.HastenInvoiceCallBack() {
                    @Override
                    public void result(String message) {
                        MsgEntity localMsgTem = ChatUtils.createMessage(mConversation, message, mUserInfo.custNum,
                                1, "311", DataUtils
                                        .getStepMessageTime());
                        localMsgTem.setMsgHeaderUrl("");
                        sendLocalMsg(localMsgTem, true);
                    }
                }).post(command.getOmsOrderItemId(), command.getMemberCode());
            }
            if ("csUrgeLogistic".equals(command.getType()) && mUserInfo != null) {
                new HastenTransportProcessor(mActivity, new HastenTransportProcessor.HastenTransportCallBack() {
                    @Override
                    public void result(String message) {
                        MsgEntity localMsgTem = ChatUtils.createMessage(mConversation, message, mUserInfo.custNum,
                                1, "311", DataUtils
                                        .getStepMessageTime());
                        localMsgTem.setMsgHeaderUrl("");
                        sendLocalMsg(localMsgTem, true);
                    }
                }).post(item.getUrl());
            }
        }

    }

    /**
     * 处理评价返回数据
     * @param success
     * @param evaluationEntity
     */
    @Override
    public void handleEvaluateResult(boolean success, EvaluationEntity evaluationEntity) {
        // Success stores the evaluation as done and checks whether a type 227 message exists for
        // this chat. It replaces the evaluation cards with a success message built from that flag,
        // shows and stores it, and sends a type 106 packet. Failure keeps evaluation open ("1")
        // with the entity.
        if (success) {
            DataBaseManager.updateHasEvaluationState(that, mConversation.getChannelId(), mConversation.getContactId(),
                    evaluationEntity, 1);
            boolean isExist = DataBaseManager.queryMessageByMsgTypeAndChatId(that, "227", mConversation.getChatId());
            DataBaseManager.deleteEvaluationMsgByChannelId(that, mConversation.getChannelId());
            MessageUtils.deleteEvaluation(mMsgList);
            MsgEntity msg = MessageUtils.getEvaluateSuccessMsg(mConversation, isExist);
            DataBaseManager.insertMessage(that, msg);
            mMsgList.add(msg);
            jumpToBottom(lastMsgIsShow());
            sendMessage(4, "106", null, "");
            
        } else {
            DataBaseManager.updateEvaluation(that, mConversation.getChannelId(), mConversation.getContactId(),
                    "1", evaluationEntity);
        }
    }

    /**
     * 初始化评价状态
     */
    protected void handleEvaluationWhenChatCreate() {
        // A new chat restarts evaluation: the menu item is enabled, the stored state is reset with
        // an empty entity and flag 0, and old evaluation cards are removed.
        if (mConversation == null) {
            return;
        }
        if (mBottomView != null && mBottomView.getMoreChatItemMgr() != null) {
            mBottomView.getMoreChatItemMgr().setItemEnable(4, true);
        }
        DataBaseManager.updateHasEvaluationState(that, mConversation.getChannelId(),
                mConversation.getContactId(), new EvaluationEntity(), 0);
        DataBaseManager.deleteEvaluationMsgByChannelId(that, mConversation.getChannelId());
        MessageUtils.deleteEvaluation(mMsgList);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据会话类型设置标题图标及动画
     */
    public void handleConversationSwitch() {
        // Channel type "2" uses the fixed super icon. Animation types "1" to "3" load the channel
        // logo and then animate with it; a failed load hides the icons and keeps the title icon
        // only for type "2". Other types hide both icons.
        if ("2".equals(mConversation.getChannelType())) {
            mTitleIcon.setImageResource(R.drawable.icon_super_title);
            mOlderTitleIcon.setVisibility(View.GONE);
        } else {
            String isAnimWithLetter = mConversation.getChannelTitleAnim();
            if ("1".equals(isAnimWithLetter)
                    || "2".equals(isAnimWithLetter)
                    || "3".equals(isAnimWithLetter)) {
                if (!TextUtils.isEmpty(mOldConversationTitle)) {
                    mOlderTitleView.setText(mOldConversationTitle);
                }
                if (!TextUtils.isEmpty(mConversation.getContactUrl())) {
                    Meteor.with(mActivity).loadImage(mConversation.getContactUrl(), new LoadListener() {
                        @Override
                        public void onLoadCompleted(View view, ImageInfo imageInfo) {
                            if (imageInfo == null || imageInfo.getBitmap() == null || imageInfo.getBitmap()
                                    .isRecycled() || !imageInfo.isLoadSuccess()) {
                                mOlderTitleIcon.setVisibility(View.GONE);
                                mOlderTitleView.setVisibility(View.GONE);
                                if ("2".equals(mConversation.getChannelType())) {
                                    mTitleIcon.setVisibility(View.VISIBLE);
                                } else {
                                    mTitleIcon.setVisibility(View.GONE);
                                }
                                return;
                            }
                            mTitleIcon.setImageBitmap(imageInfo.getBitmap());
                            startAnim(mConversation.getChannelTitleAnim());
                        }
                    });
                } else {
                    startAnim(mConversation.getChannelTitleAnim());
                }
            } else {
                mOlderTitleIcon.setVisibility(View.GONE);
                mTitleIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages arriving after the activity or its host starts finishing are dropped.
        if (mActivity == null || that == null || mActivity.isFinishing() || that.isFinishing()) {
            return;
        }
        switch (msg.what) {
            // Raw codes shared with the listener and with the processors that receive this
            // handler.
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
                ConversationInfoEntity conversationEntity = ((ConversationEvent) msg.obj).getEntity();
                handleConversationCreate(conversationEntity);
                break;
            case 458759:
                // Queue result: the in-flight flag and the trace id are cleared before the result
                // is handled.
                isQueuing = false;
                //底层推送排队消息，置空traceIid
                if (mChannelBizInfoEntity != null) {
                    mChannelBizInfoEntity.setTraceId(null);
                }
                handlerAppToQueue((CommonNetResult<ChannelInfoEntity>) msg.obj);
                break;
            case 524292:
                // Queue-position updates apply only to the current channel; the event may also ask
                // for the robot transfer dialog.
                MessageEvent queuePositionEvent = (MessageEvent) msg.obj;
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
                try {
                    // Only an evaluation event for the current channel updates the menu and the
                    // stored flag and removes type 102 cards; exceptions are ignored.
                    if (mConversation != null && !TextUtils.isEmpty(mConversation.getChannelId()) && mConversation.getChannelId().equals(evaluation.getChannelId())) {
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
                // Replaces the content, type and secondary content of the message with the same
                // id, then scrolls if the end is visible.
                ReceiveMsgEvent entity = (ReceiveMsgEvent) msg.obj;
                MsgEntity msgEntity = entity.getMsgEntity();
                if (msgEntity != null) {
                    MsgEntity msgEntityNew = MessageUtils.getMessageById(mMsgList, msgEntity.getMsgId());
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
            // Restores the title after the typing indicator's 6-second timeout.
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
                // Group channel transfer from queue code "11": ignored when already on that
                // channel. Otherwise the flags are reset, a fresh conversation with the channel
                // and sub channel is created, the list is cleared and the channel is loaded.
                ChannelInfoEntity channelInfoEntity = (ChannelInfoEntity) msg.obj;
                if (channelInfoEntity != null && !channelInfoEntity.getChannelId().equals(mConversation.getChannelId())) {
                    isTipRebortBeyond = false;
                    isTipRebortOnLine = false;
                    isTrancation = false;
                    isAddConversation = false;
                    isChannelChanged = true;
                    if (mConversation != null && mPresenter != null) {
                        mPresenter.clearUnreadMessage(mConversation.getChannelId());
                    }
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
                    // An order list with at least one entry sets hasOrder; either result resumes
                    // the navigation chain at the supplier step.
                    OrderListDTO mOrderInfoEntity = (OrderListDTO) msg.obj;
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
                // Applies the business info flags. Outside robot-before mode, the info is kept
                // only for C-store or supplier default entries; in both modes the loading view
                // closes and the chat is rebuilt.
                if (msg.obj != null && msg.obj instanceof ChannelBizInfoEntity) {
                    ChannelBizInfoEntity channelBizInfoEntity = (ChannelBizInfoEntity) msg.obj;
                    if (channelBizInfoEntity != null && channelBizInfoEntity.getChannelInfoEntity() != null) {
                        getChatState(channelBizInfoEntity);
                    }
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
                // Robot-before request: without navigation items the channel info is fetched
                // first; otherwise the forced-seat card is added now.
                if (mConversation != null && mUserInfo != null && !TextUtils.isEmpty(mUserInfo.custNum)) {
                    if (mChannelBizInfoEntity == null || mChannelBizInfoEntity.getChannelInfoEntity() == null || mChannelBizInfoEntity.getChannelInfoEntity().getChannelItemList() == null) {
                        new GetChannelInfoForRobotBeforeProcessor(that, handler).post(mConversation.getChannelId(), mConversation.getSubChannelId(), mUserInfo.custNum, mCompanyId);
                    } else {
                        handleRobotBefore();
                        notifyDataSetChanged();
                    }
                }
                break;
            case 589891:
                // Same as 458837, then adds the forced-seat card when robot-before mode applies.
                updateChannelInfoByResetMsgCenter(msg);
                if (mIsRobotBefore && mChannelBizInfoEntity != null) {
                    handleRobotBefore();
                    notifyDataSetChanged();
                }
                break;
            case 589892:
                // Sets the robot flags from channel info. Outside robot-before mode it only
                // rebuilds; in robot-before mode it stores the info, rebuilds and adds the
                // forced-seat card.
                if (msg.obj != null && msg.obj instanceof ChannelBizInfoEntity) {
                    ChannelBizInfoEntity channelBizInfoEntity = (ChannelBizInfoEntity) msg.obj;
                    if (channelBizInfoEntity != null) {
                        ChannelInfoEntity channelInfoEntity = channelBizInfoEntity.getChannelInfoEntity();
                        if (channelInfoEntity != null) {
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
                        if (mChannelBizInfoEntity != null) {
                            handleRobotBefore();
                        }
                    }
                }
                break;
            case 589859: // 展示渠道导航
                // Stores the business info from the message, shows navigation, and drops the
                // one-shot server codes.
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
                // The navigation lookup failed: hides the loading view and shows a fixed toast.
                hideInnerLoadView();
                SuningLog.w("ChatFragment", "黑名单风控后查询售后通道导航栏信息失败");
                mActivity.displayToast("亲爱的会员您好，当前会话已失效，您可以通过我的易购—客户服务—在线客服进行相关咨询");
                break;
            case 589906:
                // Shows the promotion switch message and runs the normal back flow.
                if (msg.obj != null && msg.obj instanceof ChannelBizInfoEntity) {
                    ChannelBizInfoEntity channelBizInfoEntity = (ChannelBizInfoEntity) msg.obj;
                    displayToast(channelBizInfoEntity.getPromoteSwitchMsg());
                    back();
                }
                break;

            case 589907:
                // Sensitive-word message of type 1: reads the stored message by id, appends it and
                // scrolls, then logs login, shop, channel and its secondary content.
                SensitiveMsgEvent evt = (SensitiveMsgEvent) msg.obj;
                String msgId = evt.getMsgId();
                MsgEntity entity2 = DataBaseManager.queryMessage(mActivity, msgId);
                mMsgList.add(entity2);
                jumpToBottom(true);
                // 敏感词插入聊天界面，敏感词统计埋点
                LogStatisticsUtils.getInstance(mActivity).doLogStatisticsFail(mActivity, "云信会话页面", "", LogStatisticsUtils.getLogCode("sensitiveword", "2101"), DataBaseManager.getLoginId(mActivity.getApplicationContext()) + "#" + mConversation.getShopCode() + "#" + mConversation.getChannelId() + "#" + entity2.getMsgContent1(), getClass());
                break;
            default:
                // 渠道导航
                if (msg.what == HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW) {
                    if (mMsgList != null && mAdapter != null && mChannelNavigationViewMsg != null) {
                        mMsgList.remove(mChannelNavigationViewMsg);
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
        // True when the customer info has super status "1"; false when the business info or
        // customer info is missing. isVipUser below does the same with VIP status.
        boolean superFlag = false;
        if (mChannelBizInfoEntity != null && mChannelBizInfoEntity.getCustomerInfoEntity() != null) {
            superFlag = "1".equals(mChannelBizInfoEntity.getCustomerInfoEntity().getSuperStats());
        }
        return superFlag;
    }

    public boolean isVipUser() {
        boolean vipFlag = false;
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
        // Both checks read the current intent, so they follow later changes to its extras.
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
        // Reflects mIsTalk, which updateChannelInfo sets.
        return mIsTalk;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The live card views are bound after the base views.
        initShopLiveView(view);
        isItemOnClick = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracking and chat-service start failures are logged and do not stop creation.
        try {
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14300$@$1430002$@$143000203");
            startChatService();
        } catch (Exception e) {
            SuningLog.e("ChatFragment", "onCreate start chat service has exception");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an activity, the host is finished and no view is returned. Otherwise the title
        // argument becomes the old title for the switch animation, the list is cleared, and the
        // listener is registered before getData loads entry state, so events raised during the
        // load are received.
        View view = inflater.inflate(R.layout.activity_chat, container, false);
        if (mActivity == null) {
            SuningLog.i("ChatFragment", "mActivity is null");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return null;
        }
        initView(view);

        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("title"))) {
            mOldConversationTitle = getArguments().getString("title");
        }
        prepareBuildChatReq();
        EventNotifier.getInstance().registerMessageEventListener(new MsgAction[]{MsgAction.ACTION_IN_NEW_MSG, MsgAction.ACTION_OUT_MSG_STATUS_CHANGED, MsgAction.ACTION_OUT_IMAGE_PROGRESS, MsgAction.ACTION_IN_QUEUING_MSG, MsgAction.ACTION_IN_CONVERSATION_CREATE, MsgAction.ACTION_CONVERSATION_AVAIABLE, MsgAction.ACTION_EVALUATION_STATUS_CHANGED, MsgAction.ACTION_COMMODITY_PROJECTION_MSG, MsgAction.ACTION_REFRESH_CHAT_LABEL, MsgAction.ACTION_CANCEL_MESSAGE, MsgAction.ACTION_IN_READ_MSG, MsgAction.ACTION_DOWNLOAD_PROGRESS, MsgAction.ACTION_DOWNLOAD_COMPLETE, MsgAction.ACTION_SENSITIVE, MsgAction.ACTION_CHANNEL_AND_CHAT_MSG, MsgAction.ACTION_ROBOT_BEFORE}, listener);

        getData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // 注销消息监听
        EventNotifier.getInstance().unregisterMessageEventListener(listener);
        // Unregistering here keeps events from reaching a fragment without views.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mBottomView.getGifView() != null) {
            mBottomView.getGifView().clear();
        }
        if (mMsgList != null) {
            mMsgList.clear();
        }

        // Pending handler work, including the delayed switch step from differenceChannelTransfer,
        // is cancelled.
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
        // Showing the fragment again resets the per-visit flags, redraws the title, clears the
        // list, reloads entry state and re-registers the listener if it was removed. Hiding it
        // marks the channel read, saves the draft in talk mode, and remembers the title and logo
        // for the next switch animation.
        super.onHiddenChanged(hidden);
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
            // twice. This list matches the one onCreateView registers.
            if (!EventNotifier.getInstance().checkMessageEventListenerExist(listener)) {
                EventNotifier.getInstance().registerMessageEventListener(new MsgAction[]{MsgAction.ACTION_IN_NEW_MSG, MsgAction.ACTION_OUT_MSG_STATUS_CHANGED, MsgAction.ACTION_OUT_IMAGE_PROGRESS, MsgAction.ACTION_IN_QUEUING_MSG, MsgAction.ACTION_IN_CONVERSATION_CREATE, MsgAction.ACTION_CONVERSATION_AVAIABLE, MsgAction.ACTION_EVALUATION_STATUS_CHANGED, MsgAction.ACTION_COMMODITY_PROJECTION_MSG, MsgAction.ACTION_REFRESH_CHAT_LABEL, MsgAction.ACTION_CANCEL_MESSAGE, MsgAction.ACTION_IN_READ_MSG, MsgAction.ACTION_DOWNLOAD_PROGRESS, MsgAction.ACTION_DOWNLOAD_COMPLETE, MsgAction.ACTION_CHANNEL_AND_CHAT_MSG, MsgAction.ACTION_SENSITIVE, MsgAction.ACTION_ROBOT_BEFORE}, listener);
            }
        } else if (mConversation != null) {
            if (mPresenter != null) {
                mPresenter.clearUnreadMessage(mConversation.getChannelId());
                if (mIsTalk) {
                    mPresenter.saveConversationWhenHasDraft(mConversation, mBottomView.getContentEditText().getText().toString());
                }
            }
            getOldConversationInfo(mConversation);
        }
    }

    @Override
    public void onPause() {
        // Marks the channel read and saves the draft. super.onPause runs once in both branches;
        // the check only adds a log line.
        if (mConversation != null && null != mPresenter) {
            mPresenter.clearUnreadMessage(mConversation.getChannelId());
            if(mIsTalk) {
                mPresenter.saveConversationWhenHasDraft(mConversation, mBottomView.getContentEditText().getText().toString());
            }
        }

        if (mActivity != null && mActivity instanceof IChatActivityHandleFragment){
            if (!(((IChatActivityHandleFragment)mActivity).getCurrentFragment() instanceof ChatFragment)){
                SuningLog.i("ChatFragment","onPause is not chat fragment");
                super.onPause();
                return;
            }
        }
        super.onPause();
    }

    @Override
    public void onPictureFail() {
        displayToast("发送失败，请重试");
    }

    @Override
    public void onRefresh() {
        // Waits 1 second, loads the next older page, re-places the queue entry and stops the
        // refresh spinner.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMsgDataList(true);
                handlerQueuePosition(true);
                xListView.stopRefresh();
            }
        },1000);
    }

    @Override
    public void onResendMessage(int position, MsgEntity selectedEntity) {

        // Invalid positions are ignored, and voice and video resends are blocked while their
        // switches are off.
        if (position < 0 || position > mMsgList.size() - 1)
            return;
        //选中的msg
        MsgEntity selectedMsg = mMsgList.get(position);
        if ("122".equals(selectedMsg.getMsgType())
                && !YxSwitchManager.getInstance().getNeedVideoSwitch(that)) {
            //视频业务开关关闭
            SuningLog.i("ChatFragment", "_fun#resendMessage:is need video disable");
            displayToast("小视频业务暂时关闭,无法发送");
            return;
        }
        if ("121".equals(selectedMsg.getMsgType())
                && !YxSwitchManager.getInstance().getNeedVoiceSwitch(that)) {
            //语音发送开关关闭
            SuningLog.i("ChatFragment", "_fun#resendMessage:is need voice disable");
            displayToast("语音业务暂时关闭,无法发送");
            return;
        }
        // The message gets a new time and the current chat, contact and company, and it is moved
        // to the end with status 1.
        selectedMsg.setMsgTime(DataUtils.getStepMessageTime());
        selectedMsg.setChatId(this.mConversation.getChatId());
        selectedMsg.setTo(this.mConversation.getContactId());
        selectedMsg.setCompanyId(mConversation.getCompanyID());
        selectedMsg.setProgress(0);
        mMsgList.remove(selectedMsg);
        mMsgList.add(selectedMsg);
        notifyDataSetChanged();
        // Goods links are resent as a type 3 packet under the same message id and saved. Types 100
        // and 300, and unknown types, resend as text; 101, 121 and 122 resend as media.
        Boolean contain = GoodsUrlUtil.checkIsGoodsUrl(selectedMsg.getMsgContent());
        MessageUtils.setMsgStatus(mMsgList, selectedMsg.getMsgId(), 1, 0);
        notifyDataSetChanged();
        if (contain) {
            sendMessage(3, selectedMsg.getMsgId(), null, selectedMsg.getMsgContent());
            DataBaseManager.updateMessage(that, selectedMsg);
        } else {
            if ("100".equals(selectedMsg.getMsgType()) || "300".equals(selectedMsg.getMsgType())) {
                ChatManager.getInstance().resendTextMessage(mConversation, selectedMsg);
            } else if ("101".equals(selectedMsg.getMsgType()) || "122".equals(selectedMsg.getMsgType()) ||
                    "121".equals(selectedMsg.getMsgType())) {
                ChatManager.getInstance().resendImageMessage(mConversation, selectedMsg);
            } else {
                ChatManager.getInstance().resendTextMessage(mConversation, selectedMsg);
            }
        }
    }

    @Override
    public void onResume() {
        // Notifications for this channel are cancelled before the base resume, and a read notice
        // is sent after it.
        if(mConversation != null && !TextUtils.isEmpty(mConversation.getChannelId())) {
            NoticeUtil.cancelNotice(that, mConversation.getChannelId());
        }
        super.onResume();
        if (mUserInfo != null && mConversation != null) {
            MsgHasReadHelper.sendReadNoticeWhenGoPage(that, mUserInfo, mConversation);
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only these entry values are saved; getData reads them back from the bundle when there is
        // no intent.
        outState.putBoolean("isCStore", mIsCStore);
        outState.putString("comeFrompage", mComeFromPage);
        outState.putBoolean("isSWL", isSWL);
        outState.putString("factorySendFlag", factorySendFlag);
        outState.putBoolean("isFromChannel", mIsFromChannel);
        outState.putString("specialService", mSpecialService);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onSuccessUserInfo() {
        // Continues once user info is known. Default entries outside the channel selector check
        // for an active chat through NewCheckChattingProcessor; other entries look the channel up
        // through the presenter with a copy of the product info.
        if("default".equals(mComeFromPage) && !mIsFromChannel) {
            if (comeFromDefault() && specicalBizChannel(mConversation.getChannelBizType())) {
                hideInnerLoadView();
                updateSpecicalChatView(mConversation.getChannelBizType());
            } else if (comeFromDefault()) {
                NewCheckChattingProcessor process = new NewCheckChattingProcessor(that, handler);
                process.post(mConversation.getChannelId(), mConversation.getSubChannelId(), mUserInfo.custNum, mCompanyId);
            } else {
                hideInnerLoadView();
                updateChatView();
            }
        } else if (mPresenter != null) {
            ProductsInfoEntity productsInfo = this.mProductsInfo.copyOf(this.mProductsInfo);//不要直接mProductsInfo 在修改，会影响所有的！
            // Channel-selector entries blank the product-specific fields, and a placeholder shop
            // code, before the lookup.
            if(mIsFromChannel) {
                if(TextUtils.isEmpty(productsInfo.getSc()) || "0000000000".equals(productsInfo.getSc())) {
                    productsInfo.setSc("");
                }
                productsInfo.setB2cGroupId("");
                productsInfo.setGroupmember("");
                productsInfo.setClassCode("");
                productsInfo.setBrand("");
                productsInfo.setPno("");
            }
            // Interface types "1" and "2" use findChannel, filling the product number and shop
            // code from the extras when they are missing.
            String channelInterfaceType = getChannelInterfaceType();
            if ("1".equals(channelInterfaceType) || "2".equals(channelInterfaceType)) {
                if(!TextUtils.isEmpty(mProdNo)) {
                    productsInfo.setPno(mProdNo);
                }
                if(TextUtils.isEmpty(productsInfo.getSc())) {
                    productsInfo.setSc(mShopCode);
                }
                mPresenter.findChannel(mUserInfo.custNum, mConversation.getChannelId(), ChatUtils.getChatResource(mComeFromPage,mChatResource),
                        productsInfo, mBusinessCode, mTerminalType, mPageSource, mEnterCode, mMemberSwitch, mSpecialService, mChannelBizInfoEntity, mChannelNavi,
                        LocationUtils.getCityCode(mActivity), mServerCode, mSpecialBizCode);
            } else{
                // 1086 entries reuse a stored conversation for the "gId" extra, or else look the
                // channel up by that id.
                if (mIsFrom1086){
                    String gId=that.getIntent().getStringExtra("gId");
                    ConversationEntity conversation = DataBaseManager.queryConversationByChannelId(that,gId);
                    if (conversation != null){
                        mConversation = conversation;
                        updateChatView();
                        hideInnerLoadView();
                    }else {
                        mPresenter.queryChannelInfo(gId,mIsFrom1086);
                    }

                } else {
                    // Other entries fill missing product, shop and order numbers from the extras;
                    // default entries send an empty business sequence and code.
                    if (TextUtils.isEmpty(productsInfo.getPno())) {
                        productsInfo.setPno(mProdNo);
                    }
                    if (TextUtils.isEmpty(productsInfo.getSc())) {
                        productsInfo.setSc(mShopCode);
                    }
                    if (TextUtils.isEmpty(productsInfo.getOr())) productsInfo.setOr(mOrderNo);
                    String bizSeq = "default".equals(mComeFromPage) ? "" : mBizSeq;
                    String bizCode = "default".equals(mComeFromPage) ? "" : mBizCode;
                    mPresenter.queryChannelInfo(mUserInfo.custNum, mConversation.getChannelId(), ChatUtils.getChatResource(mComeFromPage,mChatResource), productsInfo, mBusinessCode,
                            mTerminalType, mPageSource, mEnterCode, mMemberSwitch, mSpecialService, mChannelNavi, mSelfShopCode, LocationUtils.getCityCode(mActivity), bizSeq, bizCode,
                            mProdNo, mShopCode, mDistCode, mSourceURL,mOrderNo,mOmsOrderNo,mOmsOrderItemId);
                }
            }

        }
        // Runs on every path once the lookup has been started.
        checkYunXinNickName();
    }

    @Override
    public void onTouchDown() {
        super.onTouchDown();
    }

    public List<MsgEntity> queryDBHistoryMsgByChannelId(Activity activity, int lastIndex) {
        // Returns null without an activity, a conversation or a channel id. Otherwise it reads 30
        // rows starting at lastIndex, reverses the page, and sets each message's header URL to the
        // conversation logo.
        if ((activity == null) || (mConversation == null)) {
            SuningLog.w("ChatFragment", "conversation is null!");
            return null;
        }
        if(TextUtils.isEmpty(mConversation.getChannelId())){
            SuningLog.w("ChatFragment", "Query DBHistoryMsg ChannelId is null!");
            return null;
        }
        SuningLog.i("ChatFragment", "fun#getMsgDataList query DBHistoryMsg ChannelId:" + mConversation.getChannelId());
        // 30 messages per page
        List<MsgEntity> msgList = DataBaseManager
                .queryMessage(activity, mConversation.getChannelId(), lastIndex, 30);

        if (null != msgList) {
            Collections.reverse(msgList);
        }

        MessageUtils.updateMsgHeaderUrl(msgList,mConversation.getContactUrl());
        return msgList;
    }

    @Override
    public void refreshChatFragment() {
        notifyDataSetChanged();
    }

    @Override
    public void sendCancelMessage(MsgEntity scrMsgEntity) {
        // The new entity keeps its own generated id across copyMsgEntity. The cancel packet (type
        // 150) therefore has a new id, while its content {"msgID": ...} names the original
        // message.
        if(null != scrMsgEntity){
            MsgEntity entity = new MsgEntity();
            String msgId = entity.getMsgId();
            entity.copyMsgEntity(scrMsgEntity);
            entity.setMsgId(msgId);
            entity.setMsgType("150");
            if (mConversation != null) {
                entity.setChatId(mConversation.getChatId());
            }
            JSONObject object = new JSONObject();
            try{
                object.put("msgID", scrMsgEntity.getMsgId());
            }catch (JSONException e){
                e.printStackTrace();
            }
            entity.setMsgContent(object.toString());
            MsgCancelHelper.sendCancelPacket(entity, scrMsgEntity);
        }
    }

    @Override
    public void sendGoodsLinkMsg(String url) {
        // Refused while the channel is disabled; otherwise sent as sendMessage type 2.
        if(isChannelDisable) {
            displayToast("无法联系当前客服");
            return;
        }
        sendMessage(2, "", null, url);
    }

    @Override
    public void sendInputingMsg(String content) {
        //“对方正在输入...”包结构
        if (mConversation == null || mUserInfo == null || !mIsTalk) {
            // Typing packets (type 103) are sent without waiting for a result and are neither
            // shown nor stored; they are skipped in message-only mode.
            return;
        }
        MsgEntity entity = new MsgEntity();
        entity.setMsgDirect(0);
        entity.setMsgTime(DataUtils.getStepMessageTime());
        entity.setMsgStatus(1);
        entity.setChatType("1");
        entity.setChannelId(mConversation.getChannelId());
        entity.setFrom(mUserInfo.custNum);
        entity.setTo(mConversation.getContactId());
        entity.setChatId(mConversation.getChatId());
        entity.setMsgHeaderUrl(mUserInfo.headImageUrl);
        entity.setCompanyId(mConversation.getCompanyID());
        entity.setAppCode("SNYT");
        entity.setMsgType("103");
        entity.setMsgContent(content);
        ChatManager.getInstance().sendPacketUnResult(entity);
    }

    @Override
    public void sendLocalMsg(String msgderName,String messageContent) {
        // The first argument is used as the message type of a stored, visible local message.
        sendLocalMsg(ChatUtils.createMessage(mConversation, messageContent,
                mUserInfo.custNum, 1, msgderName,
                DataUtils.getStepMessageTime()), true);
    }
//频道页导航视图消息

    @Override
    public void sendMessage(final int messageType, String text, File file, String customerPromptType) {
        // Talk mode first removes the navigation card. Without user info a toast is shown, file
        // types 1, 5 and 6 need a file, and a disabled channel refuses. Each type maps to a
        // message type: 0→100, 1→101, 5→121, 6→122, 2→100 link, 3→100 packet, 4→106, 15→313,
        // 7→131, 13→315, 16→316, 11→300, 14→314, 17→501. Unknown types build nothing, but still
        // run the trailing bookkeeping.
        if (mIsTalk) {
            removeChannelNavigationViewMsg();
        }
        if (mUserInfo == null) {
            displayToast(this.getString(R.string.get_user_info_failed));
            return;
        }
        if ((1 == messageType && file == null) || (6 == messageType && file == null) || (5 == messageType && file == null)) {
            return;
        } else if (isChannelDisable) {
            displayToast("无法联系当前客服，暂无法发送消息");
            return;
        }
        MsgEntity message = new MsgEntity();
        message.setMsgDirect(0);
        message.setMsgTime(DataUtils.getStepMessageTime());
        // Status 1 in talk mode and 3 in message-only mode, where nothing goes to the network.
        if (mIsTalk) {
            message.setMsgStatus(1);
        } else {
            message.setMsgStatus(3);
        }

        message.setChatType("1");
        message.setChannelId(mConversation.getChannelId());
        message.setSubChannelId(mConversation.getSubChannelId());
        message.setFrom(mUserInfo.custNum);
        message.setTo(mConversation.getContactId());
        message.setChatId(mConversation.getChatId());
        message.setMsgHeaderUrl(mUserInfo.headImageUrl);
        message.setCompanyId(mConversation.getCompanyID());
        message.setAppCode("SNYT");

        // Shown text messages are counted in startIndex. With the shadow switch on, goods links in
        // the text are looked up in the background.
        if (messageType == 0) {
            message.setMsgType("100");
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
            //查询商品链接影子并且查询后提交给服务器
            if (YxSwitchManager.getInstance().getNeedProductShadowSwitch(that)) {
                List<GoodsShadowResultEntity> goodHttps = MessageUtils.getGoodHttps(message.getMsgContent());
                if (goodHttps != null && goodHttps.size() != 0) {
                    TaskManager.execute(new GetGoodsShadowMsgRunnable(that, goodHttps, message));
                }
            }
        } else if (1 == messageType || 5 == messageType || 6 == messageType) {
            // Voice and video return early when MessageUtils cannot produce their content path, so
            // nothing is added.
            String fileName = file.getAbsolutePath();
            if (1 == messageType) {
                message.setMsgType("101");
                message.setMsgContent(fileName);
            } else if (5 == messageType) {
                message.setMsgType("121");
                String imagePath = MessageUtils.getMediaMsgContentByMsgType(that, "121", file);
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                message.setMsgContent(imagePath);
            } else if (6 == messageType) {
                message.setMsgType("122");
                String videoPath = MessageUtils.getMediaMsgContentByMsgType(that, "122", file);
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }
                message.setMsgContent(videoPath);
            }
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendImageMessage(mConversation, message);
            }
        } else if (2 == messageType) {
            // shows the link locally, then sends it as a type 3 packet under the same message id
            message.setMsgType("100");
            // Link flow: the link is shown locally as "url#####" plus the URL, then sent as a type
            // 3 packet under the same message id and stored. The nested call runs the trailing
            // bookkeeping first, and isAddConversation keeps the conversation from being saved
            // twice.
            message.setMsgContent("url#####" + customerPromptType);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                sendMessage(3, message.getMsgId(), null, "url#####" + customerPromptType);
                DataBaseManager.insertMessage(that, message);
            }
        } else if (3 == messageType) {
            // Type 3 is packet-only: the text argument is the message id, and the content is the
            // goods URL extracted from the link, or else the product URL. Nothing is added to the
            // list.
            message.setMsgId(text);
            String goodsUrl = GoodsUrlUtil.getGoodsUrl(customerPromptType);
            if (!TextUtils.isEmpty(goodsUrl)) {
                message.setMsgContent(goodsUrl);
            } else {
                message.setMsgContent(mProductsInfo.getGoodsUrl());
            }
            message.setMsgType("100");
            if (mIsTalk) {
                ChatManager.getInstance().sendPacket(message);
            }
            //查询商品链接影子并且查询后提交给服务器
            if (YxSwitchManager.getInstance().getNeedProductShadowSwitch(that)) {
                List<GoodsShadowResultEntity> goodHttps = MessageUtils.getGoodHttps(message.getMsgContent());
                if (goodHttps != null && goodHttps.size() != 0) {
                    TaskManager.execute(new GetGoodsShadowMsgRunnable(that, goodHttps, message));
                }
            }
        } else if (4 == messageType) {
            // Types 4, 15 and 17 are sent but not shown; 15 and 17 expect no result.
            message.setMsgType("106");
            message.setMsgContent(text);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (15 == messageType) {
            message.setMsgType("313");
            message.setMsgContent(text);
            if (mIsTalk) {
                ChatManager.getInstance().sendPacketUnResult(message);
            }
        } else if (7 == messageType) {
            message.setMsgType("131");
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (13 == messageType) {
            message.setMsgType("315");
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (16 == messageType) {
            message.setMsgType("316");
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (11 == messageType) {
            message.setMsgType("300");
            message.setMsgContent(text);
            message.setMsgContent1(MessageUtils.decodeRobotSentTextJson(text));
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (14 == messageType) {
            message.setMsgType("314");
            // When search data is present, robot specials with subMsgType "2" get st, cf and
            // keyword merged into sendText. Parse errors leave the text as given.
            if (!TextUtils.isEmpty(mST) || !TextUtils.isEmpty(mCF) || !TextUtils.isEmpty(mKeyword)) {
                try {
                    Gson gson = new Gson();
                    RobotSpecialSendText robotSpecialSendText = gson.fromJson(text, RobotSpecialSendText.class);

                    Map<String, String> sendText = robotSpecialSendText.getSendText();
                    String str = sendText.get("subMsgType");
                    if ("2".equals(str)) {
                        if (!TextUtils.isEmpty(mST)) {
                            sendText.put("st", mST);
                        }
                        if (!TextUtils.isEmpty(mCF)) {
                            sendText.put("cf", mCF);
                        }
                        if (!TextUtils.isEmpty(mKeyword)) {
                            sendText.put("keyword", mKeyword);
                        }
                        text = gson.toJson(robotSpecialSendText);
                    }

                } catch (Exception e) {
                }
            }
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (17 == messageType) {
            message.setMsgType("501");
            message.setMsgContent(text);
            if (mIsTalk) {
                ChatManager.getInstance().sendPacketUnResult(message);
            }
        }
        // The stored draft is cleared on the first send after a draft was restored, and the
        // conversation and welcome messages are saved once per conversation.
        if (mIsTalk) {
            if (haveDraft && null != mPresenter) {
                //如果之前有草稿存在，在发送后清空草稿
                mPresenter.clearDraftText(mConversation);
                haveDraft = false;
            }
            //存储一条欢迎语、机器人对话或者正常的消息
            if (!isAddConversation && null != mPresenter) {
                mPresenter.saveConversationInfoAndWelcomeMessage(mConversation, mWelcomeMessage, mRobotWelcomeMessage, mComeFromPage);
                isAddConversation = true;
            }
        }
        if (!mIsTalk) {
            // After a message-only send, the navigation card is moved to the end 500 ms later; any
            // earlier pending move is cancelled first.
            if (null != mChannelNavigationViewMsg) {//留言发送消息后，重新设置页面
                handler.removeMessages(HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW);
                handler.sendEmptyMessageDelayed(HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW, 500);
            }
        }

    }

    @Override
    public void sendSuggestQuestion(String suggestQuestion) {
        sendMessage(0, suggestQuestion, null, "");
    }

    protected void setChatTitle() {
        // A fixed default title is used when there is no conversation or when the name is empty or
        // "null". Channel type "2" gets the super styling; styling errors are ignored, so the
        // title text is still set.
        String title = "苏宁自营";
        if (null == mConversation) {
            mTitleView.setText(title);
            return;
        } else if (!TextUtils.isEmpty(mConversation.getContactName())
                && !"null".equalsIgnoreCase(mConversation.getContactName())) {
            title = mConversation.getContactName();
        }
        try {
            if ("2".equals(mConversation.getChannelType())) {
                mTitleLL.setBackgroundResource(R.color.yx_transparent);
                changeStatusBarBackground(mTitleLL, true);
                mTitleLL.findViewById(R.id.btn_back_img).setBackgroundResource(R.drawable.yx_ic_back_super);
                mTitleIcon.setVisibility(View.VISIBLE);
                mTitleIcon.setImageResource(R.drawable.icon_super_title);
                mTitleView.setTextColor(Color.parseColor("#FFD79B"));
            } else {
                revertNormalStatusBar();
            }
        } catch (Throwable e) {
        }
        mTitleView.setText(title);
    }

    protected void setEnterShop() {
        // Hidden when the switch is off. Shown for C-store contacts and self shops; a click opens
        // the conversation's self shop code for self shops, otherwise mSelfShopCode, otherwise the
        // conversation's shop code.
        if (!YunXinSwitch.getEnterShopSwitch(that)) {
            btnEnterShop.setVisibility(View.GONE);
            return;
        }
        if ((null != mConversation && !TextUtils.isEmpty(mConversation.getContactType()) && "2".equals(mConversation.getContactType())) || mPresenter.isSelfShop(mConversation)) {
            btnEnterShop.setVisibility(View.VISIBLE);
            btnEnterShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YunXinDepend.getInstance().setClickEvent("1430209");
                    if (mPresenter.isSelfShop(ChatFragment.this.mConversation)) {
                        ActivityJumpUtils.gotoShop(mActivity, mConversation.getSelfShopCode());
                    } else if (!TextUtils.isEmpty(mSelfShopCode)) {
                        ActivityJumpUtils.gotoShop(mActivity, mSelfShopCode);
                    } else if (null != mConversation && !TextUtils.isEmpty(mConversation.getShopCode())) {
                        ActivityJumpUtils.gotoShop(mActivity, mConversation.getShopCode());
                    }
                }
            });
        } else {
            btnEnterShop.setVisibility(View.GONE);
        }
    }

    protected void showCustomLive() {
        // Skipped without network. Online flag "1" shows the card with nickname, title, count and
        // cover, and an empty title hides the count. Any other result hides the card. GIF loading
        // errors are ignored.
        if (NetworkUtil.isNetworkAvailable(that)) {
            GetCustomLiveInfoProcessor processor = new GetCustomLiveInfoProcessor(that, new GetCustomLiveInfoProcessor.OnCustomLiveResultListener() {
                @Override
                public void onResult(CustomLiveInfoEntity result) {
                    if (null != result) {
                        if ("1".equals(result.getOnlineFlag())) {
                            mCustomLiveContent.setVisibility(View.VISIBLE);
                            mLiveName.setText("客服：" + result.getNickName());
                            mLiveTheme.setText(result.getTitle());
                            if (TextUtils.isEmpty(result.getTitle())) {
                                //没有标题  隐藏数量
                                mLiveNum.setVisibility(View.GONE);
                            } else {
                                mLiveNum.setVisibility(View.VISIBLE);
                                mLiveNum.setText(result.getMockCount());
                            }
                            mLinkUrl = result.getLinkUrl();
                            Meteor.with(that).loadImage(result.getCoverUrl(), mLiveImg, R.drawable.default_background_small);
                            try {
                                Meteor.with(that).loadGifImage(R.drawable.live, mLiveState);
                            } catch (Exception | Error e) {
                            }
                        } else {
                            if (null != mCustomLiveContent) {
                                mCustomLiveContent.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (null != mCustomLiveContent) {
                            mCustomLiveContent.setVisibility(View.GONE);
                        }
                    }
                }
            });
            processor.get(mProductsInfo.getSc());
        }
    }

    @Override
    protected void showLabel() {
        // Needs a conversation and a user; the labels come from ChatLabelManager for this contact
        // type, user and channel.
        if (null == mConversation || null == mUserInfo) {
            return;
        }
        showLabel(ChatLabelManager.getInstance().getChatLabel(that, mConversation.getContactType(), mUserInfo.custNum, mConversation.getChannelId()));
    }

    @Override
    public void showPicture(Bitmap bitmap, String fileName) {
        // The bitmap is saved as a 150×150 dp PNG named by the current time and sent as
        // sendMessage type 1.
        sendMessage(1, "", PictureUtils.saveBitMapToFile(fileName, DimenUtils.dip2px(that, 150),
                DimenUtils.dip2px(that, 150), System.currentTimeMillis() + ".png"), "");
    }

	/**
	 * 更新渠道数据
	 */
	@Override
	public void updateChannelInfo(ChannelBizInfoEntity channelBizInfoEntity) {
		// Applies channel info from the server to the conversation, in this order: flags from the
		// business info, talk mode, channel fields, disabled state, contact type and name, stored
		// chat ids, last-update time and the conversation row. Then either the special marketing
		// path or updateChatView runs.
		SuningLog.i("ChatFragment", "handleChannelInfo = " + channelBizInfoEntity);
		if (channelBizInfoEntity == null
				|| channelBizInfoEntity.getChannelInfoEntity() == null) {
			return;
		}
		mChannelBizInfoEntity = channelBizInfoEntity;
		ChannelInfoEntity channelInfoEntity = channelBizInfoEntity
				.getChannelInfoEntity();

		getChatState(channelBizInfoEntity);
		getOldConversationInfo(mConversation);

		// An explicit isTalk wins, with "1" meaning talk. Otherwise specialService "1" means
		// message-only, and anything else means talk; so isTalk "" with specialService "1" gives
		// message-only.
		if (!TextUtils.isEmpty(channelInfoEntity.getIsTalk())) {
			mIsTalk = "1".equals(channelInfoEntity.getIsTalk());
		} else {
			if (!TextUtils.isEmpty(mSpecialService)) {
				mIsTalk = !"1".equals(mSpecialService);
			} else {
				mIsTalk = true;
			}
		}

		mConversation.setChannelId(channelInfoEntity.getChannelId());
		mConversation.setSubChannelId(channelInfoEntity.getSubChannelId());
		mConversation.setSuperChannelId(channelInfoEntity.getSuperChannelId());
		mConversation.setContactUrl(channelInfoEntity.getChannelLogo());
		mConversation.setCompanyID(channelInfoEntity.getCompanyId());
		mConversation.setChannelStatus(channelInfoEntity.getChannelStatus());
		mConversation.setTransferChannelId(channelInfoEntity
				.getTransferChannelId());
		mConversation.setOfflineMsg(channelInfoEntity.getOfflineMsg());
		mConversation.setWelcomeMsg(channelInfoEntity.getWelcomeMsg());
		mConversation.setChartType("1");
		// A supplier code only fills an empty shop code.
		if (TextUtils.isEmpty(mConversation.getShopCode())
				&& !TextUtils.isEmpty(channelInfoEntity.getSupplierCode())) {
			mConversation.setShopCode(channelInfoEntity.getSupplierCode());
		}

		// 设置ChannelType和IntelligenceAssociate
		mConversation.setChannelType(channelInfoEntity.getChannelType());
		mConversation.setChannelChildType(channelInfoEntity
				.getChannelChildType());
		mConversation.setIntelligenceAssociate(channelInfoEntity
				.getIntelligenceAssociate());

		mConversation
				.setChannelTitleAnim(channelInfoEntity.getChannelTitleAnim());
		mConversation.setBusinessNavSwitch(channelInfoEntity
				.getBusinessNavSwitch());

		mConversation.setChannelBizType(channelInfoEntity.getChannelBizType());

		if (!TextUtils.isEmpty(channelInfoEntity.getSelfShopCode())) {
			mConversation.setSelfShopCode(channelInfoEntity.getSelfShopCode());
			mSelfShopCode = channelInfoEntity.getSelfShopCode();
		}
		// Channel status "0" disables sending.
		isChannelDisable = "0"
				.equals(channelInfoEntity.getChannelStatus()) ? true : false;
		// 设置ContactType
		mConversation.setContactType(ConversationUtils
				.getConversationContactType(channelInfoEntity.getCompanyType()));

		// A missing or "null" channel name keeps the current name and copies it back into the
		// channel info, so the stored row gets it too.
		if (!TextUtils.isEmpty(channelInfoEntity.getChannelName())
				&& !"null".equals(channelInfoEntity.getChannelName())) {
			mConversation.setContactName(channelInfoEntity.getChannelName());
		} else {
			if (!TextUtils.isEmpty(mConversation.getContactName())) {
				channelInfoEntity.setChannelName(mConversation.getContactName());
			}
		}

		// 置chatId
		if (!TextUtils.isEmpty(mConversation.getChannelId())) {
			ConversationEntity conversationEntity = DataBaseManager
					.queryConversationByChannelId(that,
							mConversation.getChannelId());
			// The chat and contact ids from the stored conversation are reused only when both are
			// present.
			if (conversationEntity != null
					&& !TextUtils.isEmpty(conversationEntity.getChatId())
					&& !TextUtils.isEmpty(conversationEntity.getContactId())) {
				mConversation.setChatId(conversationEntity.getChatId());
				mConversation.setContactId(conversationEntity.getContactId());
				mConversation.setContactNo(conversationEntity.getContactNo());
			}
		}

		if (mConversation != null
				&& (TextUtils.isEmpty(mConversation.getContactNo())
						|| TextUtils.isEmpty(mConversation.getChatId()) || TextUtils
							.isEmpty(mConversation.getChannelId()))) {
			LogStatisticsUtils.getInstance(mActivity).doLogStatisticsFail(
					mActivity, "云信会话页面", "",
					LogStatisticsUtils.getLogCode("appsocketsend", "2100062"),
					"updateChannelInfo" + " chatId "
							+ mConversation.getChatId() + " channelId "
							+ mConversation.getChannelId());
		}

		if (!TextUtils.isEmpty(channelInfoEntity.getChannelId())) {
			YunxinPreferenceUtil.saveLastupdate(that,
					channelInfoEntity.getChannelId());
		}
		// After a group transfer the conversation row is inserted when it is missing; otherwise
		// the existing row is updated.
		if (isGroupChannelTransfer) {
			boolean hasConversation = DataBaseManager.isExistConversation(that,
					mConversation.getChannelId());
			SuningLog.i("ChatFragment", "#fun_updateChannelInfo hasConversation = "
					+ hasConversation);
			if (hasConversation) {
				DataBaseManager.updateConversationByChannelInfoWithBizType(that,
						channelInfoEntity);
			} else {
				DataBaseManager.insertConversation(that, mConversation, false);
			}
		} else {
			DataBaseManager.updateConversationByChannelInfoWithBizType(that,
					channelInfoEntity);
		}

		SuningLog.i("ChatFragment", "#fun_updateChannelInfo mConversation = "
				+ mConversation);

		// Special business channels show the marketing view: "PopChatFragment" entries stop after
		// hiding the loading view, and others request recommendations. Ordinary channels rebuild
		// and drop the one-shot codes, and special channels opened from page "ZZYTD" also get the
		// forced-seat card.
		if (specicalBizChannel(mConversation.getChannelBizType())
				&& !mIsRobotFloat) {
			updateSpecicalChatView(mConversation.getChannelBizType());
			if ("PopChatFragment".equals(mComeFromPage)) {
				// 人工窗隐藏refreshView
				hideInnerLoadView();
				return;
			}
			if (mPresenter != null) {
				mPresenter.getMarketingRecommendInfo(that,
						mActivity, mSingleKey, mSingleCid,
						mConversation.getChannelId(), mBizSeq, mSearchCondition);
			}
		} else {
			updateChatView();
			resetServerCode();
			if (channelInfoEntity.getIsSpecial()
					&& "ZZYTD".equals(mComeFromPageName)) {
				handleRobotBefore();
			}
		}

	}

	/**
	 * 切换订单渠道
	 */
	@Override
	public void updateCompanyChannelId(final String curSubChannelId,
			final String channelId) {
		// The sub channel is stored on the conversation and in the database only after the server
		// accepts it, but the company navigation card is removed right away. The click is reported
		// with the company id, which falls back to the "companyId" extra.
		if (mConversation != null) {
			SelectChannelProcessor processor = new SelectChannelProcessor(that,
					new SelectChannelProcessor.OnSelectChannelResultListener() {
						@Override
						public void onResult(boolean isSuccess) {
							if (isSuccess) {
								mConversation.setSubChannelId(curSubChannelId);
								DataBaseManager.updateConversationSubChannelId(
										that, mConversation.getChannelId(),
										curSubChannelId);
							}
						}
					});
			processor.post(curSubChannelId, mConversation.getChannelId());
		}
		removeCompanyChannelNavView();
		notifyDataSetChanged();
		String companyID = mConversation.getCompanyID();
		if (TextUtils.isEmpty(companyID)) {
			companyID = mCompanyId;
		}
		YunXinDepend
				.getInstance()
				.setCustomEvent(
						"comclick",
						"pageid$@$modid$@$eleid$@$companyid",
						"14306" + "$@$" + "8yekv32"
								+ "$@$" + channelId
								+ "$@$" + companyID);
	}

	protected void updateConversation(ConversationEntity conversation) {
		// Makes the given conversation current, logs a statistic when it lacks contact, chat or
		// channel ids, hides the loading view and rebuilds the chat.
		mConversation = conversation;
		if (mConversation != null
				&& (TextUtils.isEmpty(mConversation.getContactNo())
						|| TextUtils.isEmpty(mConversation.getChatId()) || TextUtils
							.isEmpty(mConversation.getChannelId()))) {
			LogStatisticsUtils.getInstance(mActivity).doLogStatisticsFail(
					mActivity, "云信会话页面", "",
					LogStatisticsUtils.getLogCode("appsocketsend", "2100062"),
					"updateConversation缺少chatId "
							+ mConversation.getChatId() + " channelId "
							+ mConversation.getChannelId());
		}

		if (mConversation != null) {
			setCurrentConversation();
		}
		hideInnerLoadView();
		updateChatView();
	}

	/**
	 * 更新ConversationEntity信息
	 * 
	 * @param channelInfo
	 *            channel info
	 */
	@Override
	public void updateConversationInfo(ChannelInfoEntity channelInfo) {
		// Ignored when the info names a sub channel but the conversation has none, except for 1086
		// entries. Most fields overwrite only when non-empty, while the welcome text, title
		// animation and navigation switch overwrite unconditionally. A new name redraws the title,
		// and a new logo updates the message avatars; 1086 entries then take the ids and rebuild.
		if (channelInfo == null) {
			return;
		}
		if (!mIsFrom1086 && TextUtils.isEmpty(mConversation.getSubChannelId())
				&& !TextUtils.isEmpty(channelInfo.getSubChannelId())) {
			return;
		}
		if (!TextUtils.isEmpty(channelInfo.getChannelId())) {
			SuningLog.i("ChatFragment", "save last update time , channelId = "
					+ channelInfo.getChannelId());
			YunxinPreferenceUtil.saveLastupdate(that,
					channelInfo.getChannelId());
		}
		// 更新ContactType
		if (!TextUtils.isEmpty(channelInfo.getCompanyType())) {
			mConversation
					.setContactType(ConversationUtils
							.getConversationContactType(channelInfo
									.getCompanyType()));
		}

		// 更新ChannelType
		if (!TextUtils.isEmpty(channelInfo.getChannelType())) {
			mConversation.setChannelType(channelInfo.getChannelType());
		}
		if (!TextUtils.isEmpty(channelInfo.getChannelChildType())) {
			mConversation.setChannelChildType(channelInfo.getChannelChildType());
		}

		// 更新IntelligenceAssociate
		if (!TextUtils.isEmpty(channelInfo.getIntelligenceAssociate())) {
			mConversation.setIntelligenceAssociate(channelInfo
					.getIntelligenceAssociate());
		}

		if (!TextUtils.isEmpty(channelInfo.getChannelName())) {
			mConversation.setContactName(channelInfo.getChannelName());
			setChatTitle();
			handleConversationSwitch();
		}

		if (!TextUtils.isEmpty(channelInfo.getChannelLogo())) {
			mConversation.setContactUrl(channelInfo.getChannelLogo());
			MessageUtils.updateMsgHeaderUrl(mMsgList,
					channelInfo.getChannelLogo());
			jumpToBottom(true);
		}
		if (TextUtils.isEmpty(mConversation.getShopCode())
				&& !TextUtils.isEmpty(channelInfo.getSupplierCode())) {
			mConversation.setShopCode(channelInfo.getSupplierCode());
		}
		mConversation.setWelcomeMsg(channelInfo.getWelcomeMsg());
		mConversation.setChannelTitleAnim(channelInfo.getChannelTitleAnim());
		mConversation.setBusinessNavSwitch(channelInfo.getBusinessNavSwitch());
		if (mIsFrom1086) {
			hideInnerLoadView();
			mConversation.setChannelId(channelInfo.getChannelId());
			mConversation.setSubChannelId(channelInfo.getSubChannelId());
			mConversation.setCompanyID(channelInfo.getCompanyId());
			updateChatView();
		}

	}

	@Override
	public void updateGoodsOrderMsg(ProductsInfoEntity productsInfo) {
		// Applies only to info for the same order number. The order details are copied in, and the
		// type 216 card is refreshed with them.
		if (productsInfo != null && mProductsInfo != null
				&& !TextUtils.isEmpty(productsInfo.getOr())
				&& productsInfo.getOr().equals(mProductsInfo.getOr())) {
			mProductsInfo.setOrPrice(productsInfo.getOrPrice());
			mProductsInfo.setOrTime(productsInfo.getOrTime());
			mProductsInfo.setOrStatus(productsInfo.getOrStatus());
			mProductsInfo.setOrUrl(productsInfo.getOrUrl());
			mProductsInfo.setOmsOrderId(productsInfo.getOmsOrderId());
			mProductsInfo.setPno(productsInfo.getPno());
			mProductsInfo.setVendorCode(productsInfo.getVendorCode());
			mProductsInfo.setOrItemId(productsInfo.getOrItemId());
			mProductsInfo.setOmsOrderItemId(productsInfo.getOmsOrderItemId());
			MsgEntity msgEntity = MessageUtils.getMsgByMsgType(mMsgList,
					"216");
			if (msgEntity != null) {
				msgEntity.setProductsInfo(mProductsInfo);
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * 更新对应消息的状态，保存更新到数据库
	 */
	@Override
	public void updateMessage(MsgEntity msgEntity) {
		// Copies the new content into the first message with the same id, then refreshes the list
		// and saves the message.
		if (mMsgList == null || mMsgList.size() <= 0 || msgEntity == null) {
			return;
		}

		for (MsgEntity item : mMsgList) {
			if (item == null) {
				continue;
			}
			if (!TextUtils.isEmpty(msgEntity.getMsgId())
					&& msgEntity.getMsgId().equals(item.getMsgId())) {
				item.copyMsgEntity(msgEntity);
				refreshChatFragment();

				if (that != null) {
					DataBaseManager.updateMessage(that, item);
				}
				break;
			}
		}
	}

	/**
	 * 更新CompanyChannel导航消息
	 */
	private void showChannelNavigationView(String navType) {
		// In talk mode without navigation items, the chain ends at once. Otherwise a card is added
		// when robot-before mode is off, the user and conversation exist, and the channel has no
		// group items; the chain then ends with the robot load in either case.
		if ((mChannelBizInfoEntity == null
				|| mChannelBizInfoEntity.getChannelInfoEntity() == null || mChannelBizInfoEntity
				.getChannelInfoEntity().getChannelItemList() == null
				|| mChannelBizInfoEntity.getChannelInfoEntity()
						.getChannelItemList().isEmpty())
				&& isNormalTalk()) {
			handlerChannelNavigationViewEnd();
			return;
		}
		if (!mIsRobotBefore && mChannelBizInfoEntity != null
				&& mConversation != null && mUserInfo != null
				&& !TextUtils.isEmpty(mUserInfo.custNum)) {
			ChannelInfoEntity channelInfoEntity = mChannelBizInfoEntity
					.getChannelInfoEntity();
			List<ChannelItemEntity> channelGroupItemList = null;
			if (channelInfoEntity != null
					&& channelInfoEntity.getChannelGroupItemList() != null) {
				channelGroupItemList = channelInfoEntity
						.getChannelGroupItemList();
			}
			if (channelGroupItemList == null || channelGroupItemList.isEmpty()) {
				// 添加渠道导视消息
				mChannelNavigationViewMsg = ChatUtils
						.createChannelNavigationViewMessage(mConversation,
								mChannelBizInfoEntity, mUserInfo.custNum,
								navType, defaultChannelName, defaultChannelId);
				mMsgList.add(mChannelNavigationViewMsg);
				notifyDataSetChanged();
			}
		}

		handlerChannelNavigationViewEnd();
	}

	/**
	 * 转去不同的渠道
	 */
	@Override
	public void changeToTransferOtherChannel(final String transferChannelId,
			final boolean delay) {
		// Ignored for an empty id or the current channel. Otherwise it resets the per-conversation
		// flags, marks the old channel read, starts a fresh conversation holding only the target
		// id, clears the list and shows the loading view. The switch itself runs now, or after 2
		// seconds when delay is true.
		SuningLog.i("ChatFragment", "_fun#changeToTransferOtherChannel:transferChannelId = "
				+ transferChannelId);
		if (TextUtils.isEmpty(transferChannelId)) {
			return;
		}

		if (transferChannelId.equals(mConversation.getChannelId())) {
			return;
		}

		isTipRebortBeyond = false;
		isTipRebortOnLine = false;
		isTrancation = false;
		isAddConversation = false;
		isChannelChanged = true;

		if (mConversation != null && mPresenter != null) {
			mPresenter.clearUnreadMessage(mConversation
					.getChannelId());
		}

		mConversation = new ConversationEntity();

		prepareBuildChatReq();
		mConversation.setChannelId(transferChannelId);

		mActivity.displayInnerLoadView(
				this.getString(R.string.chat_change_tip),
				3);

		if (delay) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					startTransferChannel(transferChannelId);
				}
			}, 2000);
		} else {
			startTransferChannel(transferChannelId);
		}
	}

	@Override
	public YXChatPresenter createPresenter() {
		return new YXChatPresenter(this);
	}

	@Override
	public String getStatisticsTitle() {
		return "云信消息-人工会话";
	}

	@Override
	public String getPagerStatistics() {
		return "云信消息-人工会话";
	}

	/**
	 * Appends the message and scrolls to it. isInsert also stores it and counts it in startIndex;
	 * isAddCon also saves the conversation.
	 */
	private void sendLocalMsg(MsgEntity messageNormal, boolean isInsert) {
		sendLocalMsg(messageNormal, isInsert, false);
	}

	private void sendLocalMsg(MsgEntity messageNormal, boolean isInsert,
			boolean isAddCon) {
		mMsgList.add(messageNormal);
		jumpToBottom(true);
		if (isInsert) {
			startIndex = startIndex + 1;
			DataBaseManager.insertMessage(that, messageNormal);
			if (isAddCon) {
				DataBaseManager.addConversation(that, mConversation, true);
			}
		}
	}

	private void showLabel(List<ChatLabelEntity> labels) {
		// Rebuilds chatLabels from the given list, skipping empty labels. The two product labels
		// matched by name need a product number and an action code, and their URL gets "?" plus
		// product parameters: action "x" with product "P" and no shop gives
		// "x?productCode=P&venderCode=0000000000" for the first label. If no label survives, local
		// labels are used; the view is then refreshed unless it cannot be updated.
		if (mConversation != null && mUserInfo != null && chatLabels != null
				&& labels != null && !labels.isEmpty()) {
			chatLabels.clear();
			for (ChatLabelEntity label : labels) {
				if (label == null || TextUtils.isEmpty(label.getLabels())) {
					continue;
				}
				String curLabel = label.getLabels();
				if ("买家秀".equals(curLabel)
						|| "问答"
								.equals(curLabel)) {
					if (mProductsInfo == null
							|| TextUtils.isEmpty(mProductsInfo.getPno())
							|| TextUtils.isEmpty(label.getActionCode())) {
						continue;
					}
					String actionCode = label.getActionCode();
					String productCode = mProductsInfo.getPno();
					String shopCode = mConversation != null ? mConversation
							.getShopCode() : "";
					if (TextUtils.isEmpty(shopCode)) {
						shopCode = "0000000000";
					}
					if (!actionCode.endsWith("?")) {
						actionCode += "?";
					}
					if ("买家秀"
							.equals(curLabel)) {
						actionCode = actionCode + "productCode=" + productCode
								+ "&venderCode=" + shopCode;
					} else {
						actionCode = actionCode + "productCode=" + productCode
								+ "&shopCode=" + shopCode + "&vendorCode="
								+ mProductsInfo.getGroupmember()
								+ "&productName="
								+ mProductsInfo.getGoodsName();
					}
					label.setActionCode(actionCode);
				}
				chatLabels.add(label);
			}
			if (chatLabels.size() == 0) {
				List<ChatLabelEntity> labelList = ChatLabelManager.getInstance()
						.getLocalLabelForH5Dialog(that,
								mConversation.getContactType(),
								mUserInfo.custNum, mConversation.getChannelId());
				chatLabels.addAll(labelList);
			}
		}
		if (canNotUpdateLabelView(chatLabels, mCommentLabelView, mShortcutView)) {
			return;
		}
		SuningLog.i("ChatFragment", "fun#showLabel:" + chatLabels);
		if (shortcutBtnAdapter != null) {
			shortcutBtnAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 判断是否为特殊业务渠道，目前总是返回false
	 */
	private boolean specicalBizChannel(String bizType) {
		boolean resultFlag = false;
		return resultFlag;
	}

	@SuppressLint("ValidFragment")
	public ChatFragment(SuningBaseActivity mActivity) {
		super(mActivity);
	}

	@Override
	public void sendMessage() {
		super.sendMessage();
	}

	@Override
	public void onLoadMore() {
	}
}
