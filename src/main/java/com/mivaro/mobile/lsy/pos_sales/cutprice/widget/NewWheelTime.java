/*
 * Binds a date wheel and a dependent time wheel for either delivery or installation slots. It
 * preselects a given date and time and keeps the current choice in fields that NewTimePickerView
 * reads on submit. A date change refills the time list in place, puts the time wheel back at its
 * first slot and updates the selected time. In delivery mode, every change also looks up pickDate
 * by searching the original list for the chosen date and arrival time. Install mode tracks only
 * the date and time.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.widget;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择配送时间转轮
 */

public class NewWheelTime {
    private WheelView wvDate;
    private WheelView wvTime;
    /**
     * These indices persist across setDeliverPicker calls and are overwritten only on a match;
     * install mode uses locals instead.
     */
    int deliveryDateIndex=0;
    int deliveryTimeIndex=0;
    private View view;
    /**
     * Set only in delivery mode, from the lookup in pickDate(...).
     */
    private String pickDate;
    private String selectDate;
    private String selectTime;

    public String getPickDate() {
        return pickDate;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public NewWheelTime(View view) {
        this.view = view;
        setView(view);
    }



    public String getSelectTime() {
        return selectTime;
    }

    /**
     * 按到货日期和到货时间查找对应的pickDate
     */
    private String pickDate(List<WriteOffScheduleTimeResp.DeliveryInfo> deliveryInfoList, String arrivalDate, String arrivalTime){
        String result = "";
        if (deliveryInfoList != null){
            for (WriteOffScheduleTimeResp.DeliveryInfo info : deliveryInfoList){
                // TextUtils.equals treats two nulls as equal and a null against a non-null as
                // unequal, so a null date or time simply finds no match.
                if (info == null || !TextUtils.equals(arrivalDate, info.getArrivalDate()) || info.getArrivalTimeList() == null){
                    continue;
                }
                for (WriteOffScheduleTimeResp.ArrivalTimeVO vo : info.getArrivalTimeList()){
                    if (vo == null || !TextUtils.equals(arrivalTime, vo.getArrivalTime())){
                        continue;
                    }
                    result = vo.getPickDate();
                    break;
                }
            }
        }
        return result;
    }


    /**
     * 配送时间选择
     *
     */
    public void setDeliverPicker(final List<WriteOffScheduleTimeResp.DeliveryInfo>deliveryInfoList, String deliveryDate, String time){
        final ArrayList<String> dateList = new ArrayList<>();
        final ArrayList<String> timeList = new ArrayList<>();
        final ArrayList<WriteOffScheduleTimeResp.DeliveryInfo> infoList = new ArrayList<>();
        // infoList keeps only non-null entries, in step with dateList, so wheel indices address
        // both lists. For example, [null, A, B] with "B" gives dateList [A, B] and index 1.
        for(int i = 0;i<deliveryInfoList.size();i++){
            if(null == deliveryInfoList.get(i)){
                continue;
            }
            dateList.add(deliveryInfoList.get(i).getArrivalDate());
            infoList.add(deliveryInfoList.get(i));
            if(GeneralUtils.isNotNullOrZeroLenght(deliveryDate)){
                if(deliveryDate.equals(deliveryInfoList.get(i).getArrivalDate()))
                    deliveryDateIndex=dateList.size() - 1;
            }
        }

        // infoList holds no nulls, so this reads the preselected entry's time list.
        if (infoList.get(deliveryDateIndex) != null){
            timeList.addAll(infoList.get(deliveryDateIndex).obtainTimeList());
        }

        // If the time appears more than once, the last match wins; a null or empty time keeps the
        // previous index.
        for(int i =0;i<timeList.size();i++){
            if(GeneralUtils.isNotNullOrZeroLenght(time)){
                if(time.equals(timeList.get(i))) {
                    deliveryTimeIndex = i;
                }
            }
        }



        wvDate = (WheelView) view.findViewById(R.id.date);
        wvTime = (WheelView) view.findViewById(R.id.time);
        wvDate.setLabel("");
        wvDate.setAdapter(new ArrayWheelAdapter<>(dateList,dateList.size()));
        wvDate.setCurrentItem(deliveryDateIndex);
        // The initial selections are set here so that a submit without scrolling reports the
        // preselected date, time and pickDate.
        selectDate = dateList.get(deliveryDateIndex);
        wvDate.setTextSize(15);
        wvTime.setLabel("");
        // This read requires the preselected date to have at least one time slot; an empty list
        // makes get throw.
        selectTime = timeList.get(deliveryTimeIndex);
        pickDate = pickDate(deliveryInfoList, selectDate, selectTime);
        // The adapter is built over the same timeList object that dateTask later refills.
        wvTime.setAdapter(new ArrayWheelAdapter<>(timeList,timeList.size()));
        wvTime.setCurrentItem(deliveryTimeIndex);

        OnItemSelectedListener dateTask = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                deliveryDateIndex = index;
                // The time index goes back to 0, and pickDate follows the first time slot of the
                // new date: moving to date 2 gives list 2, slot 0.
                deliveryTimeIndex = 0;
                selectDate = dateList.get(index);
                // The list is cleared and refilled rather than replaced, because timeTask reads
                // this same object. A new adapter is then set so that the time wheel shows the new
                // slots.
                timeList.clear();
                if (infoList.get(index) != null){
                    timeList.addAll(infoList.get(index).obtainTimeList());
                }
                wvTime.setAdapter(new ArrayWheelAdapter<>(timeList, timeList.size()));
                wvTime.setCurrentItem(0);
                // For a date with no slots, selectTime becomes "", so the lookup below finds
                // nothing and pickDate becomes "".
                selectTime = timeList.isEmpty() ? "" : timeList.get(0);
                pickDate = pickDate(deliveryInfoList, selectDate, selectTime);

            }
        };
        OnItemSelectedListener timeTask = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index refers to the current timeList, which matches the slots of the last
                // date chosen.
                deliveryTimeIndex = index;
                selectTime = timeList.get(index);
                // The chosen slot is looked up by the selected date and arrival time.
                pickDate = pickDate(deliveryInfoList, selectDate, selectTime);
            }
        };
        wvDate.setOnItemSelectedListener(dateTask);
        wvTime.setOnItemSelectedListener(timeTask);
    }

    public void setInstallPicker(final List<WriteOffScheduleTimeResp.InstallationInfo> installInfoBeanList, String deliveryDate, String time){
        final ArrayList<String> dateList = new ArrayList<>();
        final ArrayList<String> timeList = new ArrayList<>();
        // These locals shadow the fields, so install mode starts at index 0 on every call and
        // leaves the delivery indices untouched.
        int deliveryDateIndex = 0;
        int deliveryTimeIndex = 0;
        for(int i = 0;i<installInfoBeanList.size();i++){
            if(null == installInfoBeanList.get(i)){
                continue;
            }
            dateList.add(installInfoBeanList.get(i).getInstallationDate());
            if(GeneralUtils.isNotNullOrZeroLenght(deliveryDate)){
                // The matched index is i, the position in the input list, and it is used both for
                // the wheel and for reading the time list below.
                if(deliveryDate.equals(installInfoBeanList.get(i).getInstallationDate()))
                deliveryDateIndex=i;
            }
        }

        // Loads the time slots of the preselected installation entry.
        if (installInfoBeanList.get(deliveryDateIndex) != null){
            timeList.addAll(installInfoBeanList.get(deliveryDateIndex).getInstallationTimeList());
        }

        for(int i =0;i<timeList.size();i++){
            if(GeneralUtils.isNotNullOrZeroLenght(time)){
                if(time.equals(timeList.get(i)))
                deliveryTimeIndex=i;
            }
        }

        wvDate = (WheelView) view.findViewById(R.id.date);
        wvTime = (WheelView) view.findViewById(R.id.time);
        wvDate.setLabel("");
        wvDate.setAdapter(new ArrayWheelAdapter<>(dateList,dateList.size()));
        wvDate.setCurrentItem(deliveryDateIndex);
        selectDate = dateList.get(deliveryDateIndex);
        wvDate.setTextSize(15);
        wvTime.setLabel("");
        // As in delivery mode, the preselected entry needs at least one time slot for this read.
        selectTime = timeList.get(deliveryTimeIndex);
        wvTime.setAdapter(new ArrayWheelAdapter<>(timeList,timeList.size()));
        wvTime.setCurrentItem(deliveryTimeIndex);

        OnItemSelectedListener dateTask = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                selectDate = dateList.get(index);
                // The list is refilled in place for timeTask, and selectTime moves to the first
                // slot now shown.
                timeList.clear();
                if (installInfoBeanList.get(index) != null){
                    timeList.addAll(installInfoBeanList.get(index).getInstallationTimeList());
                }
                wvTime.setAdapter(new ArrayWheelAdapter<>(timeList, timeList.size()));
                wvTime.setCurrentItem(0);
                // If the new date has no slots, selectTime keeps its previous value.
                if (!timeList.isEmpty()) {
                    selectTime = timeList.get(0);
                }

            }
        };
        OnItemSelectedListener timeTask = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectTime = timeList.get(index);
            }
        };
        wvDate.setOnItemSelectedListener(dateTask);
        wvTime.setOnItemSelectedListener(timeTask);
    }

    /**
     * Both wheels must already be bound by a set*Picker call.
     */
    public void setCyclic(boolean cyclic) {
        wvDate.setCyclic(cyclic);
        wvTime.setCyclic(cyclic);
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    /**
     * Overrides the reported time until the user next scrolls a wheel.
     */
    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }
}
