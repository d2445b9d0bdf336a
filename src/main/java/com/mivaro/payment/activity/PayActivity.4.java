package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.icbc.smartpos.deviceservice.aidl.IPrinter;
import com.icbc.smartpos.deviceservice.aidl.IPrinterListener;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.control.MPOSController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.BankTicketBean;
import com.mivaro.payment.entity.LakalaPayParam;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.GoLakalaPayProcessor;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.io.ByteArrayOutputStream;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen starts the bank card apps for sale, void and return-by-voucher flows, prints bank
 * tickets on supported devices, and handles the red-packet, coupon and save-energy callbacks.
 */
public class PayActivity extends BaseActivity implements
		View.OnClickListener, UnionPayDialog.OnPayAmtInputListener, PayAdapter.OnUnionVoidClickListener,
		UnionMakeupDialog.OnUnionRecordListener, VerifyCodeDialog.OnVerifySuccessListener,
		VerifyCouponDialog.OnVerifyCouponSuccessListener, PayAdapter.OnPrintClickListener, NetPrintTask,
		PayUtils.RedBabyPayInterface,
		CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener,
		PayUtils.PayDealListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener,
		PayUtils.OperateSaveEnergyListener {
	private Dialog dialog;

	@SuppressLint("HandlerLeak")
	private Handler mHandler;
	private String aliPaySerialNum;
	private String requestType;
	private String printRefNo;
	private String inputAmount;
	private String memInCardNo;
	private OrderDetailResult.OrderDetail orderDetail;
	private String posMergeId;
	String union_date;
	String union_time;
	private String transType;
	private String refundAmt;
	private String acqName;
	private TextView to_receive_amoutTitle;
	private boolean flag_canPay;
	private boolean flag_from_car2;
	private boolean flag_needRefresh;
	private String urlInfo;
	private String uriPath;
	private String discountStatus;
	private String discountAmount;

	private int CODE_CCB;
	private String icbcTransType;

	private TextView canGetRedPacket;
	private TextView redPacketStatus;
	private RelativeLayout rlCanGetRedPacket;
	private TextView otherPayBottomView;
	private TextView otherPayRightView;
	private TextView scanWXPay;
	private TextView cloudStorePayDes;

	String billType;
	String merchantName;
	String merchantNo;
	String posTrace;
	String terminalNo;
	String transCardNo;
	String transRefNo;
	String batchNo;
	String cardName;
	String authorNo;
	String oldTraceNo;

	/**
	 * This refreshes the red-packet views from the current discountStatus, discountAmount and
	 * urlInfo.
	 */
	private void dealRedPacket() {
		PayUtils.getInstance().dealRedPacket(
				this,
				rlCanGetRedPacket,
				canGetRedPacket,
				redPacketStatus,
				to_receive_amoutTitle,
				discountStatus, discountAmount);
		PayUtils.getInstance().dealRedPacketPay(discountStatus, otherPayRightView, otherPayBottomView);
		PayUtils.getInstance().dealRedPacketMes(this,discountStatus, scanWXPay, cloudStorePayDes,urlInfo);
	}

	/**
	 * This builds the JSON "in" parameter for the mispos app. The result comes back with request
	 * code 2000.
	 */
	private void goBCPay() {
		// billType is HBSY for a sale ("01") and SETP for every other request type.
		billType = "01".equals(requestType) ?
				"HBSY" : "SETP";
		Intent intent = new Intent();
		intent.setClassName("com.comlink.sn.mispos",
				"com.comlink.sn.mispos.TransActivity");
		//传递参数
		Bundle bundle = new Bundle();
		JSONObject object = new JSONObject();
		try {
			object.put("tellerNo", ParamUtil.getUserId(this));
			object.put("payType", "001");
			object.put("merOrderNo", posMergeId + ParamUtil.getStoreCode(this));
			if ("01".equals(requestType)) {
				long origin =
						StringUtil.changeY2F(inputAmount);
				// The amount is zero-padded to 12 digits, e.g. 1234 becomes "000000001234".
				object.put("tranAmount", String.format("%012d", origin));
				object.put("tranType", "C");
			} else if ("02".equals(requestType)) {
				object.put("tranType", "D");
				//大于6位则截取前六位
				String cutTransRefNo = oldTraceNo;
				// Only the first six characters are sent. A null or empty value is passed through
				// unchanged.
				if (!TextUtils.isEmpty(cutTransRefNo) && oldTraceNo.length() > 6) {
					cutTransRefNo = oldTraceNo.substring(0, 6);
				}
				object.put("traceNo", cutTransRefNo);
			} else {
				// Request type "05" maps to P and every other remaining type maps to T.
				object.put("tranType", "05".equals(requestType) ?
						"P" : "T");
				//大于6位则截取前六位
				String cutPrintRefNo = printRefNo;
				if (!TextUtils.isEmpty(cutPrintRefNo) && printRefNo.length() > 6) {
					cutPrintRefNo = printRefNo.substring(0, 6);
				}
				object.put("traceNo",
						cutPrintRefNo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		bundle.putString("in", object.toString());
		intent.putExtras(bundle);
		startActivityForResult(intent, 2000);
		CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity",
				"中行入参=" + object.toString());
	}

	private void goBack() {
		final PayUtils payUtils = PayUtils.getInstance();
		// These checks are tried in order, and only the first match decides where the user goes.
		if (CacheData.getFromActualShelf(this)) {
			PayUtils.getInstance().toHome(getIntent(), this,
					getApplication());
		} else if (payUtils.fromRedBabyBalance(getIntent())) {
			payUtils.toMemberInput(this, getApplication());
		} else if (!flag_canPay) {
			boolean fromWarrantyBalance = payUtils.fromWarrantyBalance(getIntent());
			if (fromWarrantyBalance) {
				toWarrantySearch();
			} else {
				boolean fromScanBalance = payUtils.fromScanBalance(getIntent());
				if (fromScanBalance) {
					payUtils.toMemberInput(this, getApplication());
				} else {
					if (flag_from_car2) {
						PayUtils.getInstance().toHome(getIntent(),
								PayActivity.this, getApplication());
					} else {
						// RESULT_OK is set, with no data, only when flag_needRefresh is on.
						if (flag_needRefresh) {
							setResult(RESULT_OK, null);
						}
						finish();
					}
				}
			}
		} else {
			final CommonDialog dialog = new CommonDialog(this,
					getResources().getString(R.string.payment_sure_exit),
					getString(R.string.payment_look_order), getResources()
							.getString(R.string.cancel), getResources()
							.getString(R.string.sure));
			dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					boolean fromWarrantyBalance = PayUtils.getInstance().fromWarrantyBalance(getIntent());
					if (fromWarrantyBalance) {
						toWarrantySearch();
					} else {
						boolean fromScanBalance = payUtils.fromScanBalance(getIntent());
						if (fromScanBalance) {
							payUtils.toMemberInput(PayActivity.this, getApplication());
						} else {
							if (flag_from_car2) {
								PayUtils.getInstance().toHome(getIntent(),
										PayActivity.this, getApplication());
							} else {
								if (flag_needRefresh) {
									setResult(RESULT_OK, null);
								}
								finish();
							}
						}
					}
				}
			});
			dialog.show();
		}
	}

	/**
	 * This starts the CCB bank-pay app with transId labels and JSON transData. The result comes
	 * back under CODE_CCB.
	 */
	private void goCCBPay() {
		String transId = "";
		String appName = "建行收单应用";
		if ("01".equals(requestType)) {
			transId = "消费";
		} else if ("02".equals(requestType)) {
			transId = "撤销";
		} else {
			transId = "退货";
		}
		// This runs after the branch above, so "04" and "05" replace the default return label.
		if ("04".equals(requestType) || "05".equals(requestType)) {
			transId = "按凭证号查询";
		}
		billType = "01".equals(requestType) ?
				"HBSY" : "SETP";
		JSONObject object = new JSONObject();
		try {
			// Only P960 or N700 devices ask the bank app to print its own receipt.
			if (NetPrinterUtil.isP960orN700Device()) {
				object.put("isNeedPrintReceipt", true);
			}
			if ("01".equals(requestType)) {
				// This overwrites the inputAmount field with the formatted value, so later readers
				// such as the print step see the formatted form, not what the user typed.
				inputAmount = makeFieldAmount(inputAmount);
				object.put("amt", inputAmount);
				object.put("lsOrderNo", posMergeId + ParamUtil.getStoreCode(this));
			}
			if ("02".equals(requestType)) {
				//大于6位则截取前六位
				String cutOldTraceNo = oldTraceNo;
				if (!TextUtils.isEmpty(cutOldTraceNo) && oldTraceNo.length() > 6) {
					cutOldTraceNo = oldTraceNo.substring(0, 6);
				}
				object.put("orgTraceNo", cutOldTraceNo);
			}
			if ("04".equals(requestType) || "05".equals(requestType)) {
				//大于6位则截取前六位
				String cutRefNo = printRefNo;
				if (!TextUtils.isEmpty(printRefNo) && printRefNo.length() > 6) {
					cutRefNo = printRefNo.substring(0, 6);
				}
				object.put("orgTraceNo", cutRefNo);
			}
			object.put("authIndex", Configs.CCB_INDEX);
			object.put("authCode", Configs.CCB_AUTHORIZATION_CODE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Intent inttIntent = new Intent();
		inttIntent.setComponent(new ComponentName("com.ccb.smartpos.bankpay",
				"com.ccb.smartpos.bankpay.ui.MainActivity"));
		inttIntent.putExtra("appName", appName);
		inttIntent.putExtra("transId", transId);
		inttIntent.putExtra("transData", object.toString());
		startActivityForResult(inttIntent, CODE_CCB);
		CloudytraceStatisticsProcessor.setCustomData("biz", "PayActivity",
				"建行入参=" + object.toString());
	}

	/**
	 * This prints a bank ticket from the bank app's result JSON, and only on P960 or N700 devices.
	 */
	private void goGeneralPrint(JSONObject object, String transName) {
		try {
			if (NetPrinterUtil.isP960orN700Device()) {
				Message msg = mHandler.obtainMessage();
				BankTicketBean bankTicketBean = new BankTicketBean();
				// msg.obj holds the same bean instance that is filled in below, so later field
				// assignments reach the printed message.
				msg.obj = bankTicketBean;
				bankTicketBean.authNo = authorNo;
				bankTicketBean.batchNo = batchNo;
				bankTicketBean.refNo = transRefNo;
				bankTicketBean.traceNo = posTrace;
				// The first matching device branch wins. The fields set after the branch are
				// filled for every device type.
				if (NetPrinterUtil.isBCDevice(this)) {
					// tranAmount was written as a 12-digit zero-padded integer, e.g.
					// "000000001234" parses to 1234 and prints as 12.34. It must stay all digits
					// within int range, because a NumberFormatException is not caught here.
					bankTicketBean.amt = String.valueOf(Integer.parseInt(object.getString("tranAmount")) / 100.0f);
					bankTicketBean.cardAcquirer = getString(R.string.bank_china);
					String tranType = object.getString("tranType");
					String tranTypeName = "补录";
					if ("C".equals(tranType)) {
						tranTypeName = "消费";
					} else if ("D".equals(tranType)) {
						tranTypeName = "撤销";
					} else if ("T".equals(tranType)) {
					} else {
						tranTypeName = "其他";
					}
					bankTicketBean.transType = tranTypeName;
				} else if (NetPrinterUtil.isUnionDevice(this)) {
					bankTicketBean.amt = object.getString("amt");
					bankTicketBean.cardAcquirer = object.getString("cardAcquirerCode");
					bankTicketBean.transType = object.getString("transChnName");
					if (judgeTransData(object)) {
						bankTicketBean.memInfo = object.getString("memInfo");
					}
				} else if (NetPrinterUtil.isCCBDevice(this)) {
					bankTicketBean.amt = String.valueOf(Integer.parseInt(object.getString("amt")) / 100.0f);
					bankTicketBean.cardAcquirer = getString(R.string.bank_china_C);
					bankTicketBean.transType = object.getString("transName");
					if (judgeTransData(object)) {
						bankTicketBean.memInfo = object.getString("memInfo");
					}
				} else if (NetPrinterUtil.isICBCDevice(this)) {
					bankTicketBean.amt = refundAmt;
					bankTicketBean.cardAcquirer = getString(R.string.payment_icbc_bank_name);
					String tranTypeName = "补录";
					if ("MULTI_PURCHASE".equals(icbcTransType)) {
						tranTypeName = "消费";
					} else if ("POS_VOID".equals(icbcTransType)) {
						tranTypeName = "撤销";
					} else if ("QUERY_TRANS_REC".equals(icbcTransType)) {
					} else {
						tranTypeName = "其他";
					}
					bankTicketBean.transType = tranTypeName;
					//工行的参考号与流水号对调填写
					bankTicketBean.refNo = posTrace;
					bankTicketBean.traceNo = transRefNo;
				} else if (NetPrinterUtil.canUnionOfBOCPay(this)) {
					bankTicketBean.amt = inputAmount;
					bankTicketBean.cardAcquirer = acqName;
					String tranTypeName = "补录";
					if ("payment".equals(uriPath)) {
						tranTypeName = "消费";
					} else if ("paymentVoid".equals(uriPath)) {
						tranTypeName = "撤销";
					} else if ("queryOrder".equals(uriPath)) {
					} else {
						tranTypeName = "其他";
					}
					bankTicketBean.transType = tranTypeName;
				}
				bankTicketBean.cardIssuer = cardName;
				bankTicketBean.date = union_date;
				bankTicketBean.time = union_time;
				bankTicketBean.terminalNo = terminalNo;
				// transCardNo must be non-null here, because trim() is called on it directly.
				bankTicketBean.cardNo = StringUtil.convertCardNo(transCardNo
						.trim());
				bankTicketBean.merchantName = merchantName;
				bankTicketBean.merchantNo = merchantNo;
				bankTicketBean.OrderNo = posMergeId;
				bankTicketBean.cashierCode = ParamUtil.getUserId(this);
				bankTicketBean.storeCode = ParamUtil.getStoreCode(this);
				NetPrinterUtil.goGeneralPrint(msg, this, memInCardNo,
						posMergeId, mHandler, transName, false);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This sends a POS_VOID, or a REFUND when isRefund is true, and stores the chosen type in
	 * transType.
	 */
	private void goICBCbackout(boolean isRefund) {
		final String transName =
				"POS_VOID";
		transType = isRefund ?
				"REFUND" : transName;
		final Bundle mBundle = new Bundle();
		mBundle.putString("APP_NAME", "店+云POS");
		mBundle.putString("AIDL_VER", "V1.0.2");
		// EXT_ORDER_NO and bill_info both carry posMergeId followed by the store code.
		mBundle.putString("EXT_ORDER_NO", posMergeId + ParamUtil.getStoreCode(this));
		final Bundle mExBundle = new Bundle();
		mExBundle.putString("OLD_REF_NO", oldTraceNo);
		final Bundle bill_info = new Bundle();
		bill_info.putString("bill_info", posMergeId + ParamUtil.getStoreCode(this));
		mExBundle.putBundle("ADDITIONAL_INFO", bill_info);
		// Only a refund carries an amount. A void sends just the old reference number.
		if (transType.equals("REFUND")) {
			Long refAmt = StringUtil.changeY2F(refundAmt);
			mExBundle.putLong("AMOUNT", refAmt);
		}
		// On P960 or N700 devices the bank app is told not to print.
		if (NetPrinterUtil.isP960orN700Device()) {
			//不打印
			mExBundle.putBoolean("NEED_TO_PRINT", false);
		}
		trans(transType, mBundle, mExBundle);
	}

	/**
	 * orderDetail must be non-null. payOrderItem is newMergeOrder with aliPaySerialNum appended.
	 */
	private void goLakalaPay() {
		LakalaPayParam lakalaPayParam = new LakalaPayParam();
		lakalaPayParam.authCode = authCode;
		lakalaPayParam.associatorNum = orderDetail.memInCardNo;
		lakalaPayParam.payId = "01";
		lakalaPayParam.payMoney = orderDetail.realPayAmount;
		lakalaPayParam.payOrder = orderDetail.newMergeOrder;
		lakalaPayParam.payOrderItem = orderDetail.newMergeOrder +
				aliPaySerialNum;
		new GoLakalaPayProcessor(mHandler).sendRequest(lakalaPayParam);
	}

	/**
	 * This renders the receipt layout for the given mode and prints it as two images on a
	 * 384-pixel-wide printer.
	 */
	final void goLandiPrint(final IPrinter iPrinter, final int mode, final ReceiptOrderBean autoPrintOrderBean) {
		View printLayout = MPOSController.getInstance().newPrintLayout(this,
				autoPrintOrderBean, mode);
		View view = CommonPrinterUtil.getInstance().layoutView(printLayout,
				384, 10000);
		TextView splitLineTV = (TextView) view
				.findViewById(R.id.splitLineTV);
		int y = splitLineTV.getTop();
		Bitmap loadBitmapFromView = CommonPrinterUtil.getInstance()
				.loadBitmapFromView(view);

		// The receipt is split at the top of splitLineTV, y pixels down a 384-pixel-wide render,
		// so the header is rows 0 to y and the rest starts at y. y must be above zero and below
		// the bitmap height, or createBitmap throws.
		Bitmap topBitmap = Bitmap.createBitmap(loadBitmapFromView, 0, 0, 384, y);
		// 头图bundle
		final Bundle topBundle = new Bundle();
		topBundle.putInt("offset", 0);
		topBundle.putInt("width", 384);
		topBundle.putInt("height", y);
		// 头图byte
		ByteArrayOutputStream baos1 = new ByteArrayOutputStream(
				topBitmap.getByteCount());
		// PNG is lossless, so the quality value 100 does not change the output.
		topBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos1);
		final byte[] topBitmap_data = baos1.toByteArray();

		Bitmap bottomBitmap = Bitmap.createBitmap(loadBitmapFromView, 0, y,
				384, loadBitmapFromView.getHeight() - y);
		// 尾图bundle
		final Bundle bottomBundle = new Bundle();
		bottomBundle.putInt("offset", 0);
		bottomBundle.putInt("width", 384);
		bottomBundle.putInt("height", bottomBitmap.getHeight());
		// 尾图byte
		ByteArrayOutputStream baos2 = new ByteArrayOutputStream(
				bottomBitmap.getByteCount());
		bottomBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos2);
		final byte[] bottomBitmap_data = baos2.toByteArray();
		final boolean print_twice = mHelper.getBoolean("print_twice", false);
		try {
			iPrinter.setGray(6);
			iPrinter.addImage(topBundle, topBitmap_data);
			// Each part prints only after the previous job reports onFinish, so the header, the
			// body and an optional second copy always print in that order. An onError anywhere
			// silently ends the chain and later parts are never printed.
			iPrinter.startPrint(new IPrinterListener.Stub() {
				@Override
				public void onStart() throws RemoteException {
				}

				@Override
				public void onFinish() throws RemoteException {
					iPrinter.addImage(bottomBundle, bottomBitmap_data);
					iPrinter.startPrint(new IPrinterListener.Stub() {
						@Override
						public void onStart() throws RemoteException {
						}

						@Override
						public void onFinish() throws RemoteException {
							// 需要打印两联时再打印一次
							if (print_twice) {
								iPrinter.addImage(topBundle, topBitmap_data);
								iPrinter.addImage(bottomBundle, bottomBitmap_data);
								iPrinter.startPrint(new IPrinterListener.Stub() {
									@Override
									public void onStart() throws RemoteException {
									}

									@Override
									public void onFinish() throws RemoteException {
									}

									@Override
									public void onError(int code, String message)
											throws RemoteException {
									}
								});
							}
						}

						@Override
						public void onError(int code, String message)
								throws RemoteException {
						}
					});
				}

				@Override
				public void onError(int code, String message)
						throws RemoteException {
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

}
