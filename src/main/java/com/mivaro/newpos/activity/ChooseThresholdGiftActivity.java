/*
 * Lets the user pick threshold gifts for one cart line, split into with-order gifts and
 * self-select gifts, then saves the choice and returns the result to the caller. loadData reads
 * the intent extras. If an address came in, it queries the gifts through GetAllGiftInfoProcessor;
 * otherwise it renders the GiftAllResult it was given. Both processors post to nHandler, which
 * rebuilds the lists through updateGiftUI and updateGiftAddress, or finishes after a save. Tick
 * counts, the quantity limit and the plant code are shared fields, rebuilt on every render and
 * read by the tick listener and by saveGift.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ThresholdGiftAdapter2;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.GiftAllResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.UpdateGiftParams;
import com.mivaro.newpos.entity.UpdateGiftResult;
import com.mivaro.newpos.processor.gift.GetAllGiftInfoProcessor;
import com.mivaro.newpos.processor.gift.UpdateGiftInfoProcessor;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ArrivalInfoPopupWindow;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车门槛礼选择界面
 * 
 */
public class ChooseThresholdGiftActivity extends BaseActivity implements View.OnClickListener {

	private String itemNo; // 订单行号
	private OrderResult.AddressInfo giftAddressInfo; // 配送地址信息
	/**
	 * True only when the first gift rule's issueType is "01"; set in updateGiftUI. It decides
	 * whether the address view is shown and whether saveGift demands an address.
	 */
	private boolean needDeliveryAddress;
	private OrderResult mOrderResult;
	private RelativeLayout rlSaveGiftBtn; // 保存礼品按钮容器
	private GiftAllResult giftAllResult;
	private GetAllGiftInfoProcessor giftDetailProcessor;
	private UpdateGiftInfoProcessor saveGiftProcessor;
	private LinearLayout llAddressTime; // 地址时间容器
	private RelativeLayout rlAccountInfo; // 客户信息
	private TextView tvAccountName; // 客户姓名
	private TextView tvPhoneNumber; // 客户手机号码
	private TextView tvDetailAddress; // 客户详细地址信息
	private RelativeLayout rlTimeInfo; // 时间信息
	private TextView tvTransTime; // 配送时间
	/**
	 * Taken from the latest GiftAllResult in updateGiftAddress. The time popup only opens while
	 * this is non-null.
	 */
	private GiftAllResult.ArrivalTime arrivalTime;
	/**
	 * Holds the first 10 characters of the chosen time, or a default date. saveGift appends "
	 * 00:00:00" to it.
	 */
	private String selectedTime;
	private ArrivalInfoPopupWindow arrivalInfoPopupWindow;
	private View viewLine;
	/**
	 * The first non-empty plantCode among the first grade's gifts; empty when there is none.
	 */
	private String plantCode;
	private SubmitCarResult submitCarResult;
	private LinearLayout llGiftWithOrder; // 随单礼标题底部容器
	private TextView tvGiftWithOrderTitle; // 随单礼标题
	private TextView tvGiftWithOrderSelect; // 随单礼已选几个
	private MeasuredListView mlvWithOrder; // 随单礼主体
	private LinearLayout llGiftSelf; // 可自选礼标题底部容器
	private View viewSpaceSelf; // 可自选礼上部空隙
	private TextView tvGiftSelf; // 可自选礼标题
	private TextView tvGiftSelfSelect; // 可自选礼已选几个
	private MeasuredListView mlvSelf; // 可自选礼主体
	private ThresholdGiftAdapter2 selfThresholdGiftAdapter2;
	private List<GiftAllResult.GiftInfo> giftsSelf; // 可自选礼数据
	private List<GiftAllResult.GiftInfo> giftsWithOrder; // 随单礼数据
	private GiftAllResult.GiftsInfoVo giftsInfoVo;
	private GiftAllResult.GradeInfo gradeInfo;
	/**
	 * Parsed from the first grade's mostOptmodel. It is the limit for with-order and self-select
	 * gifts together.
	 */
	private int mostOptModelQty = 0; // 最多可选几个
	private int giftWithOrderQty = 0; // 包含随单礼几个
	private int giftWithOrderQtySelected = 0; // 随单礼已选几个
	private int giftSelfQtySelected = 0; // 可选礼已选几个
	private QryMemberResult.MemberInfo mMemberInfo;
	private Button btnSaveGift; // 确定选择礼品按钮

