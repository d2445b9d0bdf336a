/*
 * Builds and tracks a date wheel and a time wheel inside a given view, keeping the latest choice
 * in fields that callers read back through getters. Either setPicker overload looks up both
 * WheelViews by id, fills them through ArrayWheelAdapter, sets the starting position and attaches
 * listeners that update the fields as the user scrolls. The string overload generates seven dates
 * and eight hourly slots and records only the selectDate and selectTime strings. The
 * TimePickerData overload shows caller-supplied entries and records TimeData objects with their
 * indices. setPicker must run before setCyclic, since the wheels are assigned only there.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker;

import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.TimePickerData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.TimePickerData.TimeData;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker.listener.OnItemSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 时间选择器
 */
public class WheelTime {

    private View view;
    private String selectDate;
    private String selectTime;
    private WheelView dateWheel;
    private WheelView timeWheel;
    /**
     * selectDateData, selectDateNextData and selectDateIndex describe the same position and are
     * written together in setPicker(TimePickerData) and its date listener.
     */
    private TimeData selectDateData;
    private TimeData selectDateNextData;
    private TimeData selectTimeData;
    private long timeMillis;
    private int selectDateIndex;
    private int selectTimeIndex;

    public WheelTime(View view) {
        this.view = view;
        setView(view);
    }

    public String getSelectDate() {
        return this.selectDate;
    }

    public TimeData getSelectDateData() {
        return this.selectDateData;
    }

    public int getSelectDateIndex() {
        return this.selectDateIndex;
    }

    public TimeData getSelectDateNextData() {
        return this.selectDateNextData;
    }

    public String getSelectTime() {
        return this.selectTime;
    }

    public TimeData getSelectTimeData() {
        return this.selectTimeData;
    }

    public int getSelectTimeIndex() {
        return this.selectTimeIndex;
    }

    public long getTimeMillis() {
        return this.timeMillis;
    }

    public View getView() {
        return this.view;
    }

    public void setCyclic(boolean cyclic) {
        // Both wheels are null until setPicker assigns them, so calling this first throws
        // NullPointerException. With the TimePickerData overload, a wheel whose list was empty
        // also stays unassigned.
        this.dateWheel.setCyclic(cyclic);
        this.timeWheel.setCyclic(cyclic);
    }

