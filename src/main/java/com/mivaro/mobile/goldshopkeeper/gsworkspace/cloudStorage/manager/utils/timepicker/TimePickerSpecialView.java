/*
 * A picker dialog that inflates a time layout into the base view's content container and drives a
 * WheelTime for the wheels. Range and time setters are forwarded to WheelTime. The submit button
 * reports the choice to OnNewTimeSelectListener, as separate fields or as the all choice, or else
 * to OnTimeSelectListener as a Date parsed from WheelTime's text. Both buttons dismiss the dialog,
 * and year changes from WheelTime are passed on to timeSelectCallback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.timepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.view.BasePickerView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerSpecialView extends BasePickerView implements
		View.OnClickListener {

	public enum Type {
		ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
	}

	private View btnSubmit, btnCancel;
	private TextView tvTitle;
	WheelTime wheelTime;

	private OnTimeSelectListener timeSelectListener;

	private WheelTime.TimeSelectCallback timeSelectCallback;

	private TextView textView;
	private boolean hasAll = false;

	public void setTextView(TextView tv) {
		this.textView = tv;
	}

	public TextView getTextView() {
		return textView;
	}

	public TimePickerSpecialView(Context context, Type type, boolean hasAll) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.special_pickerview_time,
				contentContainer);

		// -----确定和取消按钮
		btnSubmit = findViewById(R.id.btnSubmit);
		// The tags are what onClick reads to tell the two buttons apart.
		btnSubmit.setTag("submit");
		btnCancel = findViewById(R.id.btnCancel);
		btnCancel.setTag("cancel");
		btnSubmit.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		// ----时间转轮
		tvTitle = (TextView) findViewById(R.id.tvTitle);

		final View timepickerview = findViewById(R.id.timepicker);
		wheelTime = new WheelTime(timepickerview, type);
		this.hasAll = hasAll;
		// hasAll is kept here too because onClick checks it before asking WheelTime for the all
		// choice.
		wheelTime.setHasAll(hasAll);

		// 设置时间选择回调
		wheelTime
				.setTimeSelectCallback(new WheelTime.TimeSelectCallback() {

					@Override
					public void selectYear(int startYear) {
						// The callback field is read each time the year changes, so it may be set
						// after construction.
						if (timeSelectCallback != null) {
							timeSelectCallback.selectYear(startYear);
						}
					}
				});
	}

	public void setYearAndMonth(int startYear, int endYear, int startMonth,
			int endMonth) {
		wheelTime.setStartYear(startYear);
		wheelTime.setEndYear(endYear);
		wheelTime.setStartMonth(startMonth);
		wheelTime.setEndMonth(endMonth);
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	public void setRange(int startYear, int endYear) {
		wheelTime.setStartYear(startYear);
		wheelTime.setEndYear(endYear);
	}

	public void setRange(int startYear) {
		wheelTime.setStartYear(startYear);
		// The end year and month come from today, the month 1-based.
		wheelTime.setEndYear(getCurrentYearAndMonth()[0]);
		wheelTime.setCurEndMonth(getCurrentYearAndMonth()[1]);
	}

	private int[] getCurrentYearAndMonth() {
		Date date = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, so March gives 2 + 1 = 3.
		int month = calendar.get(Calendar.MONTH) + 1;
		return new int[] { year, month };
	}

	public void setTime (Date date) {
		int year, month, day, hours, minute;
		Calendar calendar = Calendar.getInstance();
		// A null date falls back to the current time.
		if (date == null)
			calendar.setTimeInMillis(System.currentTimeMillis());
		else
			calendar.setTime(date);
		year = calendar.get(Calendar.YEAR);
		// Unlike getCurrentYearAndMonth, the month is passed 0-based, so March is passed as 2.
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
		hours = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);

		wheelTime.setPicker(year, month, day, hours, minute);

	}

	/**
	 * Sets the wheels to the current time, the same as setTime(null).
	 */
	public void build() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int year, month, day, hours, minute;
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
		hours = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);

		wheelTime.setPicker(year, month, day, hours, minute);
	}

	@Override
	public void onClick(View v) {
		String tag = (String) v.getTag();
		if (tag.equals("cancel")) {
			dismiss();
			return;
		} else {
			// ---------------参数回调
			if (onNewTimeSelectListener != null) {
				// The all choice is reported only when it was enabled at construction and
				// WheelTime reports it selected.
				if (hasAll && wheelTime.isAll()) {
					onNewTimeSelectListener.onSelectAll();
				} else {
					onNewTimeSelectListener.onTimeSelect(wheelTime.getYear(),
							wheelTime.getMonth(), wheelTime.getDay(),
							wheelTime.getHours(), wheelTime.getMinute());
				}
				dismiss();
				// Returning here means OnTimeSelectListener is not called while the new listener
				// is set.
				return;
			}
			if (timeSelectListener != null) {
				try {
					// If the text does not parse, the stack trace is printed, the listener is
					// skipped and the dialog still closes.
					Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
					timeSelectListener.onTimeSelect(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			dismiss();
		}
	}

	public void setCyclic(boolean cyclic) {
		wheelTime.setCyclic(cyclic);
	}

	public void setLimitMonth(int limitMonth) {
		if (GeneralUtils.isNotNull(wheelTime)) {
			wheelTime.setLimitStartMonth(limitMonth);
		}
	}

	public void updateLimitStartMonth(int currentYear, int currentMonth) {
		wheelTime.updateLimitStartMonth(currentYear, currentMonth);
	}

	public interface OnTimeSelectListener {
		void onTimeSelect(Date date);
	}

	public interface OnNewTimeSelectListener {
		void onTimeSelect(int currentYear, int currentMonth, int currentDay,
				int hour, int minute);
		void onSelectAll();
	}

	/**
	 * Takes priority over timeSelectListener in onClick.
	 */
	private OnNewTimeSelectListener onNewTimeSelectListener;

	public void setOnNewTimeSelectListener(OnNewTimeSelectListener listener) {
		this.onNewTimeSelectListener = listener;
	}

	public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
		this.timeSelectListener = timeSelectListener;
	}

	public void setTimeSelectCallback(
			WheelTime.TimeSelectCallback timeSelectCallback) {
		this.timeSelectCallback = timeSelectCallback;
	}
}