	/**
	 * Attached only to the self-select adapter, so only self-select gifts can be toggled on this
	 * screen.
	 */
	private final ThresholdGiftAdapter2.ThresholdGiftListener thresholdGiftListener = new ThresholdGiftAdapter2.ThresholdGiftListener() {
		@Override
		public void selectThresholdGift(int groupPosition, GiftAllResult.GiftInfo giftInfo) {
			if (CommUtil.isEmpty(giftsSelf)) {
				return;
			}
			// The self-select allowance is the total limit minus every with-order gift, floored at
			// zero. For example, a limit of 3 with 1 with-order gift gives 2; a limit of 3 with 4
			// with-order gifts gives 0.
			int qtyCanSelect = Math.max(mostOptModelQty - giftWithOrderQty, 0);
			if (qtyCanSelect == 0) {
				// 选择错误提示
				String qtyMaxText = String.format(getString(R.string.pos_can_select_max_qty_tip), qtyCanSelect + "");
				ToastUtils.showToast(ChooseThresholdGiftActivity.this, qtyMaxText);
				return;
			}
			// 计算已选中几个商品
			giftSelfQtySelected = BalanceUtil.getInstance().getTickedGiftQty(giftsSelf);
			for (int i = 0; i < giftsSelf.size(); i++) {
				GiftAllResult.GiftInfo listInfo = giftsSelf.get(i);
				if(i==groupPosition){
					// 当前选择商品的礼品
					if (!listInfo.ticked && giftSelfQtySelected >= qtyCanSelect) {
						// 已选数量超过最多可选数量
						// 选择错误提示
						String qtyMaxText = String.format(getString(R.string.pos_can_select_max_qty_tip), qtyCanSelect + "");
						ToastUtils.showToast(ChooseThresholdGiftActivity.this, qtyMaxText);
						return;
					}
					listInfo.ticked = !listInfo.ticked;
					break;
				}
			}
			// Counted again after the toggle so the label and the save button reflect the new
			// state.
			giftSelfQtySelected = BalanceUtil.getInstance().getTickedGiftQty(giftsSelf);
			if (selfThresholdGiftAdapter2 != null) {
				selfThresholdGiftAdapter2.notifyDataSetChanged();
			}
			BalanceUtil.getInstance().updateGiftSelectQty(ChooseThresholdGiftActivity.this, giftSelfQtySelected, qtyCanSelect, tvGiftSelfSelect);
			// Save is enabled when at least one gift of either kind is ticked.
			btnSaveGift.setEnabled(giftWithOrderQtySelected > 0 || giftSelfQtySelected > 0 ? true : false);
		}
	};

	private final ArrivalInfoPopupWindow.ArrivalInstalInfoListener arrivalInstallInfoListener = new ArrivalInfoPopupWindow.ArrivalInstalInfoListener() {
		@Override
		public void onTimeItemClick(OrderResult.ShowCartCommdtyInfo popupInfoCartItem, String selectedTransTime, int position) {
			// Keeps only the first 10 characters of the chosen time; saveGift adds the time-of-day
			// part.
			selectedTime = selectedTransTime.substring(0, 10);
			tvTransTime.setText(selectedTime);
		}
	};

