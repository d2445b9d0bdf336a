package com.mivaro.mobile.yunxin.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.EvaluationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.aftersale.RushDeliverCauseDialogHelper;
import com.mivaro.mobile.yunxin.ui.network.logical.HastenInvoiceProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.HastenTransportProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.TransferChatByChannelProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.DecodeURLUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * Chat screen fragment: reads the entry extras into the conversation and product info, loads the
 * message list (optionally jumping to one message by time) and handles clicks on robot card items.
 */
public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {

    private boolean isSWL = false;
    private String factorySendFlag = "";
    private String mComeFromPage = "";
    private String mComeFromPageName = "";
    /**
     * 标记是否从频道进入会话
     */
    private boolean mIsFromChannel = false;
    /**
     * 标记是否为从反馈页面进入的
     */
    private boolean mIsFromFeedback = false;

    /**
     * 商品信息
     */
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();
    /**
     * 访问来源
     */
    private String mChatResource;

    /**
     * 服务渠道标识
     */
    private String mChannelNavi;
    //是否从1086进入
    private boolean mIsFrom1086;
    /**
     * 当前是否为超级会话
     */
    private boolean isSuper;

    /**
     * 是否C店
     */
    private boolean mIsCStore;

    private String mBizCode;
    private String mBizSeq;
    private String mCF;
    private String mCompanyId;
    private String mDistCode;
    private MsgEntity mFloatInfoEntity;
    private String mKeyword;
    private String mOldConversationTitle;
    private String mOmsOrderItemId;
    private String mOmsOrderNo;
    private String mOrderNo;
    private String mProdNo;
    private String mST;
    private String mSearchCondition;
    private String mSelfShopCode;
    private String mServerCode;
    private String mShopCode;
    private String mSingleCid;
    private String mSingleKey;
    private String mSourceURL;
    private String mSpecialBizCode;
    private String storeCode;
    private String mSpecialService = "";
    private boolean mIsTalk = true;

    @Override
    public void doVoice() {
        // Keys and values are parallel lists joined by "$@$"; the n-th value belongs to the n-th
        // key.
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

            // True only when entrancePage is exactly "1"; a missing extra gives false.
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
            // Only overwritten when the extra is present, so an earlier value survives an intent
            // without it.
            if (intent.hasExtra("omsOrderItemId")) {
                mOmsOrderItemId = intent.getStringExtra("omsOrderItemId");
            }
            // getString throws when a key is missing, and the exception is dropped. Fields read
            // before the missing key keep their new values and later ones keep their old ones,
            // e.g. {"keyword":"a","st":"1"} sets mKeyword and mST but leaves mCF unchanged.
            try {
                if (!TextUtils.isEmpty(mSearchCondition)) {
                    JSONObject searchConObj = new JSONObject(mSearchCondition);
                    mKeyword = searchConObj.getString("keyword");
                    mST = searchConObj.getString("st");
                    mCF = searchConObj.getString("cf");
                }
            } catch (Exception e) {
            }
            // The map describes the conversation only when entry is not from a channel; otherwise
            // the conversation is built from the individual extras.
            if (conversationMap != null && !mIsFromChannel) {
                String selectFrom = intent.getStringExtra("selectFrom");
                // When reopened from this fragment, the extras are used instead of the map, and
                // the conversation's shop code replaces mSelfShopCode only if it is non-empty.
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
                    // Channel info is pushed to the presenter only for the "default" entry page,
                    // and only once a presenter exists.
                    if ("default".equals(mComeFromPage)) {
                        if (mPresenter != null) {
                            ((YXChatPresenter) mPresenter).updateChannelInfo(conversation.getChannelId(), conversation.getSubChannelId());
                        }

                    }
                }
            } else {
                this.initConversationByIntent(conversation, productsInfo, intent);
            }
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
        // Both fields must be set before setCurrentConversation and the title setup below, which
        // read mConversation.
        mProductsInfo = productsInfo;
        mConversation = conversation;
        SuningLog.i("ChatFragment","productsInfo:"+mProductsInfo.toString());
        SuningLog.i("ChatFragment","conversation:"+mConversation.toString());
        setCurrentConversation();
        // Title, title animation, shop entry and the more-items panel are set up only for
        // map-based entry, matching the branch that built the conversation from the map.
        if (mConversation != null && intent.getSerializableExtra("map") != null && !mIsFromChannel) {
            setChatTitle();
            handleConversationSwitch();
            setEnterShop();
            mBottomView.getMoreChatItemMgr().initData(that, mConversation.getContactType());
        }
        if (!checkNeedLogin()) {
            getLoginInfo();
        }
        showLabel();
        // An all-zero shop code means no shop, except on the "fourGoodpage" entry. It is cleared
        // before the check below so it does not trigger the custom live view.
        if ("0000000000".equals(productsInfo.getSc()) && !"fourGoodpage".equals(mComeFromPage)) {
            productsInfo.setSc("");
        }
        if (isCStore() || !TextUtils.isEmpty(productsInfo.getSc())) {
            showCustomLive();
        }
    }


    @Override
    public String getNavServiceCode() {
        return mNavServiceCode;
    }

    /**
     * Side effect: every call sets mIsQueryChannel to true.
     */
    @Override
    public String getNeededChannelId(String channelId, String shopCode) {
        this.mIsQueryChannel = true;
        // Returns the channel id only for channel type "2" or a super conversation, and only when
        // the shop code is empty or all zeros; otherwise "". E.g. type "2" with shopCode
        // "0000000000" returns channelId, and with shopCode "123" returns "".
        return mConversation == null ? "" : (("2".equals(mConversation.getChannelType())
                || isSuper || isSuper()) && (TextUtils.isEmpty(shopCode)
                || "0000000000".equals(shopCode)) ? channelId : "");

    }

    @Override
    public ConversationEntity getCurConversation() {
        return mConversation;
    }

    /**
     * Returns 1 when the target message was already in mMsgList, 0 when messages around it were
     * loaded from the database, and -1 when talking is off or the normal history load ran.
     */
    public int getMsgDataList(boolean refresh) {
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
        // The stored time is reset to 0 so later calls take the normal history path instead of
        // jumping again.
        if (msgTime != 0L) {
            mActivity.getIntent().putExtra("channel_search_msg_time", 0);
            if (!YXCollectionUtils.isEmpty(mMsgList)) {
                int msgListSize = mMsgList.size();
                for (int i = 0; i < msgListSize; i++) {
                    // A message is matched by exact equality of msgTime; the first match wins.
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

            List<MsgEntity> msgList = ((YXChatPresenter) mPresenter).queryDBHistoryMsgByChannelId(that,
                    mConversation, msgTime);
            // 如果没有查询到消息数据，会去执行下面的逻辑，获取历史消息
            if (!YXCollectionUtils.isEmpty(msgList)) {
                mMsgList.clear();
                mMsgList.addAll(msgList);
                // startIndex advances by the number of messages loaded here.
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
        // Only reached on the history-load path. The float message is sent once and then cleared
        // so a later call does not send it again.
        if (mFloatInfoEntity != null) {
            sendLocalMsg(mFloatInfoEntity, true, true);
            mFloatInfoEntity = null;
        }
        return -1;
    }

    @Override
    public void doRobotPreSaleClickEvent(Template2MsgEntity template2MsgEntity, Template2MsgEntity.EventObj item, String conversationChatId) {
        if (item == null) {
            return;
        }
        // Tracking runs only when both keys and values are non-empty. Page, module, element and
        // element-type pairs are appended in matching order so the lists stay parallel.
        if (!TextUtils.isEmpty(item.getYxKeys()) && !TextUtils.isEmpty(item.getYxValues())) {
            StringBuilder yxKeys = new StringBuilder(item.getYxKeys());
            StringBuilder yxValues = new StringBuilder(item.getYxValues());
            yxKeys.append("$@$pageid").append("$@$modid").append("$@$eleid").append("$@$eletp");
            yxValues.append("$@$14306").append("$@$1430600").append("$@$18").append("$@$prd");
            item.setBpKeys(yxKeys.toString());
            item.setBpValues(yxValues.toString());
            YunXinDepend.getInstance().setCustomEvent("comclick",item.getBpKeys(),item.getBpValues());
        }
        if ("url".equals(item.getType())) {
            String url = item.getUrl();
            if (!TextUtils.isEmpty(url)) {
                // A URL with a "td=" parameter transfers the chat to another channel instead of
                // opening a page.
                if (url.contains("td=")) {
                    String td = DecodeURLUtils.getTd(url);
                    String customerId = ConnectionManager.getInstance().getSessionId();
                    String chatId = mConversation != null ? mConversation.getChatId() : "";
                    String channelSource = mConversation != null ? mConversation.getChannelId() : "";
                    // A null channel id becomes "" so the equals call cannot throw. requestType is
                    // "3" only when td names the current channel.
                    channelSource = TextUtils.isEmpty(channelSource) ? "" : channelSource;
                    String requestType = channelSource.equals(td) ? "3" : "";
                    TransferChatByChannelProcessor processor = new TransferChatByChannelProcessor(that, new TransferChatByChannelProcessor.TransferChannelListener() {
                        @Override
                        public void result(boolean ok, String errorMsg) {
                            // Only failures are reported to the user; success is silent.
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
                RushDeliverCauseDialogJump(template2MsgEntity, new RushDeliverCauseDialogHelper.SendMsgListener() {
                    @Override
                    public void sendMsg(String message) {
                        // The created message gets an empty header URL and is added to the local
                        // list.
                        MsgEntity localMsgTem = ChatUtils.createMessage(mConversation, message, mUserInfo.custNum,
                                1, "311", DataUtils
                                        .getStepMessageTime());
                        localMsgTem.setMsgHeaderUrl("");
                        sendLocalMsg(localMsgTem, true);
                    }
                });
            }
        } else if ("sendCommand".equals(item.getType())) {
            RobotMsgTemplate.Command command = item.getCommand();
            if (command == null) {
                return;
            }
            // Both commands need mUserInfo because the callbacks read custNum. The two checks are
            // independent.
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
        // On success the evaluated state is stored and old evaluation messages are removed from
        // both the database and mMsgList. A success message is then inserted and the 106 message
        // is sent. On failure only the stored evaluation is updated.
        if (success) {
            DataBaseManager.updateHasEvaluationState(that, mConversation.getChannelId(), mConversation.getContactId(),
                    evaluationEntity, 1);
            // Queried before the deletion below, so the result reflects the messages as they were
            // before this evaluation.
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
        // Resets evaluation for a new chat: re-enables item 4, stores state 0 with an empty entity
        // and removes old evaluation messages.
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
        // Channel type "2" always gets the super icon, and the older-title icon is hidden.
        if ("2".equals(mConversation.getChannelType())) {
            mTitleIcon.setImageResource(R.drawable.icon_super_title);
            mOlderTitleIcon.setVisibility(View.GONE);
        } else {
            String isAnimWithLetter = mConversation.getChannelTitleAnim();
            if ("1".equals(isAnimWithLetter)
                    || "2".equals(isAnimWithLetter)
                    || "3".equals(isAnimWithLetter)) {
                // An empty previous title leaves the older title view's text unchanged.
                if (!TextUtils.isEmpty(mOldConversationTitle)) {
                    mOlderTitleView.setText(mOldConversationTitle);
                }
                if (!TextUtils.isEmpty(mConversation.getContactUrl())) {
                    Meteor.with(mActivity).loadImage(mConversation.getContactUrl(), new LoadListener() {
                        @Override
                        public void onLoadCompleted(View view, ImageInfo imageInfo) {
                            // A null result, a missing or recycled bitmap, or a failed load hides
                            // the older title views, and no animation starts.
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
                    // With no contact image URL the animation starts at once, keeping the current
                    // title icon.
                    startAnim(mConversation.getChannelTitleAnim());
                }
            } else {
                mOlderTitleIcon.setVisibility(View.GONE);
                mTitleIcon.setVisibility(View.GONE);
            }
        }
    }

}
