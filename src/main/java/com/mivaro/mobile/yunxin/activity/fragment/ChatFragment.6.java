package com.mivaro.mobile.yunxin.activity.fragment;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.IChatActivityHandleFragment;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.AppToOfflineProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.CustomerCloseChatProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.TransferChatByChannelProcessor;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.DecodeURLUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.NoticeUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

/**
 * Chat screen fragment. It holds the entry parameters of the chat and drives channel switching,
 * robot transfer, queue state and robot event clicks.
 */
public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {

    private boolean haveDraft;
    private String mBizCode;
    private String mBizSeq;
    private String mBusinessCode;
    private ChannelBizInfoEntity mChannelBizInfoEntity;
    private String mChannelNavi;
    private String mChatResource;
    private String mDistCode;
    private String mEnterCode;
    private String mMemberSwitch;
    private String mOmsOrderItemId;
    private String mOmsOrderNo;
    private String mOrderNo;
    private String mPageSource;
    private String mProdNo;
    private String mSelfShopCode;
    private String mShopCode;
    private String mSingleCid;
    private String mSingleKey;
    private String mSourceURL;
    private String mTerminalType;
    private MsgEntity mWelcomeMessage;
    private String mComeFromPage = "";
    private boolean isChannelDisable = false;
    /**
     * Handler bound to this fragment; it is passed to the offline processor in assignServerTag.
     */
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);
    private String mSpecialService = "";
    private boolean mIsTalk = true;
    private boolean pullRobotFirstMessage = true;
    private boolean mIsRobotBefore = false;

    private String mOldConversationTitle;
    private String mOldConversationIcon;
    private String mOldChannelGroup;
    private String mOldChatId;
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();

    private Dialog showRobotTransferDialog;

    /**
     * Does nothing while either activity is finishing or the conversation has no chat id. The
     * dialog is built once and reused. Back presses and outside taps cannot cancel it, so only the
     * two buttons close it.
     */
    private void showRobotTransferDialog() {
        if (mActivity == null || mActivity.isFinishing() || that == null || that.isFinishing()) {
            return;
        }
        if (mConversation == null || TextUtils.isEmpty(mConversation.getChatId())) {
            return;
        }
        if (showRobotTransferDialog == null) {
            showRobotTransferDialog = new Dialog(that, R.style.RobotTransferDialogStyle);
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
                    // The chat id is read when the button is clicked, from whatever conversation
                    // is current then, not when the dialog was built.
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
     * Swaps the title: the old title slides up, the old icon slides down, the new icon drops into
     * the middle and the new title moves in. Once the icon lands, animType "1" adds a translate
     * shake and "2" a rotate shake about the icon centre. "3" adds a rotate shake about its
     * top-left corner, and any other value adds none.
     */
    private void startAnim(final String animType) {
        Animation animation = AnimationUtils.loadAnimation(that, R.anim.switch_channel_text_bottom_to_middle);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The old title and icon are hidden once the new title finishes, since they were
                // made visible only for the swap.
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


        // The old title and icon animate only when a previous value exists.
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
                        // A pivot at the corner makes the rotation swing from the top-left instead
                        // of turning about the centre.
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

    /**
     * A locally stored conversation for the channel is switched to directly, keeping the current
     * contact type. Otherwise channel info is requested for the current conversation, using its
     * sub-channel id when set and its channel id otherwise. Without a presenter nothing happens.
     */
    private void startTransferChannel(String transferChannelId) {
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
        // instanceof is false for null, so a missing or foreign payload leaves the stored channel
        // info unchanged but still refreshes the view.
        if (msg.obj != null && msg.obj instanceof ChannelBizInfoEntity) {
            ChannelBizInfoEntity channelBizEntity = (ChannelBizInfoEntity) msg.obj;
            if (channelBizEntity != null && channelBizEntity.getChannelInfoEntity() != null) {
                getChatState(channelBizEntity);
            }
            // Stored even when its channel info is null; only getChatState requires it.
            mChannelBizInfoEntity = channelBizEntity;
        }
        // Cleared whether or not the message carried channel info.
        pullRobotFirstMessage = false;
        updateChatView();
    }

    private void updateChatView() {
        setChatTitle();
        handleConversationSwitch();
        setEnterShop();
        // Normal talk shows the input bar and label view. Otherwise both are hidden, and the
        // navigation guide is shown while the preference check returns false.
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
        // Cleared before the message list is reloaded so the previous welcome message is not
        // reused.
        mWelcomeMessage = null;
        getMsgDataList(false);
        removeChannelNavigationViewMsg();
        if (comeFromDefault() && (isCStore() || isSupplier())) {
            handlerCStoreGroup();
            // Cleared here so the queue and chatting block below is skipped for these
            // conversations.
            mChannelBizInfoEntity = null;
        }
        if (isRepeatVisitor() && isNormalTalk() && !mIsRobotBefore) {
            handlerChannelNavigationViewEnd();
        } else {
            handlerChannelNavigationViewForOrderCode();
        }
        handlerQueuePosition(true);
        haveDraft = ChatUtils.setEditDraftText(that, mUserInfo, mConversation, mBottomView.getContentEditText(), mIsTalk);
        NoticeUtil.cancelNotice(that, mConversation.getChannelId());
        // Inside the same channel group with a sub-channel set, the chat id is cleared and the
        // queue is requested with the previous chat id.
        if (!TextUtils.isEmpty(mConversation.getSubChannelId()) && !TextUtils.isEmpty(mOldChannelGroup) && mOldChannelGroup.equals(mConversation.getChannelId())) {
            mConversation.setChatId("");
            requestQueue(mOldChatId, "", "");
        }
        // Queue and chatting fields from the channel info are applied here at most once. While
        // queuing (status non-empty and not "0"), only the sub-channel is taken, and only if the
        // rank channel group matches this channel. Otherwise a chatting id with a matching channel
        // id sets both the sub-channel and the chat id.
        if (mChannelBizInfoEntity != null) {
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
            // The consumed fields are blanked so a later updateChatView call does not apply them
            // again.
            mChannelBizInfoEntity.setQueueStatus("");
            mChannelBizInfoEntity.setRankChannelGroup("");
            mChannelBizInfoEntity.setRankChannelId("");
            mChannelBizInfoEntity.setChannelId("");
            mChannelBizInfoEntity.setSubChannelId("");
            mChannelBizInfoEntity.setChattingId("");
        }
    }

    private void updateEvaluationButton() {
        if (mConversation != null) {
            boolean canEvaluation = DataBaseManager.queryCanEvaluation(that, mConversation.getChannelId(),
                    mConversation.getContactId());
            // Position 4 of the more-items panel is enabled only when the database allows
            // evaluation for this channel and contact.
            mBottomView.getMoreChatItemMgr().setItemEnable(4, canEvaluation);
        }
    }

    private void updateSpecicalChatView(String channelId) {
        // Only channel "05" gets the marketing chat view.
        if ("05".equals(channelId)) {
            initSingleChatMarketingChatView();
        }
    }

    @Override
    public void arbitration() {
        //埋点上报
        YunXinDepend.getInstance().setClickEvent("1430208");
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid", "14306$@$1430603$@$7");
        String jyjfUrl = YunxinChatConfig.getInstance(that).getJyjfUrl();
        ActivityJumpUtils.jumpPageRouter(that, jyjfUrl);
    }

    @Override
    public void assignServerTag(boolean isTransferHuman) {
        new AppToOfflineProcessor(that, handler).post(mConversation, isTransferHuman);
    }

    @Override
    public void back() {
        hideKeyboard();
        // While the presenter says the queue should continue, leaving asks for confirmation first.
        if (mPresenter != null && ((YXChatPresenter) mPresenter).isNeedContinueQueue(mConversation)) {
            showConfirmQueueDialog();
        } else {
            doBack();
        }
    }

    @Override
    public void calculationUnReadMessage(int position) {
        SuningLog.i("ChatFragment", "mCurrentUnreadMsgNum = " + mCurrentUnreadMsgNum);
        // Out-of-range positions, including any position on an empty list, are ignored.
        if (position >= 0 && position <= mMsgList.size() - 1) {
            int readState = mMsgList.get(position).getReadState();
            mMsgList.get(position).setReadState(1);
            // The message is marked read either way, but the counter moves only for a previously
            // unread one and never goes below zero. With a count of 0 it stays 0.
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
        // The single-argument form always passes true.
        changeToTransferOtherChannel(transferChannelId, true);
    }

    @Override
    public void createMarketingRecommendMsg(MarketingRecommendEntity entity) {
        // The loading view is hidden first so it goes away even when entity is null.
        hideInnerLoadView();
        if (entity == null) {
            return;
        }
        // Goods produce a goods-with-coupon message of type "2305". Without goods, the first-load
        // message is parsed as a robot template and sent as type "140" only if its dialog content
        // is non-empty. Parse failures send nothing.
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
        // Appended in memory and scrolled into view before being persisted.
        mMsgList.add(msgEntity);
        jumpToBottom(true);
        DataBaseManager.insertMessage(that, msgEntity);
    }

    /**
     * An empty gid is ignored. The extras are written to the hosting activity's intent before
     * showChatFragment is called; with no intent only a warning is logged.
     */
    protected void directToChat(String gid) {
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
            // A url carrying "td=" is a channel transfer rather than a page jump. The return keeps
            // it from also being opened by the router.
            if (urlStr.contains("td=")) {
                // 转接渠道
                String transferGid = DecodeURLUtils.getTd(urlStr);
                String sessionId = ConnectionManager.getInstance().getSessionId();
                String chatId = mConversation != null ? mConversation.getChatId() : "";
                String channelId1 = mConversation != null ? mConversation.getChannelId() : "";
                if (TextUtils.isEmpty(channelId1)) {
                    channelId1 = "";
                }
                // Type "3" is sent only when the transfer target equals the current channel. A
                // null channel id was turned into "" above so equals cannot throw.
                String transferType = channelId1.equals(transferGid) ? "3" : "";
                String cmmdtyCode = "";
                TransferChatByChannelProcessor.TransferChannelListener listener = new TransferChatByChannelProcessor.TransferChannelListener() {
                    @Override
                    public void result(boolean isSucess, String failInfo) {
                        // Only failures are reported; success gives no feedback here.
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
            // An empty json produces no message.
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

}