	/**
	 * 查询所有可选礼品
	 */
	private void getAllGifts(String itemNo, OrderResult.AddressInfo addressInfo) {
		// The loading view is closed in nHandler, which calls cancelLoading for every message it
		// receives.
		displayLoading("");
		// With no member, an empty customer number is sent.
		String customerNo = mMemberInfo == null ? "" : mMemberInfo.custNum;
		String settleCartNo = "";
		// The settle-cart number comes from data.cartHeaderInfo.cart2No; any missing link in that
		// chain leaves it empty.
		if (submitCarResult != null) {
			SubmitCarResult.Data cardsData = submitCarResult.data;
			if (cardsData != null) {
				SubmitCarResult.ShowCart2HeaderInfo cartHeader = cardsData.cartHeaderInfo;
				settleCartNo = cartHeader != null ? cartHeader.cart2No : "";
			}
		}

		// Created once and reused. Its replies arrive in nHandler as the query success or failure
		// cases.
		if (giftDetailProcessor == null) {
			giftDetailProcessor = new GetAllGiftInfoProcessor(nHandler);
		}
		giftDetailProcessor.sendRequest(addressInfo, customerNo, itemNo, settleCartNo);
	}

	/**
	 * 保存礼品选择
	 */
	private void saveGift() {
		// When delivery is required, saving is refused until an address is chosen, and the
		// add-address text is shown as a toast.
		if (needDeliveryAddress && giftAddressInfo == null) {
			ToastUtils.showToast(ChooseThresholdGiftActivity.this, getString(R.string.ads_add));
			return;
		}
		displayLoading("");
		UpdateGiftParams updateGiftParams = new UpdateGiftParams();
		SubmitCarResult.ShowCart2HeaderInfo cartHeader;
		String settleCartNo = "";
		if (submitCarResult != null) {
			SubmitCarResult.Data cardsData = submitCarResult.data;
			if (cardsData != null) {
				cartHeader = cardsData.cartHeaderInfo;
				settleCartNo = cartHeader != null ? cartHeader.cart2No : "";
			}
		}
		updateGiftParams.settleCartNo = settleCartNo; // 购物车订单号
		updateGiftParams.customerNo = mMemberInfo == null ? "" : mMemberInfo.custNum; // 客户号
		updateGiftParams.storeCode = ParamUtil.getStoreCode(this);

		// 更新礼品选择数据
		UpdateGiftParams.CommdtyInfo commdtyInfo = new UpdateGiftParams.CommdtyInfo();
		updateGiftParams.commdtyInfo = commdtyInfo;
		commdtyInfo.activeCode = giftsInfoVo == null ? "" : giftsInfoVo.activeCode; // 活动编号
		// Collects every effective, ticked gift, with-order gifts first and then self-select
		// gifts. When both lists are empty, giftInfos is left unset.
		if (!CommUtil.isEmpty(giftsSelf) || !CommUtil.isEmpty(giftsWithOrder)) {
			List<GiftAllResult.GiftInfo> newGifts = new ArrayList<>();
			if (!CommUtil.isEmpty(giftsWithOrder)) {
				for (GiftAllResult.GiftInfo giftInfo : giftsWithOrder) {
					if (TextUtils.equals("1", giftInfo.isEffective) && giftInfo.ticked) {
						// The codes are normalised through getFixedCode with lengths 18 and 10 and
						// written back into the shared gift objects, so the displayed lists hold
						// the changed codes too.
						giftInfo.proCmmdtycode = ShopCartUtil.getInstance().getFixedCode(giftInfo.proCmmdtycode, 18);
						giftInfo.supplierCode = ShopCartUtil.getInstance().getFixedCode(giftInfo.supplierCode, 10);
						newGifts.add(giftInfo);
					}
				}
			}
			if (!CommUtil.isEmpty(giftsSelf)) {
				for (GiftAllResult.GiftInfo giftInfo : giftsSelf) {
					if (TextUtils.equals("1", giftInfo.isEffective) && giftInfo.ticked) {
						giftInfo.proCmmdtycode = ShopCartUtil.getInstance().getFixedCode(giftInfo.proCmmdtycode, 18);
						giftInfo.supplierCode = ShopCartUtil.getInstance().getFixedCode(giftInfo.supplierCode, 10);
						newGifts.add(giftInfo);
					}
				}
			}
			commdtyInfo.giftInfos = newGifts; // 该规则下选择的礼品
		}
		commdtyInfo.giftType = giftsInfoVo == null ? "" : giftsInfoVo.proCmmdtytype; // 礼品业务类型
		commdtyInfo.issueType = giftsInfoVo == null ? "" : giftsInfoVo.issueType; // 配送方式
		commdtyInfo.operationStoreCode = ParamUtil.getStoreCode(this); // 操作门店号
		commdtyInfo.itemNo = itemNo; // 订单行号
		commdtyInfo.ruleCode = giftsInfoVo == null ? "" : giftsInfoVo.ruleCode; // 激活规则单号
		commdtyInfo.ruleLevel = gradeInfo != null ? gradeInfo.ruleGear : ""; // 激活档位
		// Delivery gifts carry the gift plant code, the address and an expected arrival time.
		// Other gifts use the store code as plant unless the switch is on and the store is a Hong
		// Kong store.
		if (needDeliveryAddress) {
			commdtyInfo.plantCode = plantCode; // 所属工厂
			updateGiftParams.addressInfo = giftAddressInfo; // 配送地址
			updateGiftParams.hopeArrivalTime = selectedTime + " 00:00:00"; // 期望到货时间
		} else {
			commdtyInfo.plantCode = ParamUtil.getStoreCode(this);// 所属工厂
			// 开关打开且为港店时使用返回的所属工厂
			if (CacheData.getZPSwitch(this) && ChineseChangeUtil.isHKStore(this)) {
				updateGiftParams.commdtyInfo.plantCode = this.plantCode;
			}
		}

		if (saveGiftProcessor == null) {
			saveGiftProcessor = new UpdateGiftInfoProcessor(nHandler);
		}
		// The reply arrives in nHandler as the save success or failure case.
		saveGiftProcessor.sendRequestByParams(updateGiftParams);
	}

