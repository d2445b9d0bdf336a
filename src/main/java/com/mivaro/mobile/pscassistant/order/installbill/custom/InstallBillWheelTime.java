/*
 * Keeps a date wheel and a time wheel inside a container view in step, and records the current
 * choice in selectDate and selectTime for callers to read. setDeliverPicker and setInstallPicker
 * run the same steps on different beans: each date entry brings its own list of time slots, and
 * the start position comes from matching the given date and time strings. Picking a new date
 * refills the time wheel with that date's slots and resets it to the first. setPicker fills only
 * the date wheel, with seven consecutive days. Each call looks the wheels up again and replaces
 * their adapters and listeners.
 */
package com.mivaro.mobile.pscassistant.order.installbill.custom;

import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ArrivalInfoVo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallationInfoVo;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.wheelview.lib.WheelView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.wheelview.listener.OnItemSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class InstallBillWheelTime {
	private WheelView dateWheel;
	private WheelView timeWheel;
	private View containerView;
	private String selectDate;
	private String selectTime;

	public InstallBillWheelTime(View view) {
		super();
		containerView = view;
		setView(view);
	}

	public String getSelectDate() {
		return selectDate;
	}

	public String getSelectTime() {
		return selectTime;
	}

	public View getView() {
		return containerView;
	}

	/**
	 * Needs setDeliverPicker or setInstallPicker to have run first, since only those assign both
	 * wheel fields; setPicker assigns dateWheel alone.
	 */
	public void setCyclic(boolean cyclic) {
		dateWheel.setCyclic(cyclic);
		timeWheel.setCyclic(cyclic);
	}

	/**
	 * 根据订单的配送时间进行递进的也没有配送时间切换，默认配送日期没有切换之前展示的是配送日期的配送时间
	 * @param arrivalList
	 */
	public void setDeliverPicker(final List<ArrivalInfoVo> arrivalList, String date, String time) {
		// The lists are final so the listeners below can capture them; the date listener refills
		// timeList in place and the time listener reads that same list, so a time index refers to
		// the current date's slots.
		final ArrayList<String> dateList = new ArrayList<String>();
		final ArrayList<String> timeList = new ArrayList<String>();
		// arrivals keeps only the non-null entries so wheel index i matches arrivals.get(i): from
		// [A, null, B], dateList holds A's and B's dates and index 1 gives B, not the null entry.
		final ArrayList<ArrivalInfoVo> arrivals = new ArrayList<ArrivalInfoVo>();
		int daySelect = 0;
		int timeSelect = 0;

//		把所有配送日期放到dateList中
		for (int i = 0; i < arrivalList.size(); i++) {
			if (arrivalList.get(i) != null) {
				arrivals.add(arrivalList.get(i));
				dateList.add(arrivalList.get(i).getArrivalDate());
				// An empty or unmatched date leaves daySelect at 0; if the date appears twice, the
				// later index wins.
				if (GeneralUtils.isNotNullOrZeroLenght(date) && date.equals(arrivalList.get(i).getArrivalDate())){
					daySelect = dateList.size() - 1;
				}
			}
		}
//      获取选中日期的配送时间集合
		if (arrivals.get(daySelect) != null) {
			timeList.addAll(arrivals.get(daySelect).getArrivalTimeList());
		}
		for (int i = 0; i < timeList.size(); i++){
			// Same rule for the slot: an unmatched time selects the first slot, and a repeated one
			// selects the last match.
			if (GeneralUtils.isNotNullOrZeroLenght(time) && time.equals(timeList.get(i))){
				timeSelect = i;
			}
		}

		dateWheel = (WheelView) containerView.findViewById(R.id.date);
		dateWheel.setLabel("");
		dateWheel.setAdapter(new ArrayWheelAdapter<String>(dateList,dateList.size()));
		dateWheel.setCurrentItem(daySelect);
		// The selection is stored by hand here because the listeners are attached only at the end
		// of the method.
		selectDate = dateList.get(daySelect);
		dateWheel.setTextSize(15);

		timeWheel = (WheelView) containerView.findViewById(R.id.time);
		timeWheel.setLabel("");
		selectTime = timeList.get(timeSelect);
		timeWheel.setAdapter(new ArrayWheelAdapter<String>(timeList,timeList.size()));
		timeWheel.setCurrentItem(timeSelect);

		OnItemSelectedListener dateChangedListener = new OnItemSelectedListener() {

			@Override
			public void onItemSelected(int index) {
				selectDate = dateList.get(index);
//				把原来的的清除掉，
				timeList.clear();
				if (arrivals.get(index) != null){
					timeList.addAll(arrivals.get(index).getArrivalTimeList());
				}
				// The guard skips get(0) when the new date has no slots; selectTime then keeps its
				// earlier value.
				if (timeList.size() > 0) {
					selectTime = timeList.get(0);
				}
				// A new adapter is set because timeList was changed in place; resetting to item 0
				// matches the selectTime just stored.
				timeWheel.setAdapter(new ArrayWheelAdapter<String>(timeList, timeList.size()));
				timeWheel.setCurrentItem(0);

			}
		};
		OnItemSelectedListener timeChangedListener = new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				selectTime = timeList.get(index);
			}
		};

		dateWheel.setOnItemSelectedListener(dateChangedListener);
		timeWheel.setOnItemSelectedListener(timeChangedListener);
	}

	/**
	 * 根据安装时间设置安装日期和安装时间
	 * @param installationInfoVoList
	 */
	public void setInstallPicker(final List<InstallationInfoVo> installationInfoVoList, String date, String time) {
		// Same steps as setDeliverPicker, over InstallationInfoVo dates and their installation
		// time lists.
		final ArrayList<String> dateList = new ArrayList<String>();
		final ArrayList<String> timeList = new ArrayList<String>();
		final ArrayList<InstallationInfoVo> installs = new ArrayList<InstallationInfoVo>();
		int daySelect = 0;
		int timeSelect = 0;

//		把所有安装时间日期放到dateList中
		for (int i = 0; i < installationInfoVoList.size(); i++) {
			if (installationInfoVoList.get(i) != null) {
				installs.add(installationInfoVoList.get(i));
				dateList.add(installationInfoVoList.get(i).getInstallationDate());
				if (GeneralUtils.isNotNullOrZeroLenght(date) && date.equals(installationInfoVoList.get(i).getInstallationDate())){
					daySelect = dateList.size() - 1;
				}
			}
		}
//      获取选中日期的安装时间集合
		if (installs.get(daySelect) != null) {
			timeList.addAll(installs.get(daySelect).getInstallationTimeList());
		}
		for (int i = 0; i < timeList.size(); i++){
			if (GeneralUtils.isNotNullOrZeroLenght(time) && time.equals(timeList.get(i))){
				timeSelect = i;
			}
		}

		dateWheel = (WheelView) containerView.findViewById(R.id.date);
		dateWheel.setLabel("");
		dateWheel.setAdapter(new ArrayWheelAdapter<String>(dateList,dateList.size()));
		dateWheel.setCurrentItem(daySelect);
		selectDate = dateList.get(daySelect);
		dateWheel.setTextSize(15);

		timeWheel = (WheelView) containerView.findViewById(R.id.time);
		timeWheel.setLabel("");
		selectTime = timeList.get(timeSelect);
		timeWheel.setAdapter(new ArrayWheelAdapter<String>(timeList,timeList.size()));
		timeWheel.setCurrentItem(timeSelect);

		OnItemSelectedListener dateChangedListener = new OnItemSelectedListener() {

			@Override
			public void onItemSelected(int index) {
				selectDate = dateList.get(index);
//				把原来的安装时间清除掉，然后显示切换后的日期的安装时间
				timeList.clear();
				if (installs.get(index) != null){
					timeList.addAll(installs.get(index).getInstallationTimeList());
				}
				if (timeList.size() > 0) {
					selectTime = timeList.get(0);
				}
				timeWheel.setAdapter(new ArrayWheelAdapter<String>(timeList, timeList.size()));
				timeWheel.setCurrentItem(0);

			}
		};
		OnItemSelectedListener timeChangedListener = new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				selectTime = timeList.get(index);
			}
		};

		dateWheel.setOnItemSelectedListener(dateChangedListener);
		timeWheel.setOnItemSelectedListener(timeChangedListener);
	}

	/**
	 * 设置选中时间(deliveryDate :需要后台返回的配送时间， selectDate：默认选中时间)
	 */

	public void setPicker(String deliveryDate, String selectDate) {
		final ArrayList<String> dateList = new ArrayList<String>();
		final ArrayList<String> timeList = new ArrayList<String>();
		int daySelect = 0;
		// deliveryDate must be in yyyy-MM-dd form. The wheel lists it followed by the next six
		// days, so for a date D the items are D, D+1 through D+6, and Calendar.add carries over
		// month and year ends.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = format.parse(deliveryDate);

			Calendar cal = new GregorianCalendar();
			cal.setTime(date);

			dateList.add(deliveryDate);
//			连续添加7天
			for (int i = 1; i < 7; i++) {
				cal.add(Calendar.DAY_OF_MONTH, 1);
				String currentDay = new SimpleDateFormat(
						"yyyy-MM-dd").format(cal.getTime());
				dateList.add(currentDay);
				// A selectDate equal to deliveryDate needs no test here, since daySelect already
				// defaults to 0, which is deliveryDate.
				if (GeneralUtils.isNotNullOrZeroLenght(selectDate) && selectDate.equals(currentDay)){
					daySelect = i;
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dateWheel = (WheelView) containerView.findViewById(R.id.date);
		dateWheel.setLabel("");
		dateWheel.setAdapter(new ArrayWheelAdapter<String>(dateList,dateList.size()));
		dateWheel.setCurrentItem(daySelect);
		// The this qualifier is needed because the parameter selectDate shadows the field.
		this.selectDate = dateList.get(daySelect);
		dateWheel.setTextSize(15);

		OnItemSelectedListener dateChangedListener = new OnItemSelectedListener() {

			@Override
			public void onItemSelected(int index) {
				// The qualified name reaches the field; plain selectDate would name the method
				// parameter, which the listener may not assign.
				InstallBillWheelTime.this.selectDate = dateList.get(index);
			}
		};
		dateWheel.setOnItemSelectedListener(dateChangedListener);
	}

	/**
	 * These setters change the stored selection only; the wheels keep showing their current items.
	 */
	public void setSelectDate(String selectDate) {
		this.selectDate = selectDate;
	}

	public void setSelectTime(String selectTime) {
		this.selectTime = selectTime;
	}

	/**
	 * Only swaps the view that the next picker call searches for wheels; wheels already found stay
	 * bound to the old view.
	 */
	public void setView(View view) {
		this.containerView = view;
	}

}
