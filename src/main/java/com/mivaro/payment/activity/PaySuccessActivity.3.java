package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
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
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.ICBCBackoutCheckParam;
import com.mivaro.payment.entity.LakalaPayParam;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.GoLakalaPayProcessor;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.GlideUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.PayItemView;
import com.mivaro.payment.view.YiGoScanPayView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 收银结算页
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener, VerifyCodeDialog.OnVerifySuccessListener,
	NetPrintTask, PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener
	, PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener
		, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener{

	private String refundAmt;
	String oldTraceNo;
	private TextView mReceivedTv;
	private TextView mToReceiveTv;
	private PayItem payItem;
	private String aliPaySerialNum;
	private boolean flag_canPay;
	private RelativeLayout receivedPay;
	private RelativeLayout waitPay;

	private View sncardLineView;

	private OrderDetailResult.OrderDetail orderDetail;

	@SuppressLint("HandlerLeak")
	private Handler mHandler;
	private boolean csPaymentFlag;
	private String orderId;
	private int orignalScreenBrightness;
	private LinearLayout payLinearLayout;
	private LinearLayout swingCard;
	private View llSwingCardLine;
	private ImageView swingCardIv;
	private RelativeLayout ll_orderNo;
	private RelativeLayout ll_orderNo2;
	private TextView to_receive_amoutTitle;
	private RelativeLayout rlSaveEnergy;
	private TextView save_energy_amout;

	private View aliLineView;
	private RelativeLayout aliPayRL;
	String billType;
	private boolean carrefourOutRent;
	private Button confirm_full_payBtn;
	private TextView coupon_diamond_amoutTV;
	private ImageView iv_cannot_pay;
	private View line_10dpView;
	private View llCash_payLine;
	private LinearLayout llCloudStorePay;
	private View mHeadView;
	private ExpandableListView mListView;
	private LinearLayout mLlCashPay;
	private TextView mNoticeTv;
	private TextView mOrderTv;
	private RelativeLayout mParentLayout;
	private RelativeLayout mPaySuccessLayout;
	private TextView mPriceTv;
	private TextView mTvTip;
	private TextView mTvTipRedBaby;
	private View mUnionPayLineView;
	private String memInCardNo;
	private RelativeLayout mergePayRL;
	private View mergePayView;
	private RelativeLayout offlinePayRL;
	private TextView otherPayBottomView;
	private TextView otherPayRightView;
	private RelativeLayout payRecordLayout;
	private TextView payReturnTv;
	private String posMergeId;
	private LinearLayout redBabyPay;
	private RelativeLayout rl_payMethod;
	private TextView scanWXPay;
	private LinearLayout sncardPayRl;
	private PayItemView stagePay;
	private View suningLineView;
	private RelativeLayout suningPayRL;
	private TextView superDesTextView;
	private RelativeLayout superRl;
	private RelativeLayout unionPayRL;
	private TextView unionPayTV;
	private RelativeLayout unionPolyPayRl;
	private View unionPolyView;
	private String urlInfo;
	private PayItemView wdWXPay;
	private YiGoScanPayView yiGoScanPayView;


	/**
	 * mListView must already exist, because the inflated header is added to it.
	 * initCloudStorePayView runs last, after every header field has been looked up.
	 */
	private void addHeadView() {
		this.mHeadView = LayoutInflater.from(this).inflate(
			R.layout.pay_success_head_view, null);
		confirm_full_payBtn = (Button) mHeadView.findViewById(R.id.confirm_full_payBtn);
		rl_payMethod = (RelativeLayout) mHeadView.findViewById(R.id.rl_payMethod);
		line_10dpView = mHeadView.findViewById(R.id.line_10dpView);
		unionPayTV = (TextView) mHeadView.findViewById(R.id.unionPayTV);
		payReturnTv = (TextView) mHeadView.findViewById(R.id.tetxview_pay_return);
		suningLineView = mHeadView.findViewById(R.id.suningLineView);
		mergePayView = mHeadView.findViewById(R.id.mergePayView);
		aliLineView = mHeadView.findViewById(R.id.aliLineView);
		unionPolyView = mHeadView.findViewById(R.id.unionPolyLineView);

		mergePayRL = mHeadView.findViewById(R.id.mergePayRL);
		offlinePayRL = mHeadView.findViewById(R.id.offlinePayRL);
		suningPayRL = mHeadView.findViewById(R.id.suningPayRL);
		aliPayRL = mHeadView.findViewById(R.id.aliPayRL);
		unionPayRL = mHeadView.findViewById(R.id.unionPayRL);
		mUnionPayLineView = mHeadView.findViewById(R.id.unionPayLineView);
		unionPolyPayRl = mHeadView.findViewById(R.id.unionPolyPayRL);
		mLlCashPay = (LinearLayout) mHeadView.findViewById(R.id.ll_cash_pay);
		llCash_payLine = mHeadView.findViewById(R.id.ll_cash_pay_line);
		sncardPayRl = (LinearLayout) mHeadView.findViewById(R.id.ll_sncard_card);
		sncardLineView = mHeadView.findViewById(R.id.ll_sncard_card_line);
		swingCard = (LinearLayout) mHeadView.findViewById(R.id.ll_swing_card);
		llSwingCardLine = mHeadView.findViewById(R.id.ll_swing_card_line);
		swingCardIv = mHeadView.findViewById(R.id.swing_card_iv);

		rlSaveEnergy = mHeadView.findViewById(R.id.rl_save_energy);
		rlSaveEnergy.setOnClickListener(this);
		save_energy_amout = mHeadView.findViewById(R.id.save_energy_amout);

		stagePay = mHeadView.findViewById(R.id.stage_pay);
		stagePay.setOnClickListener(this);
		wdWXPay = mHeadView.findViewById(R.id.wd_wx_pay);
		wdWXPay.setOnClickListener(this);

		swingCard.setOnClickListener(PaySuccessActivity.this);
		mergePayRL.setOnClickListener(PaySuccessActivity.this);
		offlinePayRL.setOnClickListener(PaySuccessActivity.this);
		suningPayRL.setOnClickListener(PaySuccessActivity.this);
		aliPayRL.setOnClickListener(PaySuccessActivity.this);
		unionPayRL.setOnClickListener(PaySuccessActivity.this);
		unionPolyPayRl.setOnClickListener(PaySuccessActivity.this);
		mLlCashPay.setOnClickListener(PaySuccessActivity.this);
		sncardPayRl.setOnClickListener(PaySuccessActivity.this);

		mOrderTv = mHeadView.findViewById(R.id.tv_order_no);
		mPriceTv = mHeadView.findViewById(R.id.tv_pay_amount);
		otherPayRightView = mHeadView.findViewById(R.id.other_pay_right_view);
		otherPayBottomView = mHeadView.findViewById(R.id.other_pay_bottom_view);

		// These red packet views are assigned only here, so dealRedPacket needs addHeadView to
		// have run first.
		rlCanGetRedPacket = (RelativeLayout) mHeadView.findViewById(R.id.rl_can_get_red_packet);
		canGetRedPacket = (TextView) mHeadView.findViewById(R.id.can_get_red_packet);
		redPacketStatus = (TextView) mHeadView.findViewById(R.id.red_packet_status);
		redPacketDes = (TextView) mHeadView.findViewById(R.id.red_packet_des);
		receivedPay = mHeadView.findViewById(R.id.received_pay);
		mReceivedTv = mHeadView.findViewById(R.id.received_amout);
		waitPay = mHeadView.findViewById(R.id.wait_pay);

		ll_orderNo = mHeadView.findViewById(R.id.ll_orderNo);
		ll_orderNo2 = mHeadView.findViewById(R.id.ll_orderNo2);
		ll_orderNo2.setOnClickListener(PaySuccessActivity.this);

		mToReceiveTv = mHeadView.findViewById(R.id.to_receive_amout);
		to_receive_amoutTitle = (TextView) mHeadView.findViewById(R.id.to_receive_amoutTitle);
		iv_cannot_pay = mHeadView.findViewById(R.id.iv_cannot_pay);
		mParentLayout = mHeadView.findViewById(R.id.rl_parent);
		payLinearLayout = mHeadView.findViewById(R.id.payLinearLayout);
		redBabyPay = mHeadView.findViewById(R.id.pay_ok);
		mPaySuccessLayout = mHeadView.findViewById(R.id.rl_pay_success);
		mNoticeTv = mHeadView.findViewById(R.id.tv_notice);
		coupon_diamond_amoutTV = (TextView) mHeadView.findViewById(R.id.coupon_diamond_amoutTV);
		payRecordLayout = mHeadView.findViewById(R.id.pay_record);
		superRl = mHeadView.findViewById(R.id.superRl);
		superDesTextView = mHeadView.findViewById(R.id.textview_super_des);
		mTvTip = mHeadView.findViewById(R.id.tv_tip);
		mTvTipRedBaby = mHeadView.findViewById(R.id.tv_tip_red_baby);
		mListView.addHeaderView(mHeadView);

		yiGoScanPayView = mHeadView.findViewById(R.id.yi_go_scan_pay);
		yiGoScanPayView.setOnClickListener(this);

		initCloudStorePayView();
	}

	/**
	 * The click event is recorded before navigation. The destination depends on whether the intent
	 * came from the red baby balance flow.
	 */
	private void continueOnOrder() {
		FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
			new String[]{"AilbVBaAaA", "1nb4pn9", "6"});
		if (PayUtils.getInstance().fromRedBabyBalance(getIntent())) {
			PayUtils.getInstance().toMemberInput(this, getApplication());
		} else {
			PayUtils.getInstance().toHome(getIntent(), this, getApplication());
		}
	}

	/**
	 * Resets both cached scan values so a later screen does not treat the next entry as coming
	 * from a scan.
	 */
	private void clearVeryMes() {
		CacheData.setFromScanInput(this, false);
		CacheData.setFromScanUUID(this, "");
	}

	/**
	 * orderDetail must be non-null here. payOrderItem is plain string concatenation, so a null
	 * aliPaySerialNum appends the text "null". The result is delivered through mHandler.
	 */
	private void goLakalaPay() {
		LakalaPayParam param = new LakalaPayParam();
		param.authCode = authCode;
		param.associatorNum = orderDetail.memInCardNo;
		param.payId = "01";
		param.payMoney = orderDetail.realPayAmount;
		param.payOrder = orderDetail.newMergeOrder;
		param.payOrderItem = orderDetail.newMergeOrder + aliPaySerialNum;
		GoLakalaPayProcessor processor = new GoLakalaPayProcessor(mHandler);
		processor.sendRequest(param);
	}

	String transType;

	/**
	 * REFUND and POS_VOID share the same bundles. Only REFUND carries AMOUNT, which is refundAmt
	 * converted by StringUtil.changeY2F into a long.
	 */
	private void goICBCbackout(boolean isICBCbackout) {
		transType = isICBCbackout ? "REFUND" : "POS_VOID";
		Bundle bundle = new Bundle();
		bundle.putString("APP_NAME", "店+云POS");
		bundle.putString("AIDL_VER", "V1.0.2");
		bundle.putString("EXT_ORDER_NO", orderId);
		Bundle extra = new Bundle();
		extra.putString("OLD_REF_NO", oldTraceNo);

		Bundle info = new Bundle();
		// bill_info is the store code and posMergeId joined with no separator, e.g. "S01" and
		// "M77" give "S01M77".
		info.putString("bill_info", ParamUtil.getStoreCode(this) + posMergeId);
		extra.putBundle("ADDITIONAL_INFO", info);

		if (transType.equals("REFUND")) {
			extra.putLong("AMOUNT", StringUtil.changeY2F(refundAmt));
		}
		trans(transType, bundle, extra);
	}

	private String requestType;

	/**
	 * Chooses the bill type, pay code and trans type, and sends the check request. Only a
	 * successful result moves on to the next payment step; each failure path shows a toast.
	 * orderDetail is dereferenced for totalMoney whatever branch the bill type took.
	 */
	private void checkICBCBackout(String postracenum, String batchnum, String creditMoney, final boolean isICBCbackout) {
		requestType = "02";
		final ICBCBackoutCheckParam param = new ICBCBackoutCheckParam();
		if (flag_canPay || null == orderDetail || "已取消".equals(orderDetail.orderStatusName)) {
			param.billType = "MICX";
		} else {
			param.billType = "SETP";
		}
		// Uses the same mapping as goICBCbackout, so transType holds the same value whichever
		// method ran last.
		transType = isICBCbackout ? "REFUND" : "POS_VOID";
		boolean isHavaICBCApp = FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay");
		if (isHavaICBCApp) {
			param.payCode = "2133";
		} else {
			param.payCode = "2056";
		}
		param.totalMoney = orderDetail.realPayAmount;
		param.creditMoney = creditMoney;
		param.systemSource = ParamUtil.getSystemSource(PaySuccessActivity.this);
		param.cashierNo = ParamUtil.getUserId(PaySuccessActivity.this);
		param.cashierId = ParamUtil.getUserId(PaySuccessActivity.this);
		// The same posMergeId is sent as both payNo and mergeOrderId.
		param.payNo = param.mergeOrderId = posMergeId;
		param.storeCode = ParamUtil.getStoreCode(PaySuccessActivity.this);
		param.postracenum = postracenum;
		param.batchnum = batchnum;
		// macAddress is sent only when carrefourOutRent is set; otherwise the field is left unset.
		if (carrefourOutRent) {
			param.macAddress = Common.getDeviceId(this);
		}
		OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String msg) {
				cancelLoading();
				showToast(getString(R.string.system_exception));
			}

			@Override
			public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
				// The loading indicator is dismissed on both the error and the success path,
				// before any toast or follow-up call.
				cancelLoading();
				if (result.isOK) {
					// The branch is decided by the payCode fixed before the request was sent, so
					// whether the isAvilible package is installed at send time picks
					// bindDeviceService or goUnionDeskPay.
					if (param.payCode.equals("2133")) {
						bindDeviceService();
					} else {
						goUnionDeskPay();
					}
				} else {
					displayErrorToast(result.error.message);
				}

			}
		});
	}

	private RelativeLayout rlCanGetRedPacket;
	private TextView canGetRedPacket;
	private TextView redPacketStatus;
	private TextView redPacketDes;
	private String discountStatus;
	private String discountAmount;

	/**
	 * The result is stored in PayUtils as well as returned, so callers that ignore the return
	 * value still update the shared flag.
	 */
	private boolean checkRedPacketSwitch() {
		boolean isShow = PayUtils.getInstance().showRedPacket(this, discountAmount, flag_canPay, csPaymentFlag);
		PayUtils.getInstance().setShowRedPacket(isShow);
		return isShow;
	}

	private void dealRedPacket() {
		PayUtils.getInstance().dealRedPacket(this, rlCanGetRedPacket, canGetRedPacket,
				redPacketStatus, to_receive_amoutTitle, discountStatus, discountAmount);
		PayUtils.getInstance().dealRedPacketPay(discountStatus, otherPayRightView, otherPayBottomView);
		PayUtils.getInstance().dealRedPacketMes(this, discountStatus, scanWXPay, cloudStorePayDes, urlInfo);
	}

	private ImageView cloudStoreCode;
	private RelativeLayout cloudStoreShareOrder;
	private TextView clickRefresh;
	private TextView cloudStorePayDes;

	/**
	 * Refreshes the shared red packet flag on every call, before either branch runs.
	 */
	private void dealCloudPayInfo(boolean isLoading) {
		checkRedPacketSwitch();
		// The QR code and order polling view is used only when payment is allowed, both cached
		// switches are on, urlInfo is non-empty and csPaymentFlag is set.
		if (flag_canPay && CacheData.getRedPacketTradingSwitch(this) && CacheData.getOfficialAccountSwitch(this)
				&& !TextUtils.isEmpty(urlInfo) && csPaymentFlag) {
			llCloudStorePay.setVisibility(View.VISIBLE);
			payLinearLayout.setVisibility(View.GONE);
			cloudStoreShareOrder.setVisibility(View.GONE);
			clickRefresh.setVisibility(View.GONE);
			refreshXGZHQrCode(true);
			dealRedPacket();
			PayUtils.getInstance().pollyOrderDetail(this, mHandler, memInCardNo, orderId, posMergeId, flag_canPay);
		} else {
			dealRedPacket();
			// The fallback view applies only when no pay item is chosen yet or the chosen one is
			// already the cloud store type.
			if (flag_canPay && (null == payItem || PayType.SN_CLOUD_STORE == payItem.getPayType())
					&& csPaymentFlag) {
				// While loading with no pay item, only the placeholder code image is shown;
				// payLinearLayout is not hidden and no pay item is created.
				if (isLoading && null == payItem) {
					GlideUtil.load(this, "", R.mipmap.cloud_store_pay_code, cloudStoreCode);
					llCloudStorePay.setVisibility(View.VISIBLE);
				} else {
					if (null == payItem) {
						payItem = new PayItem();
					}
					// Any earlier pay item is forced to the cloud store type here. A missing
					// orderDetail sends empty strings instead of the card number and merge order.
					payItem.setPayType(PayType.SN_CLOUD_STORE);
					llCloudStorePay.setVisibility(View.VISIBLE);
					payLinearLayout.setVisibility(View.GONE);
					cloudStoreShareOrder.setVisibility(View.GONE);
					PayUtils.getInstance().dealCloudStore(this, null == orderDetail ? "" : orderDetail.memInCardNo
							, null == orderDetail ? "" : orderDetail.newMergeOrder, qrySunCodeListener);
				}
			}
		}
	}

	private PayUtils.QrySunCodeListener qrySunCodeListener;


	/**
	 * Despite its name, this writes a system setting: automatic brightness mode is switched to
	 * manual before the current level is read. The level falls back to 255 if the setting is
	 * absent.
	 */
	private void getScreenBrightness(){

		try {
			if (Settings.System.getInt(getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
				Settings.System.putInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS_MODE,
					Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			}
			orignalScreenBrightness = Settings.System.getInt(getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 255);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}



}