	private void updateGiftAddress() {
		// -------- 配送信息begin --------
		if (giftAllResult != null) {
			GiftAllResult.Data data = giftAllResult.data;
			if (data != null) {
				// 配送到货日
				this.arrivalTime = data.arrivalTime;
			}
		}
		// With no address, the name, phone and time are cleared and the address line invites the
		// user to add one.
		if (giftAddressInfo == null) {
			tvAccountName.setText("");
			tvPhoneNumber.setText("");
			tvDetailAddress.setText(getString(R.string.ads_add));
			tvTransTime.setText("");
		} else {
			// 客户姓名
			String receiverName = StringUtil.nullToString(giftAddressInfo.receiverName);
			tvAccountName.setText(receiverName);
			// 客户电话
			String phone = "";
			if (!TextUtils.isEmpty(giftAddressInfo.receiverMobile)) {
				String decryptStr = Common.getDecryptStr(giftAddressInfo.receiverMobile);
				// Phone numbers of 11 or more characters are masked as the first 3 characters,
				// "****", then characters 7 to 10. For example, "abcdefghijk" shows as
				// "abc****hijk". Shorter or undecryptable numbers show as empty.
				if (decryptStr != null && decryptStr.length() > 10) {
					phone = decryptStr.substring(0, 3) + "****" + decryptStr.substring(7, 11);
				}
			}
			tvPhoneNumber.setText(phone);
			// 客户详细地址
			String cityName = StringUtil.nullToString(giftAddressInfo.cityName);
			String districtName = StringUtil.nullToString(giftAddressInfo.districtName);
			String townName = StringUtil.nullToString(giftAddressInfo.townName);
			String detailAddress = StringUtil.nullToString(giftAddressInfo.detailAddress);
			// The address parts are joined without separators, and any null part becomes empty
			// text.
			tvDetailAddress.setText(cityName + districtName + townName + detailAddress);
			// 配送到货日
			selectedTime = BalanceUtil.getInstance().getDefaultTransDate(mOrderResult, itemNo);
			if (TextUtils.isEmpty(selectedTime)) {
				if (arrivalTime != null) {
					selectedTime = arrivalTime.startDate;
				}
			}
			tvTransTime.setText(selectedTime);
		}
		// -------- 配送信息end --------
	}

