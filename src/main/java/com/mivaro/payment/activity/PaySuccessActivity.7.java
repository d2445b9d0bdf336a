package com.mivaro.payment.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.google.gson.Gson;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.utils.AESUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.NetPrintConfirmDialog;
import com.mivaro.payment.dialog.SwingCardDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.ICBCCheckParam;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.entity.QrCodeInfo;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.RefreshEppUrlProcessor;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.StringUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付成功展示扫码或反扫界面
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener,
		VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask, PayUtils.RedBabyPayInterface,
		CancelPayDialog.CancelDialogListener , PayAdapter.OnUnionVoidClickListener,
		PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener,
		PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener,
		PayUtils.OperateSaveEnergyListener {
	// /数据
	private int qryOrderDetailCount = 0;
	private int mLookUpOrdeVisibility;
	private int mGoOnOrderVisibility;
	private int mReprintVisibility;
	String billType;
	private boolean btSwitch;
	private String inputAmount;
	private OrderDetailResult.OrderDetail orderDetail;
	private String orderId;
	private String posMergeId;
	private QRPrinterInfo qrPrinterInfo;
	private String requestType;
	String transType;
	private boolean ICBC_CARD_DEBUG;
	public ITransService itransService;
	private IWXAPI wxapi;
	private Bitmap mBitmap;
	private StartPrinterUtil.ConnectBTListener connectBTListener;
	private ServiceConnection connection;

	// /控件
	private TextView rightOperate;
	private LinearLayout payLinearLayout;
	private LinearLayout redBabyPay;
	private TextView mTvReprint;
	private TextView mBtnLookUpOrder;
	private TextView mBtnGoOnOrder;
	private LinearLayout mLlFunctionAll;
	private NetPrintConfirmDialog mNetPrintConfirmDialog;
	private CommonDialog notBondDialog;
	private Dialog dialog;
	private String mOrderType;// 是否是异常单

	private SwingCardDialog swingCardDialog;// 反扫弹框
	private CancelPayDialog cancelPayDialog;// 反扫详情查询超时
	private Timer mTimer;// 反扫刷新计时器
	private String memInCardNo;
	private String toReceiveAmt;
	private Gson gson;

	/**
	 * 反扫二维码
	 */
	private void showSwingCardQrCode() {
		if (swingCardDialog == null) {
			swingCardDialog = new SwingCardDialog(PaySuccessActivity.this);
			swingCardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Closing the reverse-scan dialog always resets the poll counter and the
					// polling flags, so the next showing starts a fresh round of detail queries.
					qryOrderDetailCount = 0;
					PayUtils.getInstance().swingCardPay = false;
					PayUtils.getInstance().firstSwingCardRoll = true;
					updateUI();
				}
			});
		}
		QrCodeInfo qrCodeInfo = new QrCodeInfo();
		qrCodeInfo.setFromSource(2);
		qrCodeInfo.setMemInCardNo(memInCardNo);
		qrCodeInfo.setOrderId(orderId);
		qrCodeInfo.setPosMergeId(posMergeId);
		if (gson == null) {
			gson = new Gson();
		}
		String result = gson.toJson(qrCodeInfo);
		// The JSON payload is AES-encrypted before it becomes a 240x240 QR image, so a scanner
		// must decrypt it before reading the order fields.
		result = AESUtil.encrypt(result);
		Bitmap bt = QrUtils.createQRImage(result, 240,240,0);
		swingCardDialog.setOrderInfoQrCode(bt);
		Typeface typeface = PayUtils.getDinTypeFace(this);
		swingCardDialog.setOrderNoRealPay(StringUtil.nullToString(posMergeId),
				orderDetail == null ? "0.00" : StringUtil.getNoneSpaceDecimalMoney(toReceiveAmt,this),typeface);
		swingCardDialog.show();

	}

	/**
	 * 反扫轮询刷新url
	 */
	private void startRefresh() {
		// The null check keeps a second timer from being scheduled. The first refresh runs after
		// 60000 ms and repeats every 60000 ms.
		if (mTimer == null) {
			mTimer = new ShadowTimer("\u200bcom.suning.payment.activity.PaySuccessActivity");
			mTimer.scheduleAtFixedRate(new RefreshEppUrlTimerTask(), 60000, 60000);
		}
	}

	/**
	 * 停止反扫轮询刷新url
	 */
	private void stopRefresh() {
		if (mTimer != null) {
			// Cancel, purge, then null, so a later startRefresh can build a new timer; a cancelled
			// Timer cannot be scheduled again.
			mTimer.cancel();
			mTimer.purge();
			mTimer = null;
		}
	}

	private class RefreshEppUrlTimerTask extends TimerTask {

		@Override
		public void run() {
			// This runs on the timer thread. The processor is created on first use, and a request
			// is sent only while flag_RollQry is set.
			if (mRefreshProcessor == null) {
				mRefreshProcessor = new RefreshEppUrlProcessor(mHandler);
			}
			if (flag_RollQry)
				mRefreshProcessor.sendRequest(posMergeId);
		}
	}

	/**
	 * 反扫详情查询超时, 提示继续等待或取消
	 */
	private void swingCardPayTimeOut() {
		// The dialog and its listeners are built once and reused on later timeouts.
		if (cancelPayDialog == null) {
			cancelPayDialog = new CancelPayDialog(this);
			cancelPayDialog.setSwingCard(true);
			cancelPayDialog.setCancelDialogListener(new CancelPayDialog.CancelDialogListener() {
				@Override
				public void onContinueWait(String message) {
					// 继续等待, 重新查询支付详情
					qryOrderDetailCount = 0;
					PayUtils.getInstance().swingCardPay = true;
					PayUtils.getInstance().firstSwingCardRoll = true;
					requestPayDetail(false);
				}
			});
			cancelPayDialog.setSwingCardListener(new CancelPayDialog.SwingCardListener() {
				@Override
				public void onCancel() {
					if (cancelPayDialog != null && cancelPayDialog.isShowing()) {
						cancelPayDialog.dismiss();
					}
					if (swingCardDialog != null && swingCardDialog.isShowing()) {
						swingCardDialog.dismiss();
					}
				}
			});
		}
		// Set on every showing, not only at creation.
		cancelPayDialog.setSwingCard(true);
		cancelPayDialog.show();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pay_success;
	}


	@Override public void netPrint() {
		// 异常单不打印
		if (TextUtils.equals(mOrderType, "unusual")) {
			return;
		}

		btSwitch = CacheData.getBTSwitch(this);
		boolean dangerDevice = CacheData.getXPBDSwitch(this);
		// Bluetooth printing is used only when the BT switch is on and the XPBD switch is off;
		// every other case goes to network printing.
		if (btSwitch && !dangerDevice) {
			// 蓝牙打印
			qrPrinterInfo = CacheData.getQrPrinterInfo(this);
			StartPrinterUtil.getInstance()
				.checkQRPrinter(this, connectBTListener, true, false, false, qrPrinterInfo);
		} else {
			// 网络打印
			if (NetPrinterUtil.isNetPrinterBound(this)) {
				// Any previous confirm dialog is closed before a new one replaces the field, so
				// only one is shown.
				NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
				mNetPrintConfirmDialog = new NetPrintConfirmDialog(this,
					CacheData.getNetPrinterSN(this));
				mNetPrintConfirmDialog.getNegativeButton()
					.setOnClickListener(new View.OnClickListener() {
						@Override public void onClick(View v) {
							NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
							// 跳转到打印机列表界面
							toScanPrinter();
						}
					});
				mNetPrintConfirmDialog.setOnOkClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);

						// 执行实际的打印检查
						netPrint_realPrint();
					}
				});
				mNetPrintConfirmDialog.show();
			} else {
				// Same rule for the not-bound dialog: close the old one before replacing it.
				NetPrinterUtil.closeNotBondDialog(notBondDialog);
				notBondDialog = new CommonDialog(this, getString(R.string.no_bind_print),
					getString(R.string.bind_print_scan), getString(R.string.go_bind));
				notBondDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						NetPrinterUtil.closeNotBondDialog(notBondDialog);

						// 跳转到打印机列表界面
						toScanPrinter();
					}
				});
				notBondDialog.show();
			}
		}
	}

	/**
	 * 设置右上提示操作
	 *
	 */
	private void switchPayVisible(int paySuccess) {
		payLinearLayout.setVisibility(paySuccess);
		if (paySuccess == View.GONE) {
			redBabyPay.setVisibility(View.VISIBLE);
		} else {
			redBabyPay.setVisibility(View.GONE);
		}
		// When the pay layout is visible, the right-hand text and bottom buttons are left as they
		// are.
		if (paySuccess == View.VISIBLE) {
			return;
		}
		rightOperate.setText("");
		PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility,
			mReprintVisibility, mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
	}

	/**
	 * 跳转到扫描打印机的界面
	 */
	private void toScanPrinter() {
		PluginIntent intent = new PluginIntent(this, "com.mivaro.newpos.activity.ScanActivity");
		intent.putExtra("scan_printer_info", true);
		try {
			// Any existing ScanActivity is popped first. A lookup failure is only logged, and the
			// scan screen still opens with request code 306.
			PayUtils.getInstance().popActivity(getApplication(),
				Class.forName("com.mivaro.newpos.activity.ScanActivity"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		openActivityForResult(intent, 306);
	}

	/**
	 * 回到保修查询界面, 关闭其他界面
	 */
	private void toWarrantySearch() {
		try {
			ActivityManager.getInstance()
				.popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.WarrantySearchActivity"));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}



	/**
	 * @param isSession
	 *            是否是分享会话（好友）
	 */
	public void authWeixin(boolean isSession, String url, String description, String title) {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		wxapi.registerApp("YOUR_WECHAT_APP_ID");

		// 判断手机是否安装微信客户端
		if (wxapi.isWXAppInstalled()) {
			if (!NetUtils.isNetWorkAvailable(PaySuccessActivity.this)) {
				displayErrorToast(getResources().getString(R.string.please_check_net));
			} else {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;
				WXMediaMessage msg = new WXMediaMessage(webpage);
				// 分享标题和描述
				msg.description = description;
				msg.title = title;
				// 设置缩略图
				Bitmap scBitmap = null;
				if (mBitmap != null) {
					// The shared thumbnail is a 150x150 scaled copy of mBitmap.
					scBitmap = Bitmap.createScaledBitmap(mBitmap, 150, 150, true);
					if (!mBitmap.isRecycled()) {
						mBitmap = null;
					}
				}
				msg.setThumbImage(scBitmap);
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.message = msg;
				// 是否是分享会话（好友）
				req.scene =isSession ? 0 : 1;
				wxapi.sendReq(req);
			}
		} else if (!wxapi.isWXAppInstalled()) {
			showToast(getString(R.string.please_install_wx));
		}
	}

	public void bindDeviceService() {
		// Binding happens only while no service is held. Once the service is held, the transaction
		// is dispatched by transType, and a transType matching no case does nothing.
		if (itransService == null) {
			try {
				Intent it = new PluginIntent();
				it.setAction("com.icbc.smartpos.transservice.TransService");
				it.setPackage("com.icbc.smartpos.bankpay");
				boolean flag = bindService(it, connection, BIND_AUTO_CREATE);
				if (!flag) {
					displayErrorToast(getString(R.string.use_icbc_pos));
				}
			} catch (Exception e) {
				displayErrorToast(getString(R.string.use_icbc_pos));
			}
		} else {
			// In ICBC_CARD_DEBUG mode, the operator must confirm a network switch before the same
			// dispatch runs. The dialog cannot be cancelled by tapping outside it.
			if (ICBC_CARD_DEBUG) {
				AlertDialog.Builder builder = new AlertDialog.Builder(PaySuccessActivity.this);
				builder.setTitle(getString(R.string.net_change));
				builder.setMessage(getString(R.string.please_change_outnet));
				builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						dialogInterface.dismiss();
					}
				});
				builder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						switch (transType) {
							case "MULTI_PURCHASE":
								cardPurchase();
								break;
							case "POS_VOID":
								goICBCbackout(false);
								break;
							case "REFUND":
								goICBCbackout(true);
								break;
							case "QUERY_TRANS_REC":
								queryRecord();
								break;
							case "REPRINT":
								reprintTicket();
								break;
							case "START_PRINT":
								// START_PRINT reads orderDetail, so orderDetail must be set before
								// this branch runs.
								goPrint(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
								break;
						}
					}
				});
				dialog = builder.create();
				dialog.setCancelable(false);
				dialog.show();

			} else {
				switch (transType) {
					case "MULTI_PURCHASE":
						cardPurchase();
						break;
					case "POS_VOID":
						goICBCbackout(false);
						break;
					case "REFUND":
						goICBCbackout(true);
						break;
					case "QUERY_TRANS_REC":
						queryRecord();
						break;
					case "REPRINT":
						reprintTicket();
						break;
					case "START_PRINT":
						// START_PRINT dereferences orderDetail here as well.
						goPrint(orderDetail.newMergeOrder, orderDetail.memOutCardNo);
						break;
				}
			}
		}

	}

	/**
	 * 银行卡消费
	 *
	 */
	void cardPurchase() {
		final Bundle base = new Bundle();
		base.putString("APP_NAME", "店+云POS");               // 商户应用名称
		base.putString("AIDL_VER", "V1.0.2");                 // 接口版本号
		base.putString("EXT_ORDER_NO", orderId);         // 商户外部订单号
		final Bundle logon = new Bundle();
		// The amount is sent in fen, for example inputAmount "12.34" gives 1234.
		logon.putLong("AMOUNT", StringUtil.changeY2F(inputAmount));                   // 交易金额(单位为分)
		ArrayList<String> transList = new ArrayList<String>();
		transList.add("PURCHASE");                             // 消费交易 （固定值）
		logon.putStringArrayList("TRANS_LIST", transList);
		Bundle input_message = new Bundle();
		// The bill info is the store code with posMergeId appended directly, with no separator.
		input_message.putString("bill_info", ParamUtil.getStoreCode(this) + posMergeId);   // 账单信息
		logon.putBundle("ADDITIONAL_INFO", input_message);
		trans(transType, base, logon);
	}

	public void checkICBCPay(BaseActivity context, String newOrderNo, String memberId, String totalAmunt, String operCode, String couponMoney){
		final ICBCCheckParam param = new ICBCCheckParam();
		param.mergeOrderId = newOrderNo;
		param.payNo = newOrderNo;
		param.memberCustId = memberId;
		param.systemSource = operCode;
		param.totalMoney = totalAmunt;
		param.creditMoney = couponMoney;
		param.storeCode = ParamUtil.getStoreCode(PaySuccessActivity.this);
		// The pay code depends on whether the ICBC package is installed. 2133 later binds the ICBC
		// device service, and 2056 goes to the union desk pay.
		if (FunctionUtils.isAvilible(PaySuccessActivity.this,"com.icbc.smartpos.bankpay")){
			param.payCode = "2133";
		}else
		param.payCode = "2056";
		param.cashierNo = CacheData.getRoleInfo(context).userId;
		param.cashiedId = CacheData.getRoleInfo(context).userId;
		param.billType = "HBSY";
		param.macAddress =  Common.getDeviceId(PaySuccessActivity.this);
		OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(PaySuccessActivity.this) {
			@Override public void onSuccess(BaseResultT<Object> response, Call call, Response response1) {
				cancelLoading();
				if (response.isOK) {
					// requestType "01" starts a payment, and "04" reports the payment result. Any
					// other value does nothing after a successful check.
					if (requestType.equals("01")){
						if (param.payCode.equals("2133")){
							bindDeviceService();
						}else if (param.payCode.equals("2056")){
							goUnionDeskPay();
						}
					}else if (requestType.equals("04")){
						noticeICBCPayResult();
					}

				} else {
					displayErrorToast(response.error.message);

				}

			}

			// Loading is cancelled on both success and error, so the spinner never stays up after
			// the call ends.
			@Override public void onError(Call call, Response response, Exception e, String toastMsg) {
				cancelLoading();
				context.showToast(context.getString(R.string.system_exception));
			}
		});
	}







	@Override
	public void finish() {
		// clearVeryMes runs after super.finish, on every way this screen is finished.
		super.finish();
		clearVeryMes();
	}

}