    /**
     * 设置可以选择的时间范围
     *
     * @param date
     * @param deliveryDate
     */
    public void setPicker(String date, String deliveryDate) {
        final List<String> allDateList = new ArrayList<>();
        final List<String> timeList = new ArrayList<>();

        // This is the index of the item the date wheel shows first; it stays 0 unless deliveryDate
        // matches a generated day.
        int currentItem = 0;
        try {
            final Date dateString = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            Calendar startCalendar = new GregorianCalendar();
            startCalendar.setTime(dateString);
            allDateList.add(date);
            currentItem = 0;
            // Adds the six following days to the start date, giving seven entries. For example, if
            // deliveryDate equals the string built when i is 3, the wheel opens on the fourth
            // entry. The start date itself is never compared with deliveryDate, but index 0 is the
            // default anyway.
            for (int i = 1; i < 7; i++) {
                startCalendar.add(Calendar.DATE, 1);
                String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(startCalendar.getTime());
                allDateList.add(dateStr);
                if (GeneralUtils.isNotNullOrZeroLenght(deliveryDate) && deliveryDate.equals(dateStr)) {
                    currentItem = i;
                }
            }
        } catch (ParseException e) {
            // A parse failure is only printed, which leaves allDateList empty and currentItem at
            // 0.
            e.printStackTrace();
        }

        //时间控件
        dateWheel = (WheelView) view.findViewById(R.id.date);
        dateWheel.setLabel("");//单位设置为空
        dateWheel.setAdapter(new ArrayWheelAdapter(allDateList, allDateList.size()));// 设置显示数据
        dateWheel.setCurrentItem(currentItem);// 初始化时显示的数据
        selectDate = allDateList.get(currentItem);
        dateWheel.setTextSize(15f);

        //时间控件
        timeWheel = (WheelView) view.findViewById(R.id.time);
        timeWheel.setLabel("");// 单位设置为空
        // These are hourly labels from "0:00" to "7:00", eight entries in all, with no zero
        // padding on the hour.
        for (int i = 0; i < 8; i++) {
            timeList.add(i + ":00");
        }
        selectTime = timeList.get(0);
        timeWheel.setAdapter(new ArrayWheelAdapter(timeList, timeList.size()));// 设置显示数据
        timeWheel.setCurrentItem(0);// 初始化时显示的数据

        // 添加"选择"监听
        OnItemSelectedListener dateWheelListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Both lists are final locals captured by the listeners, so each wheel index maps
                // back into the same list that its adapter shows.
                selectDate = allDateList.get(index);
            }
        };
        OnItemSelectedListener timeWheelListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectTime = timeList.get(index);
            }
        };
        dateWheel.setOnItemSelectedListener(dateWheelListener);
        timeWheel.setOnItemSelectedListener(timeWheelListener);
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public void setSelectDateData(TimeData selectDateData) {
        this.selectDateData = selectDateData;
    }

    public void setSelectDateIndex(int selectDateIndex) {
        this.selectDateIndex = selectDateIndex;
    }

    public void setSelectDateNextData(TimeData selectDateNextData) {
        this.selectDateNextData = selectDateNextData;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public void setSelectTimeData(TimeData selectTimeData) {
        this.selectTimeData = selectTimeData;
    }

    public void setSelectTimeIndex(int selectTimeIndex) {
        this.selectTimeIndex = selectTimeIndex;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * 设置可以选择的时间范围
     *
     * @param timePickerData
     */
    public void setPicker(final TimePickerData timePickerData) {
        final List<String> allDateList = new ArrayList<>();
        final List<String> timeList = new ArrayList<>();
        // 选项1
        if (GeneralUtils.isNotNullOrZeroSize(timePickerData.getDateList())) {
            for (TimeData timeData : timePickerData.getDateList()) {
                allDateList.add(timeData.getShowTime());
            }
            //时间控件
            dateWheel = (WheelView) view.findViewById(R.id.date);
            dateWheel.setLabel("");//单位设置为空
            dateWheel.setAdapter(new ArrayWheelAdapter(allDateList, allDateList
                    .size()));// 设置显示数据
            dateWheel.setCurrentItem(timePickerData.getDateSelectedPostion());// 初始化时显示的数据
            // getDateSelectedPostion must be a valid index into getDateList. getDateNextList is
            // read at that same index, so it must be at least as long as the date list.
            selectDateData = timePickerData.getDateList().get(timePickerData.getDateSelectedPostion());
            selectDateIndex = timePickerData.getDateSelectedPostion();
            selectDateNextData = timePickerData.getDateNextList().get(timePickerData.getDateSelectedPostion());
            dateWheel.setTextSize(15f);
            OnItemSelectedListener dateWheelListener = new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // The listener reads the lists from timePickerData on every scroll, so it
                    // indexes whatever those lists hold at that moment.
                    selectDateData = timePickerData.getDateList().get(index);
                    selectDateNextData = timePickerData.getDateNextList().get(index);
                    selectDateIndex = index;
                }
            };
            dateWheel.setOnItemSelectedListener(dateWheelListener);
        }

        if (GeneralUtils.isNotNullOrZeroSize(timePickerData.getTimeList())) {
            for (TimeData timeData : timePickerData.getTimeList()) {
                timeList.add(timeData.getShowTime());
            }
            // 选项2
            timeWheel = (WheelView) view.findViewById(R.id.time);
            timeWheel.setLabel(""); // 单位设置为空
            // The selection fields are set before the adapter and current item are set, and
            // getTimeSelectedPostion must be a valid index into getTimeList.
            selectTimeData = timePickerData.getTimeList().get(timePickerData.getTimeSelectedPostion());
            selectTimeIndex = timePickerData.getTimeSelectedPostion();
            timeWheel.setAdapter(new ArrayWheelAdapter(timeList, timeList.size()));
            timeWheel.setCurrentItem(timePickerData.getTimeSelectedPostion());
            timeWheel.setTextSize(15f);
            OnItemSelectedListener timeWheelListener = new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectTimeData = timePickerData.getTimeList().get(index);
                    selectTimeIndex = index;
                }
            };
            timeWheel.setOnItemSelectedListener(timeWheelListener);
        }
    }
}