	@Override
	protected int getLayoutId() {
		return R.layout.pos_choose_threshold_gift_activity;
	}

	@Override
	protected void bindViews() {
		TopbarViewTwo mTopbarViewTwo = (TopbarViewTwo) findViewById(R.id.top_bar_view_two);
		mTopbarViewTwo.setViewByData(getString(R.string.gift_title), this);

		rlSaveGiftBtn = (RelativeLayout) findViewById(R.id.rl_save_gift_btn);
		llAddressTime = (LinearLayout) findViewById(R.id.ll_address_and_time);
		rlAccountInfo = (RelativeLayout) findViewById(R.id.rl_account_info);
		tvAccountName = (TextView) findViewById(R.id.tv_account_name);
		tvPhoneNumber = (TextView) findViewById(R.id.tv_phone_number);
		tvDetailAddress = (TextView) findViewById(R.id.tv_detail_address);
		rlTimeInfo = (RelativeLayout) findViewById(R.id.rl_time_info);
		tvTransTime = (TextView) findViewById(R.id.tv_trans_time);
		viewLine = findViewById(R.id.view_line);
		llGiftWithOrder = (LinearLayout) findViewById(R.id.ll_gift_with_order);
		tvGiftWithOrderTitle = (TextView) findViewById(R.id.tv_gift_with_order_title);
		tvGiftWithOrderSelect = (TextView) findViewById(R.id.tv_gift_with_order_select);
		mlvWithOrder = (MeasuredListView) findViewById(R.id.mlv_with_order);
		llGiftSelf = (LinearLayout) findViewById(R.id.ll_gift_self);
		viewSpaceSelf = findViewById(R.id.view_space_self);
		tvGiftSelf = (TextView) findViewById(R.id.tv_gift_self);
		tvGiftSelfSelect = (TextView) findViewById(R.id.tv_gift_self_select);
		mlvSelf = (MeasuredListView) findViewById(R.id.mlv_self);
		btnSaveGift = (Button) findViewById(R.id.btn_ok);

		// Each adapter is created only once, so any later bindViews call keeps the same adapters
		// and their data.
		if (selfThresholdGiftAdapter2 == null) {
			selfThresholdGiftAdapter2 = new ThresholdGiftAdapter2(this);
		}
		if (withOrderThresholdGiftAdapter2 == null) {
			withOrderThresholdGiftAdapter2 = new ThresholdGiftAdapter2(this);
		}
		mlvSelf.setAdapter(selfThresholdGiftAdapter2);
		mlvWithOrder.setAdapter(withOrderThresholdGiftAdapter2);
	}

	private ThresholdGiftAdapter2 withOrderThresholdGiftAdapter2;

