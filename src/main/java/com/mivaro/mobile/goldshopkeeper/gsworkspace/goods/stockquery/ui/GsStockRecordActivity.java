/*
 * Shows a goods item's stock movement records in three tabbed pages, limited to a start and end
 * date. Storage type, goods code and store code come from the intent and are handed with the
 * default dates to the pager adapter. The default range is the last seven days. When either picker
 * changes a date, the startDate/endDate fields are updated alongside their text. A REFLUSH_LIST
 * GsStockEvent carrying both dates is then posted through the application event bus, so pages
 * listening for it can reload. Page switches and picker taps are reported to StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.GsStockViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.event.GsStockEvent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GsStockRecordActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {
	private LinearLayout startTimeLayout;
	private TextView startTimeText;
	private LinearLayout endTimeLayout;
	private TextView endTimeText;
	private TimePickerView startTimePicker;
	private TimePickerView endTimePicker;
	/**
	 * Date values behind the visible texts. refreshList reads these fields rather than the texts,
	 * so every branch that changes a text must also set the matching field.
	 */
	private Date startDate;
	private Date endDate;
	private IndicatorViewPager indicatorViewPager;
	private GsStockViewPagerAdapter pagerAdapter;
	private String storageType;
	private String goodsCode;
	private String curStoreCode;

	/**
	 * Runs last in onCreate because it writes to the date texts and the indicator pager created in
	 * initView. The adapter receives only the initial date strings; later changes reach the pages
	 * through refreshList events.
	 */
	private void initData() {
		if (getIntent() != null) {
			storageType = getIntent().getStringExtra("storageType");
			goodsCode = getIntent().getStringExtra("goodsCode");
			curStoreCode = getIntent().getStringExtra("mCurStoreCode");
		}
		String startTime = formatDefaultDate(0);
		String endTime = formatDefaultDate(1);
		startTimeText.setText(startTime);
		endTimeText.setText(endTime);
		pagerAdapter = new GsStockViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), startTime, endTime,
				storageType, goodsCode, curStoreCode);
		indicatorViewPager.setAdapter(pagerAdapter);
		indicatorViewPager.setCurrentItem(0, false);
		indicatorViewPager.notifyDataSetChanged();
	}


	private ArrayList<String> initTopTabs() {
		ArrayList<String> stringList = new ArrayList<>();
		stringList.add(getString(R.string.goods_stock_record_all));
		stringList.add(getString(R.string.goods_stock_record_in));
		stringList.add(getString(R.string.goods_stock_record_out));
		return stringList;
	}

	private void initView() {
		startTimeLayout = findViewById(R.id.ll_stock_start_time);
		startTimeText = findViewById(R.id.tv_stock_start_time);
		endTimeLayout = findViewById(R.id.ll_stock_end_time);
		endTimeText = findViewById(R.id.tv_stock_end_time);

		startTimeLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);


		SViewPager viewPager = findViewById(R.id.goods_pricing_viewpage);
		ScrollIndicatorView indicatorView = findViewById(R.id.moretab_indicator);
		indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
		// With three tabs, an offscreen limit of 2 keeps every page alive whichever tab is
		// selected.
		indicatorViewPager.setPageOffscreenLimit(2);
		indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF),
				getResources().getColor(R.color.pub_color_999999)));
		TextWidthColorBar textWidthColorBar = new TextWidthColorBar(GsStockRecordActivity.this, indicatorView,
				getResources().getColor(R.color.pub_color_3377FF), 4);
		indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
		indicatorViewPager.setOnIndicatorPageChangeListener(GsStockRecordActivity.this);

	}

	/**
	 * 时间变更时 通知列表刷新
	 */
	private void refreshList() {
		// Posts nothing while either date text is empty. Both texts are filled by initData before
		// any picker can be opened.
		if (!TextUtils.isEmpty(startTimeText.getText().toString()) && !TextUtils.isEmpty(endTimeText.getText().toString())) {
			GsStockEvent stockEvent = new GsStockEvent(GsStockEvent.REFLUSH_LIST);
			stockEvent.setStartTime(BgmUtils.formatDate(startDate) );
			stockEvent.setEndTime(BgmUtils.formatDate(endDate));
			SuningApplication.getInstance().postEvent(stockEvent);
		}
	}


	/**
	 * Type 0 gives now minus seven days, and any other value gives now. Each call also stores the
	 * result in startDate or endDate, so calling it has a side effect. Calendar.add rolls across
	 * month and year boundaries, so a day-3 date yields day 27 or 28 of the prior month.
	 */
	private String formatDefaultDate(int type) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		Date date;
		if (0 == type) {
			calendar.setTime(new Date());
			// 默认查询近7天的记录
			calendar.add(Calendar.DATE, -7);
			date = calendar.getTime();
			startDate = date;
		} else {
			date = new Date();
			endDate = date;
		}
		return sdf.format(date);
	}

	private void setupTimePickers() {
		startTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		startTimePicker.setCyclic(false);
		startTimePicker.setCancelable(true);
		endTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		endTimePicker.setCyclic(false);
		endTimePicker.setCancelable(true);

		startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				Calendar nowCalendar = Calendar.getInstance();
				Date nowDate = nowCalendar.getTime();
				// Picking the date already shown only shows a toast. No event is posted for an
				// unchanged date.
				if (Utils.formatDate(date).equals(startTimeText
						.getText().toString())) {
					SuningToast.showMessage(GsStockRecordActivity.this, R.string.time_not_change);
					return;

				}
				//判断开始时间不能大于当前
				if (date.after(nowDate)) {
					SuningToast.showMessage(GsStockRecordActivity.this,
							R.string.starttime_cannot_after_now);
					nowCalendar.add(Calendar.DATE, -1);
					startTimeText.setText(Utils.formatDate(nowCalendar
							.getTime()));
					startDate = nowCalendar.getTime();
					refreshList();
				} else if (date.after(Utils.parseToDate(endTimeText
						.getText().toString()))) {
					SuningToast.showMessage(GsStockRecordActivity.this,
							R.string.starttime_cannot_after_now);
					startTimeText.setText(endTimeText.getText().toString());
					startDate = Utils.parseToDate(endTimeText.getText().toString());
					refreshList();
				} else {
					startTimeText.setText(Utils.formatDate(date));
					startDate = date;
					refreshList();
				}
			}
		});
		endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				Calendar nowCalendar = Calendar.getInstance();
				Date nowDate = nowCalendar.getTime();
				//选择的时间与文本框的时间一样不作响应
				if (Utils.formatDate(date).equals(endTimeText
						.getText().toString())) {
					SuningToast.showMessage(GsStockRecordActivity.this, R.string.time_not_change);
					return;
				}

				//判断结束时间不能大于当前
				if (date.after(nowDate)) {
					endTimeText.setText(Utils.formatDate(nowCalendar
							.getTime()));
					endDate = nowDate;
					refreshList();
				} else if (date.before(Utils.parseToDate(startTimeText
						.getText().toString()))) {
					SuningToast.showMessage(GsStockRecordActivity.this,
							R.string.endtime_cannot_before_starttime);
					endTimeText.setText(Utils.formatDate(nowCalendar
							.getTime()));
					endDate = nowDate;
					refreshList();
				} else {
					endTimeText.setText(Utils.formatDate(date));
					endDate = date;
					refreshList();
				}
			}
		});
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_stock_end_time:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_FLOW_LIST_END_TIME_CLICK);
				if (!endTimePicker.isShowing()) {
					// Opens the picker on the currently shown date, or on today when the text is
					// empty. The isShowing check prevents opening it twice.
					endTimePicker.setTime(TextUtils.isEmpty(endTimeText.getText().toString())? new Date():BgmUtils.parseToDate(endTimeText.getText().toString()));
					endTimePicker.show();
				}
				break;
			case R.id.ll_stock_start_time:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK);
				if (!startTimePicker.isShowing()) {
					startTimePicker.setTime(TextUtils.isEmpty(startTimeText.getText().toString())?new Date():BgmUtils.parseToDate(startTimeText.getText().toString()));
					startTimePicker.show();
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gs_stock_record, true);
		setHeaderTitle(R.string.goods_stock_record_title);
		setHeaderBackVisible(true);
		setSatelliteMenuVisible(false);
		initView();
		setupTimePickers();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		StatisticsToolsUtil.setClickEvent("16301001");
	}

	@Override
	public void onIndicatorPageChange(int preItem, int currentItem) {
		// Indexes 0 to 2 follow the order of initTopTabs, so reordering the tabs would
		// misattribute these click events.
		switch (currentItem) {
			case 0:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK);
				break;
			case 1:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK);
				break;
			case 2:
				StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK);
				break;

		}

	}

	@Override
	public String getStatisticsTitle() {
		return "pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";
	}
}
