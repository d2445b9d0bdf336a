package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.control.ReceiptInfoController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.ICBCBackoutResultParam;
import com.mivaro.payment.entity.ICBCConsumeParam;
import com.mivaro.payment.entity.ICBCPayResultParam;
import com.mivaro.payment.entity.ICBCQueryWaterResultBean;
import com.mivaro.payment.entity.NoticeMis;
import com.mivaro.payment.entity.QueryLakalaPayResultParam;
import com.mivaro.payment.entity.QueryReceiptParam;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.QueryLakalaPayResultProcessor;
import com.mivaro.payment.processor.RevokeCheckManage;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.view.YiGoScanPayView;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen shown after payment; it reports card-terminal results for payment and revoke, prints
 * receipts and recommends further pay methods.
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener, VerifyCodeDialog.OnVerifySuccessListener
		, NetPrintTask, PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener
		, PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener,PayUtils.QrySaveEnergyListener,EnergyPopWindow.SaveEnergyPopListener
		,PayUtils.OperateSaveEnergyListener{

	private boolean isFullPay;
	private String orderId;
	private String posMergeId;
	private String inputAmount;
	private OrderDetailResult.OrderDetail orderDetail;

	private LinearLayout payLinearLayout;

	boolean isSuccessful;
	
	private boolean phoneMealOrder;
	private boolean hasCardPay;

	String terminalNo;
	String merchantNo;

	String transAmount;
	String trans_Time;
	String responseCode;
	String responseMessage;
	String transRefNo;
	String transCardNo;
	String posTrace;
	String batchNo;
	String billType;
	String cardName;
	String authorNo;
	String merchantName;

	String union_date;
	String union_time;

	private boolean canEpp;
	private List<ICBCQueryWaterResultBean> waterList;
	String oldTraceNo;
	private RevokeCheckManage revokeCheckManage;
	private boolean mIsReprint;
	private List<String> mergePayList;

	// 红包相关
	private RelativeLayout rlCanGetRedPacket;
	private TextView canGetRedPacket;
	private TextView redPacketStatus;
	private TextView redPacketDes;
	private TextView to_receive_amoutTitle;
	private YiGoScanPayView yiGoScanPayView;
	private boolean showYiGoScanPay;
	private String discountStatus;
	private String discountAmount;

	private boolean carrefourOutRent; // 卖场租赁

	@SuppressLint("HandlerLeak")
	private Handler mHandler;

	private String mReprintType;
	private String memInCardNo;
	private RelativeLayout offlinePayRL;
	private String aliPaySerialNum;

	private void mainRecommendPay() {
		// Full payment shows no recommended pay method.
		if (isFullPay) {
			return;
		}
		showYiGoScanPay = PayUtils.getInstance().showYiGoScanPay(PaySuccessActivity.this, canEpp, mergePayList, phoneMealOrder, hasCardPay, isFullPay);
		// Scan pay hides the offline and regular pay areas and sets up the red-packet display;
		// otherwise the cloud-pay info is used.
		if (showYiGoScanPay) {
			// 一键扫码付
			yiGoScanPayView.setVisibility(View.VISIBLE);
			offlinePayRL.setVisibility(View.GONE);
			payLinearLayout.setVisibility(View.GONE);

			checkRedPacketSwitch();
			PayUtils.getInstance().dealYGDL(PaySuccessActivity.this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus,
					redPacketDes, to_receive_amoutTitle, yiGoScanPayView, discountStatus, discountAmount);
		} else {
			// 云闪付逻辑
			dealCloudPayInfo(hasCardPay);
		}
	}

	/***
	 * 按补打类型打印小票和/或增值税通知单，无补打类型时两者都打印
	 */
	private void netPrint_realPrint() {
		// No reprint type prints both the receipt and, when the order has one, the tax notice; the
		// receipt type prints only the receipt; any other type prints only the tax notice.
		if (TextUtils.isEmpty(mReprintType)){
			NetPrinterUtil.printReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint, mHandler);
			if (NetPrinterUtil.hasAddTax(orderDetail)) {
				NetPrinterUtil.queryAddTaxNotice(this, orderDetail, mHandler, mIsReprint);
			}
		} else if (TextUtils.equals(mReprintType, "reprint_type_receipt")) {
			NetPrinterUtil.printReceipt(mHelper, this, memInCardNo, posMergeId, mIsReprint, mHandler);
		} else {
			NetPrinterUtil.queryAddTaxNotice(this, orderDetail, mHandler, mIsReprint);
		}
	}

	//通知工行支付结果
	private void noticeICBCPayResult() {
		displayLoading("");
		ICBCPayResultParam param = new ICBCPayResultParam();
		param.cashierNo = ParamUtil.getUserId(this);
		param.mergeOrderId = posMergeId;
		param.systemSource = ParamUtil.getSystemSource(this);
		param.storeCode = ParamUtil.getStoreCode(this);

		ICBCConsumeParam cp = new ICBCConsumeParam();
		cp.billType = billType;
		cp.orderNo = posMergeId;
		cp.memCardNo = memInCardNo;
		cp.storeId = ParamUtil.getStoreCode(this);
		cp.merchantNo = merchantNo;
		cp.merchantName = merchantName;
		cp.transCardNo = transCardNo;
		cp.batchNo = batchNo;
		cp.posTrace = posTrace;

		// Only the store-rental flow sends cashier and user ids.
		if (carrefourOutRent) {
			cp.cashierNo = ParamUtil.getUserId(this);
			param.userId = ParamUtil.getUserId(this);
		}

		// Whether the ICBC smart-POS package is installed picks the source of the dates and the
		// acquirer and payCode; the other path uses union_date and union_time as given.
		if (FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay")) {
			// trans_Time must hold at least 8 characters or substring throws: the first 8 become
			// the date and the rest the time, so a 14-character value splits 8 + 6.
			cp.bankTransDate = trans_Time.substring(0, 8);
			cp.bankTransTime = trans_Time.substring(8);
			cp.accquirer = "工商银行";
			// Keeps only the last 8 characters, so a 15-character terminal number keeps characters
			// 8 to 15; a value shorter than 8 throws.
			cp.terminalNo = terminalNo.substring(terminalNo.length() - 8);
			cp.transDate = trans_Time.substring(0, 8);
			cp.payCode = "2133";
		} else {
			cp.bankTransDate = union_date;
			cp.bankTransTime = union_time;
			cp.accquirer = "银联商务";
			cp.terminalNo = terminalNo;
			cp.transDate = union_date;
			cp.payCode = "2056";
		}

		// Sends inputAmount, not the transAmount field.
		cp.transAmount = inputAmount;
		cp.cardName = cardName;
		cp.authorNo = authorNo;
		cp.transRefNo = transRefNo;
		cp.syyh = ParamUtil.getUserId(this);
		cp.isSuccessful = isSuccessful;
		cp.responseCode = responseCode;
		cp.responseMessage = responseMessage;

		// The consume body goes as Base64Coder output of its JSON, not as plain fields.
		param.consume = Base64Coder.encryptBase64String(JsonUtil.serialize(cp));
		OkHttpManager.getInstance().httpCall(param,new JsonCallBack<BaseResultT<NoticeMis>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String message) {
				PaySuccessActivity.this.cancelLoading();
				PaySuccessActivity.this.showToast(PaySuccessActivity.this.getString(R.string.system_exception));
			}
			@Override
			public void onSuccess(BaseResultT<NoticeMis> result, Call call, Response response) {
				PaySuccessActivity.this.cancelLoading();
				if (result == null) {
					return;
				}
				if (result.isOK) {
					NoticeMis noticeMis = result.data;
					// A null data block counts as an empty flag, so only a flag of "1" opens the
					// revoke check.
					if ("1".equals(noticeMis == null ? "":noticeMis.getWddFlag())) {
						if (revokeCheckManage == null) {
							revokeCheckManage = new RevokeCheckManage(PaySuccessActivity.this);
						}
						String postracenum = noticeMis.getPostracenum();
						// Falls back to orderId when there is no merge id.
						revokeCheckManage.showMisRecordSuccess(postracenum,TextUtils.isEmpty(posMergeId)?orderId:posMergeId);
					}
					// The order detail is refreshed whether or not the revoke check was shown.
					PaySuccessActivity.this.requestOrderDetail();
				} else {
					BaseResultT.Error error = result.error;
					if (error != null) {
						PaySuccessActivity.this.displayErrorToast(error.message);
					}
				}
			}
		});
	}

	//通知工行撤销结果
	private void noticeICBCbackoutResult(boolean isSuccessful, String merchantNo, String terminalNoValue, String batchNo, String transCardNo, String posTrace, String transAmount, String responseCode, String responseMessage) {
		displayLoading("");
		ICBCBackoutResultParam param = new ICBCBackoutResultParam();
		param.billType = billType;
		param.cashierNo = ParamUtil.getUserId(this);
		param.mergeOrderId = posMergeId;
		param.storeCode = ParamUtil.getStoreCode(this);
		param.userId = ParamUtil.getUserId(this);
		param.systemSource = ParamUtil.getSystemSource(this);

		ICBCBackoutResultParam.CancelEntity cp = new ICBCBackoutResultParam.CancelEntity();
		if (FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay")) {
			cp.accquirer = "工商银行";
			cp.bankTransDate = trans_Time.substring(0, 8);
			cp.bankTransTime = trans_Time.substring(8);
			cp.payCode = "2133";
			cp.transDate = trans_Time.substring(0, 8);
		} else {
			cp.accquirer = "银联商务";
			cp.bankTransDate = union_date;
			cp.bankTransTime = union_time;
			cp.payCode = "2056";
			cp.transDate = union_date;
		}

		cp.cardName = cardName;
		cp.billType = billType;
		cp.batchNo = batchNo;
		cp.authorNo = authorNo;
		cp.isSuccessful = isSuccessful;
		cp.merchantNo = merchantNo;
		cp.orderNo = posMergeId;
		cp.originalOrderNo = posMergeId;
		cp.storeId = ParamUtil.getStoreCode(this);
		cp.syyh = ParamUtil.getUserId(this);
		// Same last-8-character cut as the payment notice, applied to the argument, not the
		// terminalNo field.
		cp.terminalNo = terminalNoValue.substring(terminalNoValue.length() - 8);
		cp.transRefNo = batchNo;
		cp.cashierNo = ParamUtil.getUserId(this);
		cp.transCardNo = transCardNo;
		cp.posTrace = posTrace;
		// Takes the first water record whose posTrace equals oldTraceNo; with no match, oldBatchNo
		// and oldTransDate stay unset. waterList and oldTraceNo must be non-null here.
		for (int i = 0; i < waterList.size(); i++) {
			ICBCQueryWaterResultBean bean = waterList.get(i);
			if (oldTraceNo.equals(bean.posTrace)) {
				cp.oldBatchNo = bean.batchNo;
				cp.oldTransDate = bean.bankTransDate;
				break;
			}
		}
		cp.oldPosTrace = oldTraceNo;
		cp.transAmount = transAmount;
		cp.responseCode = responseCode;
		cp.responseMessage = responseMessage;

		param.cancel = Base64Coder.encryptBase64String(JsonUtil.serialize(cp));
		OkHttpManager.getInstance().httpCall(param,new JsonCallBack<BaseResultT<Object>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String message) {
				PaySuccessActivity.this.cancelLoading();
			}
			@Override
			public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
				// Loading is cancelled on each failure path; on success it stays up while
				// requestOrderDetail runs.
				if (result == null) {
					PaySuccessActivity.this.cancelLoading();
					return;
				}
				if (result.isOK) {
					PaySuccessActivity.this.requestOrderDetail();
				} else {
					PaySuccessActivity.this.cancelLoading();
					if (result.error != null) {
						PaySuccessActivity.this.displayErrorToast(result.error.message);
					}
				}
			}
		});
	}

	/**
	 * 查询拉卡拉支付结果
	 */
	private void queryLakalaPayResult(){
		QueryLakalaPayResultParam pp = new QueryLakalaPayResultParam();
		// orderDetail must already be loaded.
		pp.mergeOrderId = orderDetail.newMergeOrder;
		// Java string joining turns a null aliPaySerialNum into the text "null" inside reqNo.
		pp.reqNo = orderDetail.newMergeOrder+aliPaySerialNum;
		QueryLakalaPayResultProcessor p = new QueryLakalaPayResultProcessor(mHandler);
		p.sendRequest(pp);
	}
	

	/**
	 * 查询小票信息
	 */
	private void queryReceiptInfo() {
		displayLoading("");
		QueryReceiptParam p = new QueryReceiptParam();
		p.setCashierId(ParamUtil.getCashierId(this));
		p.setMemberCode(memInCardNo);
		p.setMergeNo(posMergeId);
		p.setQueryType("1");
		p.setStoreCode(ParamUtil.getStoreCode(this));
		p.setSystemSource(ParamUtil.getSystemSource(this));

		ReceiptInfoController manager = ReceiptInfoController.getInstance();
		manager.queryReceiptInfo(mHandler, p);
	}

}