	/**
	 * Rebuilds every count, list and header from giftAllResult. Everything is reset first so that
	 * a new query result never mixes with the old one.
	 */
	private void updateGiftUI() {
		giftSelfQtySelected = 0;
		giftWithOrderQty = 0;
		giftWithOrderQtySelected = 0;
		mostOptModelQty = 0;
		plantCode = "";
		giftsInfoVo = null;
		gradeInfo = null;
		giftsSelf = new ArrayList<>();
		giftsWithOrder = new ArrayList<>();
		boolean isVisible = false;
		String issueType = "";
		if (giftAllResult != null) {
			GiftAllResult.Data data = giftAllResult.data;
			if (data != null) {
				if (!CommUtil.isEmpty(data.giftsInfoVo)) {
					// Only the first gift rule and its first grade are read; any later entries are
					// ignored.
					giftsInfoVo = data.giftsInfoVo.get(0);
					issueType = giftsInfoVo.issueType;
					if (!CommUtil.isEmpty(giftsInfoVo.giftGradeInfos)) {
						gradeInfo = giftsInfoVo.giftGradeInfos.get(0);
						// 取第一个档位的最多可选数量
						mostOptModelQty = StringUtil.parseInt(gradeInfo.mostOptmodel);
						if (!CommUtil.isEmpty(gradeInfo.giftInfos)) {
							for (GiftAllResult.GiftInfo giftInfo : gradeInfo.giftInfos) {
								if (TextUtils.isEmpty(plantCode)) {
									plantCode = StringUtil.nullToString(giftInfo.plantCode);
								}

								// 随单礼
								if (TextUtils.equals("0", giftInfo.isOptional)) {
									giftWithOrderQty++;
									if (TextUtils.equals("1", giftInfo.isEffective)) {
										if (giftInfo.ticked) {
											giftWithOrderQtySelected++;
										}
										isVisible = true;
									}
									// 展示所有随单礼
									giftsWithOrder.add(giftInfo);
								}

								// 自选礼
								if (TextUtils.equals("1", giftInfo.isOptional)) {
									if (TextUtils.equals("1", giftInfo.isEffective)) {
										if (giftInfo.ticked) {
											giftSelfQtySelected++;
										}
										isVisible = true;
									}
									// 展示所有可自选礼
									giftsSelf.add(giftInfo);
								}
							}
						}
					}
				}
			}
		}

		// 是否是配送到货，给出 配送信息、订单行号、所属工厂等
		needDeliveryAddress = TextUtils.equals("01", issueType);

		// 是否显示配送信息视图
		llAddressTime.setVisibility(needDeliveryAddress ? View.VISIBLE : View.GONE);

		// -------- 随单礼titleview --------
		boolean isVisWithOrder = !CommUtil.isEmpty(giftsWithOrder);
		llGiftWithOrder.setVisibility(isVisWithOrder ? View.VISIBLE : View.GONE);
		// The plant code appears in the section titles only for delivery gifts that have one.
		if (needDeliveryAddress && !TextUtils.isEmpty(plantCode)) {
			tvGiftWithOrderTitle.setText(String.format(getString(R.string.pos_order_with_gift_format), plantCode));
		} else {
			tvGiftWithOrderTitle.setText(getString(R.string.pos_order_with_gift));
		}
		BalanceUtil.getInstance().setGiftTitleStyle(this, tvGiftWithOrderTitle);
		BalanceUtil.getInstance().updateGiftSelectQty(this, giftWithOrderQtySelected, giftWithOrderQty, tvGiftWithOrderSelect);
		// The second argument is true for the with-order list and false for the self-select list.
		withOrderThresholdGiftAdapter2.setData(giftsWithOrder, true);

		// -------- 可自选titleview --------
		boolean isVisSelf = !CommUtil.isEmpty(giftsSelf);
		// The spacer between the sections is shown only when both sections are visible.
		viewSpaceSelf.setVisibility(isVisWithOrder && isVisSelf ? View.VISIBLE : View.GONE);
		llGiftSelf.setVisibility(isVisSelf ? View.VISIBLE : View.GONE);
		if (needDeliveryAddress && !TextUtils.isEmpty(plantCode)) {
			tvGiftSelf.setText(String.format(getString(R.string.pos_self_gift_format1), plantCode));
		} else {
			tvGiftSelf.setText(getString(R.string.pos_self_gift));
		}
		BalanceUtil.getInstance().setGiftTitleStyle(this, tvGiftSelf);
		selfThresholdGiftAdapter2.setData(giftsSelf, false);
		// 计算可选数量并刷新显示
		int qtyCanSelect = Math.max(mostOptModelQty - giftWithOrderQty, 0);
		BalanceUtil.getInstance().updateGiftSelectQty(this, giftSelfQtySelected, qtyCanSelect, tvGiftSelfSelect);

		// The divider is shown only if at least one effective gift of either kind exists.
		viewLine.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		btnSaveGift.setEnabled(giftWithOrderQtySelected > 0 || giftSelfQtySelected > 0 ? true : false);
	}

