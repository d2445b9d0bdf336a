package com.mivaro.payment.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.PayAllInfo;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.processor.StagePayQrCodeInfoReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.view.CustomImageSpan;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class PayUtils {

	private String payType;

	private String memInCardNo;

	private boolean showYiGoScanPay;

	private boolean showRedPacket;

	private String posMergeId;

	/**
	 * <code> 是否为分期支付</code>
	 *
	 * @param orderInfo
	 * @return boolean
	 */
	public boolean getStagePayType(OrderDetailResult.OrderDetail orderInfo){
		// Only an order with exactly one OMS body can be a stage-pay order. A null order or an
		// empty or null body list gives false.
		if(orderInfo == null || CommUtil.isEmpty(orderInfo.omsOrderBody)){
			return false;
		}
		if(orderInfo.omsOrderBody.size() != 1){
			return false;
		}
		OrderDetailResult.OMSOrderBody omsOrderBody = orderInfo.omsOrderBody.get(0);
		if(!CommUtil.isEmpty(omsOrderBody.activitys)){
			for(OrderListResult.DealTypeItem dealTypeItem : omsOrderBody.activitys){
				// The first activity matching both fixed codes returns true. Activity order does
				// not matter.
				if("01".equals(dealTypeItem.dealType) && "270".equals(dealTypeItem.dealTypeFlag2)){
					return true;
				}
			}
		}
		return false;
	}

	public boolean getShowYiGoScanPay(){
		return showYiGoScanPay;
	}

	/**
	 * <code> 订单支付</code>
	 *
	 * @param context
	 * @param debitPayCard
	 * @param isCounterPay
	 * @param isPstConsPay
	 * @param isPreOrder
	 * @param isMealOrder
	 * @param mSubmitMergeData
	 * @param orderInfo
	 * @param payAllInfos
	 * @param payInfos
	 * @param mergePayCodeList
	 * @param paySortSet
	 * @return java.util.List<com.mivaro.payment.entity.PayItem>
	 */
	public List<PayItem> getOrderPayInfos(Context context, String debitPayCard, boolean isCounterPay, boolean isPstConsPay,
										  boolean isPreOrder, boolean isMealOrder, SubmitMergeData mSubmitMergeData,
										  OrderDetailResult.OrderDetail orderInfo, List<PayAllInfo> payAllInfos,
										  List<OrderDetailResult.PayInfo> payInfos, List<String> mergePayCodeList,
										  Set<String> paySortSet){

		if(context == null){
			return null;
		}

		// The checks run in order: a failed canPay, then the isPstConsPay flag, each return null
		// before any item is built.
		if(!PayUtils.getInstance().canPay(mSubmitMergeData)){
			return null;
		}

		if(isPstConsPay){
			return null;
		}

		boolean hasCardPay = false;
		boolean pay6904 = false;
		// One pass over every pay code sets the two flags. The per-code checks below depend on
		// them, so this pass must finish before the loop.
		if(!CommUtil.isEmpty(payAllInfos)){
			for(PayAllInfo allInfo : payAllInfos){
				String payCode = allInfo.getPayCode();
				if("6904".equals(payCode)){
					pay6904 = true;
				}
				if(PayUtils.getInstance().hasCardPay(payCode)){
					hasCardPay = true;
				}
			}
		}

		List<PayItem> payItems = new ArrayList<>();

		// 易购支付
		boolean isValue = ParamUtil.isStoreShop(context);
		// The flag is read from the getInstance() object, not from this object's own field.
		boolean showYiGoScanPay = PayUtils.getInstance().getShowYiGoScanPay();
		boolean isAllowPayL = PayUtils.getInstance().isContainHxSibsidy(payAllInfos);
		boolean isAllowPayP = PayUtils.getInstance().isContainGxSibsidy(payAllInfos);
		// The cloud-store entry needs a pre-order, a non-store-shop setting and the cloud flag,
		// with both subsidy checks false.
		if(isPreOrder && !isValue && showYiGoScanPay && !isAllowPayL && !isAllowPayP){
			PayItem payItem = new PayItem();
			payItem.setResId(R.mipmap.payment_wx_small_app);
			payItem.setPayType(PayType.SN_CLOUD_STORE);
			payItem.setShowPayItem(true);
			payItem.setPayName(context.getString(R.string.payment_cloud_pay));
			payItems.add(payItem);
		}

		// 收银员支付
		boolean carrefourOutRent = ParamUtil.isCarrefourOutRent(context);
		// The cashier entry appears only when the order status name equals this fixed string and
		// the out-rent setting from ParamUtil is false.
		if("\u5f85\u4ed8\u6b3e".equals(orderInfo.orderStatusName) && !carrefourOutRent){
			PayItem payItem = new PayItem();
			payItem.setResId(R.drawable.pay_shouyintai_ico);
			payItem.setPayType(PayType.OFFLINE_PAY);
			payItem.setShowPayItem(true);
			payItem.setPayName(context.getString(R.string.syt_pay));
			payItems.add(payItem);
		}

		String payCode;
		// Null submit data compares as "", so both flags become false.
		boolean isPosMerge = "Y".equals(mSubmitMergeData == null ? "" : mSubmitMergeData.getIsCounterPay());
		boolean isPstCons = "Y".equals(mSubmitMergeData == null ? "" : mSubmitMergeData.getIsQrcodePay());

		// 扫码支付
		if(PayUtils.getInstance().showScanMergePay(isPstCons, isMealOrder, hasCardPay, mergePayCodeList)){
			PayItem payItem = new PayItem();
			payItem.setShowPayItem(true);
			payItem.setResId(R.mipmap.pay_saoma_ico);
			payItem.setPayType(PayType.SCAN_MERGE_PAY);
			payItem.setPayName(context.getString(R.string.payment_merge_pay));
			payItems.add(payItem);
		}

		if(!CommUtil.isEmpty(payInfos)){

			// A FROM value of 1 selects the store path. There the card entry is always shown and
			// its code is recorded in paySortSet. Otherwise it shows only when the cached store
			// setting is on.
			boolean isStorePay = Common.FROM(context) == 1;
			for(OrderDetailResult.PayInfo payInfo : payInfos){
				payCode = payInfo.payCode;
				PayItem payItem = new PayItem();
				payItem.setShowPayItem(false);
				// 苏宁刷卡
				if(PayUtils.getInstance().showSwingCard(isPosMerge, debitPayCard, payCode)){
					payItem.setPayName(context.getString(R.string.union_pay));
					payItem.setResId(R.mipmap.pay_ico_card_nor);
					payItem.setPayType(PayType.SWING_CARD);
					if(isStorePay){
						// paySortSet belongs to the caller and is changed here. A null set simply
						// skips the recording.
						if(paySortSet != null && !paySortSet.contains(payCode)){
							paySortSet.add(payCode);
						}
						payItem.setShowPayItem(true);
						if(isCounterPay){
							// Returning here ends the whole method. The list holds only the items
							// added before this loop, and this card item is not added. Later pay
							// codes are not examined.
							return payItems;
						}
					} else {
						// 刷卡支付逻辑
						if(CacheData.getStoreSwingCard(context)){
							payItem.setShowPayItem(true);
						}
					}
				} else if(isPstCons && "4383".equals(payCode)){
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.WX_OFF_LINE_WD_STORE);
					payItem.setResId(R.mipmap.payment_wanda_ic);
					payItem.setPayName(context.getString(R.string.payment_wd_wx_pay));
				} else if(PayUtils.getInstance().showSNPay(mergePayCodeList, payCode, isPstCons, hasCardPay)){
					// 易付宝支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_PAY);
					payItem.setResId(R.mipmap.pay_yifubao_ico);
					payItem.setPayName(context.getString(R.string.yifubao_pay));
				} else if(PayUtils.getInstance().showAliPay(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 支付宝
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ALI_PAY);
					payItem.setResId(R.mipmap.pay_zhifubao_ico);
					payItem.setPayName(context.getString(R.string.zhifubao_pay));
				} else if(PayUtils.getInstance().showCash(debitPayCard, payCode, isPstCons, hasCardPay)){
					// 现金
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.CASH);
					payItem.setResId(R.mipmap.pay_cash_ico);
					payItem.setPayName(context.getString(R.string.cash_pay));
				} else if(PayUtils.getInstance().showICBCMerge(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 工行支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ICBC_MERGE);
					payItem.setResId(R.mipmap.ic_gonghang_nor);
					payItem.setPayName(context.getString(R.string.icbc_pay));
				} else if(PayUtils.getInstance().showUnionMerge(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 银联聚合
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.UNION_MERGE);
					payItem.setResId(R.mipmap.pay_union_poly_ico);
					payItem.setPayName(context.getString(R.string.unionpoly_pay));
				} else if(PayUtils.getInstance().showJhshPay(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 兼行
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.JHSH_PAY);
					payItem.setResId(R.mipmap.pay_jianhangshh_ico);
					payItem.setPayName(context.getString(R.string.jhsh_pay));
				} else if(PayUtils.getInstance().showSNCard(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay,
						false, false)){
					// 苏宁卡支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_CARD);
					payItem.setResId(R.mipmap.pay_suningcard_ico);
					payItem.setPayName(context.getString(R.string.sncard_pay));
				} else if (PayUtils.getInstance().canStagePay(isPstCons, payCode, hasCardPay, pay6904, true)){
					// 分期支付
					payItem.setShowPayItem(true);
					payItem.setResId(R.mipmap.stage_pay);
					payItem.setPayType(PayType.STAGE_PAY);
					payItem.setPayName(context.getString(R.string.payment_stage_pay));
				}
				// An item stays hidden when its code matched no branch, or when it is a card item
				// with the cached store setting off. contains relies on PayItem.equals to skip
				// repeats from duplicate pay codes.
				if(payItem.isShowPayItem() && !payItems.contains(payItem)){
					payItems.add(payItem);
				}
			}
			// Once payInfos is non-empty the method always returns a list, which can be empty.
			// When payInfos is null or empty it returns null instead, and the cloud, cashier and
			// scan items built above are dropped.
			return payItems;
		}

		return null;
	}

	/**
	 * <code> 获取各类支付的入口的界面ID </code>
	 *
	 * @param context
	 * @param payItem
	 * @return android.view.View
	 */
	public View getPaySuccessClickView(Context context, PayItem payItem){
		if(context == null || payItem == null || payItem.getPayType() == null){
			return null;
		}

		// The view is never attached or shown. It only carries an id that callers can match
		// against their own entry views.
		View emptyView = new View(context);

		PayType payType = payItem.getPayType();
		if(PayType.SN_PAY == payType){
			// 易付宝
			emptyView.setId(R.id.suningPayRL);
		} else if(PayType.ALI_PAY == payType){
			// 支付宝
			emptyView.setId(R.id.aliPayRL);
		} else if(PayType.ICBC_MERGE == payType){
			// 工行支付
			emptyView.setId(R.id.unionPayRL);
		} else if(PayType.UNION_MERGE == payType){
			// 银联聚合
			emptyView.setId(R.id.unionPolyPayRL);
		} else if(PayType.CASH == payType){
			// 现金
			emptyView.setId(R.id.ll_cash_pay);
		} else if(PayType.SN_CARD == payType){
			// 苏宁卡
			emptyView.setId(R.id.ll_sncard_card);
		} else if(PayType.SCAN_MERGE_PAY == payType){
			// 聚合支付
			emptyView.setId(R.id.mergePayRL);
		} else if(PayType.OFFLINE_PAY == payType){
			// 收银员
			emptyView.setId(R.id.offlinePayRL);
		} else if(PayType.SWING_CARD == payType){
			// 苏宁刷卡
			emptyView.setId(R.id.ll_swing_card);
		} else if(PayType.FULL_COUPON_PAY == payType){
			// 全包支付
			emptyView.setId(R.id.confirm_full_payBtn);
		} else if(PayType.STAGE_PAY == payType){
			// 分期支付
			emptyView.setId(R.id.stage_pay);
		} else if(PayType.SN_CLOUD_STORE == payType){
			// 易购支付
			if (!PayUtils.getInstance().getShowYiGoScanPay()){
				// When the cloud flag is on no id is set, so the view keeps View.NO_ID. Pay types
				// not listed here keep it as well.
				emptyView.setId(R.id.click_refresh);
			}
		} else if(PayType.WX_OFF_LINE_WD_STORE == payType){
			// 微信支付（wd）
			emptyView.setId(R.id.wd_wx_pay);
		}

		return emptyView;
	}

	/**
	 * Splits the codes on ';' and maps each known code to pay types. Each type is kept once, in
	 * order of first appearance. Example: "4217;2266" gives SN_PAY, ALI_PAY, WX_SCAN_PAY,
	 * UNION_PAY_WALLET. "4355;4332" gives WX_SCAN_PAY, ALI_PAY, UNION_PAY_WALLET. Unknown or empty
	 * parts are ignored, and null or empty input gives an empty list.
	 */
	public List<PayType> getPayTypes(String supportPays){
		List<PayType> payTypes = new ArrayList<>();
		List<String> payParts = new ArrayList<>();
		if(!TextUtils.isEmpty(supportPays)){
			if(supportPays.contains(";")){
				payParts.addAll(Arrays.asList(supportPays.split(";")));
			} else {
				payParts.add(supportPays);
			}
		}

		if(!CommUtil.isEmpty(payParts)){
			for(String payPart : payParts){
				if("4217".equals(payPart)){
					PayType payType = PayType.SN_PAY;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
				} else if("4355".equals(payPart)){
					PayType payType = PayType.WX_SCAN_PAY;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
				} else if("4332".equals(payPart) || "4268".equals(payPart) || "4322".equals(payPart) ||
						"2266".equals(payPart)){
					PayType payType = PayType.ALI_PAY;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
					payType = PayType.WX_SCAN_PAY;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
					payType = PayType.UNION_PAY_WALLET;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
				}
			}
		}
		return payTypes;
	}

	/**
	 * Unlisted codes, including null, give 0. The flag values do not follow the order of the
	 * codes.
	 */
	public int getPayTypeFlag(String payCode){
		if("3452".equals(payCode)){
			return 10;
		} else if("4383".equals(payCode)){
			// 微信（wd）
			return 12;
		} else if("4248".equals(payCode)){
			return 2;
		} else if("4217".equals(payCode)){
			// 苏宁易付宝
			return 1;
		} else if("2266".equals(payCode)){
			return 5;
		} else if("4268".equals(payCode)){
			return 4;
		} else if("4322".equals(payCode)){
			return 8;
		} else if("4332".equals(payCode)){
			return 9;
		} else if("4355".equals(payCode)){
			return 11;
		} else if("2943".equals(payCode)){
			return 13;
		} else if("2964".equals(payCode)){
			return 14;
		} else if("2966".equals(payCode)){
			return 15;
		} else if("7228".equals(payCode)){
			return 16;
		}
		return 0;
	}

	/**
	 * A null intent gives "". An intent without the extra gives null from getStringExtra.
	 */
	public String getPosMergeId(Intent intent){
		if(intent != null){
			return intent.getStringExtra("posMergeId");
		}
		return "";
	}

	/**
	 * <code> 构建：支付明细红包图标 </code>
	 *
	 * @param context
	 * @param strAmount
	 * @return android.text.SpannableString
	 */
	public SpannableString getRedPacketStr(Context context, String strAmount){
		String mText = strAmount + context.getString(R.string.payment_two_blank);
		SpannableString spannableString = new SpannableString(mText);
		// The drawable is sized to 12dp by 14.5dp before the span is built, so the span draws at
		// that size.
		Drawable drawable = context.getResources().getDrawable(R.mipmap.payment_red_packet_ic);
		drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 12.0f), ScreenUtil.dp2px(context, 14.5f));
		CustomImageSpan imgSpan = new CustomImageSpan(drawable);
		// The image span covers only the last character of mText, which is the last character of
		// the appended resource string. The amount text stays visible.
		spannableString.setSpan(imgSpan, mText.length() - 1, mText.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
		return spannableString;
	}

	public boolean getShowRedPacket(){
		return showRedPacket;
	}

	/**
	 * Besides building the request, this stores the pay type, merge id and member number into this
	 * object's fields.
	 */
	public StagePayQrCodeInfoReq getStagePayQrCodeInfoReq(Context context, String posMergeId, String memInCardNo,
													 String userPayType, String payCash){
		StagePayQrCodeInfoReq stagePayQrCodeInfoReq = new StagePayQrCodeInfoReq();

		payType = userPayType;
		stagePayQrCodeInfoReq.setPayType(payType);
		stagePayQrCodeInfoReq.setPayCash(payCash);

		this.posMergeId = posMergeId;
		stagePayQrCodeInfoReq.setMergeOrderId(posMergeId);
		this.memInCardNo = memInCardNo;
		stagePayQrCodeInfoReq.setMemberCustId(memInCardNo);
		stagePayQrCodeInfoReq.setCashierId(ParamUtil.getCashierId(context));
		stagePayQrCodeInfoReq.setStoreCode(ParamUtil.getStoreCode(context));
		stagePayQrCodeInfoReq.setSystemSource(ParamUtil.getSystemSource(context));

		return stagePayQrCodeInfoReq;
	}

	/**
	 * <code> 非翼购支付方式 </code>
	 *
	 * @param context
	 * @param payInfoList
	 * @param mergePayCodeList
	 * @return java.util.List<com.mivaro.payment.entity.PayItem>
	 */
	public List<PayItem> getSundryPayInfos(Context context, List<OrderDetailResult.PayInfo> payInfoList,
										   List<String> mergePayCodeList){

		if(context == null){
			return null;
		}

		List<PayItem> payItems = new ArrayList<>();
		PayItem payItem;

		// 扫码支付
		if(PayUtils.getInstance().showScanMergePay(true, false, false, mergePayCodeList)){
			payItem = new PayItem();
			payItem.setShowPayItem(true);
			payItem.setResId(R.mipmap.payment_card_saoma_ic);
			payItem.setPayType(PayType.SCAN_MERGE_PAY);
			payItem.setPayName(context.getString(R.string.payment_merge_pay));
			payItems.add(payItem);
		}

		if(!CommUtil.isEmpty(payInfoList)){
			for(OrderDetailResult.PayInfo payInfo : payInfoList){
				String payCode = payInfo.payCode;
				payItem = new PayItem();
				payItem.setShowPayItem(false);

				if(PayUtils.getInstance().showSNPay(mergePayCodeList, payCode, true, false)){
					// 易付宝支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_PAY);
					payItem.setResId(R.mipmap.payment_card_yifubao_ic);
					payItem.setPayName(context.getString(R.string.yifubao_pay));
				} else if(PayUtils.getInstance().showICBCMerge(mergePayCodeList, "", payCode, true, false)){
					// 工行
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ICBC_MERGE);
					payItem.setResId(R.mipmap.payment_card_gonghang_ic);
					payItem.setPayName(context.getString(R.string.icbc_pay));
				} else if(PayUtils.getInstance().showUnionMerge(mergePayCodeList,  "", payCode, true, false)){
					// 银联
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.UNION_MERGE);
					payItem.setResId(R.mipmap.payment_card_union_poly_ic);
					payItem.setPayName(context.getString(R.string.unionpoly_pay));
				}

				if(payItem.isShowPayItem() && !payItems.contains(payItem)){
					payItems.add(payItem);
				}
			}
			// As in the other builders, an empty or null payInfoList returns null and drops the
			// scan item built above.
			return payItems;
		}

		return null;
	}

	/**
	 * <code> 获取所有可能利用到的支付方式及入口 </code>
	 *
	 * @param context
	 * @param debitPayCard
	 * @param isCounterPay
	 * @param refOrderDetail
	 * @param allPayList
	 * @param payInfoList
	 * @param mergePayCodeList
	 * @param payTypeSet
	 * @return java.util.List<com.mivaro.payment.entity.PayItem>
	 */
	public List<PayItem> getSupportPayInfos(Context context, String debitPayCard, boolean isCounterPay,
											OrderDetailResult.OrderDetail refOrderDetail,
											List<OrderDetailResult.PayInfo> allPayList,
											List<OrderDetailResult.PayInfo> payInfoList,
											List<String> mergePayCodeList,
											Set<String> payTypeSet){

		if(context == null){
			return null;
		}

		// The early exits run in order: online-pay order, cannot pay, full-coupon order. Each
		// returns null before any item is built.
		if(PayUtils.getInstance().isOnlinePayOrder(refOrderDetail)){
			return null;
		}

		if(!PayUtils.getInstance().canPay(refOrderDetail)){
			return null;
		}

		if(PayUtils.getInstance().fullCouponPay(refOrderDetail)){
			return null;
		}

		boolean hasCardPay = false;
		boolean pay6904 = false;

		// The two flags come from allPayList, the full set of codes. Entries are built only from
		// payInfoList.
		if(!CommUtil.isEmpty(allPayList)){
			for(OrderDetailResult.PayInfo allInfo : allPayList){
				String payCode = allInfo.payCode;
				if("6904".equals(payCode)){
					pay6904 = true;
				}
				if(PayUtils.getInstance().hasCardPay(payCode)){
					hasCardPay = true;
				}
			}
		}

		List<PayItem> payItems = new ArrayList<>();
		PayItem payItem;

		// 易购支付
		boolean isValue = ParamUtil.isStoreShop(context);
		// The cloud-store entry here depends on csPayment for the order rather than on the subsidy
		// checks used in getOrderPayInfos.
		boolean isAllowPayL = PayUtils.getInstance().csPayment(refOrderDetail);
		boolean showYiGoScanPay = PayUtils.getInstance().getShowYiGoScanPay();
		if(isAllowPayL && !isValue && showYiGoScanPay){
			payItem = new PayItem();
			payItem.setResId(R.mipmap.payment_wx_small_app);
			payItem.setPayType(PayType.SN_CLOUD_STORE);
			payItem.setShowPayItem(true);
			payItem.setPayName(context.getString(R.string.payment_cloud_pay));
			payItems.add(payItem);
		}

		// 收银员支付
		boolean carrefourOutRent = ParamUtil.isCarrefourOutRent(context);
		if("\u5f85\u4ed8\u6b3e".equals(refOrderDetail.orderStatusName) && !carrefourOutRent){
			payItem = new PayItem();
			payItem.setResId(R.drawable.pay_shouyintai_ico);
			payItem.setPayType(PayType.OFFLINE_PAY);
			payItem.setShowPayItem(true);
			payItem.setPayName(context.getString(R.string.syt_pay));
			payItems.add(payItem);
		}

		String payCode;
		boolean isPosMerge = "Y".equals(refOrderDetail == null ? "" : refOrderDetail.isCounterPay);
		// The phone-meal result fills the meal-order slot of showScanMergePay.
		boolean isPreOrder = PayUtils.getInstance().phoneMealOrder(refOrderDetail);
		// A null order compares as "", so both flags become false.
		boolean isPstCons = "Y".equals(refOrderDetail == null ? "" : refOrderDetail.isQrcodePay);

		// 扫码支付
		if(PayUtils.getInstance().showScanMergePay(isPstCons, isPreOrder, hasCardPay, mergePayCodeList)){
			payItem = new PayItem();
			payItem.setShowPayItem(true);
			payItem.setResId(R.mipmap.pay_saoma_ico);
			payItem.setPayType(PayType.SCAN_MERGE_PAY);
			payItem.setPayName(context.getString(R.string.payment_merge_pay));
			payItems.add(payItem);
		}

		if(!CommUtil.isEmpty(payInfoList)){

			boolean isShybOrder = PayUtils.getInstance().isShybOrder(refOrderDetail);
			PayUtils.getInstance().isReserveOrder(refOrderDetail);
			// The single-body activity rule from getStagePayType decides the stage flag passed to
			// canStagePay below.
			boolean isStagePay = PayUtils.getInstance().getStagePayType(refOrderDetail);

			boolean isStorePay = Common.FROM(context) == 1;
			for(OrderDetailResult.PayInfo payInfo : payInfoList){
				payCode = payInfo.payCode;
				payItem = new PayItem();
				payItem.setShowPayItem(false);
				// 苏宁刷卡
				if(PayUtils.getInstance().showSwingCard(isPosMerge, debitPayCard, payCode)){
					payItem.setPayName(context.getString(R.string.union_pay));
					payItem.setResId(R.mipmap.pay_ico_card_nor);
					payItem.setPayType(PayType.SWING_CARD);
					if(isStorePay){
						if(payTypeSet != null && !payTypeSet.contains(payCode)){
							payTypeSet.add(payCode);
						}
						payItem.setShowPayItem(true);
						if(isCounterPay){
							return payItems;
						}
					} else {
						// 刷卡支付逻辑
						if(CacheData.getStoreSwingCard(context)){
							payItem.setShowPayItem(true);
						}
					}
				} else if(isPstCons && "4383".equals(payCode)){
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.WX_OFF_LINE_WD_STORE);
					payItem.setResId(R.mipmap.payment_wanda_ic);
					payItem.setPayName(context.getString(R.string.payment_wd_wx_pay));
				} else if(PayUtils.getInstance().showSNPay(mergePayCodeList, payCode, isPstCons, hasCardPay)){
					// 易付宝支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_PAY);
					payItem.setResId(R.mipmap.pay_yifubao_ico);
					payItem.setPayName(context.getString(R.string.yifubao_pay));
				} else if(PayUtils.getInstance().showAliPay(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 支付宝
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ALI_PAY);
					payItem.setResId(R.mipmap.pay_zhifubao_ico);
					payItem.setPayName(context.getString(R.string.zhifubao_pay));
				} else if(PayUtils.getInstance().showCash(debitPayCard, payCode, isPstCons, hasCardPay)){
					// 现金
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.CASH);
					payItem.setResId(R.mipmap.pay_cash_ico);
					payItem.setPayName(context.getString(R.string.cash_pay));
				} else if(PayUtils.getInstance().showICBCMerge(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 工行支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ICBC_MERGE);
					payItem.setResId(R.mipmap.ic_gonghang_nor);
					payItem.setPayName(context.getString(R.string.icbc_pay));
				} else if(PayUtils.getInstance().showUnionMerge(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 银联聚合
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.UNION_MERGE);
					payItem.setResId(R.mipmap.pay_union_poly_ico);
					payItem.setPayName(context.getString(R.string.unionpoly_pay));
				} else if(PayUtils.getInstance().showSNCard(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay,
						isShybOrder, false)){
					// 苏宁卡支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_CARD);
					payItem.setResId(R.mipmap.pay_suningcard_ico);
					payItem.setPayName(context.getString(R.string.sncard_pay));
				} else if (PayUtils.getInstance().canStagePay(isPstCons, payCode, hasCardPay, pay6904, isStagePay)){
					// 分期付
					payItem.setShowPayItem(true);
					payItem.setResId(R.mipmap.stage_pay);
					payItem.setPayType(PayType.STAGE_PAY);
					payItem.setPayName(context.getString(R.string.payment_stage_pay));
				}

				if(payItem.isShowPayItem() && !payItems.contains(payItem)){
					payItems.add(payItem);
				}
			}
			return payItems;
		}

		return null;
	}
}
