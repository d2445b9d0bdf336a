/*
 * Binds a single date WheelView, filled from delivery entries (arrival dates) or install entries
 * (installation dates). It preselects the entry whose date equals the given string and keeps the
 * current selection in fields that NewTimePickerNewView reads on submit. Delivery mode also
 * records pickDate when the user scrolls. There is no time wheel, so getSelectTime reports a fixed
 * empty string.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.widget;

import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.OnItemSelectedListener;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewInstallInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择配送时间转轮
 */

public class NewWheelNewTime {
    private WheelView wvDate;
    /**
     * This is kept across calls. setDeliverPicker assigns it only on a date match, so a later call
     * with no match reuses the earlier index.
     */
    int deliveryDateIndex=0;
    private View view;
    /**
     * Assigned only inside the delivery date listener; it stays null until the user scrolls that
     * wheel.
     */
    private String pickDate;
    private String selectDate;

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

    /**
     * The constructor only stores the view; the wheel is looked up when a set*Picker method runs.
     */
    public NewWheelNewTime(View view) {
        this.view = view;
        setView(view);
    }



    /**
     * There is no time wheel here, so the time passed to listeners is this constant.
     */
    public String getSelectTime() {
        return "";
    }

    /**
     * 配送时间选择
     *
     */
    public void setDeliverPicker(final List<WriteOffScheduleTimeResp.DeliveryInfo>deliveryInfoList, String deliveryDate, String time){
        final ArrayList<String> dateList = new ArrayList<>();

        // Null entries are left out of dateList, while the matched index is i, the position in the
        // input list. For example, with [A, B] and deliveryDate "B", the index becomes 1 and the
        // wheel shows B.
        for(int i = 0;i<deliveryInfoList.size();i++){
            if(null == deliveryInfoList.get(i)){
                continue;
            }
            dateList.add(deliveryInfoList.get(i).getArrivalDate());
            // A null or empty deliveryDate leaves the index unchanged (0 on the first call).
            if(GeneralUtils.isNotNullOrZeroLenght(deliveryDate)){
                if(deliveryDate.equals(deliveryInfoList.get(i).getArrivalDate()))
                    deliveryDateIndex=i;
            }
        }

        wvDate = (WheelView) view.findViewById(R.id.date);

        wvDate.setLabel("");
        wvDate.setAdapter(new ArrayWheelAdapter<>(dateList,dateList.size()));
        wvDate.setCurrentItem(deliveryDateIndex);
        // Set up front so that a submit without scrolling reports the preselected date.
        selectDate = dateList.get(deliveryDateIndex);
        wvDate.setTextSize(15);

        OnItemSelectedListener dateTask = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                deliveryDateIndex = index;
                // pickDate takes the arrival date from the input list at the wheel's index.
                pickDate = deliveryInfoList.get(deliveryDateIndex).getArrivalDate();
                selectDate = dateList.get(index);

            }
        };
        wvDate.setOnItemSelectedListener(dateTask);
    }

    /**
     * 安装时间选择
     *
     */
    public void setInstallPicker(final List<MSTNewInstallInfoBean> installInfoBeanList, String deliveryDate, String time){
        // Here the index is a local starting at 0, so install mode ignores the field and leaves it
        // as it was.
        final ArrayList<String> dateList = new ArrayList<>();
        final ArrayList<String> timeList = new ArrayList<>();
        int deliveryDateIndex = 0;
        int deliveryTimeIndex = 0;
        for(int i = 0;i<installInfoBeanList.size();i++){
            if(null == installInfoBeanList.get(i)){
                continue;
            }
            dateList.add(installInfoBeanList.get(i).getInstallationDate());
            if(GeneralUtils.isNotNullOrZeroLenght(deliveryDate)){
                if(deliveryDate.equals(installInfoBeanList.get(i).getInstallationDate()))
                    deliveryDateIndex=i;
            }
        }

        // Reads the entry at the preselected position in the input list.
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
        wvDate.setLabel("");
        wvDate.setAdapter(new ArrayWheelAdapter<>(dateList,dateList.size()));
        wvDate.setCurrentItem(deliveryDateIndex);
        // A submit without scrolling reports the preselected installation date.
        selectDate = dateList.get(deliveryDateIndex);
        wvDate.setTextSize(15);

        OnItemSelectedListener dateTask = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                // Only selectDate is reported to callers; pickDate is not touched in install mode.
                selectDate = dateList.get(index);

                timeList.clear();
                if (installInfoBeanList.get(index) != null){
                    timeList.addAll(installInfoBeanList.get(index).getInstallationTimeList());
                }

            }
        };
        wvDate.setOnItemSelectedListener(dateTask);
    }

    /**
     * wvDate is assigned only in a set*Picker method, so one of them must run first.
     */
    public void setCyclic(boolean cyclic) {
        wvDate.setCyclic(cyclic);
    }

    /**
     * Overrides the reported date until the user next scrolls the wheel.
     */
    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }
}
