package com.mivaro.mobile.yunxin.activity.fragment;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.logical.AppToOffQueueProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.NewChannelInfoQueryByIDProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryCrmOrderListByCustNumProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import java.util.List;

public class ChatFragment extends YXBaseChatFragment implements
        YXChatToolsView.IChatBottomViewListener {

    private boolean isSWL = false;
    // page the chat page come from
    private String mComeFromPage = "";
    private boolean mIsFromChannel = false;
    private boolean mIsFromFeedback = false;
    private boolean hasOrder;
    // whether the offline tip has already been added
    private boolean isTipRebortOnLine = false;
    // whether the out-of-time or disabled tip has already been added
    private boolean isTipRebortBeyond = false;
    // whether the channel transfer message has already been added
    private boolean isTrancation = false;
    // judge if disabled channel
    private boolean isChannelDisable = false;

    private String mCompanyId;
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();
    /**
     * Handler messages from the queue, order and channel processors, and the delayed transfers,
     * arrive through this handler.
     */
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);
    private Dialog showRobotTransferDialog;
    private boolean mIsCStore;

    private boolean isGroupChannelTransfer = false;

    private MsgEntity mCompanyChannelNavigationViewMsg;
    private String mChannelNavi;
    private ChannelBizInfoEntity mChannelBizInfoEntity;

    /**
     * Handles the result of the app-to-queue request.
     *
     * @param result result
     */
    private void handlerAppToQueue(CommonNetResult<ChannelInfoEntity> result) {
        if (null == result) {
            return;
        }
        String code = result.getResultCode();
        SuningLog.w("ChatFragment", "fun#handlerAppToQueue--code:" + code);
        ChannelInfoEntity bean;
        String body;
        AppToOffQueueProcessor processor;
        // Codes "0" and "4" both still post the off-queue request; they differ only in which tip
        // they add. An absent or non-ChannelInfoEntity payload falls back to the default tip text.
        if ("0".equals(code)) {
            isChannelDisable = false;
            processor = new AppToOffQueueProcessor(that, handler);
            processor.post(mUserInfo, mConversation, mProductsInfo, ChatUtils.getAccessSource(mComeFromPage, mIsFromFeedback, mCompanyId),
                    LocationUtils.getCityCode(mActivity), mChannelBizInfoEntity == null ? null : mChannelBizInfoEntity.getTraceId(), mChannelNavi);
            // Removes the earlier offline tip before a new one is added, so repeated "0" results
            // leave only one offline tip in the list.
            if (isTipRebortOnLine) {
                removeOffLineMsg();
            }
            String onlineMsg = "";
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = (ChannelInfoEntity) result.getData();
                onlineMsg = bean.getOfflineMsg();
            }
            body = TextUtils.isEmpty(onlineMsg) ? ChatUtils.getCustomerOfflineTip(that, mComeFromPage, mIsCStore, isSWL, mConversation) : onlineMsg;
            isTipRebortOnLine = true;
            addQueueStatusMsg(body, code, "212", null);
        } else if ("4".equals(code)) {  //Out of the working hours
            isChannelDisable = false;
            processor = new AppToOffQueueProcessor(that, handler);
            processor.post(mUserInfo, mConversation, mProductsInfo, ChatUtils.getAccessSource(mComeFromPage, mIsFromFeedback, mCompanyId),
                    LocationUtils.getCityCode(mActivity), mChannelBizInfoEntity == null ? null : mChannelBizInfoEntity.getTraceId(), mChannelNavi);
            // The off-queue request is already posted, so returning here skips only the tip; the
            // out-of-time tip is added at most once per fragment.
            if (isTipRebortBeyond) {
                return;
            }
            String outOfTimeContent = "";
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = (ChannelInfoEntity) result.getData();
                outOfTimeContent = bean.getMessage();
            }
            body = TextUtils.isEmpty(outOfTimeContent) ? ChatUtils.getCustomerBeyondTip(that, mComeFromPage, mIsCStore, isSWL, mConversation) : outOfTimeContent;
            isTipRebortBeyond = true;
            addQueueStatusMsg(body, code, "225", null);
        } else if ("5".equals(code)) {    //Disable: transfer if a target channel is given
            isChannelDisable = true;
            // With no ChannelInfoEntity payload, codes "5", "9", "10" and "11" add no tip and
            // schedule nothing.
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = (ChannelInfoEntity) result.getData();
                SuningLog.w("ChatFragment", "fun#handlerAppToQueue--channelInfo:" + bean);
                // A transfer id that is empty or "0" means no target, so only the disabled tip is
                // shown and no transfer is scheduled.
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
                    // The transfer tip is added once, but a delayed transfer message is posted on
                    // every such result, so repeated results schedule repeated transfers.
                    if (!isTrancation) {
                        isTrancation = true;
                        addQueueStatusMsg(disabledMsg, code, "213", bean.getTransferChannelId());
                    }
                    Message tranMsg = new Message();
                    tranMsg.what = 589849;
                    tranMsg.obj = bean.getTransferChannelId();
                    // The transfer runs 3000 ms later on the handler, which gives the tip time to
                    // show; the message carries only the target channel id.
                    handler.sendMessageDelayed(tranMsg, 3000);
                }
            }
        } else if ("9".equals(code)) {  //NON SUPER
            isChannelDisable = true;
            isTipRebortBeyond = true;
            String nonSuperTips = "";
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = (ChannelInfoEntity) result.getData();
                nonSuperTips = TextUtils.isEmpty(bean.getNotSuperTip()) ? "亲爱的会员您好，该客服为VIP/SUPER专属客服，正为您转接普通会员客服,请确认" : bean.getNotSuperTip();
                addQueueStatusMsg(nonSuperTips, code, "233", null);

            }
        } else if ("10".equals(code)) {
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = (ChannelInfoEntity) result.getData();
                String identityId = bean.getIdentityId();
                // Identity "0" or "3" transfers to a new channel, and "1" or "2" offers a new
                // channel list instead; any other identity does nothing.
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
            if (result.getData() != null && result.getData() instanceof ChannelInfoEntity) {
                bean = (ChannelInfoEntity) result.getData();
                if (isCStore() || isSupplier()) {
                    //C店群渠道 or 供应商群渠道 清除消息并重新赋id，并更新群渠道的未读标志
                    List<String> channelIds = DataBaseManager.queryChannelIdByCompanyId(that, mConversation.getCompanyID());

                    // Deletion runs before the channel ids are rewritten, so messages of the
                    // removed types are dropped rather than moved to the new channel.
                    DataBaseManager.deleteConversation(that, channelIds);
                    DataBaseManager.deleteMsgByChannelIdAndMsgType(that, channelIds, "227", "317", "102", "214");

                    if (!YXCollectionUtils.isEmpty(channelIds)) {
                        for (int i = 0; i < channelIds.size(); i++) {
                            // Every old channel of the company is re-pointed to the new channel
                            // id, merging their history into one group channel.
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
                // Unlike the other transfers, this message carries the whole entity, not just a
                // channel id.
                tranMsg.obj = bean;
                handler.sendMessageDelayed(tranMsg, 3000);
            }

        } else {
            isChannelDisable = false;
            SuningLog.i("ChatFragment", "Queue Result ,code = " + code);
        }
    }

    private void handlerCStoreGroup() {
        if (mChannelBizInfoEntity != null) {
            ChannelInfoEntity newEntity = mChannelBizInfoEntity.getChannelInfoEntity();
            // Runs only when no chat id is set yet; codes "3", "4" and "7" all redirect the
            // conversation to the target sub-channel.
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
                // The old navigation card is removed first, so the list never holds two of them.
                mCompanyChannelNavigationViewMsg = ChatUtils.createCompanyChannelNavigationViewMessage(mConversation, mChannelBizInfoEntity, mUserInfo.custNum);
                mMsgList.add(mCompanyChannelNavigationViewMsg);
                notifyDataSetChanged();
            }
        }
    }

    private void handlerChannelNavigationViewEnd() {
        doRobotFirstLoad();
    }

    private void handlerChannelNavigationViewForOrderCode() {
        String orderCode = (mActivity != null && mActivity.getIntent() != null)
                ? mActivity.getIntent().getStringExtra("orderCode") : "";
        // Queries the order list only once there is no order and no order code; this path returns
        // without setting hasOrder, so the check runs again on a later call.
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
        // At least three entries are needed: index 1 is the time text and index 2 the tip content.
        String[] queueArray = ChatUtils.getQueueInfo(that, mUserInfo, mConversation, isResort, mMsgList);
        if (queueArray == null || queueArray.length < 3) {
            return;
        }
        MsgEntity entity = new MsgEntity();
        entity.setMsgType("210");
        entity.setMsgContent(queueArray[2]);
        entity.setMsgTime(DataUtils.parseTimeToLong(queueArray[1]));
        // An existing queue tip, or a resort request, removes every "210" message and reinserts
        // the new one in order; otherwise it is appended at the end.
        if (MessageUtils.hasDirectMsgByMsgType(mMsgList, "210") || isResort) {
            MessageUtils.deleteMsgByMsgType(mMsgList, "210");
            ChatUtils.resortQueueMsg(mMsgList, entity);
            notifyDataSetChanged();
            // Only a fresh queue update scrolls the list; a resort keeps the user's scroll
            // position.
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
     * Checks only the newest lastNumber messages for an order confirm card ("306").
     */
    private boolean hasOrderConfirmCard(int lastNumber) {
        if (mMsgList == null) {
            return false;
        }
        int next = mMsgList.size() - 1;
        MsgEntity msgEntity;
        // Example: 10 messages and lastNumber 3 scan indexes 9, 8 and 7; 2 messages and lastNumber
        // 5 scan from 0. A lastNumber of 0 scans nothing and gives false.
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
     * Unlike hasOrderConfirmCard, this scans the whole list for a "204" message.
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
        // When the activity is finishing or the conversation is null, the dialog is left as is and
        // its reference is kept.
        if (mActivity == null ||
                mActivity.isFinishing() ||
                that == null || that.isFinishing() || mConversation == null) {
            return;
        }
        if (null != showRobotTransferDialog && showRobotTransferDialog.isShowing()) {
            showRobotTransferDialog.dismiss();
            // The reference is cleared after dismissal, so the next show must build a new dialog.
            showRobotTransferDialog = null;
        }
    }
}
