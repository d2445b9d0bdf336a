/*
 * Drives a date wheel and a dependent time wheel inside a picker view and keeps the current choice
 * as strings. setDeliverPicker or setInstallPicker builds both wheels from the given beans,
 * preselects the requested date and time, and installs listeners. Moving the date wheel rebuilds
 * the time list for that date and resets the time wheel to its first slot. Moving the time wheel
 * only updates the time. The listeners capture the date and time lists and change them in place,
 * so the time listener always indexes the current date's slots.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewArriveInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewInstallInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.lib.WheelView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NewWheelTime {

    private View view;
    private WheelView wv_date, wv_time;

    private String selectDate, selectTime;//弹框选中的日期和时间

    private String pickDate;//弹框选中的取货日期

    /**
     * These fields are shared with the delivery listeners. The time listener uses dateIndex to
     * find the current date's bean, so the date listener must update it first.
     */
    int dateIndex = 0;
    int timeIndex = 0;

    public NewWheelTime(View view) {
        this.view = view;
        setView(view);
    }

    public String getPickDate() {
        return pickDate;
    }

    //获取选中日期
    public String getSelectDate() {
        return selectDate;
    }

    //获取选中时间
    public String getSelectTime() {
        return selectTime;
    }

    public View getView() {
        return view;
    }

    /**
     * Both wheels are only looked up in setDeliverPicker or setInstallPicker, so call one of them
     * first.
     */
    public void setCyclic(boolean cyclic) {
        wv_date.setCyclic(cyclic);
        wv_time.setCyclic(cyclic);
    }

    //配送时间
    public void setDeliverPicker(final List<MSTNewArriveInfoBean> arriveBeans, String arrivalDate, String arrivalTime) {
        final ArrayList<String> dateList = new ArrayList<>();
        final ArrayList<String> timeList = new ArrayList<>();
        // beans keeps only the non-null entries, so its indices line up with dateList and with the
        // wheel positions.
        final ArrayList<MSTNewArriveInfoBean> beans = new ArrayList<>();
        for (int i = 0; i < arriveBeans.size(); i++) {
            if (arriveBeans.get(i) != null) {
                dateList.add(arriveBeans.get(i).getArrivalDate());
                beans.add(arriveBeans.get(i));
                if (GeneralUtils.isNotNullOrZeroLenght(arrivalDate) && arrivalDate.equals(arriveBeans.get(i).getArrivalDate())) {
                    // This is an index into beans, not into arriveBeans. For [null, X, Y] where Y
                    // has the requested date, beans is [X, Y] and dateIndex becomes 1. The loop
                    // keeps going, so the last match wins.
                    dateIndex = beans.size() - 1;
                }
            }
        }
        // dateIndex is not reset at the start of this method. With no match it keeps its earlier
        // value, and a value past the end falls back to 0.
        if (dateIndex >= beans.size()) {
            dateIndex = 0;
        }
        if(beans.get(dateIndex)!=null) {
            timeList.addAll(beans.get(dateIndex).getTimeList());
        }
        // The time is matched only within the preselected date's slots. With no match, the first
        // slot is used.
        timeIndex = 0;
        for (int k = 0; k < timeList.size(); k++) {
            if (GeneralUtils.isNotNullOrZeroLenght(arrivalTime) && arrivalTime.equals(timeList.get(k))) {
                timeIndex = k;
            }

        }
        wv_date = (WheelView) view.findViewById(R.id.date);
        wv_date.setLabel("");
        wv_date.setAdapter(new ArrayWheelAdapter<String>(dateList, dateList.size()));
        wv_date.setCurrentItem(dateIndex);
        selectDate = dateList.get(dateIndex);
        wv_date.setTextSize(15f);

        wv_time = (WheelView) view.findViewById(R.id.time);
        wv_time.setLabel("");
        // The preselected date must offer at least one slot, since this get follows without a
        // check.
        selectTime = timeList.get(timeIndex);
        // The k-th string from getTimeList is taken to describe the same slot as the k-th entry of
        // getArrivalTimeList, so pickDate follows the selected time.
        pickDate = beans.get(dateIndex).getArrivalTimeList().get(timeIndex).getPickDate();
        wv_time.setAdapter(new ArrayWheelAdapter<String>(timeList, timeList.size()));
        wv_time.setCurrentItem(timeIndex);

        OnItemSelectedListener dateListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int dateIndex) {
                // The field is updated, not just the parameter, so that the time listener can
                // later find this date's bean.
                NewWheelTime.this.dateIndex = dateIndex;
                timeIndex = 0;
                selectDate = dateList.get(dateIndex);
                // The list is cleared and refilled in place because the time listener holds this
                // same list object.
                timeList.clear();
                timeList.addAll(beans.get(dateIndex).getTimeList());
                wv_time.setAdapter(new ArrayWheelAdapter<>(timeList, timeList.size()));
                wv_time.setCurrentItem(0);
                // An empty slot list gives an empty time and pick date instead of an index error.
                selectTime = timeList.isEmpty() ? "" : timeList.get(0);
                pickDate = timeList.isEmpty() ? ""
                        : beans.get(dateIndex).getArrivalTimeList().get(0).getPickDate();
            }
        };
        OnItemSelectedListener timeListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int timeIndex) {
                NewWheelTime.this.timeIndex = timeIndex;
                selectTime = timeList.get(timeIndex);
                // This reads the field dateIndex, which holds the date last chosen on the date
                // wheel or else the preselected one.
                pickDate = beans.get(dateIndex).getArrivalTimeList()
                        .get(NewWheelTime.this.timeIndex).getPickDate();
            }
        };
        wv_date.setOnItemSelectedListener(dateListener);
        wv_time.setOnItemSelectedListener(timeListener);
    }

    //安装时间
    public void setInstallPicker(final List<MSTNewInstallInfoBean> installBeans, String installDate, String installDetailTime) {
        final ArrayList<String> dateList = new ArrayList<>();
        final ArrayList<String> installTimeList = new ArrayList<>();
        // These are local indices, so the install path leaves the dateIndex and timeIndex fields
        // untouched. It never sets pickDate, so any value from an earlier delivery setup stays.
        int dateIndex = 0;
        int dateTimeIndex = 0;
        for (int i = 0; i < installBeans.size(); i++) {
            if (installBeans.get(i) != null) {
                dateList.add(installBeans.get(i).getInstallationDate());
                if (GeneralUtils.isNotNullOrZeroLenght(installDate) && installDate.equals(installBeans.get(i).getInstallationDate())) {
                    // This is the raw position in installBeans with nulls counted, and the last
                    // match wins. Without a match the first entry is used.
                    dateIndex = i;
                }
            }
        }
        if(installBeans.get(dateIndex)!=null){
            installTimeList.addAll(installBeans.get(dateIndex).getInstallationTimeList());
        }
        for (int k = 0; k < installTimeList.size(); k++) {
            if (GeneralUtils.isNotNullOrZeroLenght(installDetailTime) && installDetailTime.equals(installTimeList.get(k))) {
                // The last matching slot wins, and without a match the first slot is preselected.
                dateTimeIndex = k;
            }
        }
        wv_date = (WheelView) view.findViewById(R.id.date);
        wv_date.setLabel("");
        wv_date.setAdapter(new ArrayWheelAdapter<String>(dateList, dateList.size()));
        wv_date.setCurrentItem(dateIndex);
        selectDate = dateList.get(dateIndex);
        wv_date.setTextSize(15f);

        wv_time = (WheelView) view.findViewById(R.id.time);
        wv_time.setLabel("");
        // The chosen date must offer at least one installation slot for this get to succeed.
        selectTime = installTimeList.get(dateTimeIndex);
        wv_time.setAdapter(new ArrayWheelAdapter<String>(installTimeList, installTimeList.size()));
        wv_time.setCurrentItem(dateTimeIndex);

        OnItemSelectedListener dateListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int dateIndex) {
                selectDate = dateList.get(dateIndex);
                installTimeList.clear();
                if(installBeans.get(dateIndex)!=null) {
                    installTimeList.addAll(installBeans.get(dateIndex).getInstallationTimeList());
                }
                wv_time.setAdapter(new ArrayWheelAdapter<>(installTimeList, installTimeList.size()));
                wv_time.setCurrentItem(0);
                // When the new date has no slots, selectTime keeps its previous value.
                if (!installTimeList.isEmpty()) {
                    selectTime = installTimeList.get(0);
                }
            }
        };

        OnItemSelectedListener timeListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int timeIndex) {
                // installTimeList is the list the date listener refilled, so timeIndex refers to
                // the current date's slots.
                selectTime = installTimeList.get(timeIndex);
            }
        };

        wv_date.setOnItemSelectedListener(dateListener);
        wv_time.setOnItemSelectedListener(timeListener);
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public void setView(View view) {
        this.view = view;
    }

}
