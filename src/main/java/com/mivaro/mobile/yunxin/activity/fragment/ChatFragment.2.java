package com.mivaro.mobile.yunxin.activity.fragment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelNavEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.CustomerInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotFloatInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunxinChannelConfig;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotFirstLoadResult;
import com.mivaro.mobile.yunxin.ui.network.logical.CouponProductInfoProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetNewNavChannelProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryBackLabelListProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryChannelInfoByIdProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.RobotFirstLoadProcessor;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.service.runnable.ReadedMsgVersionRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import java.util.List;

public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {
    private String mOldConversationTitle;// 原会话的name
    private String mOldConversationIcon; // 原会话的icon

    private String mChannelNavi ;
    private String mComeFromPage = "";
    private boolean isTrancation = false;
    private boolean isAddConversation = false;
    /**
     * 产品详情信息
     */
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);

    private void differenceChannelTransfer(final String chatID, final String to,final String channelId, final String contactUrl) {
        // Marks a transfer in progress; doRobotFirstLoad returns early while this flag is set.
        isTrancation = true;
        isAddConversation = false;
        SuningLog.i("ChatFragment", "fun#handleNewMessage--transfer Conversation");
        // Clears unread messages on the channel being left, before mConversation is swapped for
        // the target channel's record.
        if(mConversation!=null && mPresenter!=null){
            ((YXChatPresenter)mPresenter).clearUnreadMessage(mConversation.getChannelId());
        }
        //转接成功把转接前的contactType放到转接后会话的contactType；保证转接前后自助跟客服的contactType不变
        String oldContactType = "";
        // Captures the old contact type before mConversation is replaced, so the conversation
        // keeps the same contact type across the transfer.
        if (mConversation != null && !TextUtils.isEmpty(mConversation.getContactType())) {
            oldContactType = mConversation.getContactType();
        }
        // Loads the target channel's stored conversation, or starts a blank one when none exists,
        // so the fields set below always have an object to land on.
        mConversation = DataBaseManager.queryConversationByChannelId(that, channelId);
        if (mConversation == null) {
            mConversation = new ConversationEntity();
        }
        prepareBuildChatReq();
        mConversation.setChannelId(channelId);
        // The old contact type is carried over only when it was non-empty; otherwise the loaded
        // record keeps its own.
        if (!TextUtils.isEmpty(oldContactType)) {
            mConversation.setContactType(oldContactType);
        }
        mActivity.displayInnerLoadView(getString(R.string.chat_change_tip), 3);

        // Runs 2000 ms later on the looper of the calling thread. If the target conversation is in
        // the database by then, it is updated with the new chat and contact data; otherwise
        // mConversation is filled in and the presenter is asked to find the channel.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ConversationEntity conversation = DataBaseManager.queryConversationByChannelId(that, channelId);
                if (conversation != null) {

                    // mConversation already holds the carried-over contact type, so the stored
                    // record gets the same value.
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
                        ((YXChatPresenter)mPresenter).findChannel(mUserInfo.custNum,mConversation.getChannelId(), ChatUtils.getChatResource(mComeFromPage, mChatResource), mProductsInfo,mBusinessCode, mTerminalType, mPageSource, mEnterCode, mMemberSwitch, mSpecialService,mChannelBizInfoEntity,mChannelNavi,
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
        // backOperation runs before the activity handles back, while the fragment is still
        // attached.
        backOperation();
        if (mActivity != null) {
            mActivity.onBackPressed();
        }
    }

    /**
     * 用机器人模板中的菜单替换标签
     */
    private void doMsgReplaceLabel(RobotMsgTemplate template) {
        // Labels are replaced only when the template carries a menu list; otherwise the current
        // labels stay.
        if (template != null && template.getDialog() != null && template.getDialog().getsMenuList() != null) {
            List<RobotMsgTemplate.SMenu> menuList = template.getDialog().getsMenuList();
            showLabel(MessageUtils.decodeRobotLabelEntity(mConversation.getChannelId(), mUserInfo.custNum, menuList));
        }
    }

    private MsgEntity mWelcomeMessage; // 云信欢迎语
    /**
     * 加载历史消息，数据库分批加载查询
     *
     * @param isRefresh 是否加载更多
     */
    private Integer getHistoryMsgList(boolean isRefresh) {//从数据库获取消息作为完成加载消息
        // Returns the number of messages loaded, 0 when the batch is empty, and -1 when either
        // list is null. startIndex moves forward by each batch size, so the next call continues
        // after this batch.
        List<MsgEntity> tempList = queryDBHistoryMsgByChannelId(that, startIndex);
        if (mMsgList != null && tempList != null) {
            startIndex = startIndex + tempList.size();
            if (tempList.size() > 0) {
                deleteEvaluationMsg(tempList);
                if (isRefresh) { // 下拉刷新，不动画直接跳转
                    // Drops in-memory messages of type "214", the type getChannelWelcome deletes
                    // before adding its own message, before older history is prepended.
                    MessageUtils.deleteMsgByMsgType(mMsgList,"214");
                    mMsgList.addAll(0, tempList);
                    notifyDataSetChanged();
                    int tempsize = tempList.size();
                    // Selection is capped at 30: a batch of 45 selects position 30, and a batch of
                    // 12 selects 12.
                    int selection = tempsize - 30 >= 0 ? 30 : tempsize;
                    xListView.setSelection(selection);
                    xListView.setSelected(true);
                } else {
                    mMsgList.addAll(tempList);
                    addGoodsMsg();//添加商品信息
                    addWelcomeMessage();//添加云信欢迎语
                    jumpToBottom(true);

                    // The read-version task is queued only on the first load, not on
                    // pull-to-refresh.
                    TaskManager.execute(new ReadedMsgVersionRunnable(that, mConversation, 0,
                            YunxinChatConfig.getInstance(that).getUserInfo()));
                }
                return tempList.size();
            } else {
                // An empty batch on refresh shows the no-more-messages tip. On first load it still
                // adds the goods and welcome messages.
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
        String type = "";
        if (that != null && that.getIntent() != null) {
            // Read-once value: the extra is cleared after reading, so later calls get "". The
            // result is null when the extra was never set.
            type = that.getIntent().getStringExtra("serverInterfaceType");
            that.getIntent().putExtra("serverInterfaceType", "");
        }
        return type;
    }
    /**
     * 查询渠道欢迎语并添加到消息列表
     */
    private void getChannelWelcome(MsgEntity msgEntity) {
        QueryChannelInfoByIdProcessor processor = new QueryChannelInfoByIdProcessor(mActivity);
        // The sub-channel id takes precedence over the channel id when present.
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
                // Falls back to the built-in text when the channel has no welcome message.
                String welcomeText = TextUtils.isEmpty(welcomeMsg)
                        ? "\u60a8\u597d\uff0c\u4e3a\u4e86\u5b89\u6392\u66f4\u4e13\u4e1a\u7684\u5ba2\u670d\uff0c\u8bf7\u7b80\u8981\u63cf\u8ff0\u95ee\u9898\u3002"
                        : welcomeMsg;
                // The old welcome is removed from memory and storage before the new one is
                // inserted, so only one copy remains. Its time is also saved per channel.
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
        // Expects getChannelInfoEntity() to be non-null. The conversation counts as valid exactly
        // when a chatId is present.
        mIsRobotBefore = mChannelBizInfoEntity.getChannelInfoEntity().getIsServiceSpecialChannel();
        mIsRobotFirstModel = mChannelBizInfoEntity.getChannelInfoEntity().isRobotFirstMode();
        mIsValidConversation = !TextUtils.isEmpty(mChannelBizInfoEntity.getChatId());
    }
    private String mSpecialService = "";
    private String[] defaultChannelName = {"\u8ba2\u5355\u54a8\u8be2", "\u9001\u8d27\u5b89\u88c5",
            "\u7ef4\u4fee\u9000\u6362\u8d27"};
    /**
     * Paired by index with defaultChannelName; both arrays must keep the same length and order.
     */
    private String[] defaultChannelId = {YunxinChannelConfig.getChannelOrder(),
            YunxinChannelConfig.getChannelInstalled(), YunxinChannelConfig.getChannelReturn()};
    private String mEnterCode;
    private String mMemberSwitch;
    private String mTerminalType;
    private String mBusinessCode;
    private String mPageSource;
    private String mChatResource;
    private String mSpecialBizCode;

    /**
     * 请求商品信息
     */
    private void getCouponProducInfo(MsgEntity messageEntity) {
        if (messageEntity == null) {
            return;
        }
        FloatBeans decodeRobotMenuInfo = Template2MsgHelper.decodeFloatFromJsonStr(messageEntity.getMsgContent());
        if (decodeRobotMenuInfo == null) {
            return;
        }
        // Set as soon as the menu info decodes, before the product request returns or even if it
        // fails.
        mIsRobotFloat = true;
        new CouponProductInfoProcessor(mActivity, new CouponProductInfoProcessor.CouponProductInfoBack() {
            @Override
            public void success(String msgType, String productInfoJson) {
                if(!TextUtils.isEmpty(productInfoJson)){
                    // For type "1002", clears the active-list flag on every existing "1002"
                    // message and persists each one. When memory is empty, only the first database
                    // batch is checked. A failed update is logged and skipped.
                    if(msgType.equals("1002")){
                        List<MsgEntity> messageList = null;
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
                    // The new message is only kept in mFloatInfoEntity; it is not added to
                    // mMsgList here.
                    mFloatInfoEntity = msgEntity;
                }

            }
        }).post(decodeRobotMenuInfo, LocationUtils.getCityCode(mActivity),LocationUtils.getDistrictlesCode(mActivity), messageEntity.getChannelId(), DeviceFpManager.getToken());
    }
    /**
     * 取最后一条消息对应客服的昵称，没有时用默认昵称
     */
    private String getCustomerNickName() {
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
        // Fallback nickname when there are no messages, no conversation, or no stored nickname.
        return "Sunny";
    }
    /**
     * 请求新的渠道导航列表
     */
    private void getNewChannelList(String requestParam) {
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
            // Nothing is requested, and no loading view is shown, without a customer number.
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
        // Only non-empty values overwrite the remembered title and icon, so earlier values survive
        // a blank conversation.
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
        // No channels sends a handler message, exactly one enters that channel directly, and more
        // than one shows a navigation message.
        if (count == 0) {
            Message message = Message.obtain();
            message.what = 458836;
            handler.sendMessage(message);
        } else if (count == 1) {
            directToChat(channelItemList.get(0).getChannelId());
        } else {
            // Creates the holder objects on demand, so the channel list has somewhere to live for
            // the navigation message.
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
        // Applies the created chat only when all ids are present and its channel matches the
        // current conversation.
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
        // Logs a statistics failure whenever the conversation still lacks a contact number, chat
        // id or channel id after the update.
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
        // The message queue is kept when the chat flag is "3" and cleared otherwise.
        if (infoEntity != null && !"3".equals(infoEntity.getChatFlag())) {
            clearQueueMeg(true);
        }
    }

    private void doRobotFirstLoad() {
        // Any missing state, a logged-out user, or a transfer in progress only hides the loader.
        if (that == null || mUserInfo == null || mConversation == null || mActivity == null || !mActivity.isLogin() || isTrancation || TextUtils.isEmpty(mConversation.getChannelId()) ||
                TextUtils.isEmpty(mUserInfo.custNum)) {
            hideInnerLoadView();
            return;
        }
        // One key per customer and channel, used both as the preference key for the last update
        // time and as the message id checked in the database.
        final String lastRobotFirstUpdateKey = YunxinPreferenceUtil.getQueueMsgKey(mUserInfo.custNum,mConversation.getChannelId(), "robot_first_load");
        final long lastReplyTime = YunxinPreferenceUtil.getLastRobotFirstUpdate(that, lastRobotFirstUpdateKey);
        boolean hasBackLabelInDB = DataBaseManager.existMessageByMsgId(that, lastRobotFirstUpdateKey);
        // Skips the network when the stored label message exists and the last update was within
        // half an hour; the local labels are shown instead.
        if (hasBackLabelInDB && DataUtils.isInHalfHour(lastReplyTime)) {
            hideInnerLoadView();
            showLabel();

            return;
        }
        // Offline, the loader is hidden and no labels are requested.
        if (!NetworkUtil.isNetworkAvailable(that)) {
            hideInnerLoadView();
        } else {
            String snUserType = ChatUtils.getSnUserType(mConversation);
            // The user type selects the back-label request or the robot-first request. Both report
            // through handleLabelObtained with the same key.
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

    private boolean mIsRobotBefore = false;
    private boolean mIsRobotFirstModel;
    private String mServerCode;
    private String mBizCode;
    private String mBizSeq;
    private ChannelBizInfoEntity mChannelBizInfoEntity;
    /** 是否已开启会话连接 */
    private boolean mIsValidConversation;
    /** 机器人相关 */
    protected boolean mIsRobotFloat = false; // 是否是浮标进入
    private MsgEntity mFloatInfoEntity; // 浮标问题消息对象
}
