package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.CheckoutResult;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CreatePosOrderParams;
import com.mivaro.payment.entity.ICBCBackoutCheckParam;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.GlideUtil;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.ProductUtil;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.payment.view.PayItemView;
import com.mivaro.payment.view.YiGoScanPayView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 【功能描述】门店POS的收银台
 */
public class PayActivity extends BaseActivity implements
	View.OnClickListener, UnionPayDialog.OnPayAmtInputListener, PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener,
	VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener, PayAdapter.OnPrintClickListener, NetPrintTask,
	PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener,
    PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener
{
	private LinearLayout otherPay;// 第三方支付选择
	private TextView otherPayRightView;
    private TextView otherPayBottomView;
	private LinearLayout ll_yifubao_pay, ll_icbc_pay, ll_unionpoly_pay, ll_sncard_pay, ll_union_pay, ll_zhifubao_pay, ll_cash_pay, ll_merge_pay, ll_offline_pay;
	private LinearLayout llCloudStorePay;  //苏宁支付的布局
	private View line_yifubaoView, line_icbcView, line_cardView, line_unionView, line_zhifubaoView, line_offlineView, line_sncardView, line_mergeView;
    private RelativeLayout ll_orderNo, ll_orderNo2; // 原订单标记按钮
	// 按钮ICON
	private ImageView yifubaoIV, icbcPayIV, union_payIV, zhifubao_payIV, cash_payIV, unionpoly_payIv, sncard_payIv;
	private LinearLayout mLlPayLayout;
    private RelativeLayout mRlParent;
	private TextView mReceivedTv, mToReceiveTv;
	private ExpandableListView mListView;
	private ImageView cloudStoreCode;   //苏宁支付二维码
	private RelativeLayout cloudStoreShareOrder;    //分享面单
	private TextView clickRefresh;      //二维码可能过期提示

	private PayItem payItem;

	private RelativeLayout receivedPay, waitPpay; // 已收金额 , 剩余金额样式

	private RelativeLayout payRecordLayout;// 支付方式

	private TextView mOrderNoTv;// 订单号

	private TextView mTvTip;
	private TextView unionPayTV;// 银联消费金额布局

	private Button confirm_full_payBtn;// 确认缴费按钮

	private TextView to_receive_amoutTitle;// 待收-实收

	private YiGoScanPayView yiGoScanPayView;

	private TextView coupon_diamond_amoutTV;

	private PayItemView stagePay; //分期支付按钮
	private PayItemView wdWXPay;

	private RelativeLayout rlSaveEnergy;
	private TextView save_energy_amout;

	private RelativeLayout rlPayMethod;//支付方式布局
	private View linePayMethod;//支付方式布局下面的线

	private RelativeLayout superRl; //超市按钮
	private TextView superDesTextView; //超市二维码失效文字

	private TextView payReturnTv; //返回按钮

	private OrderDetailResult.OrderDetail orderDetail;// 订单详情
	private BigDecimal totalDecimal;
	private String transType;
	/**
	 * Compared with orderStatusName to detect an unpaid order. It must be set before clickUnionPay
	 * runs.
	 */
	private String NOT_PAY;

	String oldTraceNo;

	/**
	 * Request code for the checkout confirmation screen opened after a successful void or refund
	 * check.
	 */
	private int CHECKOUT_CODE;

	@SuppressLint("HandlerLeak")
	private Handler mHandler;

	private boolean carrefour;

	private boolean hasCardPay;

	private String posMergeId;

	private boolean csPaymentFlag; // 是否有苏宁支付
	private TextView redPacketStatus;
	private TextView canGetRedPacket;
	private RelativeLayout rlCanGetRedPacket;
	private TextView redPacketDes;
	private String discountAmount; //钻石可用抵扣金额
    private String orderId;
    private String memInCardNo;

    private String cashierNo;
    private String inputAmount; //刷卡金额
    String billType;
    private String refundDate;
    private boolean flag_canPay;
    private String requestType;

    private PayUtils.QrySunCodeListener qrySunCodeListener;


    /*
     * 【功能描述】添加HeadView
     */
    private void addHeadView()
    {
	View view = LayoutInflater.from(PayActivity.this).inflate(R.layout.pay_head_view, null);

	confirm_full_payBtn = view.findViewById(R.id.confirm_full_payBtn);
    ll_orderNo = view.findViewById(R.id.ll_orderNo);
    ll_orderNo2 = view.findViewById(R.id.ll_orderNo2);
    ll_orderNo2.setOnClickListener(this);
	otherPay = view.findViewById(R.id.other_pay);
	payReturnTv = view.findViewById(R.id.tetxview_pay_return);
	ll_yifubao_pay = view.findViewById(R.id.ll_yifubao_pay);
	ll_icbc_pay = view.findViewById(R.id.ll_icbc_pay);
	ll_union_pay = view.findViewById(R.id.ll_union_pay);
	ll_zhifubao_pay = view.findViewById(R.id.ll_zhifubao_pay);
	ll_cash_pay = view.findViewById(R.id.ll_cash_pay);
	wdWXPay = view.findViewById(R.id.wd_wx_pay);
	wdWXPay.setOnClickListener(this);
	ll_unionpoly_pay = view.findViewById(R.id.ll_unionplay_pay);
	ll_sncard_pay = view.findViewById(R.id.ll_sncard_pay);
	ll_merge_pay = view.findViewById(R.id.ll_merge_pay);

	yifubaoIV = view.findViewById(R.id.yifubaoIV);
	icbcPayIV = view.findViewById(R.id.icbcPayIV);
	union_payIV = view.findViewById(R.id.union_payIV);
	zhifubao_payIV = view.findViewById(R.id.zhifubao_payIV);
	cash_payIV = view.findViewById(R.id.cash_payIV);
	unionpoly_payIv = view.findViewById(R.id.unionplayIV);
	sncard_payIv = view.findViewById(R.id.sncard_payIV);
	mRlParent = view.findViewById(R.id.rl_parent);
	mLlPayLayout = view.findViewById(R.id.ll_pay_layout);
	rlSaveEnergy = view.findViewById(R.id.rl_save_energy);
	save_energy_amout = view.findViewById(R.id.save_energy_amout);
	superRl = view.findViewById(R.id.superRl);
	superDesTextView = view.findViewById(R.id.textview_super_des);
	rlPayMethod = view.findViewById(R.id.rl_payMethod);
	linePayMethod = view.findViewById(R.id.line_payMethod);

	stagePay = view.findViewById(R.id.stage_pay);
	stagePay.setOnClickListener(this);

	ll_yifubao_pay.setOnClickListener(this);
	ll_icbc_pay.setOnClickListener(this);
	ll_union_pay.setOnClickListener(this);
	ll_zhifubao_pay.setOnClickListener(this);
	ll_cash_pay.setOnClickListener(this);
	ll_unionpoly_pay.setOnClickListener(this);
	ll_sncard_pay.setOnClickListener(this);
	ll_merge_pay.setOnClickListener(this);
	rlSaveEnergy.setOnClickListener(this);

	ll_offline_pay = view.findViewById(R.id.ll_offline_pay);
	line_offlineView = view.findViewById(R.id.line_offlineView);
	line_yifubaoView = view.findViewById(R.id.line_yifubaoView);
	line_unionView = view.findViewById(R.id.line_unionView);
	line_icbcView = view.findViewById(R.id.line_icbcView);
	line_cardView = view.findViewById(R.id.line_cardView);
	line_zhifubaoView = view.findViewById(R.id.line_zhifubaoView);
	line_sncardView = view.findViewById(R.id.line_sncardView);
	line_mergeView = view.findViewById(R.id.line_mergeView);
	ll_offline_pay.setOnClickListener(this);

	mOrderNoTv = view.findViewById(R.id.order_no);
	otherPayRightView = view.findViewById(R.id.other_pay_right_view);
	redPacketDes = view.findViewById(R.id.red_packet_des);
	otherPayBottomView = view.findViewById(R.id.other_pay_bottom_view);
	rlCanGetRedPacket = view.findViewById(R.id.rl_can_get_red_packet);
	canGetRedPacket = view.findViewById(R.id.can_get_red_packet);
	redPacketStatus = view.findViewById(R.id.red_packet_status);
	coupon_diamond_amoutTV = view.findViewById(R.id.coupon_diamond_amoutTV);

	receivedPay = view.findViewById(R.id.received_pay);
	mReceivedTv = view.findViewById(R.id.received_amout);
	waitPpay = view.findViewById(R.id.wait_pay);
	mToReceiveTv = view.findViewById(R.id.to_receive_amout);
	to_receive_amoutTitle = view.findViewById(R.id.to_receive_amoutTitle);

	// mListView must already be set before this runs. The head view becomes the list's header.
	mListView.addHeaderView(view);

	payRecordLayout = view.findViewById(R.id.pay_record);
	unionPayTV = view.findViewById(R.id.unionPayTV);
	mTvTip = view.findViewById(R.id.tv_tip);

	yiGoScanPayView = view.findViewById(R.id.yi_go_scan_pay);
	yiGoScanPayView.setOnClickListener(this);

	// Runs last, after every head view field has been bound.
	initCloudStorePayView();

    }

	/**
	 * 【功能描述】 银行卡消费
	 */
	private void cardPurchase() {
		Bundle storeInfo = new Bundle();
		storeInfo.putString("APP_NAME", "店+云POS");
		storeInfo.putString("AIDL_VER", "V1.0.2");


		// The same external order number, made of the merge id followed by the store code, is sent
		// as EXT_ORDER_NO and as bill_info. This lets the bank record be matched back to the
		// order.
		String orderNo = posMergeId + ParamUtil.getStoreCode(this);
		storeInfo.putString("EXT_ORDER_NO", orderNo);

		Bundle transInfo = new Bundle();

		transInfo.putLong("AMOUNT", StringUtil.changeY2F(inputAmount));

		ArrayList<String> transList = new ArrayList<>();

		transList.add("PURCHASE");

		transInfo.putStringArrayList("TRANS_LIST", transList);


		Bundle additionalInfo = new Bundle();

		additionalInfo.putString("bill_info", orderNo);

		transInfo.putBundle("ADDITIONAL_INFO", additionalInfo);
		// Only on P960 or N700 devices is the bank app told not to print. On other devices the key
		// is left out.
		if (NetPrinterUtil.isP960orN700Device()) {
			transInfo.putBoolean("NEED_TO_PRINT", false);
		}

        TracerUtil.trace("PayActivity", PayUtils.getInstance().getCardPurchaseJson(orderNo, inputAmount, transList));

		// Uses the current value of the transType field, so a caller must set it before calling
		// this method.
		trans(transType, storeInfo, transInfo);
	}

	/**
	 * 【功能描述】银行卡消费撤销/退货前的校验
	 *
	 * @param tranceNo POS流水号
	 * @param refno    批次号
	 * @param amount   撤销金额
	 * @param cardNo   交易卡号
	 * @param isRefund true为退货，false为撤销
	 */
	private void checkICBCBackout(final String tranceNo, final String refno, final String amount, final String cardNo, final boolean isRefund) {
		requestType = "02";
		// Cleared so that a value from an earlier check is not reused if this check fails.
		cashierNo = "";
		ICBCBackoutCheckParam param = new ICBCBackoutCheckParam();

		// A payable order, a missing order detail or a cancelled order checks under bill type
		// "MICX"; every other order uses "SETP".
		if (flag_canPay || orderDetail == null || "已取消".equals(orderDetail.orderStatusName)) {
			param.billType = "MICX";
		} else {
			param.billType = "SETP";
		}

		// The transaction type is stored in the field, so it is still set when the result comes
		// back and the terminal call is made.
		transType = isRefund ? "REFUND" : "POS_VOID";
		// The pay code depends on the bank device, checked in this order. If no device matches,
		// payCode is never assigned here and is passed on as is.
		if (NetPrinterUtil.isICBCDevice(this)) {
			param.payCode = "2133";
		} else if (NetPrinterUtil.isBCDevice(this)) {
			param.payCode = "2035";
		} else if (NetPrinterUtil.isUnionDevice(this) || NetPrinterUtil.canUnionOfBOCPay(this)) {
			param.payCode = "2056";
		} else if (NetPrinterUtil.isCCBDevice(this)) {
			param.payCode = "2136";
		}
		param.totalMoney = orderDetail.realPayAmount;
		param.creditMoney = amount;
		param.systemSource = ParamUtil.getSystemSource(this);
		param.cashierNo = ParamUtil.getUserId(this);
		param.cashierId = ParamUtil.getUserId(this);
		// The pay number and the merge order id are both the POS merge id.
		param.payNo = param.mergeOrderId = posMergeId;
		// Takes the first eight characters of refundDate as the transaction date, so refundDate
		// must be non-null and at least eight characters long, or substring throws.
		param.transDate = refundDate.substring(0, 8);

		param.storeCode = ParamUtil.getStoreCode(this);
		param.postracenum = tranceNo;
		param.batchnum = refno;
		if (carrefour) {
			param.macAddress = Common.getDeviceId(PayActivity.this);
		}
		OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<CheckoutResult>>(PayActivity.this) {

			@Override
			public void onError(Call call, Response response, Exception e, String error) {
				PayActivity.this.cancelLoading();
				PayActivity.this.showToast(PayActivity.this.getString(R.string.system_exception));
			}

			@Override
			public void onSuccess(BaseResultT<CheckoutResult> object, Call call, Response response) {
				PayActivity.this.cancelLoading();
				if (object.isOK) {
					// Only outside carrefour mode, and only for POS order status "30", "40" or
					// "46", does the operator confirm on a separate screen. Every other case goes
					// straight to httpSuccessResult with the pay code chosen above.
					if ((!carrefour) && (orderDetail.posOrderStatus.equals("30") || orderDetail.posOrderStatus.equals("40") || orderDetail.posOrderStatus.equals("46"))) {
						PluginIntent intent = new PluginIntent(PayActivity.this, "com.mivaro.payment.activity.CheckoutConfirmActivity");
						intent.putExtra("traceNo", oldTraceNo);
						intent.putExtra("transCardNo", cardNo);
						intent.putExtra("amount", amount);
						// The response payload is Base64 text holding JSON. It is decoded to bytes
						// and then deserialized into CheckoutResult.Data.
						byte[] buff = Base64Coder.decryptBase64(object.data.data);
						CheckoutResult.Data data = JsonUtil.deserialize(new String(buff), CheckoutResult.Data.class);
						intent.putExtra("realRefundOperatorId", data.realRefundOperatorId);
						// cashierNo is cleared when the check starts and is set again only here,
						// from the refund operator the server returns.
						cashierNo = data.realRefundOperatorId;
						PayActivity.this.openActivityForResult(intent, CHECKOUT_CODE);

					} else {
						httpSuccessResult(param.payCode);
					}
				} else {
					PayActivity.this.displayErrorToast(object.error.message);
				}
			}
		});
	}

	/**
	 * 【功能描述】判断是否安装新大陆应用
	 */
	private boolean checkNewLand()
	{
		Intent intent = new Intent();
		// Looks for one specific activity by explicit component. Any match counts as installed.
		intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		Log.e("lsit", "" + list.size());
		if (list.size() > 0)
		{
			return true;
		}

		// If the app is missing, a toast asks the user to install it, and false is returned.
		displayErrorToast(getString(R.string.please_install_app));

		return false;
	}

	/**
	 * 【功能描述】红包开关检查
	 */
	private boolean checkRedPacketSwitch()
	{
		// The result is also stored in the PayUtils singleton, so later checks read the same
		// decision.
		boolean show = PayUtils.getInstance().showRedPacket(this, discountAmount, flag_canPay, csPaymentFlag);

		PayUtils.getInstance().setShowRedPacket(show);
		return show;
	}


	/**
	 * 【功能描述】清空扫码订单缓存信息
	 */
	private void clearVeryMes()
	{
		// Both scan flags are reset together, so a later order does not keep the scan origin.
		CacheData.setFromScanInput(this, false);
		CacheData.setFromScanUUID(this, "");
	}

	/**
	 * 【功能描述】点击银联支付
	 */
	private void clickUnionPay()
	{
		// Throws if NOT_PAY is still null. An unpaid order first creates the store order, and the
		// reply comes through mHandler. An order in any other state opens the card dialog
		// directly.
		if (NOT_PAY.equals(orderDetail.orderStatusName))
		{// 未付款
			PayUtils.getInstance().createStOrder(PayActivity.this, mHandler, posMergeId);
		} else
		{
			showUnionCardDialog();
		}
	}

	/**
	 * 【功能描述】继续下单
	 */
	private void continueOnOrder() {
		FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AilbVBaAaA", "1nb4pn9", "6"});
        PayUtils.getInstance().toHome(getIntent(), this, getApplication());
	}

	/**
	 * 【功能描述】 生成订单
	 */
	private void createPosOrder(final boolean isLoading) {
		CreatePosOrderParams params = new CreatePosOrderParams();
		// The first order line decides the order type: "19" for a book product, otherwise "10".
		// omsOrderBody must hold at least one item.
		if (ProductUtil.isBookProduct(orderDetail.omsOrderBody.get(0))) {
			params.createOrderType = "19";
		} else {
			params.createOrderType = "10";
		}
		params.orderFlg = "1";
		params.orderNo = orderDetail.newMergeOrder;

		List<CreatePosOrderParams.PayDetailInfo> payDetailInfos = new ArrayList<>();
		CreatePosOrderParams.PayDetailInfo payDetailInfo = new CreatePosOrderParams.PayDetailInfo();
		// Pay id "2133" is used when the ICBC smart POS app is installed, otherwise "2056". These
		// match the pay codes used in checkICBCBackout.
		payDetailInfo.payId = FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay") ? "2133" : "2056";
		// The only pay detail carries the full total, so the detail amount and payTotalMoney are
		// always equal.
		payDetailInfo.payMoney = totalDecimal.toString();
		payDetailInfos.add(payDetailInfo);
		params.payDetailInfos = payDetailInfos;
		params.payTotalMoney = totalDecimal.toString();
		if (isLoading){
			displayLoading("");
		}
		params.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY,
				CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, this);
		// The result arrives later through mHandler, not as a return value.
		OrderPayController.getInstance().createPosOrder(mHandler, params);
	}


	/**
	 * 【功能描述】 处理苏宁支付信息
	 */
	private void dealCloudPayInfo() {
		// Runs first so the red packet flag stored in PayUtils is current before dealRedPacket
		// reads it.
		checkRedPacketSwitch();
		// The QR code and order polling start only when the order is payable, both red packet and
		// official account switches are on, and Suning pay is offered.
		if (flag_canPay && CacheData.getRedPacketTradingSwitch(this) && CacheData.getOfficialAccountSwitch(this) && csPaymentFlag) {
			llCloudStorePay.setVisibility(View.VISIBLE);
			mLlPayLayout.setVisibility(View.GONE);
			cloudStoreShareOrder.setVisibility(View.GONE);
			llCloudStorePay.setVisibility(View.VISIBLE);
			clickRefresh.setVisibility(View.GONE);
			refreshXGZHQrCode(true);
			dealRedPacket();
			PayUtils.getInstance().pollyOrderDetail(this, mHandler, memInCardNo, orderId, posMergeId, flag_canPay);
		} else {
			dealRedPacket();
			if (flag_canPay && (payItem == null || PayType.SN_CLOUD_STORE == payItem.getPayType()) && csPaymentFlag) {
				// With a card payment already made and no pay item chosen, only the static code
				// image is shown, and no code is requested.
				if (hasCardPay && payItem == null) {
					GlideUtil.load(PayActivity.this, "", R.mipmap.cloud_store_pay_code, cloudStoreCode);
					llCloudStorePay.setVisibility(View.VISIBLE);
				} else {
					// A pay item of type SN_CLOUD_STORE is created here. This keeps later calls in
					// this same branch.
					if (payItem == null) {
						payItem = new PayItem();
					}
					payItem.setPayType(PayType.SN_CLOUD_STORE);
					llCloudStorePay.setVisibility(View.VISIBLE);
					mLlPayLayout.setVisibility(View.GONE);
					cloudStoreShareOrder.setVisibility(View.GONE);
					llCloudStorePay.setVisibility(View.VISIBLE);
					// When the order detail is null, empty strings are passed for the card number
					// and the order number.
					PayUtils.getInstance().dealCloudStore(this, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail == null ? "" : orderDetail.newMergeOrder, qrySunCodeListener);
				}
			}
		}
	}

}
