/*
 * Shows a store's collection records: a list header with the total received and per-pay-type
 * summaries, and below it a paged list of transactions. Both queries use the same startDate,
 * endDate and tradeCodes fields. The filter panel only edits dateRangeType, startTime, endTime and
 * the pay-type selections, and applyFilter turns those into the query fields when confirm is
 * tapped. The presenter answers through the CheckBillView callbacks. pageNumber and hasMore are
 * shared by the scroll listener, pull-to-refresh, retry and those callbacks, and each reload must
 * reset both before calling loadTransactionFlow.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter.CheckBillListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter.CheckBillPayTypeAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter.CheckBillScreenPopAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.ChinapayStatementBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PayTypesBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TotalCollectionBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TransactionFlowBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model.CheckBillView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.presenter.CheckBillPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils.FlowLayoutManager;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.oneplayer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 收款记录
 */
public class CheckBillActivity extends SuningLsyBaseActivity<CheckBillPresenter, CheckBillView> implements CheckBillView,
		View.OnClickListener {

	/**
	 * 错误布局
	 */
	private PSCCart1ErrorView errorView;
	/**
	 * 日期
	 */
	private TextView dateView;
	/**
	 * 选择筛选顶部view
	 */
	private TextView screenView;
	/**
	 * 下箭头
	 */
	private ImageView arrowView;
	/**
	 * 列表
	 */
	private PullToRefreshDeleteListView listView;
	/**
	 * 列表adapter
	 */
	private CheckBillListAdapter listAdapter;
	/**
	 * 支付方式adapter
	 */
	private CheckBillPayTypeAdapter payTypeAdapter;
	/**
	 * 筛选页面支付方式adapter
	 */
	private CheckBillScreenPopAdapter screenPopAdapter;
	/**
	 * 筛选页面布局
	 */
	private LinearLayout popScreenLayout;

	/**
	 * 今日
	 */
	private TextView todayRadio;
	/**
	 * 7日
	 */
	private TextView sevenDaysRadio;
	/**
	 * 30日
	 */
	private TextView thirtyDaysRadio;
	/**
	 * 开始时间
	 */
	private TextView startTimeView;
	/**
	 * 结束时间
	 */
	private TextView endTimeView;
	/**
	 * 是否有更多
	 */
	private boolean hasMore = true;
	/**
	 * 筛选开始时间选择器
	 */
	private TimePickerView startPicker;
	/**
	 * 筛选页面结束时间选择器
	 */
	private TimePickerView endPicker;
	/**
	 * 支付方式查询条件
	 */
	private String tradeCodes;
	/**
	 * 需要查询的日期类型（0：今日，1：近7日，2：近30日，3其他日期（选择开始结束日期））
	 */
	private int dateRangeType = 0;

	/**
	 * 需要查询的开始时间
	 */
	private String startDate;
	/**
	 * 需要查询的结束时间
	 */
	private String endDate;
	/**
	 * 筛选页面重置按钮
	 */
	private Button resetButton;
	/**
	 * 筛选页面确认按钮
	 */
	private Button confirmButton;
	/**
	 * 筛选页面选择的开始时间（毫秒）
	 */
	private long startTime;
	/**
	 * 筛选页面选择的结束时间（毫秒）
	 */
	private long endTime;

	/**
	 * 页码
	 */
	private int pageNumber = 1;
	List<PayTypesBean.DataListBean> list = new ArrayList<>();
	/**
	 * 列表头部
	 */
	private View headerView;

	/**
	 * 总收款
	 */
	private TextView totalAmountView;

	@Override
	public void onClick(View v) {
		// Choices made in the filter panel only change fields here; no request is sent until the
		// confirm button runs applyFilter.
		switch (v.getId()) {
			case R.id.iv_item_tool_bar_back:
				finish();
				break;
			case R.id.tv_screen:
			case R.id.iv_arrow:
				// The filter toggle shows and hides the panel; showPopup does no null check of its
				// own and relies on this one.
				if (popScreenLayout != null) {
					if (popScreenLayout.getVisibility() == View.VISIBLE) {
						hidePopup();
					} else {
						showPopup();
					}
				}
				break;
			case R.id.v_bottom:
				hidePopup();
				break;
			// Each preset date option also clears startTime and endTime to 0, so a later custom
			// range needs both ends picked again, and each picker skips its 62-day check while the
			// other end is 0.
			case R.id.tv_rb_today:
				dateRangeType = 0;
				todayRadio.setSelected(true);
				sevenDaysRadio.setSelected(false);
				thirtyDaysRadio.setSelected(false);
				startTimeView.setText("开始时间");
				endTimeView.setText("结束时间");
				startTime = 0;
				endTime = 0;
				break;
			case R.id.tv_rb_7:
				dateRangeType = 1;
				sevenDaysRadio.setSelected(true);
				todayRadio.setSelected(false);
				thirtyDaysRadio.setSelected(false);
				startTimeView.setText("开始时间");
				endTimeView.setText("结束时间");
				startTime = 0;
				endTime = 0;
				break;
			case R.id.tv_rb_30:
				dateRangeType = 2;
				thirtyDaysRadio.setSelected(true);
				todayRadio.setSelected(false);
				sevenDaysRadio.setSelected(false);
				startTimeView.setText("开始时间");
				endTimeView.setText("结束时间");
				startTime = 0;
				endTime = 0;
				break;
			// Tapping a time field switches to the custom range (type 3). The picker opens at the
			// current date only when the field text is empty; otherwise BgmUtils.parseToDate
			// parses the text.
			case R.id.tv_time_start:
				dateRangeType = 3;
				todayRadio.setSelected(false);
				sevenDaysRadio.setSelected(false);
				thirtyDaysRadio.setSelected(false);
				// The isShowing check keeps repeated taps from reopening a picker that is already
				// open.
				if (!startPicker.isShowing()) {
					String timeStr = startTimeView.getText().toString();
					startPicker.setTime(TextUtils.isEmpty(timeStr) ? new Date() : BgmUtils.parseToDate(timeStr));
					startPicker.show();
				}
				break;
			case R.id.tv_time_end:
				dateRangeType = 3;
				todayRadio.setSelected(false);
				sevenDaysRadio.setSelected(false);
				thirtyDaysRadio.setSelected(false);
				if (!endPicker.isShowing()) {
					String endStr = endTimeView.getText().toString();
					endPicker.setTime(TextUtils.isEmpty(endStr) ? new Date() : BgmUtils.parseToDate(endStr));
					endPicker.show();
				}
				break;
			// Reset restores the today state and deselects every pay type, but it sends no
			// request, and tradeCodes keeps its old value until confirm runs applyFilter.
			case R.id.btn_reset:
				dateRangeType = 0;
				todayRadio.setSelected(true);
				sevenDaysRadio.setSelected(false);
				thirtyDaysRadio.setSelected(false);
				startTimeView.setText("开始时间");
				endTimeView.setText("结束时间");
				startTime = 0;
				endTime = 0;
				//重置筛选条件
				if (screenPopAdapter != null) {
					for (int i = 0; i < screenPopAdapter.getListBeans().size(); i++) {
						screenPopAdapter.getListBeans().get(i).setSelected(false);
					}
					screenPopAdapter.notifyDataSetChanged();
				}
				break;
			case R.id.btn_confirm:
				//查询
				applyFilter();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initView must run after setContentView because it looks up views, and before initData,
		// which writes to dateView and starts requests that use the list and adapters.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_bill, R.color.pub_color_FFFFFF);
		initView();
		initData();
	}

	private void initData() {
		// Both ends are today, matching the default dateRangeType 0, so the first load covers a
		// single day.
		startDate = endDate = toDateString(new Date());
		String startTxt = "今日";
		dateView.setText(startTxt + "(" + startDate + ")");
		loadTotalCollection();
		loadTransactionFlow();
	}

	private void initView() {
		ImageView backView = findViewById(R.id.iv_item_tool_bar_back);
		TextView titleView = findViewById(R.id.tv_item_tool_bar_title);
		errorView = findViewById(R.id.v_error);
		dateView = findViewById(R.id.tv_date);
		screenView = findViewById(R.id.tv_screen);
		arrowView = findViewById(R.id.iv_arrow);
		listView = findViewById(R.id.lv);
		titleView.setText("收款记录");
		backView.setOnClickListener(this);
		screenView.setOnClickListener(this);
		arrowView.setOnClickListener(this);
		// Retry reloads the header total and restarts the list at page 1.
		errorView.retryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry reloads the total collection shown in the header and the transaction list.
				loadTotalCollection();
				// hasMore must be reset as well, because loadTransactionFlow sends nothing while
				// it is false.
				pageNumber = 1;
				hasMore = true;
				loadTransactionFlow();
			}
		});
		listAdapter = new CheckBillListAdapter(this);
		listView.getRefreshableView().setAdapter(listAdapter);
		// Pull-to-refresh reloads only the transaction list from page 1; the header total is not
		// requested again.
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
				pageNumber = 1;
				hasMore = true;
				loadTransactionFlow();
			}
		});
		// When scrolling stops at the last row, the next page is loaded. The position and the
		// count both come from the list view itself, which includes the header row. With the
		// header and 10 rows the count is 11, and the last position is 10.
		listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 获得最后一项的索引
				int lastVisibleItemPosition = listView.getRefreshableView().getLastVisiblePosition();
				int listCount = listView.getRefreshableView().getAdapter().getCount();
				if (lastVisibleItemPosition == listCount - 1) {// 滑到底部
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && hasMore) { //当停止滚动时
						// pageNumber is incremented only while more pages remain. queryListFailed
						// steps it back when the page fails.
						pageNumber++;
						loadTransactionFlow();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		// Passing listView as parent with attachToRoot false gives the header its layout params;
		// addHeaderView then attaches it.
		headerView = LayoutInflater.from(this).inflate(R.layout.item_check_bill_header, listView, false);
		listView.getRefreshableView().addHeaderView(headerView);
		RecyclerView recyclerView = headerView.findViewById(R.id.rv);
		totalAmountView = headerView.findViewById(R.id.tv_total_amount);
		FlowLayoutManager rvLayoutManager = new FlowLayoutManager();
		recyclerView.setLayoutManager(rvLayoutManager);
		payTypeAdapter = new CheckBillPayTypeAdapter();
		recyclerView.setAdapter(payTypeAdapter);
		initScreenView();
	}

	/**
	 * 转换日期格式  获取yyyy-MM-dd格式的日期
	 */
	private String toDateString(Date date) {
		// Builds yyyy-MM-dd by hand. Calendar.MONTH is zero-based, so a value of 2 becomes month 3
		// and is written as -03, and day 9 is written as -09.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		String dateStr = calendar.get(Calendar.YEAR) + "";
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		if (month < 10) {
			dateStr = dateStr + "-0" + month;
		} else {
			dateStr = dateStr + "-" + month;
		}
		if (day < 10) {
			dateStr = dateStr + "-0" + day;
		} else {
			dateStr = dateStr + "-" + day;
		}
		return dateStr;
	}

	/**
	 * 展示筛选页面
	 */
	private void showPopup() {
		popScreenLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏筛选页面
	 */
	private void hidePopup() {
		if (popScreenLayout != null) {
			popScreenLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化筛选页面View
	 */
	private void initScreenView() {
		// The panel views are found in the activity layout, not in the list header.
		popScreenLayout = findViewById(R.id.include_pop_screen);
		todayRadio = findViewById(R.id.tv_rb_today);
		sevenDaysRadio = findViewById(R.id.tv_rb_7);
		thirtyDaysRadio = findViewById(R.id.tv_rb_30);
		startTimeView = findViewById(R.id.tv_time_start);
		endTimeView = findViewById(R.id.tv_time_end);
		RecyclerView rvType = findViewById(R.id.rv_type);
		resetButton = findViewById(R.id.btn_reset);
		confirmButton = findViewById(R.id.btn_confirm);
		View popBottomView = findViewById(R.id.v_bottom);
		screenPopAdapter = new CheckBillScreenPopAdapter();
		FlowLayoutManager flm = new FlowLayoutManager();
		rvType.setLayoutManager(flm);
		rvType.setAdapter(screenPopAdapter);
		//设置点击监听
		todayRadio.setOnClickListener(this);
		sevenDaysRadio.setOnClickListener(this);
		thirtyDaysRadio.setOnClickListener(this);
		startTimeView.setOnClickListener(this);
		endTimeView.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		// 拦截筛选页面内的点击，避免穿透
		popScreenLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		// The area below the panel goes through onClick, which hides the panel.
		popBottomView.setOnClickListener(this);
		//默认日期类型为今日（0：今日，1：近7日，2：近30日）
		dateRangeType = 0;
		todayRadio.setSelected(true);
		initStartPicker();
		initEndPicker();
		// The pay-type options arrive later through getPayTypesSuccess.
		loadPayTypes();
	}

	/**
	 * 收款记录-获取支付方式列表
	 */
	private void loadPayTypes() {
		presenter.getPayTypes();
	}

	/**
	 * 收款记录-总收款额查询
	 */
	private void loadTotalCollection() {
		// tradeCodes is sent only when it is not empty; startDate and endDate are sent as
		// yyyy-MM-dd strings. Unlike loadTransactionFlow, this method does not check the network
		// first.
		List<NameValuePair> urlParams = new ArrayList<>();
		//需要特定类型筛选 就加上此条件
		if (!TextUtils.isEmpty(tradeCodes)) {
			urlParams.add(new BasicNameValuePair("tradeCodes", tradeCodes));
		}
		urlParams.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));//门店编码
		urlParams.add(new BasicNameValuePair("startTime", startDate));
		urlParams.add(new BasicNameValuePair("endTime", endDate));
		presenter.queryTotalCollection(urlParams);
	}


	@Override
	public CheckBillPresenter createPresenter() {
		return new CheckBillPresenter(this);
	}

	@Override
	public void loadError() {

	}

	/**
	 * 请求列表失败
	 */
	@Override
	public void queryListFailed() {
		// On page 1 a failure clears the rows, hides the header and the list, and shows the error
		// view. On a later page it only steps pageNumber back, so the next scroll to the bottom
		// asks for the same page again. Pull-to-refresh stays disabled until the next
		// loadTransactionFlow turns it back on.
		if (listView != null) {
			listView.setMode(PullToRefreshBase.Mode.DISABLED);
			if (pageNumber == 1) {
				listAdapter.getmDataList().clear();
				listAdapter.notifyDataSetChanged();
				//隐藏头部
				if (headerView != null) {
					headerView.setVisibility(View.GONE);
				}
				listView.setVisibility(View.GONE);
				errorView.setVisibility(View.VISIBLE);
				errorView.setStatus(4);
				errorView.setErrorImage(R.drawable.psc_not_enter);
			} else {
				pageNumber--;
			}
		}
	}

	/**
	 * 查询支付方式成功
	 */
	@Override
	public void getPayTypesSuccess(List<PayTypesBean.DataListBean> list) {
		// The options are replaced in place, so any earlier selection is lost unless the new beans
		// already carry it.
		screenPopAdapter.getListBeans().clear();
		screenPopAdapter.getListBeans().addAll(list);
		screenPopAdapter.notifyDataSetChanged();
	}

	/**
	 * 总收款额查询成功
	 */
	@Override
	public void queryTotalCollectionSuccess(TotalCollectionBean.DataBean totalCollectionBean) {
		//展示头部
		if (headerView != null) {
			// An empty summary list calls noData and hides the header and the transaction list. A
			// later list response with rows makes the list visible again.
			headerView.setVisibility(View.VISIBLE);
		}
		totalAmountView.setText(totalCollectionBean.getTotalReceived());
		payTypeAdapter.getListBeans().clear();
		if (totalCollectionBean.getCollectionSummaries() != null && totalCollectionBean.getCollectionSummaries().size() > 0) {
			payTypeAdapter.getListBeans().addAll(totalCollectionBean.getCollectionSummaries());
			payTypeAdapter.notifyDataSetChanged();
		} else {
			//展示无数据
			noData();
			//隐藏头部
			headerView.setVisibility(View.GONE);
			//隐藏列表
			listView.setVisibility(View.GONE);
		}
	}

	/**
	 * 交易流水查询成功
	 */
	@Override
	public void queryTransactionFlowSuccess(TransactionFlowBean.DataBean transactionFlowBean) {
		if (listView != null) {
			listView.onRefreshComplete();
		}
		// The page count is compared as a string. When pageNumber is 3 and totalPageCount is "3",
		// hasMore turns false and the scroll listener stops asking for pages.
		if (String.valueOf(pageNumber).equals(transactionFlowBean.getTotalPageCount())) {
			hasMore = false;
		}
		// Page 1 replaces the rows and later pages append to them. An empty page 1 shows the empty
		// state; an empty later page or a null data list leaves the list as it is.
		if (transactionFlowBean.getDataList() != null && transactionFlowBean.getDataList().size() > 0) {
			if (pageNumber == 1) {
				listAdapter.getmDataList().clear();
			}
			listAdapter.getmDataList().addAll(transactionFlowBean.getDataList());
			listAdapter.notifyDataSetChanged();
			listView.setVisibility(View.VISIBLE);
			errorView.setVisibility(View.GONE);
		} else if (transactionFlowBean.getDataList() != null && transactionFlowBean.getDataList().size() == 0 && pageNumber == 1) {
			listAdapter.getmDataList().clear();
			listAdapter.notifyDataSetChanged();
			listView.setVisibility(View.GONE);
			noData();
		}
	}

	@Override
	public void getChinapayListFail() {

	}

	@Override
	public void getChinapayListSuccess(ChinapayStatementBean.DataBean dataBean) {

	}

	/**
	 * 应用筛选
	 */
	private void applyFilter() {
		// Each date type sets startDate and endDate and the date label before the pay types are
		// read.
		switch (dateRangeType) {
			case 0:
				String startTxt = "今日";
				startDate = toDateString(new Date());
				endDate = toDateString(new Date());
				dateView.setText(startTxt + "(" + startDate + ")");
				break;
			case 1:
				String lastSevenDays = "近7日";
				// The start is DateUtil.dateFrom with an offset of -6 from today (and -29 for the
				// 30-day range), and the end is today.
				startDate = DateUtil.dateToString(DateUtil.dateFrom(new Date(), -6), "yyyy-MM-dd");
				endDate = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
				dateView.setText(lastSevenDays + "(" + startDate + "至" + endDate + ")");
				break;
			case 2:
				String lastThirtyDays = "近30日";
				startDate = DateUtil.dateToString(DateUtil.dateFrom(new Date(), -29), "yyyy-MM-dd");
				endDate = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
				dateView.setText(lastThirtyDays + "(" + startDate + "至" + endDate + ")");
				break;
			case 3:
				//没选择开始时间提示
				if (startTime == 0) {
					ToastUtil.showMessage("请选择开始时间");
					return;
				}
				//没选择结束时间提示
				if (endTime == 0) {
					ToastUtil.showMessage("请选择结束时间");
					return;
				}
				//选择时间超过62天
				if (endTime - startTime > 62 * 24 * 60 * 60 * 1000l) {
					ToastUtil.showMessage("最多查询62天");
					return;
				}
				// Only the days are compared. A first pick carries the time of day it was made, so
				// one day picked as end first and start later is still a valid range.
				String pickedStart = BgmUtils.formatDate(new Date(startTime));
				String pickedEnd = BgmUtils.formatDate(new Date(endTime));
				if (pickedStart.compareTo(pickedEnd) > 0) {
					ToastUtil.showMessage("开始时间不能晚于结束时间");
					return;
				}
				startDate = pickedStart;
				endDate = pickedEnd;
				String range = "(" + startDate + "至" + endDate + ")";
				dateView.setText(range);
				break;
		}

		//根据选择的支付方式筛选，多个支付方式代码以逗号分隔
		StringBuilder sb = new StringBuilder();
		if (screenPopAdapter != null) {
			for (int i = 0; i < screenPopAdapter.getListBeans().size(); i++) {
				if (screenPopAdapter.getListBeans().get(i).isSelected()) {
					sb.append(screenPopAdapter.getListBeans().get(i).getPayCode());
					sb.append(",");
				}
			}
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length() - 1);
				//逗号分割的支付方式代码
				tradeCodes = sb.toString();
			} else if (sb.length() == 0) {
				tradeCodes = "";
			}
		}

		//日期为今日且未筛选支付方式时 恢复默认字体和图片
		if (dateRangeType == 0 && TextUtils.isEmpty(tradeCodes)) {
			screenView.setSelected(false);
			arrowView.setSelected(false);
		} else {
			screenView.setSelected(true);
			arrowView.setSelected(true);
		}

		//隐藏筛选页面
		hidePopup();
		//总收款数据加载
		loadTotalCollection();
		//流水列表数据加载
		pageNumber = 1;
		hasMore = true;
		loadTransactionFlow();
	}

	/**
	 * 初始化开始时间选择器
	 */
	private void initStartPicker() {
		startPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		startPicker.setCyclic(false);
		startPicker.setCancelable(true);
		startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				// An end that is already picked limits the start to 62 days before it. A rejected
				// pick keeps the previous value. Start falling after end is checked only when
				// confirm runs applyFilter.
				long inputStartTime = date.getTime();
				if (endTime > 0 && endTime - inputStartTime > 62 * 24 * 60 * 60 * 1000l) {
					ToastUtil.showMessage("最多查询62天");
					return;
				}
				// The picked date is only shown here. startDate is set when confirm applies the
				// filter.
				startTimeView.setText(BgmUtils.formatDate(date));
				startTime = date.getTime();
			}
		});
	}

	/**
	 * 初始化结束时间选择器
	 */
	private void initEndPicker() {
		endPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		endPicker.setCyclic(false);
		endPicker.setCancelable(true);
		endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				// Mirrors the start picker: an end more than 62 days after a picked start is
				// rejected with a toast, and the previous end is kept.
				long inputEndTime = date.getTime();
				if (startTime > 0 && inputEndTime - startTime > 62 * 24 * 60 * 60 * 1000l) {
					ToastUtil.showMessage("最多查询62天");
					return;
				}
				endTimeView.setText(BgmUtils.formatDate(date));
				endTime = date.getTime();
			}
		});
	}

	/**
	 * 查询交易流水
	 */
	private void loadTransactionFlow() {
		// The pull mode is set first, so a load turns pull-to-refresh back on after
		// queryListFailed disabled it. Without a network, the load goes through the same failure
		// path.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		if (!isNetworkAvailable()) {
			if (listView != null) {
				listView.setMode(PullToRefreshBase.Mode.DISABLED);
			}
			queryListFailed();
			return;
		}
		// Once the last page has arrived, scrolling to the bottom sends no more requests until a
		// reload sets hasMore to true again.
		if (!hasMore) {
			return;
		}
		List<NameValuePair> urlParams = new ArrayList<>();
		//需要特定类型筛选 就加上此条件
		if (!TextUtils.isEmpty(tradeCodes)) {
			urlParams.add(new BasicNameValuePair("tradeCodes", tradeCodes));
		}
		urlParams.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));//门店编码
		urlParams.add(new BasicNameValuePair("startTime", startDate));
		urlParams.add(new BasicNameValuePair("endTime", endDate));
		// Pages hold 10 rows, and pageNumber starts at 1.
		urlParams.add(new BasicNameValuePair("pageSize", "10"));
		urlParams.add(new BasicNameValuePair("pageNumber", pageNumber + ""));
		presenter.queryTransactionFlow(urlParams);
	}

	/**
	 * 设置 错误页面
	 */
	@Override
	public void noData() {
		//隐藏头部
		if (headerView != null) {
			// noData hides the header and shows the empty state but does not hide the list; its
			// callers do that.
			headerView.setVisibility(View.GONE);
		}
		errorView.setVisibility(View.VISIBLE);
		errorView.setStatus(2);
		errorView.setErrorImage(R.drawable.psc_not_enter);
		errorView.setErrorContent("您还没有收款对账");
	}
}
