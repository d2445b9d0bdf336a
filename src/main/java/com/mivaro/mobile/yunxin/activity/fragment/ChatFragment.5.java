package com.mivaro.mobile.yunxin.activity.fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.base.OnRobotResultListener;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.AppToQueueProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.RobotCommandProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.NoticeUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;
import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener{

    private boolean mIsCStore;//是否是门店聊天
    private boolean isSWL = false;
    private String mComeFromPage = "";//客户购物时浏览信息
    private boolean mIsFromFeedback = false;//意见反馈
    boolean isQueuing = false;
    private ChannelBizInfoEntity mChannelBizInfoEntity;
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);
    private boolean mIsTalk = true;
    private boolean mIsShowRobotMsg = true;
    private String mCompanyId;
    private String mLinkUrl;
    private String mBusinessCode;// 当前业务代码
    private String mTerminalType;// 发送访客信息请求时携带的，端的标示
    private String mPageSource;// 发送访客信息请求时携带的，页面标示
    private String mEnterCode;// 发送访客信息请求时携带的，link的链接地址
    private String mMemberSwitch;// app吸顶模块是否需要展示
    private String mIsForceSeat;// 发送访客信息请求时携带的强制分配技能组信息
    private String mSpecialBizCode;
    private String mServerCode;
    private String mOldChatId;
    private String mOldChannelGroup;
    private LinearLayout mCustomLiveContent;
    private TextView mLiveName, mLiveTheme, mLiveNum;
    private RoundImageView mLiveImg;
    private ImageView mLiveDelete, mLiveState;
    private LinearLayout mGoLive;
    //门店聊天页面搜索需要提供的店铺code
    private String mSelfShopCode;

    //增加频道导航布局
    private MsgEntity mChannelNavigationViewMsg;
    // 公司级包房导航数据  增加公司级导航布局
    private MsgEntity mCompanyChannelNavigationViewMsg;

    private String mBizSeq;
    private String mBizCode;
    private String mKeyword;
    private boolean haveDraft;
    private String mChannelNavi;

    /**
     * Fills the conversation and product info from the launching intent. mIsCStore, isSWL,
     * mComeFromPage and mBizCode must already be set, because the contact type and goods URL are
     * derived from them.
     */
    private void initConversationByIntent(ConversationEntity c, ProductsInfoEntity productsInfo, Intent intent) {

        c.setChannelId(intent.getStringExtra("gId"));
        c.setContactName(intent.getStringExtra("shopName"));
        c.setChartType("1");

        // Store chats get contact type "2" unless isSWL is set; the "fourGoodpage" source forces
        // "2" even then. isCStore() relies on this value.
        if (mIsCStore && (!(isSWL) || "fourGoodpage".equals(mComeFromPage))) {// CStore
            c.setContactType("2");
        } else {
            c.setContactType("1");
        }

        if (mIsCStore) {
            productsInfo.setShopName(intent.getStringExtra("shopName"));
            String tempShopCode = intent.getStringExtra("shopCode");
            // A shop code with an underscore is split: "A_B" gives sc "A", shop code "B" and
            // mSelfShopCode "B"; in "A_B_C" the "C" is dropped. "A_" splits to one part and is
            // kept whole.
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

            // For non-store chats only an empty shop code sets sc here; a non-empty one is not
            // copied into productsInfo in this branch.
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
            // productsInfo already holds the earlier page value from setComeFromPage above. Only
            // the field changes, so the pno choice below and later getAccessSource calls see
            // "orderconsult".
            mComeFromPage = "orderconsult";
        }
        productsInfo.setOrPrice(intent.getStringExtra("order_cost"));
        productsInfo.setOrTime(intent.getStringExtra("order_datetime"));
        productsInfo.setOrStatus(intent.getStringExtra("order_status"));
        if ("fourGoodpage".equals(mComeFromPage)) {
            productsInfo.setPno(intent.getStringExtra("productId"));
        } else if ("orderconsult".equals(mComeFromPage)) {
            productsInfo.setPno(intent.getStringExtra("order_productCode"));
        }

        productsInfo.setBrand(intent.getStringExtra("brandId"));
        //初始化订单详情图片
        String orderDetailImgUrl = "";
        // The order image from the intent is used only when the switch is on; otherwise, or when
        // it is empty, the image is looked up by order product code.
        if (YxSwitchManager.getInstance().getNeedProductUrlSwitch(that)) {
            orderDetailImgUrl = intent.getStringExtra("order_productImage");
        }
        if (TextUtils.isEmpty(orderDetailImgUrl)) {
            // 订单类型入口 获取最新的订单图片
            String orderCode = that.getIntent().getStringExtra("order_productCode");
            // This lookup reads getSc() before the vendorCode override below, so it sees the
            // shop-derived code, not the vendor code.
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
        // Must stay after every other setSc call so a supplied vendor code wins in both the CStore
        // and the non-CStore branch.
        if (!TextUtils.isEmpty(vendorCode)) {
            productsInfo.setSc(vendorCode);
        }

        mBusinessCode = intent.getStringExtra("businessCode");
        mTerminalType = intent.getStringExtra("terminalType");
        mPageSource = intent.getStringExtra("pageSource");
        mEnterCode = intent.getStringExtra("enterCode");
        mMemberSwitch = intent.getStringExtra("memberSwitch");
        mIsForceSeat = intent.getStringExtra("isForceSeat");
        // Robot messages are shown unless the caller passes false.
        mIsShowRobotMsg = intent.getBooleanExtra("showRobot", true);
        mOldChatId = intent.getStringExtra("oldChatId");
        mOldChannelGroup = intent.getStringExtra("newChannelGroup");
    }

    /**
     * 初始化店铺直播布局
     */
    private void initShopLiveView(View rootView) {
        if (mActivity != null) {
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

    private boolean isSupplier() {
        // Contact type "3" marks a supplier chat; this method never sets it.
        return mConversation != null && !TextUtils.isEmpty(mConversation.getContactType())
                && "3".equals(mConversation.getContactType());
    }

    /**
     * A non-empty chat id in the channel business info marks a returning visitor.
     */
    private boolean isRepeatVisitor() {
        return mChannelBizInfoEntity != null && !TextUtils.isEmpty(mChannelBizInfoEntity.getChatId());
    }

    /**
     * True for conversations given contact type "2" when the intent is read.
     */
    private boolean isCStore() {
        return mConversation != null && !TextUtils.isEmpty(mConversation.getContactType())
                && "2".equals(mConversation.getContactType());
    }

    /**
     * 初始化会话
     */
    private void initSingleChatMarketingChatView() {

        setChatTitle();
        handleConversationSwitch();
        setEnterShop();

        if (mConversation != null) {
            // The more-items panel is filled only when a conversation exists.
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
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException.
        if (mMsgList != null && mMsgList.size() > 0) {
            List<MsgEntity> newList = new ArrayList<MsgEntity>();
            for (MsgEntity msgEntity : mMsgList) {
                if (msgEntity != null
                        && "212".equals(msgEntity.getMsgType())) {
                    newList.add(msgEntity);
                }
            }

            if (newList.size() > 0) {
                // removeAll drops every entry equal to a collected one, not just one copy.
                mMsgList.removeAll(newList);
            }
        }
    }

    private void requestQueue(String serverCode, String specialBizCode, String rejectTerminalType) {
        SuningLog.i("ChatFragment", "checkServiceStatus isQueuing = " + isQueuing + " conversation = " + mConversation);
        // Only one queue request at a time: the flag is raised before posting, so repeat calls
        // return here until something clears it.
        if (isQueuing) {
            return;
        }
        isQueuing = true;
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
        // Resets paging so the next load starts again from the first page with no unread count and
        // no saved position.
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

    /**
     * With true, scrolls to the end, marks the last message read and clears the unread count. With
     * false, adds one to the unread count and keeps the reading position.
     */
    private void jumpToBottom(boolean motionToBottom) {
        SuningLog.i("ChatFragment", "fun#jumpToBottom--is Jump To Bottom : " + motionToBottom);
        if (motionToBottom) {
            listSelection = mAdapter.getCount();
            if (mPresenter != null) {
                ((YXChatPresenter) mPresenter).setJudgeMsgIsRead(false);
            }
            int count = mMsgList.size();
            if (count > 0) {
                MsgEntity msgEntity = mMsgList.get(count - 1);
                if (msgEntity != null) {
                    // Only the newest message is marked read; earlier ones keep their state.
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
            changeUnReadMessageNum(++mCurrentUnreadMsgNum);
            // The position is saved only on the first unseen message, so later arrivals don't move
            // it to the new bottom.
            if (listSelection == 0) {
                listSelection = xListView.getLastVisiblePosition();
            }
            notifyDataSetChanged();
            xListView.invalidate();
        }
    }

    private void sendRobotTextMsg(String text) {
        SuningLog.i("ChatFragment", "#fun_sendRobotTextMsg:text is " + text);
        // Empty text is dropped without sending.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendMessage(11, text, null, "");
    }

    private void removeChannelNavigationViewMsg() {
        SuningLog.i("ChatFragment", "removeChannelNavigationViewMsg()");
        if (mChannelNavigationViewMsg != null && mMsgList != null) {
            mMsgList.remove(mChannelNavigationViewMsg);
            mChannelNavigationViewMsg = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike removeChannelNavigationViewMsg, this does not refresh the adapter; the caller must
     * call notifyDataSetChanged.
     */
    private void removeCompanyChannelNavView() {//公司级导航
        if (mCompanyChannelNavigationViewMsg != null && mMsgList != null) {
            mMsgList.remove(mCompanyChannelNavigationViewMsg);
            mCompanyChannelNavigationViewMsg = null;
        }
    }

    private void showChannelNavigationView() {
        // Passes "" while talking and "1" otherwise.
        showChannelNavigationView(mIsTalk ? "" : "1");
    }

    private void resetServerCode() {
        mServerCode = null;
        mSpecialBizCode = null;
    }

    /**
     * 询问用户是否继续排队
     */
    private void showConfirmQueueDialog() {
        // Shown only while the activity is alive and the fragment is resumed, so a dialog never
        // attaches to a finishing window.
        if (mActivity != null && !mActivity.isFinishing() && isResumed()) {
            mActivity.displayChatAlertMessage("需要后台为您排队吗？", "放弃", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPresenter != null) {
                        ((YXChatPresenter) mPresenter).confirmContinueQueue(mConversation, false, mProductsInfo,
                                ChatUtils.getAccessSource(mComeFromPage, mIsFromFeedback, mCompanyId));
                    }
                    // Both choices report the decision and then leave the page.
                    doBack();
                }
            }, "排队", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPresenter != null) {
                        ((YXChatPresenter) mPresenter).confirmContinueQueue(mConversation, true, mProductsInfo,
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
        // Does nothing unless conversation, list and user are all present.
        if (mConversation != null && mMsgList != null && mUserInfo != null) {
            if (enable) {
                mBottomView.getMoreChatItemMgr().setItemEnable(4, true);
                DataBaseManager.updateEvaluation(that, mConversation.getChannelId(), mConversation.getContactId(), "1",
                        null);
            }
            // Any earlier evaluation entry is removed first, so the list holds at most one.
            MessageUtils.deleteEvaluation(mMsgList);
            onTouchDown();
            // enable maps to read state 1, otherwise 0, with type "102" marking it as an
            // evaluation message.
            MsgEntity msgEntity = ChatUtils.createMessage(mConversation, "", mUserInfo.custNum, enable ? 1 : 0, "102",
                    DataUtils.getStepMessageTime());
            mMsgList.add(msgEntity);
            jumpToBottom(true);
        }
    }

    private void sendRobotCommand(@NonNull RobotMsgTemplate.Command command, final OnRobotResultListener l) {
        // Without a network the command is not sent and only a toast is shown.
        if (!NetworkUtil.isNetworkAvailable(that)) {
            displayToast("网络连接失败，请检查网络设置");
            return;
        }
        OnRobotResultListener listener = l;
        // A null listener is replaced by a default that appends or opens type "140" robot replies
        // and signals the handler on any failure.
        if (null == l) {
            listener = new OnRobotResultListener() {
                @Override
                public void onResult(RobotServiceMsgTemplate o, boolean isSuccess, MsgEntity msgEntity) {
                    if (isSuccess && msgEntity != null
                            && "140".equals(msgEntity.getMsgType())
                            && msgEntity.getRobotMsgTemplate() != null) {

                        // Dialog-type robot replies open a dialog instead of being added to the
                        // list or stored.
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
        if (that != null && mConversation != null) {
            // The sub-channel id is preferred whenever it is set; otherwise the channel id is
            // used.
            if (TextUtils.isEmpty(mConversation.getSubChannelId())) {
                RobotCommandProcessor processor = new RobotCommandProcessor(that, listener);
                processor.post(command, mConversation.getChannelId());
            } else {
                RobotCommandProcessor processor = new RobotCommandProcessor(that, listener);
                processor.post(command, mConversation.getSubChannelId());
            }
        }
    }
}
