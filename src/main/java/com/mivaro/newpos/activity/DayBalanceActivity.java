/*
 * Shows one shop's sales and refund totals for a chosen day and prints them as a balance ticket.
 * onCreate fills in today's date and calls requestData; the server returns a list of metrics,
 * which refreshData matches against four metric codes to fill the text views. Picking another date
 * in the calendar screen comes back through onActivityResult and starts a new request. Printing
 * goes through one of three paths. The bank device path is asynchronous: it binds a service, waits
 * in a delayed handler message and prints from onPrinterConnected. onDestroy releases the printer
 * services.
 */
package com.mivaro.newpos.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.aidl.deviceService.AidlDeviceService;
import com.welmenix.aidl.printer.AidlPrinter;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MPOSController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.SalesSatatisticsParam;
import com.mivaro.newpos.entity.SalesSatatisticsResult;
import com.mivaro.newpos.utils.DayBalanceUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.NetPrinterUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.printer.local.BCPrinterUtil;
import com.mivaro.payment.printer.local.UnionConnectionPrinterUtil;
import com.mivaro.payment.utils.TracerUtil;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;

import java.util.Arrays;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

public class DayBalanceActivity extends BaseActivity implements View.OnClickListener {

	private TextView saleAmountTextView;
	private TextView saleNumTextView;
	private TextView refundAmountTextView;
	private TextView refundNumTextView;
	private TextView dateTextView;
	/**
	 * Tag for the trace output of the print-service login status.
	 */
	private final String TAG = DayBalanceActivity.class.getSimpleName();
	/**
	 * Message code sent by the service connection and handled by dayBalanceHandler.
	 */
	private static final int MSG_PRINTER_CONNECTED = 0;
	/**
	 * Set only in onServiceConnected; a non-null value tells onDestroy that the service is bound
	 * and must be unbound.
	 */
	private AidlDeviceService deviceService;
	private static final String STORESHOP_SALE_AMOUNT = "ZB_LSH_XSH_00009667";  //销售金额
	private static final String STORESHOP_SALE_NUM = "ZB_LSH_XSH_00009676";     //销售数量
	private static final String STORESHOP_REFUND_AMOUNT = "ZB_LSH_XSH_00009671"; //退货金额
	private static final String STORESHOP_REFUND_NUM = "ZB_LSH_XSH_00009674";    //退货数量
	/**
	 * Sent as the metric list in every request; refreshData matches the response against the same
	 * four constants.
	 */
	protected static final String[] metricsCodeArr = { STORESHOP_SALE_AMOUNT, STORESHOP_SALE_NUM, STORESHOP_REFUND_AMOUNT, STORESHOP_REFUND_NUM };

