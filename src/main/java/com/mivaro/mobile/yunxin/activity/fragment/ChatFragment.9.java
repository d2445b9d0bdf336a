package com.mivaro.mobile.yunxin.activity.fragment;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.activity.IChatActivityHandleFragment;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.MsgHasReadHelper;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.NewCheckChattingProcessor;
import com.mivaro.mobile.yunxin.ui.service.helper.MsgCancelHelper;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.GoodsUrlUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.NoticeUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {

    private String mShopCode;//店铺编码
    private String mProdNo;//商品编码
    private String mTerminalType;//终端类型
    private String mSelfShopCode;
    private String mOrderNo;//订单号
    private String mOmsOrderNo; //oms订单号
    private String mOmsOrderItemId; //oms订单明细id
    private String mPageSource;//页面来源
    private String mMemberSwitch;//会员标识
    private String mEnterCode;
    private String mChannelNavi;//渠道入参来源参数
    private String mChatResource;

    private ChannelBizInfoEntity mChannelBizInfoEntity; //初始化渠道用的参数
    private boolean isSWL = false;
    private String factorySendFlag = "";
    private String mComeFromPage = "";//区分入口
    private boolean mIsFrom1086;
    private boolean mIsFromChannel = false;
    private boolean isChannelDisable = false;
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);
    private String mDistCode;
    private String mBizSeq;
    private String mBizCode;
    private String mSourceURL;
    private String mCompanyId;

    private String mBusinessCode;
    private String mServerCode;
    private boolean mIsTalk = true; //区分对话和留言的标志
    private String mSpecialBizCode;

    private String mSpecialService = "";
    private boolean mIsCStore;

    @Override
    public void onPause() {
        // Unread messages are cleared on every pause. The input box is saved as a draft only in
        // talk mode, not in leave-a-message mode.
        if (mConversation != null && null != mPresenter) {
            ((YXChatPresenter) mPresenter).clearUnreadMessage(mConversation.getChannelId());
            if(mIsTalk) {
                mPresenter.saveConversationWhenHasDraft(mConversation, mBottomView.getContentEditText().getText().toString());
            }
        }

        // Both paths call super.onPause exactly once. The early return only adds a log line when
        // another fragment is in front.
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
        // The reload runs on the fragment's handler about one second after the pull, and the
        // refresh indicator is stopped only after the list has been reloaded.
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

        // Out-of-range positions, including any position when the list is empty, are ignored
        // without a message.
        if (position < 0 || position > mMsgList.size() - 1)
            return;
        //选中的msg
        MsgEntity selectedMsg = mMsgList.get(position);
        // Video (type "122") and voice (type "121") messages are blocked here when their feature
        // switch is off, before any field of the message is changed.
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
        selectedMsg.setMsgTime(DataUtils.getStepMessageTime());
        selectedMsg.setChatId(this.mConversation.getChatId());
        selectedMsg.setTo(this.mConversation.getContactId());
        selectedMsg.setCompanyId(mConversation.getCompanyID());
        selectedMsg.setProgress(0);
        // Removing and re-adding moves the resent message to the end of the list, so it shows as
        // the newest entry with the fresh time set above.
        mMsgList.remove(selectedMsg);
        mMsgList.add(selectedMsg);
        notifyDataSetChanged();
        Boolean contain = GoodsUrlUtil.checkIsGoodsUrl(selectedMsg.getMsgContent());
        MessageUtils.setMsgStatus(mMsgList, selectedMsg.getMsgId(), 1, 0);
        notifyDataSetChanged();
        // Content recognised as a goods URL is sent again through sendMessage with type 3 and
        // stored in the database, whatever its message type.
        if (contain) {
            sendMessage(3, selectedMsg.getMsgId(), null, selectedMsg.getMsgContent());
            DataBaseManager.updateMessage(that, selectedMsg);
        } else {
            // Types "100" and "300" go through the text path. "101", "122" and "121" go through
            // the image path. Every other type falls back to the text path.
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
        // The system notification for this channel is cancelled before super.onResume. The read
        // notice is sent after it, and only when both user info and the conversation are present.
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
        // Whatever reads this state back must use the same keys.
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
        // Only the "default" entry that does not come from a channel takes this path. A special
        // biz channel is drawn at once. Any other default conversation first asks the server
        // whether a chat is already running.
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
            if(mIsFromChannel) {
                // An empty shop code, or one made only of zeros, is sent as "". The group, class,
                // brand and product fields are cleared for channel entries.
                if(TextUtils.isEmpty(productsInfo.getSc()) || "0000000000".equals(productsInfo.getSc())) {
                    productsInfo.setSc("");
                }
                productsInfo.setB2cGroupId("");
                productsInfo.setGroupmember("");
                productsInfo.setClassCode("");
                productsInfo.setBrand("");
                productsInfo.setPno("");
            }
            String channelInterfaceType = getChannelInterfaceType();
            // Interface types "1" and "2" use findChannel. A non-empty mProdNo always replaces the
            // product number, but the shop code is filled only when it is still empty.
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
                // For this entry the conversation is looked up locally by the "gId" extra. A
                // stored conversation is shown without a server call. If none is found, the
                // channel info is queried by that id.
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
                    // Product, shop and order numbers are filled from the page arguments only
                    // where the copied entity has none.
                    if (TextUtils.isEmpty(productsInfo.getPno())) {
                        productsInfo.setPno(mProdNo);
                    }
                    if (TextUtils.isEmpty(productsInfo.getSc())) {
                        productsInfo.setSc(mShopCode);
                    }
                    if (TextUtils.isEmpty(productsInfo.getOr())) productsInfo.setOr(mOrderNo);
                    // The "default" entry always sends empty bizSeq and bizCode.
                    String bizSeq = "default".equals(mComeFromPage) ? "" : mBizSeq;
                    String bizCode = "default".equals(mComeFromPage) ? "" : mBizCode;
                    mPresenter.queryChannelInfo(mUserInfo.custNum, mConversation.getChannelId(), ChatUtils.getChatResource(mComeFromPage,mChatResource), productsInfo, mBusinessCode,
                            mTerminalType, mPageSource, mEnterCode, mMemberSwitch, mSpecialService, mChannelNavi, mSelfShopCode, LocationUtils.getCityCode(mActivity), bizSeq, bizCode,
                            mProdNo, mShopCode, mDistCode, mSourceURL,mOrderNo,mOmsOrderNo,mOmsOrderItemId);
                }
            }

        }
        // This runs after every branch above, even while a server query is still pending.
        checkYunXinNickName();
    }

    @Override
    public void onTouchDown() {
        super.onTouchDown();
    }

    public List<MsgEntity> queryDBHistoryMsgByChannelId(Activity activity, int lastIndex) {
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
            // The page is reversed in place before display. A null result skips this and is still
            // passed on as null.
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
        if(null != scrMsgEntity){
            // The new entity's own msgId is read before copyMsgEntity and put back afterwards, so
            // the cancel packet keeps its own id and does not reuse the id of the message it
            // cancels.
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
                // The id of the message being cancelled travels only in this JSON body, under the
                // key "msgID".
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
        // When the channel is disabled, goods links are refused with a toast and nothing is sent.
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
        sendLocalMsg(ChatUtils.createMessage(mConversation, messageContent,
                mUserInfo.custNum, 1, msgderName,
                DataUtils.getStepMessageTime()), true);
    }
}
