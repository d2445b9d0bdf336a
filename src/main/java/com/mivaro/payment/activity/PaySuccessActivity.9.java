package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.fragment.PaySuccessFragment;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionCancelDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.RedBabyOrderDetailResult;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.OrderDetailProcessor;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import com.mivaro.payment.processor.SaveEnergyOperateReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.YiGoScanPayView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen shown after an order is paid. It also handles receipt reprint, card void and refund
 * through the ICBC transaction service, pay-type dispatch after code verification, and the
 * energy-saving subsidy popup.
 */
public class PaySuccessActivity extends BaseActivity implements
		View.OnClickListener, VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask, PayUtils.RedBabyPayInterface,
		CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener, PayAdapter.OnPrintClickListener,
		PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {

	private final int FROM__PAY_SCAN_VERIFY;

	private RelativeLayout mPaySuccessLayout;
	private RelativeLayout mParentLayout;
	private YiGoScanPayView yiGoScanPayView;
	private LinearLayout llCloudStorePay;
	private RelativeLayout rlCanGetRedPacket;
	private LinearLayout payLinearLayout;
	private RelativeLayout rlSaveEnergy;
	private RelativeLayout waitPay;
	private RelativeLayout superRl;
	private RelativeLayout rl_payMethod;
	private RelativeLayout ll_orderNo;
	private RelativeLayout receivedPay;
	private RelativeLayout ll_orderNo2;
	private Button confirm_full_payBtn;
	private TextView rightOperate;
	private TextView tvTitle;
	private TextView mNoticeTv;
	private TextView mToReceiveTv;
	private TextView to_receive_amoutTitle;
	private TextView mBtnGoOnOrder;
	private TextView mBtnLookUpOrder;
	private TextView mTvReprint;
	private LinearLayout mLlFunctionAll;
	private String memInCardNo;
	private String mOrderType;
	private String orderId;
	private String posMergeId;
	private String inputAmount;
	private OrderDetailResult.OrderDetail orderDetail;
	private EnergyPopWindow energyPopWindow;
	private List<SaveEnergyBean> saveEnergyBeans;

	private String aliPaySerialNum;
	private boolean isPayed;
	private String NOT_PAY;
	private boolean flag_CreateOrder;
	private boolean ICBC_CARD_DEBUG;// 调试时先提示切换网络
	private boolean flag_needCheckSafe;
	private boolean flag_Refund;

	private String urlInfo;

	private String extOrderNo;

	private Dialog dialog;
	private VerifyCodeDialog verifyCodeDialog;

	private String requestType;
	private String refundDate;
	String oldTraceNo;
	private String refundAmt;

	String authorNo;//授权号
	String batchNo;//批次号
	String transCardNo;//交易卡号
	String cardName;//发卡行名称
	String transRefNo;
	String posTrace;
	String billType;//交易单类型：SETP 撤销/退货，HBSY 购物
	String trans_Time;//交易时间
	String merchantNo;//商户号
	String terminalNo;//终端号
	String merchantName;//商户名称
	String transType;//交易类型
	String transAmount;//交易金额
	boolean isSuccessful;
	String responseCode;
	String responseMessage;

	private int mLookUpOrdeVisibility;
	private int mGoOnOrderVisibility;
	private int mReprintVisibility;//补打功能控制


	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			// The flag goes in before the super call, so it is part of the bundle that the base
			// class saves.
			outState.putBoolean("UnRestoreFragmentsState", true);
		}
		super.onSaveInstanceState(outState);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler;


	@Override
	public void onPause() {
		super.onPause();
		resetLight();
	}


	/**
	 * 补打功能
	 */
	@Override
	public void onPrintClick(String printRefNo) {

		// When the ICBC bank-pay package is installed, reprint runs through the bound transaction
		// service as "REPRINT". Otherwise it goes to goUnionDeskPay with request type "05".
		// printRefNo is stored first in both branches because the next step reads the field, not
		// the argument.
		if (FunctionUtils.isAvilible(this, "com.icbc.smartpos.bankpay")) {
			this.printRefNo = printRefNo;
			transType = "REPRINT";
			bindDeviceService();
		} else {
			requestType = "05";
			this.printRefNo = printRefNo;
			goUnionDeskPay();
		}
	}

	private String printRefNo;

	/**
	 * 联动刷卡付款操作 撤销
	 */
	@Override
	public void onUnionVoidClick(CheckBankCancelStatusParam payInfo, final String date, String extOrderNo, boolean isRefund) {
		this.extOrderNo = extOrderNo;
		this.refundDate = date;
		this.refundAmt = payInfo.transAmount;
		// Both order numbers on the caller's payInfo are overwritten with the current merge order
		// number. This needs orderDetail to be loaded already.
		payInfo.originalOrderNo = payInfo.orderNo = orderDetail.newMergeOrder;
		flag_Refund = isRefund;

		this.oldTraceNo = payInfo.posTrace;
		final UnionCancelDialog cancelDialog = new UnionCancelDialog(this, payInfo.posTrace, payInfo.transCardNo, payInfo.transAmount, flag_Refund, 0);
		cancelDialog.show();
		cancelDialog.getOKBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelDialog.dismiss();

				displayLoading("");

				// The amount passed is the refundAmt field captured above, read when OK is
				// pressed.
				checkICBCBackout(payInfo.posTrace, payInfo.batchNo, refundAmt, isRefund);
			}
		});
	}

	@Override
	public void onVerifyCodeFail(String err_msg) {
		displayErrorToast(err_msg);
	}

	@Override
	public void onVerifyCodeSuccess() {
		// Cleared before dispatch, whatever the pay type.
		flag_needCheckSafe = false;
		// Type 1 with "yipay_switch" on follows the same path as 4, 5 and 7; with the switch off
		// it fetches the EPay URL instead. Types 3 and -1 do the same thing. Any other value does
		// nothing.
		if (this.flag_payType == 1) {
			if (mHelper.getBoolean("yipay_switch", false)) {
				// The order is created only once: when it was not created before and its status
				// name equals NOT_PAY. Otherwise scanning starts directly.
				if ((!flag_CreateOrder) && NOT_PAY.equals(orderDetail.orderStatusName)) {
					PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
				} else {
					goScanActivity();
				}
			} else {
				PayUtils.getInstance().getEPayUrl(this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
			}
		} else if (this.flag_payType == 2) {
			PayUtils.getInstance().getAlipaySerialNum(PaySuccessActivity.this, orderDetail.newMergeOrder, mHandler);
		} else if (this.flag_payType == 3) {
			PayUtils.getInstance().creatCashPayStOrder(this, PayUtils.getInstance().fromScanBalance(getIntent()), memInCardNo, orderDetail, mHandler);
		} else if (this.flag_payType == 4 || this.flag_payType == 5 || this.flag_payType == 7) {
			if (!flag_CreateOrder && NOT_PAY.equals(orderDetail.orderStatusName)) {
				PayUtils.getInstance().createStOrder(this, mHandler, posMergeId);
			} else {
				goScanActivity();
			}
		} else if (this.flag_payType == 6) {
			goScanActivity();
		} else if (this.flag_payType == -1) {
			PayUtils.getInstance().creatCashPayStOrder(this, PayUtils.getInstance().fromScanBalance(getIntent()), memInCardNo, orderDetail, mHandler);
		}
	}

	@Override
	public void operateSaveEnergyOnError(String msg) {
		cancelLoading();
		displayErrorToast(msg);
	}

	@Override
	public void operateSaveEnergySuccess(BaseResultT<String> result) {
		cancelLoading();
		// A null result does nothing more. A failed result with no error object shows no message.
		if(result != null){
			if(result.isOK){
				saveEnergyPopDismiss();
				// The popup is closed first, then the order detail is reloaded so the screen
				// reflects the saved subsidy.
				requestOrderDetail();
			}else{
				if(result.error != null){
					displayErrorToast(result.error.message);
				}
			}
		}
	}

	@Override
	public void qrySaveEnergyOnError(String msg) {
		cancelLoading();
		displayErrorToast(msg);
	}

	@Override
	public void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> result, QrySaveEnergyReq req) {
		cancelLoading();
		if(result != null){
			if(result.isOK){
				saveEnergyBeans = result.data;
				// The popup is built once and reused. Its list is replaced on every successful
				// query.
				if(energyPopWindow == null){
					energyPopWindow = new EnergyPopWindow(this, "01", this);
				}
				energyPopWindow.setSaveEnergyList(saveEnergyBeans);
				energyPopWindow.show(getWindow().getDecorView());
			}else{
				if(result.error != null){
					displayErrorToast(result.error.message);
				}
			}
		}
	}

	@Override
	public void queryRedBabyOrderDetail(RedBabyOrderDetailResult result) {
		to_receive_amoutTitle.setText(getString(R.string.shop_amount)); // 商品金额
		TextView mOrderNoTv2 = findViewById(R.id.order_no2);
		mOrderNoTv2.setText(result == null ? getString(R.string.payment_default_orderno) :
				StringUtil.nullToString(result.getMdh()));

		// A null result shows the default order number and a zero amount. An empty formatted
		// amount also falls back to zero.
		if (result == null) {
			mToReceiveTv.setText(getString(R.string.rmb_zero));
		} else {
			String money = StringUtil.getDecimalMoney(result.getTotalAmount(), this);
			mToReceiveTv.setText(TextUtils.isEmpty(money) ? getString(R.string.rmb_zero) : money);
		}
	}

	@Override
	public void requestOrderDetail() {
		displayLoading("");
		// The request starts 600 ms after the loading view appears. It runs on mHandler, the same
		// handler that receives the processor's reply.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				new OrderDetailProcessor(mHandler).sendRequest(memInCardNo, orderId, posMergeId, urlInfo);
			}
		}, 600);
	}

	@Override
	public void saveEnergyPopDismiss() {
		if(energyPopWindow != null){
			energyPopWindow.dismiss();
		}
	}

	@Override
	public void saveEnergyPopSure(List<SaveEnergyBean> checkedEnergyBeanList) {
		displayLoading("");
		SaveEnergyOperateReq req = new SaveEnergyOperateReq();
		req.setOperation("S");
		// Only checked items are copied, with code, name and POS order number. A null or empty
		// list leaves the subsidy list unset rather than empty.
		if(!CommUtil.isEmpty(checkedEnergyBeanList)){
			List<SaveEnergyBean> subsidyCmmodties = new ArrayList<>();
			for (SaveEnergyBean energyBean : checkedEnergyBeanList){
				if(energyBean.isHasCheck()){
					SaveEnergyBean subsidyCmmodty = new SaveEnergyBean();
					subsidyCmmodty.setCommdtyCode(energyBean.getCmmdtyCode());
					subsidyCmmodty.setCommdtyName(energyBean.getCmmdtyName());
					subsidyCmmodty.setPosOrderNo(energyBean.getPosOrderId());
					subsidyCmmodties.add(subsidyCmmodty);
				}
			}
			req.setSubsidyCmmodties(subsidyCmmodties);
		}
		// Sends an empty merge order number when no order detail is loaded.
		req.setMergeOrderNo(orderDetail != null? orderDetail.mergeOrderNo : "");
		PayUtils.getInstance().operateSaveEnergy(this, req, this);
	}

	@Override
	public void scanVerify() {
		PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.ScanActivity");
		intent.putExtra("from__pay_scan_verify", true);
		if (memInCardNo != null) {
			intent.putExtra("pay_scan_verify_card", memInCardNo);
		}
		// Any existing scan activity is popped before a new one opens. If the class lookup fails,
		// the error is logged and the scan still opens.
		try {
			PayUtils.getInstance().popActivity(getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		openActivityForResult(intent, FROM__PAY_SCAN_VERIFY);
	}

	public void showPaySuccess() {
		try {
			if (verifyCodeDialog != null && verifyCodeDialog.getDialog() != null &&
					verifyCodeDialog.getDialog().isShowing()) {
				verifyCodeDialog.dismiss();
			}
			// "Look up order" is hidden only when Common.FROM_STORE_PLUS_CGSC equals "2".
			mLookUpOrdeVisibility = TextUtils.equals("2", Common.FROM_STORE_PLUS_CGSC) ?
					View.GONE : View.VISIBLE;
			mGoOnOrderVisibility = View.VISIBLE;
			PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility,
					mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
			rightOperate.setText("");
			llCloudStorePay.setVisibility(View.GONE);
			yiGoScanPayView.setVisibility(View.GONE);
			PayUtils.getInstance().onDestroyPop();
			tvTitle.setText(getString(R.string.payment_success));
			confirm_full_payBtn.setVisibility(View.GONE);
			mParentLayout.setVisibility(View.GONE);
			resetLight();
			stopRefresh();
			// isPayed is set only if every step above succeeded. An exception in the try skips
			// everything after the point where it was thrown.
			isPayed = true;
			mPaySuccessLayout.setVisibility(View.GONE);
			payLinearLayout.setVisibility(View.GONE);
			mParentLayout.setVisibility(View.VISIBLE);
			ll_orderNo2.setVisibility(View.GONE);
			waitPay.setVisibility(View.GONE);
			rlSaveEnergy.setVisibility(View.GONE);
			superRl.setVisibility(View.GONE);
			rl_payMethod.setVisibility(View.GONE);
			ll_orderNo.setVisibility(View.VISIBLE);
			receivedPay.setVisibility(View.VISIBLE);
			rlCanGetRedPacket.setVisibility(View.GONE);

			// The fragment is replaced on each call. If commit throws after the state is saved,
			// the catch below swallows it.
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.replace(R.id.rl_qr_code, PaySuccessFragment.newInstance(memInCardNo));
			transaction.commit();
			NetPrinterUtil.getInstance().getPayNewReceiptInfo(PaySuccessActivity.this, memInCardNo, posMergeId);
			mNoticeTv.setVisibility(View.GONE);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This check is outside the try, so an "unusual" order hides these layouts even when a
		// step above failed. It also hides mParentLayout again after it was made visible.
		if (TextUtils.equals(mOrderType, "unusual")) {
			mPaySuccessLayout.setVisibility(View.GONE);
			payLinearLayout.setVisibility(View.GONE);
			mParentLayout.setVisibility(View.GONE);
		}
	}

	public ITransService itransService;

	/**
	 * Starts an ICBC transaction of the given type. The type decides how the callback result is
	 * mapped into the receipt fields.
	 */
	void trans(final String type, Bundle parm, Bundle opt) {
		TransHandler.Stub mTransHandler = new TransHandler.Stub() {
			@Override
			public void onFinish(final Bundle result, final Bundle transDetail, final Bundle extraInfo) throws RemoteException {
				// onFinish arrives on a binder thread, so all field and view work is posted to the
				// UI thread.
				PaySuccessActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// RESULT 1 only shows the description. Handling still continues by type,
						// and only RESULT 0 counts as success.
						if (result.getLong("RESULT") == 1) {
							displayErrorToast(result.getString("DESCRIPTION"));
						}

						// Only MULTI_PURCHASE, POS_VOID and REFUND are mapped. Other types, such
						// as REPRINT, get only the toast above.
						if (type.equals("MULTI_PURCHASE")) {//刷卡
							billType = "HBSY";
							merchantNo = result.getString("CUST_NO");//商户号
							merchantName = result.getString("CUST_NAME");//商户名称
							terminalNo = result.getString("TERM_NO");//终端号
							trans_Time = result.getString("TRANS_TIME");//交易时间
							if (transDetail != null) {
								posTrace = transDetail.getString("REF_NO");
								transRefNo = transDetail.getString("TRACE_NO");
								authorNo = transDetail.getString("AUTH_ID");
								batchNo = transDetail.getString("TRACE_NO");
							} else {
								posTrace = "";
							}

							if (extraInfo == null) {
								transCardNo = "";
								cardName = "";
							} else {
								// 没有 PAN 时使用 SHILDED_PAN
								transCardNo = TextUtils.isEmpty(extraInfo.getString("PAN")) ? extraInfo.getString("SHILDED_PAN") : extraInfo.getString("PAN");
								cardName = extraInfo.getString("CARD_ISSUER");
							}

							// The amount comes from the local inputAmount, not from the result
							// bundle.
							transAmount = inputAmount;
							isSuccessful = result.getLong("RESULT") == 0;
							// Decimal text of RESULT, for example 0 becomes "0".
							responseCode = "" + result.getLong("RESULT");
							responseMessage = result.getString("DESCRIPTION");

							// 提示修改网络配置
							if (ICBC_CARD_DEBUG) {
								AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PaySuccessActivity.this);
								dialogBuilder.setTitle(getString(R.string.net_change));
								dialogBuilder.setMessage(getString(R.string.please_change_innnet));
								dialogBuilder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										PaySuccessActivity.this.dialog.dismiss();
									}
								});
								dialogBuilder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										PaySuccessActivity.this.dialog.dismiss();
										noticeICBCPayResult();
									}
								});
								PaySuccessActivity.this.dialog = dialogBuilder.create();
								PaySuccessActivity.this.dialog.setCancelable(false);
								PaySuccessActivity.this.dialog.show();
							} else {
								noticeICBCPayResult();
							}

						} else if (type.equals("POS_VOID") || type.equals("REFUND")) {
							// Void and refund both use the bill type "SETP".
							billType = "SETP";

							if (ICBC_CARD_DEBUG) {
								AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PaySuccessActivity.this);
								dialogBuilder.setTitle(getString(R.string.net_change));
								dialogBuilder.setMessage(getString(R.string.please_change_innnet));
								dialogBuilder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
								dialogBuilder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// These fields are read only when the switch is confirmed,
										// so cancelling leaves them unchanged.
										trans_Time = result.getString("TRANS_TIME");
										String PAN = "";
										if (extraInfo != null) {
											cardName = extraInfo.getString("CARD_ISSUER");
											PAN = TextUtils.isEmpty(extraInfo.getString("PAN")) ? extraInfo.getString("SHILDED_PAN") : extraInfo.getString("PAN");
										}

										if (transDetail != null) {
											authorNo = transDetail.getString("AUTH_ID");
										}

										PaySuccessActivity.this.dialog.dismiss();
										// The trace and reference numbers are sent only when
										// RESULT is 0, and empty strings otherwise. The message
										// text follows the same success test.
										noticeICBCbackoutResult((result.getLong("RESULT") == 0), result.getString("CUST_NO"),
												result.getString("TERM_NO"), (result.getLong("RESULT") == 0) ? transDetail.getString("TRACE_NO") : "",
												PAN, (result.getLong("RESULT") == 0) ? transDetail.getString("REF_NO") : "", refundAmt, "" + result.getLong("RESULT"), (result.getLong("RESULT") == 0) ? "交易成功" : "交易失败");
									}
								});
								PaySuccessActivity.this.dialog = dialogBuilder.create();
								PaySuccessActivity.this.dialog.setCancelable(false);
								PaySuccessActivity.this.dialog.show();
							} else {
								trans_Time = result.getString("TRANS_TIME");
								String PAN = "";
								if (extraInfo != null) {
									cardName = extraInfo.getString("CARD_ISSUER");
									PAN = TextUtils.isEmpty(extraInfo.getString("PAN")) ? extraInfo.getString("SHILDED_PAN") : extraInfo.getString("PAN");
								}

								if (transDetail != null) {
									authorNo = transDetail.getString("AUTH_ID");
								}

								noticeICBCbackoutResult((result.getLong("RESULT") == 0), result.getString("CUST_NO"),
										result.getString("TERM_NO"), (result.getLong("RESULT") == 0) ? transDetail.getString("TRACE_NO") : "",
										PAN, (result.getLong("RESULT") == 0) ? transDetail.getString("REF_NO") : "", refundAmt, "" + result.getLong("RESULT"), (result.getLong("RESULT") == 0) ? "交易成功" : "交易失败");
							}
						}
					}
				});
			}
		};

		try {
			// itransService must already be bound. Any exception, including a null service,
			// becomes a toast and no callback follows.
			itransService.startTrans(type, parm, opt, mTransHandler);
		} catch (Exception e) {
			e.printStackTrace();
			showToast(getString(R.string.show_exception) + e.getLocalizedMessage());
		}
	}
}
