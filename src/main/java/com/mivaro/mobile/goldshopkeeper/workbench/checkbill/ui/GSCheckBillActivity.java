/*
 * Shows a pull-to-refresh list of reconciliation records for a begin and end date range, with both
 * dates defaulting to the day before today. The two date text views hold the yyyy-MM-dd strings
 * sent to the presenter. beginTime and endTime hold the matching millisecond values, used only to
 * check that the range is not reversed. Each reload path (first load, pull-down, the retry button
 * and each date-picker selection) goes through loadBills. The presenter answers through
 * showDataGetSuccess, noData or loadError, which switch between the list and the shared error
 * view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter.PSCCheckBillListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.presenter.PSCBgmCheckBillPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.view.PSCBgmCheckBillView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 收款对账列表页
 */
public class GSCheckBillActivity extends SuningLsyBaseActivity<PSCBgmCheckBillPresenter, PSCBgmCheckBillView>
		implements View.OnClickListener, PSCBgmCheckBillView {
	private TextView beginDateView;
	private TextView endDateView;
	private TimePickerView beginDatePicker;
	private TimePickerView endDatePicker;

	/**
	 * Millisecond values kept in step with the date texts: formatAndStoreTime sets them on first
	 * load and each picker callback updates them; only the range check in loadBills reads them.
	 */
	private long beginTime;
	private long endTime;
	/**
	 * Subtracting this from the current time gives the same clock time one day earlier, so now
	 * minus 86400000 lands on yesterday.
	 */
	private long dayMillis = 86400000L; // 一天的毫秒数，默认日期取前一天

	private PullToRefreshListView pullToRefreshListView;
	private PSCCheckBillListAdapter billListAdapter;
	private PSCCart1ErrorView errorView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run before initData, because requestData writes into the date views and
		// loadBills uses the list and error views that initView looks up.
		setContentView(R.layout.activity_bgm_check_bill, R.color.pub_color_F7F7F7);
		initView();
		initData();
	}

	/**
	 * 页面参数统计
	 */
	@Override
	public String getStatisticsTitle() {
		return "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";
	}

	private void initData() {
		requestData();
	}

	private void initView() {
		findViewById(R.id.header_back).setOnClickListener(this);
		endDateView = (TextView) findViewById(R.id.btn_select_date_end);
		beginDateView = (TextView) findViewById(R.id.btn_select_date_begin);

		pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.bgm_pullToRefresh);
		errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);

		// A pull-down reload re-reads whatever dates are currently displayed rather than resetting
		// them.
		pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				loadBills();
			}
		});

		// Only pulling from the top of the list triggers a refresh.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		endDateView.setOnClickListener(this);
		beginDateView.setOnClickListener(this);
		errorView.retryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadBills();
			}
		});

		initBeginDatePicker();
		initEndDatePicker();

		billListAdapter = new PSCCheckBillListAdapter(this);
		pullToRefreshListView.getRefreshableView().setAdapter(billListAdapter);
	}

	private void loadBills() {
		// Without a network no request is made; the list is hidden and the error view is shown,
		// whose retry button leads back here.
		if (!isNetworkAvailable()) { // 没有网络的错误视图
			pullToRefreshListView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			errorView.setStatus(4);
			ToastUtil.showMessage(R.string.no_net_please_check_net);
			return;
		}

		// The request sends the displayed yyyy-MM-dd strings, not the stored millisecond values.
		String startTime = beginDateView.getText().toString();
		String endTime = endDateView.getText().toString();

		// Comparing midnight values makes the check work by calendar day. A begin at 15:00 and an
		// end at 09:00 on the same date pass, while an end one day before the begin is rejected
		// with a toast and no request.
		if (dayStart(this.endTime) >= dayStart(this.beginTime)) {
			presenter.getCheckBillListInfo(startTime, endTime);
		} else {
			// Stops the pull spinner here, because no presenter callback will come to stop it.
			if (pullToRefreshListView.isRefreshing())
				pullToRefreshListView.onRefreshComplete();
			displayToast(R.string.bgm_check_bill_data_error);
		}
	}

	/**
	 * Truncates a timestamp to 00:00:00.000 of its day in the device's default time zone, so only
	 * the date part is compared.
	 */
	private long dayStart(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	private void initBeginDatePicker() {
		beginDatePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		beginDatePicker.setCyclic(false);
		beginDatePicker.setCancelable(true);
		//时间选择后回调
		beginDatePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				beginDateView.setText(BgmUtils.formatDate(date));
				// The picked time is stored before reloading so the range check sees the new begin
				// date.
				beginTime = date.getTime();
				loadBills();
			}
		});
	}


	private void requestData() {
		// Both ends default to yesterday, so the first load asks for a single day; these calls
		// also fill beginTime and endTime as a side effect.
		String startTime = formatAndStoreTime(System.currentTimeMillis() - dayMillis, 0);
		String endTime = formatAndStoreTime(System.currentTimeMillis() - dayMillis, 1);
		
		beginDateView.setText(startTime);
		endDateView.setText(endTime);

		loadBills();
	}

	/**
	 * 格式化时间
	 * 
	 * @param millis
	 *            毫秒数
	 * @param pos
	 *            0代表开始时间,1代表结束时间
	 * @return 格式化后的日期
	 */
	private String formatAndStoreTime(long millis, int pos) {
		// The stored value is the untruncated input millis; only the returned text is reduced to a
		// date.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		Date curDate = new Date(millis);
		// 标记开始时间或者结束时间以便时间判断时可以用。
		if (pos == 0) {
			beginTime = curDate.getTime();
		} else {
			endTime = curDate.getTime();
		}
		return formatter.format(curDate);
	}

	private void initEndDatePicker() {
		endDatePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		endDatePicker.setCyclic(false);
		endDatePicker.setCancelable(true);
		//时间选择后回调
		endDatePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				endDateView.setText(BgmUtils.formatDate(date));
				// Same flow as the begin picker: set the text, store the time, then reload.
				endTime = date.getTime();
				loadBills();
			}
		});

	}

	/**
	 * 设置窗口背景透明度：0（透明）~1（不透明）
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	@Override
	public PSCBgmCheckBillPresenter createPresenter() {
		return new PSCBgmCheckBillPresenter(this);
	}

	// 加载失败的错误视图
	@Override
	public void loadError() {
		pullToRefreshListView.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
		errorView.setStatus(3);
	}

	@Override
	public void noData() {
		pullToRefreshListView.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
		errorView.setStatus(2);
		errorView.setErrorImage(R.drawable.psc_not_enter);
		errorView.setErrorContent("您还没有对账记录");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.header_back:
			finish();
			break;
		// 选择开始日期
		case R.id.btn_select_date_begin:
			// The picker opens on the date currently shown, or on now if the text is empty; a
			// second tap while it is open only logs the click event.
			if (!beginDatePicker.isShowing()) {
				String beginText = beginDateView.getText().toString();

				Date dateTime = TextUtils.isEmpty(beginText) ? new Date(): BgmUtils.parseToDate(beginText);
				beginDatePicker.setTime(dateTime);
				beginDatePicker.show();
			}
			StatisticsToolsUtil.setClickEvent(GSCfg.GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME);//收款对账-选择日期
			break;

		// 选择结束时间
		case R.id.btn_select_date_end:
			if (!endDatePicker.isShowing()) {
				String endText = endDateView.getText().toString();
				Date dateTime = TextUtils.isEmpty(endText) ? new Date() : BgmUtils.parseToDate(endText);
				endDatePicker.setTime(dateTime);
				endDatePicker.show();
			}
			StatisticsToolsUtil.setClickEvent(GSCfg.GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME);//收款对账-选择日期

			break;

		default:
			break;
		}
	}

	@Override
	public void showDataGetSuccess(PSCCheckBillResp.DataBeanX resp) {
		// The spinner is stopped first so that it ends for both the list and the empty outcome.
		if (pullToRefreshListView.isRefreshing())
			pullToRefreshListView.onRefreshComplete();

		// A null response or an empty list falls through to the empty-state view; otherwise the
		// list becomes visible and the adapter receives the new rows.
		if (resp != null && GeneralUtils.isNotNullOrZeroSize(resp.getDataList())) {
			pullToRefreshListView.setVisibility(View.VISIBLE);
			errorView.setVisibility(View.GONE);
			billListAdapter.setDataList(resp.getDataList());
		} else {
			noData();
		}
	}

}
