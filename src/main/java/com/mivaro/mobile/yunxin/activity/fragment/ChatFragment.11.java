package com.mivaro.mobile.yunxin.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChannelConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.ChatLabelManager;
import com.mivaro.mobile.yunxin.ui.network.logical.SelectChannelProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import java.util.List;

/**
 * Chat screen for a manual-service conversation. It keeps mConversation in step with channel info
 * from the server and the local database.
 */
public class ChatFragment extends YXBaseChatFragment
		implements YXChatToolsView.IChatBottomViewListener {

	private String mSelfShopCode;

	private ChannelBizInfoEntity mChannelBizInfoEntity;

	private boolean isAddConversation = false;

	private boolean isChannelDisable = false;

	private String mBizSeq;

	// 是否转渠道
	private boolean isChannelChanged = false;

	private String mSingleKey;

	private String mSingleCid;

	private boolean mIsFrom1086;

	private String mCompanyId;

	private String mSearchCondition;

	private String mComeFromPage = "";

	private String mComeFromPageName = "";

	private String mSpecialService = "";

	private boolean mIsTalk = true;

	public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();

	// 机器人待人工标识
	private boolean mIsRobotBefore = false;

	// 机器人悬浮窗标识
	protected boolean mIsRobotFloat = false;

	/**
	 * The names and ids are parallel arrays and must stay in the same order.
	 */
	private String[] defaultChannelName = { "订单咨询", "送货安装", "维修退换货" };
	private String[] defaultChannelId = { YunxinChannelConfig.getChannelOrder(),
			YunxinChannelConfig.getChannelInstalled(),
			YunxinChannelConfig.getChannelReturn() };

	// 记录渠道导视消息
	private MsgEntity mChannelNavigationViewMsg;

	private boolean isGroupChannelTransfer = false;

	/**
	 * 更新渠道数据
	 */
	@Override
	public void updateChannelInfo(ChannelBizInfoEntity channelBizInfoEntity) {
		SuningLog.i("ChatFragment", "handleChannelInfo = " + channelBizInfoEntity);
		if (channelBizInfoEntity == null
				|| channelBizInfoEntity.getChannelInfoEntity() == null) {
			return;
		}
		mChannelBizInfoEntity = channelBizInfoEntity;
		ChannelInfoEntity channelInfoEntity = channelBizInfoEntity
				.getChannelInfoEntity();

		// Both calls see mConversation before this method copies the new channel fields into it.
		getChatState(channelBizInfoEntity);
		getOldConversationInfo(mConversation);

		// The isTalk value sent for the channel wins: "1" means true and any other non-empty value
		// means false. Without it, a special service of "1" turns talk off, and anything else
		// leaves it on.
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
		// A shop code already on the conversation is kept. The supplier code only fills an empty
		// one.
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
		// Only a status of "0" marks the channel disabled. Any other value, including null, leaves
		// it enabled.
		isChannelDisable = "0"
				.equals(channelInfoEntity.getChannelStatus()) ? true : false;
		// 设置ContactType
		mConversation.setContactType(ConversationUtils
				.getConversationContactType(channelInfoEntity.getCompanyType()));

		// The literal text "null" is treated as a missing name. In that case the current contact
		// name is written back into the entity, so the database update below stores that name
		// instead of an empty one.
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
			// ChatId and contactId are copied only when the stored row has both. ContactNo comes
			// along even if it is empty.
			if (conversationEntity != null
					&& !TextUtils.isEmpty(conversationEntity.getChatId())
					&& !TextUtils.isEmpty(conversationEntity.getContactId())) {
				mConversation.setChatId(conversationEntity.getChatId());
				mConversation.setContactId(conversationEntity.getContactId());
				mConversation.setContactNo(conversationEntity.getContactNo());
			}
		}

		// This only records a statistics failure when contactNo, chatId or channelId is still
		// empty. The update goes on regardless.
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
		// A group channel transfer may reach a channel with no stored conversation yet, so that
		// case inserts a row instead of updating one.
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

		if (specicalBizChannel(mConversation.getChannelBizType())
				&& !mIsRobotFloat) {
			updateSpecicalChatView(mConversation.getChannelBizType());
			if ("PopChatFragment".equals(mComeFromPage)) {
				// 人工窗隐藏refreshView
				hideInnerLoadView();
				return;
			}
			if (mPresenter != null) {
				((YXChatPresenter) mPresenter).getMarketingRecommendInfo(that,
						mActivity, mSingleKey, mSingleCid,
						mConversation.getChannelId(), mBizSeq, mSearchCondition);
			}
		} else {
			updateChatView();
			resetServerCode();
			// The robot handoff runs only for a special channel opened from the "ZZYTD" page.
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
		if (mConversation != null) {
			SelectChannelProcessor processor = new SelectChannelProcessor(that,
					new SelectChannelProcessor.OnSelectChannelResultListener() {
						@Override
						public void onResult(boolean isSuccess) {
							// The sub channel changes in memory and in the database only after the
							// server reports success. The view update below happens at once,
							// whatever the result.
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
		// The company id falls back to mCompanyId when the conversation has none.
		String companyID = mConversation.getCompanyID();
		if (TextUtils.isEmpty(companyID)) {
			companyID = mCompanyId;
		}
		// The values are joined with "$@$" in the same order as the key list, e.g. channelId "A"
		// and companyID "B" give "14306$@$8yekv32$@$A$@$B".
		YunXinDepend
				.getInstance()
				.setCustomEvent(
						"comclick",
						"pageid$@$modid$@$eleid$@$companyid",
						"14306" + "$@$" + "8yekv32"
								+ "$@$" + channelId
								+ "$@$" + companyID);
	}

	/**
	 * The loading view is hidden and the chat redrawn even when the conversation is null.
	 */
	protected void updateConversation(ConversationEntity conversation) {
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
		if (channelInfo == null) {
			return;
		}
		// When not entered from 1086, the whole update is dropped if the conversation has no sub
		// channel yet but the incoming info carries one.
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
		// Unlike the guarded fields above, these three are always overwritten, even with empty
		// values.
		mConversation.setWelcomeMsg(channelInfo.getWelcomeMsg());
		mConversation.setChannelTitleAnim(channelInfo.getChannelTitleAnim());
		mConversation.setBusinessNavSwitch(channelInfo.getBusinessNavSwitch());
		// Only the 1086 entry takes channel, sub channel and company ids from this info and
		// redraws the chat.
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
		// Order details are merged only when the incoming order number matches the current,
		// non-empty one. The first message of type "216" then points at the updated product info.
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
		if (mMsgList == null || mMsgList.size() <= 0 || msgEntity == null) {
			return;
		}

		for (MsgEntity item : mMsgList) {
			if (item == null) {
				continue;
			}
			// Matching is by message id, and only the first match is updated and saved. An
			// incoming message with an empty id never matches.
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
		// With no channel items during a normal talk, the navigation step ends without adding a
		// message.
		if ((mChannelBizInfoEntity == null
				|| mChannelBizInfoEntity.getChannelInfoEntity() == null || mChannelBizInfoEntity
				.getChannelInfoEntity().getChannelItemList() == null
				|| mChannelBizInfoEntity.getChannelInfoEntity()
						.getChannelItemList().isEmpty())
				&& isNormalTalk()) {
			handlerChannelNavigationViewEnd();
			return;
		}
		// The navigation message is added only when the user has a customer number, no robot
		// handoff is pending, and the channel has no group items. The end handler runs in every
		// case.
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
		SuningLog.i("ChatFragment", "_fun#changeToTransferOtherChannel:transferChannelId = "
				+ transferChannelId);
		if (TextUtils.isEmpty(transferChannelId)) {
			return;
		}

		// A transfer to the channel already open is ignored, so none of the state below is reset.
		if (transferChannelId.equals(mConversation.getChannelId())) {
			return;
		}

		isTipRebortBeyond = false;
		isTipRebortOnLine = false;
		isTrancation = false;
		isAddConversation = false;
		isChannelChanged = true;

		if (mConversation != null && mPresenter != null) {
			((YXChatPresenter) mPresenter).clearUnreadMessage(mConversation
					.getChannelId());
		}

		mConversation = new ConversationEntity();

		prepareBuildChatReq();
		mConversation.setChannelId(transferChannelId);

		mActivity.displayInnerLoadView(
				this.getString(R.string.chat_change_tip),
				3);

		// The Handler binds to the calling thread's looper, so the transfer starts on that thread
		// about 2000 ms later.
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

	private void sendLocalMsg(MsgEntity messageNormal, boolean isInsert) {
		sendLocalMsg(messageNormal, isInsert, false);
	}

	private void sendLocalMsg(MsgEntity messageNormal, boolean isInsert,
			boolean isAddCon) {
		// The message is always shown, but it is stored only when isInsert is set. StartIndex
		// grows by one for each stored row, and the conversation is added only together with a
		// stored message.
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
		// The label list is rebuilt only when new labels arrive. Otherwise the previous labels are
		// kept.
		if (mConversation != null && mUserInfo != null && chatLabels != null
				&& labels != null && !labels.isEmpty()) {
			chatLabels.clear();
			for (ChatLabelEntity label : labels) {
				if (label == null || TextUtils.isEmpty(label.getLabels())) {
					continue;
				}
				String curLabel = label.getLabels();
				// These two labels need a product code and an action code, or they are dropped.
				// Query parameters are appended after a trailing "?". For example, "x" with
				// product "P" and shop "S" gives "x?productCode=P&venderCode=S".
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
					// An empty shop code is replaced by "0000000000".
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
			// When every incoming label was dropped, local labels are used instead.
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

	private boolean isTipRebortOnLine = false;

	private boolean isTipRebortBeyond = false;

	private boolean isTrancation = false;

	@Override
	public void onLoadMore() {
	}

}
