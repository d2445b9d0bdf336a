package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.InvoiceCache;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.dorsaza.AppHelper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener,
		VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask, PayUtils.RedBabyPayInterface,
		CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener, PayAdapter.OnPrintClickListener,
		PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener,
		PayUtils.OperateSaveEnergyListener {

	private TextView tvTitle; // title
	private TextView rightOperate;
	private ExpandableListView mListView;
	String billType;
	String transType; //交易类型
	public ITransService itransService; // 工行返回服务代理
	private String NOT_PAY;
	private boolean flag_CreateOrder;
	private boolean flag_needCheckSafe;
	private boolean isPayed;
	private boolean flag_fromCar2;
	private LinearLayout mLlFunctionAll;
	private TextView mBtnLookUpOrder;
	private TextView mBtnGoOnOrder;
	private TextView mTvReprint;
	private PayAdapter mAdapter;
	private boolean isAutoLight; // 是否自动调节亮度
	private OrderDetailResult orderDetailResult;
	private String businessType;
	/** 补打小票标识 */
	private boolean mIsReprint;
	/** 重打类型 */
	private String mReprintType;
	/** 查询订单类型 */
	private String mOrderType;
	/** 发票信息 */
	private String mInvoiceCache;
	private String paidType;
	private String superTotalAmt;
	private String quota;
	private String basicTotalAmt;
	private String memInCardNo; // 会员卡号
	private String posMergeId; // 合单号
	private String mCloneable; // 是否可以克隆
	private BigDecimal couponTotalMoney; // 优惠券金额
	private RelativeLayout rlTitlebar;
	private OrderDetailResult.OrderDetail orderDetail;
	private boolean csPaymentFlag;

	private List<OrderDetailResult.PayInfo> payInfos;
	private List<String> mergePayList;

	private int mLookUpOrdeVisibility;
	private int mGoOnOrderVisibility;
	private TextView currentPay;
	private String discountAmount;//订单优惠金额
	private String discountStatus;//订单是否达到优惠标识
	private String urlInfo;
	private String orderId;
	private TextView tvSwingRefund;

	private String requestType;
	private String inputAmount;
	String oldTraceNo;
	private String printRefNo;

	@SuppressLint("HandlerLeak")
	private Handler mHandler;

	/**
	 * Builds the pickup slip as a list of JSON strings ("text" records of type 1, an "image" of
	 * type 2, a "qrcode" of type 4) and sends them through itransService. orderDetailResult.data
	 * must hold at least one entry, because only data.get(0) is read.
	 */
	private void goPrint(String key, String ntlBarCode) {

		List<OrderDetailResult.OMSOrderBody> omsOrderBodies = orderDetailResult.data.get(0).omsOrderBody;

		List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < omsOrderBodies.size(); i++) {
			Map<String, String> commodityMap = new HashMap<String, String>();
			commodityMap.put("name", omsOrderBodies.get(i).cmmdtyName);
			commodityMap.put("num", omsOrderBodies.get(i).saleAmount);
			commodityMap.put("vcode", omsOrderBodies.get(i).verifyCode);
			commodityMap.put("posOrderId", omsOrderBodies.get(i).posOrderId);
			mapList.add(commodityMap);
		}

		Bundle baseData = new Bundle();
		baseData.putString("APP_NAME", "店+云POS");
		baseData.putString("AIDL_VER", "V1.0.2");

		ArrayList<String> printlist = new ArrayList<String>();
		try {
			InputStream inputStream = getResources().getAssets().open("logo_me.bmp");
			// The buffer is sized from available() and filled by one read() call, so the image
			// sent is whatever that single read returned.
			int length = inputStream.available();

			byte[] bt = new byte[length];

			inputStream.read(bt);
			inputStream.close();

			JSONArray jsArray = new JSONArray();
			// Each byte goes into the JSON array as a signed Java byte, so values above 127 appear
			// as negatives (0xFF becomes -1).
			for (int i = 0; i < length; i++) {
				jsArray.put(bt[i]);
			}


			JSONObject json1 = new JSONObject();
			JSONObject sublogJson = new JSONObject();

			json1.put("offset", 10);
			json1.put("width", 300);
			json1.put("height", 98);
			json1.put("data", jsArray);
			sublogJson.put("type", 2);
			sublogJson.put("image", json1);

			printlist.add(sublogJson.toString());

			// A text record whose data is empty prints as a blank spacer line, and the blocks
			// below use it the same way.
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String shopNameString = CacheData.getRoleInfo(this).storeName + "  " + getString(R.string.print_tihuo_text);
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + shopNameString + "\"}]}");

			String timeString = getString(R.string.order_time) + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + timeString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String shopXianString = "--------------------------------";
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + shopXianString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String cmmdyNameAndNum = getString(R.string.print_cmmdy_name) + "                    "
					+ getString(R.string.print_cmmdy_num);
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + cmmdyNameAndNum + "\"}]}");

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			for (int i = 0; i < mapList.size(); i++) {

				Map<String, String> map = mapList.get(i);

				String itemName = map.get("name") + "";
				String remarkString = String.format(getString(R.string.order_num_no), map.get("posOrderId"))
						+ String.format(getString(R.string.order_check_code), map.get("vcode"));
				String nameString = map.get("num") + "";
				printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + itemName + "\"}]}");
				printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + remarkString + "\"}]}");
				printlist.add("{\"type\":1,\"text\":[{\"align\":2,\"font\":1,\"data\":\"" + nameString + "\"}]}");
			}

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String nameLengthString = "     " + getString(R.string.print_sum_money) + "  "
					+ orderDetailResult.data.get(0).orderSaleTotal;
			String nameWidthString = "     " + getString(R.string.print_actual_money) + "  "
					+ orderDetailResult.data.get(0).realPayAmount;
			String width = "     " + getString(R.string.print_coupon_money) + "  "
					+ orderDetailResult.data.get(0).couponTotalMoney;
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + nameLengthString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + nameWidthString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + width + "\"}]}");

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			String shopXianString2 = "--------------------------------";
			printlist.add("{\"type\":1,\"text\":[{\"align\":0,\"font\":1,\"data\":\"" + shopXianString2 + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			// The QR payload is the Base64 form of "key|storeCode|ntlBarCode", with the three
			// parts joined by a pipe.
			printlist.add("{\"type\":4,\"qrcode\":{\"length\":250,\"offset\":67,\"data\":\""
					+ Base64Coder.encryptBase64String(key + "|" + ParamUtil.getStoreCode(this) + "|" + ntlBarCode)
					+ "\"}}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

			String codeTipString = getResources().getString(R.string.print_code_tip);
			String refundTipString = getResources().getString(R.string.print_refund_tip);

			printlist.add("{\"type\":1,\"text\":[{\"align\":1,\"font\":1,\"data\":\"" + codeTipString + "\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"align\":1,\"font\":1,\"data\":\"" + refundTipString + "\"}]}");

			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");
			printlist.add("{\"type\":1,\"text\":[{\"data\":\"\"}]}");

		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
		}

		Bundle printbundle = new Bundle();
		printbundle.putStringArrayList("PRINT_DATA", printlist);
		TransHandler.Stub handler = new TransHandler.Stub() {
			@Override
			public void onFinish(final Bundle baseResult, Bundle enhanceResult, Bundle thirdResult) throws RemoteException {

				//回调UI需要运行在UI线程中
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A RESULT of 0 counts as success and shows nothing; any other value shows
						// DESCRIPTION as a toast.
						if (baseResult.getLong("RESULT") != 0) {
							final String errDesc = baseResult.getString("DESCRIPTION");
							showToast(errDesc);
						}
					}
				});

			}
		};

		try {
			// itransService must already be bound here, since a null proxy throws before the try
			// can catch it. A RemoteException is only logged, with no message to the user.
			itransService.startTrans(transType, baseData, printbundle, handler);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	/**
	 * authCode is cleared so a code from an earlier scan is never reused. flag_payType 1, 4 and 5
	 * ask for icbcScan, and 7 asks for mergeScan.
	 */
	private void goScanActivity() {
		authCode = "";
		PluginIntent intent = new PluginIntent(PaySuccessActivity.this,
				"com.mivaro.newpos.activity.ScanActivity");
		intent.putExtra("isfromPayActivity", true);
		if (flag_payType == 1 || 4 == flag_payType || 5 == flag_payType) {
			intent.putExtra("icbcScan", true);
		} else {
			if(7 == flag_payType) {
				intent.putExtra("mergeScan", true) ;
			}
		}
		// Any ScanActivity already open is popped first so only one instance stays on the stack. A
		// failure here is only logged and the scan still opens.
		try {
			PayUtils.getInstance().popActivity(getApplication(),
					Class.forName("com.mivaro.newpos.activity.ScanActivity"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The scan result comes back under request code 153.
		openActivityForResult(intent, 153);
	}

	private void goScanMergePay() {

		FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
				new String[]{"AilbVBaAaA", "0y7x1hi", "2"});

		// 混付时，flag_payType 为 7.
		flag_payType = 7;
		// The order is fixed: the safety check first, then order creation when the order is still
		// unpaid and not yet created, and only then the scan. NOT_PAY and orderDetail must be
		// non-null for the second test.
		if (flag_needCheckSafe) {
			PayUtils.getInstance().checkSafeVerificate(PaySuccessActivity.this, mHandler, posMergeId);
		} else if (flag_CreateOrder == false && NOT_PAY.equals(orderDetail.orderStatusName)) {
			PayUtils.getInstance().createStOrder(PaySuccessActivity.this, mHandler, posMergeId);
		} else {
			goScanActivity();
		}
	}

	private boolean carrefourOutRent;

	/**
	 * requestType decides the fields sent: "01" adds amt, "02" adds orgTraceNo, and "04" or "05"
	 * add traceNo from printRefNo. extOrerNo is always the store code followed by posMergeId.
	 */
	private void goUnionDeskPay() {

		// Any requestType other than "01", "02", "04" or "05" is labelled "退货".
		String logTypeName = "01".equals(requestType) ? "消费"
				: "02".equals(requestType) ? "撤销" : "退货";
		if ("04".equals(requestType) || "05".equals(requestType)) {
			logTypeName = "交易明细";
		}
		// billType is "HBSY" only for "01"; every other type keeps "SETP".
		billType = "SETP";

		if ("01".equals(requestType)) {
			billType = "HBSY";
		}

		JSONObject param = new JSONObject();
		try {
			param.put("appId", "YOUR_UMS_APP_ID");
			param.put("extOrerNo", ParamUtil.getStoreCode(this)+posMergeId);
			if ("01".equals(requestType)) {
				param.put("amt", inputAmount);
			}
			if ("02".equals(requestType)) {
				param.put("orgTraceNo", oldTraceNo);
			}
			if("04".equals(requestType) || "05".equals(requestType)){
				param.put("traceNo", printRefNo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AppHelper.callTrans(PaySuccessActivity.this,
				"01".equals(requestType)?"银行卡收款":"公共资源", logTypeName , param);

	}

	/**
	 * Asks for confirmation and then leaves by the first matching route: store-plus menu, actual
	 * shelf or red baby, warranty, scan balance, car flow, or plain finish.
	 */
	private void goback() {

		final CommonDialog dialog = new CommonDialog(this, getResources().getString(R.string.payment_sure_exit),
				getString(R.string.payment_look_order), getResources().getString(R.string.cancel),
				getResources().getString(R.string.sure));
		dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (Common.FROM_STORE_PLUS_MENU) {
					// The flag is cleared before popping, so this exit applies only once.
					Common.FROM_STORE_PLUS_MENU = false;
					PayUtils.getInstance().popPosAllActivity();
					return;
				}
				PayUtils payUtils = PayUtils.getInstance();
				if(CacheData.getFromActualShelf(PaySuccessActivity.this) || payUtils.fromRedBabyBalance(getIntent())) {
					PayUtils.getInstance().toHome(getIntent(), PaySuccessActivity.this, getApplication());
				} else if(payUtils.fromWarrantyBalance(getIntent())){
					toWarrantySearch();
				} else if(payUtils.fromScanBalance(getIntent())){
					payUtils.toMemberInput(PaySuccessActivity.this, getApplication());
				} else {
					if (flag_fromCar2) {
						PayUtils.getInstance().toHome(getIntent(), PaySuccessActivity.this, getApplication());
					} else {
						// RESULT_OK is returned only after payment; otherwise the caller sees the
						// default cancelled result.
						if (isPayed) {
							setResult(Activity.RESULT_OK, null);
						}
						PaySuccessActivity.this.finish();
					}
				}
			}
		});
		dialog.show();
	}

	private LinearLayout llCloudStorePay;
	private ImageView cloudStoreCode;
	private TextView clickRefresh;
	private TextView scanWXPay;
	private TextView cloudStorePayDes;
	private RelativeLayout cloudStoreShareOrder;
	private RelativeLayout cloudStoreSelectOtherPay;

	private void initCloudStorePayView() {
		llCloudStorePay = (LinearLayout) findViewById(R.id.ll_cloud_store_pay);
		cloudStoreCode = (ImageView) findViewById(R.id.cloud_store_code);
		clickRefresh = (TextView) findViewById(R.id.click_refresh);
		clickRefresh.setOnClickListener(this);
		scanWXPay = (TextView) findViewById(R.id.scan_wx_pay);
		cloudStorePayDes = (TextView) findViewById(R.id.cloud_store_pay_des);
		cloudStoreShareOrder = (RelativeLayout) findViewById(R.id.cloud_store_share_order);
		cloudStoreShareOrder.setOnClickListener(this);
		cloudStoreSelectOtherPay = (RelativeLayout) findViewById(R.id.cloud_store_select_other_pay);
		cloudStoreSelectOtherPay.setOnClickListener(this);
		currentPay = (TextView) findViewById(R.id.current_pay);
	}

	/**
	 * The red-baby branch loads its detail asynchronously; the other branch takes the detail from
	 * the intent or requests it. It writes tvTitle, so initView must run first.
	 */
	private void initData() {
		Common.salesShopCode = ParamUtil.getSlectedShopCode(this);
		PayUtils payUtils = PayUtils.getInstance();
		carrefourOutRent = ParamUtil.isCarrefourOutRent(this);
		if (payUtils.fromRedBabyBalance(getIntent())) {
			mGoOnOrderVisibility = View.VISIBLE;
			switchPayVisible(View.GONE);
			tvTitle.setText(getString(R.string.submit_ok));
			posMergeId = payUtils.getPosMergeId(getIntent());
			memInCardNo = payUtils.getMemInCardNo(getIntent());
			payUtils.queryRedBabyOrderDetail(PaySuccessActivity.this, posMergeId, PaySuccessActivity.this);
		} else {
			switchPayVisible(View.VISIBLE);
			tvTitle.setText(getString(R.string.shop_order_pay));
			isAutoLight = isAutoLight();
			orderDetailResult = new Gson().fromJson(getIntent().getStringExtra("orderDetailResult"), OrderDetailResult.class);
			businessType = getIntent().getStringExtra("businessType");
			mIsReprint = getIntent().getBooleanExtra("isReprint", false);
			mReprintType = getIntent().getStringExtra("reprintType");
			mOrderType = getIntent().getStringExtra("orderType");
			mInvoiceCache = getIntent().getStringExtra(InvoiceCache.class.getSimpleName());
			paidType = getIntent().getStringExtra("paidType");
			superTotalAmt = getIntent().getStringExtra("superTotalAmt");
			quota = getIntent().getStringExtra("quota");
			basicTotalAmt = getIntent().getStringExtra("basicTotalAmt");
			// Gson returns null for a null extra, so this guard covers both a missing extra and an
			// empty data list; both fall back to the intent ids and requestPayDetail.
			if(orderDetailResult != null && !CommUtil.isEmpty(orderDetailResult.data)) {
				payInfos = orderDetailResult.payInfos;
				orderDetail = orderDetailResult.data.get(0);
				csPaymentFlag = payUtils.csPayment(orderDetail);
				// data.get(0) can itself be null, so these fields fall back to "".
				discountAmount = orderDetail == null ? "" : orderDetail.discountAmount;
				discountStatus = orderDetail == null ? "" : orderDetail.discountStatus;
				urlInfo = orderDetail == null ? "" : orderDetail.urlInfo;
				if (orderDetail != null) {
					orderId = orderDetail.orderId;
					posMergeId = orderDetail.newMergeOrder;
					memInCardNo = orderDetail.memInCardNo;
					isCOrder(orderDetail, mHandler);
				}
			} else {
				orderId = payUtils.getOrderId(getIntent());
				posMergeId = payUtils.getPosMergeId(getIntent());
				boolean fromMergePay = payUtils.fromMergePay(getIntent());
				// flag_fromCar2 is set only when a merge id came in and the caller was not merge
				// pay. It then decides the look-up and go-on buttons and the goback routing.
				if(!TextUtils.isEmpty(posMergeId) && !fromMergePay) {
					flag_fromCar2 = true;
				}
				memInCardNo = payUtils.getMemInCardNo(getIntent());
				mCloneable = getIntent() != null ? getIntent().getStringExtra("cloneable") : "";
				// Even when flag_fromCar2 is set, the look-up button stays hidden while
				// FROM_STORE_PLUS_CGSC is "2".
				mLookUpOrdeVisibility = (flag_fromCar2  && !TextUtils.equals("2", Common.FROM_STORE_PLUS_CGSC)) ? View.VISIBLE : View.GONE;
				mGoOnOrderVisibility = flag_fromCar2 ? View.VISIBLE : View.GONE;

				requestPayDetail(true);
			}
		}
	}

	private void initView() {
		tvTitle = (TextView) findViewById(R.id.tv_title);
		findViewById(R.id.rl_close).setOnClickListener(this);
		rightOperate = (TextView) findViewById(R.id.right_operate);
		rightOperate.setOnClickListener(this);
		rlTitlebar = (RelativeLayout) findViewById(R.id.rl_title_bar);
		mBtnLookUpOrder = (TextView) findViewById(R.id.look_up_order);
		mBtnLookUpOrder.setOnClickListener(this);
		mBtnGoOnOrder = (TextView) findViewById(R.id.go_to_order);
		mBtnGoOnOrder.setOnClickListener(this);
		mTvReprint = (TextView) findViewById(R.id.tv_reprint);
		mTvReprint.setOnClickListener(this);
		mLlFunctionAll = (LinearLayout) findViewById(R.id.ll_function_all);
		mListView = (ExpandableListView) findViewById(R.id.activity_pay_listview);
		// A null indicator removes the default expand arrow from each group.
		mListView.setGroupIndicator(null);
		addHeadView();
		mAdapter = new PayAdapter(this, posMergeId);
		mAdapter.setOnUnionVoidClickListener(this);
		mAdapter.setOnPrintClickListener(this);
		mListView.setAdapter(mAdapter);
		tvSwingRefund = (TextView) findViewById(R.id.tv_swing_refund);
		tvSwingRefund.setOnClickListener(this);
	}

	/**
	 * Mode 1 is the automatic brightness mode. If the setting cannot be read, this returns false.
	 */
	private boolean isAutoLight() {
		try {
			return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The four judgeType checks share one rule: another pay card is needed, payCode matches,
	 * businessType is not "80", the code is not yet in mergePayList, and no other pay card is
	 * present. mergePayList must be non-null.
	 */
	private boolean judgeTypeICBC(OrderDetailResult.PayInfo payInfo, boolean flagNeedOtherPayCard, boolean hasOtherPayCard) {
		return flagNeedOtherPayCard && "4268".equals(payInfo.payCode) && !"80".equals(businessType)
				&& !mergePayList.contains("4268") && !hasOtherPayCard;
	}

	private boolean judgeTypePoly(OrderDetailResult.PayInfo payInfo, boolean flagNeedOtherPayCard, boolean hasOtherPayCard) {
		return flagNeedOtherPayCard && "2266".equals(payInfo.payCode) && !"80".equals(businessType)
				&& !mergePayList.contains("2266") && !hasOtherPayCard;
	}

	private boolean judgeTypeZpp(OrderDetailResult.PayInfo payInfo, boolean flagNeedOtherPayCard, boolean hasOtherPayCard) {
		return flagNeedOtherPayCard && "4248".equals(payInfo.payCode) && !"80".equals(businessType)
				&& !mergePayList.contains("4248") && !hasOtherPayCard;
	}

	/**
	 * Unlike the others, this check also fails when the order comes from the actual shelf or the
	 * red-baby flow.
	 */
	private boolean judgeTypeSuCard(OrderDetailResult.PayInfo payInfo, boolean flagNeedOtherPayCard, boolean hasOtherPayCard,
			boolean isFromActualShelf, boolean isFromRedBaby) {
		return flagNeedOtherPayCard && "6904".equals(payInfo.payCode)
				&& !"80".equals(businessType) && !isFromActualShelf && !isFromRedBaby
				&& !mergePayList.contains("6904") && !hasOtherPayCard;
	}

}