	@Override
	protected void loadData() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.pos_activity_day_balance;
	}

	@Override
	protected IBasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void bindViews() {
	}

	@Override
	protected void setEventListener() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 22 matches the one used when opening the calendar screen. "result" is the
		// display date and "result1" the query date.
		if (RESULT_OK == resultCode) {
			if (22 == requestCode) {
				String result = data.getStringExtra("result");
				dateTextView.setText(result);
				// The four figures are cleared before the new request so that old values never
				// show beside the new date; they stay empty if the request fails.
				saleAmountTextView.setText("");
				saleNumTextView.setText("");
				refundAmountTextView.setText("");
				refundNumTextView.setText("");
				String result1 = data.getStringExtra("result1");
				requestData(result1);
			}
		}
	}

	@Override
	public void onClick(View clickView) {
		// Every branch compares view ids, so a view with any other id does nothing.
		if (clickView.getId() == R.id.rl_switch_menu) {
			finish();
		} else if (clickView.getId() == R.id.layout_date) {
			PluginIntent intent = new PluginIntent(DayBalanceActivity.this, SingleCalendarActivity.class);
			intent.putExtra("date", dateTextView.getText());
			openActivityForResult(intent, 22);
		} else if (clickView.getId() == R.id.printBtn) {
			// An empty sale count means no successful load has filled the figures, so printing is
			// refused.
			if (TextUtils.isEmpty(saleNumTextView.getText().toString())) {
				displayErrorToast(getString(R.string.no_data));
				return;
			} else if (NetPrinterUtil.isBCDevice(this)) {
				//中行打印
				bindBCDeviceService();
			} else if (com.mivaro.payment.printer.net.NetPrinterUtil.canUnionOfBOCPay(DayBalanceActivity.this)) {
				// The union path prints a view built from the texts on screen, not from the server
				// response.
				View view = DayBalanceUtil.getInstance().getSaleBalanceView(this, dateTextView.getText().toString(), saleNumTextView.getText().toString(), saleAmountTextView.getText().toString(), refundNumTextView.getText().toString(), refundAmountTextView.getText().toString());
				UnionConnectionPrinterUtil.getInstance().printSaleBalanceTicket(this, view);
			} else {
				try {
					// Reached only when neither the BOC nor the union path applies. Statuses 0, 2
					// and 100 go on to print; any other status leaves no message, and an exception
					// from the login shows its text.
					BaseSystemManager.getInstance().deviceServiceLogin(this, null, "90002038", new OnServiceStatusListener() {
						@Override
						public void onStatus(int status) {
							TracerUtil.trace(TAG, " 银联新大陆打印服务状态结果: " + status);
							if ((0 == status) || (2 == status) || (100 == status)) {
								MPOSController.getInstance().printSaleBalanceData(DayBalanceActivity.this, dateTextView.getText().toString(), saleNumTextView.getText().toString(), saleAmountTextView.getText().toString(), refundNumTextView.getText().toString(), refundAmountTextView.getText().toString(), null, null);
							}
						}
					});
				} catch (Exception exception) {
					displayErrorToast(exception.toString());
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPlugin();
		findViewById(R.id.rl_switch_menu).setOnClickListener(this);
		findViewById(R.id.layout_date).setOnClickListener(this);
		dateTextView = (TextView) findViewById(R.id.textview_value_date);
		saleNumTextView = (TextView) findViewById(R.id.tv_sale_num);
		saleAmountTextView = (TextView) findViewById(R.id.tv_sale_amount);
		refundNumTextView = (TextView) findViewById(R.id.tv_refund_num);
		refundAmountTextView = (TextView) findViewById(R.id.tv_refund_amount);
		Button printBtn = (Button) findViewById(R.id.printBtn);
		printBtn.setOnClickListener(this);
		printBtn.setVisibility((Common.FROM(getApplicationContext()) == 1 ? View.VISIBLE : View.GONE));
		TextView shopTextView = (TextView) findViewById(R.id.tv_store_name);
		TextView shopNumTextView = (TextView) findViewById(R.id.tv_store_num);
		shopTextView.setText(StringUtil.nullToString(ParamUtil.getSlectedShopCodeDesc(this)));
		shopNumTextView.setText(StringUtil.nullToString(ParamUtil.getSlectedShopCode(this)));
		// Today's date is formatted twice: with dashes for display and without for the query.
		// Calendar's zero-based month gets one added, and %02d pads, so month 3 and day 7 become
		// "03" and "07".
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int date = calendar.get(Calendar.DATE);
		dateTextView.setText(String.format("%s-%02d-%02d", year, month, date));
		requestData(String.format("%s%02d%02d", year, month, date));

	}

	/**
	 * Shows a loading indicator and builds the query from the stored cashier, store, system source
	 * and selected shop, plus the given date and the four metric codes.
	 */
	private void requestData(final String dateTimeStr) {
		displayLoading("");
		SalesSatatisticsParam param = new SalesSatatisticsParam();
		param.setCashierId(ParamUtil.getCashierId(this));
		param.setStoreCode(ParamUtil.getStoreCode(this));
		param.setSystemSource(ParamUtil.getSystemSource(this));
		param.setShopCode(ParamUtil.getSlectedShopCode(this));
		param.setQueryDate(dateTimeStr);
		param.setMetricsList(Arrays.asList(metricsCodeArr));
		OkHttpManager.getInstance().httpCall(param, new StringCallBack(this) {

			@Override
			public void onError(Call call, Response response, Exception e, String errorMsg) {
				super.onError(call, response, e, errorMsg);
				// Both callbacks cancel the loading indicator before doing anything else.
				cancelLoading();
				displayErrorToast(errorMsg);
			}

			@Override
			public void onSuccess(String result, Call call, Response response) {
				super.onSuccess(result, call, response);
				cancelLoading();
				// A response that does not deserialize leaves the screen unchanged with no
				// message; a response that is not OK shows the server's error text only when one
				// is present.
				SalesSatatisticsResult bean = JsonUtil.deserializeWithOutExce(result, SalesSatatisticsResult.class);
				if (bean != null) {
					if (bean.isOK) {
						refreshData(bean);
					} else {
						BaseResult.Error err = bean.error;
						if (err != null) {
							displayErrorToast(err.message);
						}
					}
				}
			}
		});
	}

	/**
	 * Each metric updates the view whose code it carries, and codes that do not match are skipped.
	 * A code missing from the response leaves its view as it was, which is empty after a date
	 * change. Amounts are formatted as money; counts are turned into an integer and given the unit
	 * suffix.
	 */
	private void refreshData(SalesSatatisticsResult salesSatatisticsResult) {
		if (salesSatatisticsResult.getData() != null && !CommUtil.isEmpty(salesSatatisticsResult.getData().getMetricsList())) {
			for (SalesSatatisticsResult.MetricsModel metrics : salesSatatisticsResult.getData().getMetricsList()) {
				if (STORESHOP_SALE_AMOUNT.equals(metrics.getMetricsCode())) {
					saleAmountTextView.setText(StringUtil.getDecimalMoney(metrics.getMetricsValue(), this));
				} else if (STORESHOP_SALE_NUM.equals(metrics.getMetricsCode())) {
					saleNumTextView.setText(StringUtil.getInt(StringUtil.getIntQtyFromString(metrics.getMetricsValue())) + getString(R.string.goods_num_unit));
				} else if (STORESHOP_REFUND_NUM.equals(metrics.getMetricsCode())) {
					refundNumTextView.setText(StringUtil.getInt(StringUtil.getIntQtyFromString(metrics.getMetricsValue())) + getString(R.string.goods_num_unit));
				} else if (STORESHOP_REFUND_AMOUNT.equals(metrics.getMetricsCode())) {
					refundAmountTextView.setText(StringUtil.getDecimalMoney(metrics.getMetricsValue(), this));
				}
			}
		}
	}

	 /*
    中行deviceService
     */
	public ServiceConnection bcConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// Binding finishes asynchronously, so printing continues from here: the binder is
			// wrapped, and the printer step is posted to run 200 ms later.
			deviceService = AidlDeviceService.Stub.asInterface(service);
			dayBalanceHandler.sendEmptyMessageDelayed(MSG_PRINTER_CONNECTED, 200);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {

		}
	};

	/**
	 * Binds by action and explicit package; nothing prints until onServiceConnected fires.
	 */
	public void bindBCDeviceService() {
		Intent intent = new Intent();
		intent.setAction("com.welmenix.DeviceService");
		intent.setPackage("com.welmenix.spos.service");
		bindService(intent, bcConnection, BIND_AUTO_CREATE);
	}

	/**
	 * The handler is created while the activity is constructed, so it runs onPrinterConnected on
	 * that thread's looper.
	 */
	private Handler dayBalanceHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_PRINTER_CONNECTED) {
				onPrinterConnected();
			}
		}
	};

	/**
	 * Only printer status 0 prints. The printer and the connection are passed on so that the
	 * controller can use them, and any other status is turned into a message by BCPrinterUtil. Any
	 * exception, including one from the remote calls, is printed and shown as a toast.
	 */
	private void onPrinterConnected() {
		try {
			//获取打印对象
			AidlPrinter printer = AidlPrinter.Stub.asInterface(deviceService.getPrinter());
			int state = printer.getStatus();
			//判断状态，
			if (state == 0) {

				MPOSController.getInstance().printSaleBalanceData(this, dateTextView.getText().toString(), saleNumTextView.getText().toString(), saleAmountTextView.getText().toString(), refundNumTextView.getText().toString(), refundAmountTextView.getText().toString(), printer, bcConnection);
			} else {
				//打印错误
				String str = BCPrinterUtil.getInstance().getBCPrinterError(state);
				displayErrorToast(str);
			}
		} catch (Exception ex) {

			ex.printStackTrace();
			displayErrorToast(ex.toString());
		}
	}

	@Override
	public void onDestroy() {
		// The bank service is unbound only if onServiceConnected ran. The union printer unbind and
		// the device-service logout run whichever print path was used. An exception in one step
		// skips the steps after it and is only printed.
		super.onDestroy();
		try {
			if (deviceService != null) {
				//解绑deviceService
				unbindService(bcConnection);
				deviceService = null;
			}
			UnionConnectionPrinterUtil.getInstance().unBindUCPrinterService(this);
			BaseSystemManager.getInstance().deviceServiceLogout();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