	@SuppressLint("HandlerLeak")
	private final Handler nHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			cancelLoading();
			Bundle bundle;
			switch (msg.what) {
				// A new query result replaces the stored one; the gift lists are rebuilt first and
				// then the delivery section, which also refreshes arrivalTime from this result.
				case 824: // 查询所有可选礼品成功
					giftAllResult = (GiftAllResult) msg.obj;
					updateGiftUI();
					updateGiftAddress();
					break;
				case 825: // 查询所有可选礼品失败
					bundle = (Bundle) msg.obj;
					displayErrorToast(bundle.getString("error_msg"));
					break;
				case 826: // 保存礼品选择成功
					// The save result is returned to the caller under "update_gift_result" with
					// RESULT_OK, and this screen closes.
					UpdateGiftResult ugr = (UpdateGiftResult) msg.obj;
					Intent resultIntent = new Intent();
					resultIntent.putExtra("update_gift_result", ugr);
					setResult(RESULT_OK, resultIntent);
					finish();
					break;
				case 827: // 保存礼品选择失败
					bundle = (Bundle) msg.obj;
					displayErrorToast(bundle.getString("error_msg"));
					break;
			}
		}
	};

	@Override
	protected void loadData() {
		itemNo = getIntent().getStringExtra("itemNo");
		mOrderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
		giftAllResult = getIntent().getParcelableExtra(GiftAllResult.class.getSimpleName());
		submitCarResult = getIntent().getParcelableExtra(SubmitCarResult.class.getSimpleName());
		mMemberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
		// 当前地址
		giftAddressInfo = getIntent().getParcelableExtra(OrderResult.AddressInfo.class.getSimpleName());
		// A passed address triggers a fresh query for that address; without one, the passed
		// GiftAllResult is shown directly.
		if (giftAddressInfo != null) {
			getAllGifts(itemNo, giftAddressInfo);
		} else {
			updateGiftUI();
			updateGiftAddress();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, and the request code is not checked. The new address is
		// displayed at once, then the gifts are queried again for it.
		switch (resultCode) {
			case RESULT_OK:
				giftAddressInfo = data.getParcelableExtra("address_flag");
				updateGiftAddress();
				getAllGifts(itemNo, giftAddressInfo);
				break;
		}
	}

	@Override
	protected void setEventListener() {
		rlTimeInfo.setOnClickListener(this);
		btnSaveGift.setOnClickListener(this);
		rlAccountInfo.setOnClickListener(this);
		selfThresholdGiftAdapter2.setThresholdGiftListener(thresholdGiftListener);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.top_bar_left_layout) {
			finish();
		} else if (id == R.id.rl_time_info) {
			// Without arrival data from a query, tapping the time row does nothing.
			if (arrivalTime == null) {
				return;
			}
			// The popup is built once from the arrivalTime present on the first tap and then
			// reused on later taps.
			if (arrivalInfoPopupWindow == null) {
				OrderResult.ShowCartCommdtyInfo popupInfoCartItemDefault = BalanceUtil.getInstance().getPopupInfos(arrivalTime, itemNo, mOrderResult);
				arrivalInfoPopupWindow = new ArrivalInfoPopupWindow(ChooseThresholdGiftActivity.this, popupInfoCartItemDefault, 1);
			}
			arrivalInfoPopupWindow.setListener(arrivalInstallInfoListener);
			arrivalInfoPopupWindow.showAtLocation((View) findViewById(R.id.root_layout), Gravity.BOTTOM, 0, 0);
		} else if (id == R.id.rl_account_info) {
			// Opens the address screen with address_flag 2 and request code 100; the chosen
			// address comes back through onActivityResult.
			PluginIntent intent = new PluginIntent(this, InputMemberActivity.class.getName());
			intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
			intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), giftAddressInfo);
			intent.putExtra("address_flag", 2);
			openActivityForResult(intent, 100);
		} else if (id == R.id.btn_ok) {
			saveGift();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// An open popup is dismissed and dropped so it does not outlive the activity.
		if (arrivalInfoPopupWindow != null) {
			arrivalInfoPopupWindow.dismiss();
			arrivalInfoPopupWindow = null;
		}
	}

	@Override
	protected IBasePresenter createPresenter() {
		// No presenter is used; all requests go through the processors and nHandler.
		return null;
	}
}
