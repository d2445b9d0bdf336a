/*
 * Drives two wheels found in the given view: a day wheel over a list of strings and a time wheel
 * whose items depend on the chosen day. setInitDate stores the preferred day and time. setPicker
 * turns them into starting indices, fills both wheels and installs listeners that keep
 * selectedDate and selectedTime in step with the wheels, and the getters return those values.
 * Turning the day wheel reloads the time wheel with that day's list and resets it to its first
 * entry.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom;

import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.wheelview.lib.WheelView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.wheelview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：日期选择转轮实现类
 */
public class WheelTime {

    private View view;
    private WheelView wheelDate;  //日
    private WheelView wheelTime;  //时间

    // 该变量为初始化时传入 暂时不会改变
    private String initDate, initTime;
    // 当前选择的日期/时间
    private String selectedDate, selectedTime;
    // 当前选择的日期/时间 索引
    private int selectedDateIndex = 0, selectedTimeIndex = 0;

    public WheelTime(View view) {
        super();
        this.view = view;
        setView(view);
    }

    /**
     * 计算当前选择日期/时间 索引
     */
    private void initSelectedIndices(ArrayList<String> dates, ArrayList<List<String>> times) {
        // With no initial day, the day wheel starts at its first item and the time index is left
        // at whatever value it already held.
        if (GeneralUtils.isNullOrZeroLenght(initDate)) {
            selectedDateIndex = 0;
            return;
        }
        // Example: with days ["A","B"] and initial day "B", the day index is 1; if times.get(1) is
        // ["x","y","z"] and the initial time is "z", the time index is 2. An initial day not in
        // the list falls back to index 0, and the time is then looked up in that day's list.
        if (dates.contains(initDate)) {
            selectedDateIndex = dates.indexOf(initDate);
        } else {
            selectedDateIndex = 0;
        }

        // 时间索引
        if (GeneralUtils.isNullOrZeroSize(times)) {
            return;
        }
        if (GeneralUtils.isNullOrZeroLenght(initTime)) {
            selectedTimeIndex = 0;
            return;
        }
        if (times.size() > selectedDateIndex && times.get(selectedDateIndex) != null
                && times.get(selectedDateIndex).contains(initTime)) {
            selectedTimeIndex = times.get(selectedDateIndex).indexOf(initTime);
        } else {
            selectedTimeIndex = 0;
        }
    }

    public String getSelectDate() {
        return selectedDate;
    }

    public String getSelectTime() {
        return selectedTime;
    }

    public View getView() {
        return view;
    }

    /**
     * Both wheels are assigned in setPicker, so this needs setPicker to have run with a non-empty
     * day list.
     */
    public void setCyclic(boolean cyclic) {
        wheelDate.setCyclic(cyclic);
        wheelTime.setCyclic(cyclic);
    }

    /**
     * 初始化日期/时间
     */
    public void setInitDate(String initDate, String initTime) {
        this.initDate = initDate;
        this.initTime = initTime;
    }


    /**
     * A null or empty day list returns before touching either wheel. Each inner times list must be
     * an ArrayList because of the casts below, and times must hold a list for every day index.
     */
    public void setPicker(final ArrayList<String> dates, final ArrayList<List<String>> times) {
        if (GeneralUtils.isNullOrZeroSize(dates)) {
            return;
        }
        wheelDate = (WheelView) view.findViewById(R.id.date);
        wheelDate.setLabel("");// 添加文字
        wheelDate.setAdapter(new ArrayWheelAdapter<>(dates, dates.size()));
        initSelectedIndices(dates, times);
        wheelDate.setCurrentItem(selectedDateIndex);//初始化时显示的数据
        // Set here as well as in the listener, so the getters return a value before any scroll.
        selectedDate = dates.get(selectedDateIndex);
        wheelDate.setTextSize(15);

        OnItemSelectedListener dateSelectedListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Changing the day resets the time to the first entry of the new day's list
                // instead of keeping the old index, which that list might not contain.
                selectedDateIndex = index;
                selectedDate = dates.get(index);

                // 时间的选择
                if (GeneralUtils.isNullOrZeroSize(times)) {
                    wheelTime.setVisibility(View.GONE);
                } else {
                    wheelTime.setAdapter(new ArrayWheelAdapter<>((ArrayList<String>) times.get(index), times.get(index).size()));
                    selectedTimeIndex = 0;
                    wheelTime.setCurrentItem(selectedTimeIndex);//初始化时显示的数据
                    selectedTime = times.get(selectedDateIndex).get(selectedTimeIndex);
                }
            }
        };
        wheelDate.setOnItemSelectedListener(dateSelectedListener);
        wheelTime = (WheelView) view.findViewById(R.id.time);
        // With no time lists, the time wheel is hidden and no time listener is installed, so
        // selectedTime keeps its earlier value.
        if (GeneralUtils.isNullOrZeroSize(times)) {
            wheelTime.setVisibility(View.GONE);
            return;
        }
        wheelTime.setVisibility(View.VISIBLE);
        wheelTime.setLabel("");    // 时间
        selectedTime = times.get(selectedDateIndex).get(selectedTimeIndex);
        wheelTime.setAdapter(new ArrayWheelAdapter<String>((ArrayList<String>) times.get(selectedDateIndex), times.get(selectedDateIndex).size()));
        wheelTime.setCurrentItem(selectedTimeIndex);
        OnItemSelectedListener timeSelectedListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedTimeIndex = index;
                // Reads the list of the day currently selected, which the day listener keeps
                // current in selectedDateIndex.
                if (times.size() > selectedDateIndex && times.get(selectedDateIndex) != null) {
                    selectedTime = times.get(selectedDateIndex).get(index);
                }
            }
        };
        wheelTime.setOnItemSelectedListener(timeSelectedListener);
    }

    /**
     * These setters change only the reported values; the wheels do not move.
     */
    public void setSelectDate(String selectDate) {
        this.selectedDate = selectDate;
    }

    public void setSelectTime(String selectTime) {
        this.selectedTime = selectTime;
    }

    /**
     * Only replaces the stored view; setPicker looks both wheels up in whichever view is stored
     * when it runs.
     */
    public void setView(View view) {
        this.view = view;
    }
}
