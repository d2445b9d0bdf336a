/*
 * Drives one date wheel inside a picker view and keeps the user's current choice as strings.
 * setDeliverPicker or setInstallPicker looks up the wheel and loads it with the dates from the
 * given beans. It then places the wheel on the preselected date and installs a listener that
 * updates selectDate as the wheel moves. The owning picker reads getSelectDate, getSelectTime and
 * getPickDate when the user confirms. The wheel field is only set by those two methods, so
 * setCyclic must follow one of them.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallGroup;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewInstallInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.lib.WheelView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NewWheelNewTime {

    private View view;
    private WheelView wv_date;

    private String selectDate;//弹框选中的日期

    private String pickDate;//弹框选中的取货日期

    /**
     * This field lasts across calls and setDeliverPicker does not reset it. With no matching date
     * the earlier position is reused unless it is now out of range.
     */
    int dateIndex = 0;

    public NewWheelNewTime(View view) {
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
        // There is no time wheel in this helper, so the selected time is always empty.
        return "";
    }

    public View getView() {
        return view;
    }

    public void setCyclic(boolean cyclic) {
        wv_date.setCyclic(cyclic);
    }

    //配送时间
    public void setDeliverPicker(final List<MSTDeliveryAndInstallGroup.DeliveryInfoList> deliverdates, String deliveryDate, String deliveryTime) {
        final ArrayList<String> dateList = new ArrayList<>();
        for (int i = 0; i < deliverdates.size(); i++) {
            if (deliverdates.get(i) != null) {
                dateList.add(deliverdates.get(i).getArrivalDate());

                // The loop does not stop at a match, so when several entries share the date the
                // last one wins. dateIndex is the entry's position in deliverdates, with null
                // entries counted.
                if (GeneralUtils.isNotNullOrZeroLenght(deliveryDate) && deliveryDate.equals(deliverdates.get(i).getArrivalDate())) {
                    dateIndex = i;
                }
            }
        }
        // A stale index falls back to 0, for example 3 left from an earlier five-date list when
        // only two dates are loaded now.
        if (dateIndex >= dateList.size()) {
            dateIndex = 0;
        }
        wv_date = (WheelView) view.findViewById(R.id.date);
        wv_date.setLabel("");
        wv_date.setAdapter(new ArrayWheelAdapter<String>(dateList, dateList.size()));
        wv_date.setCurrentItem(dateIndex);
        // dateList must hold at least one date, since this get is reached even after clamping.
        selectDate = dateList.get(dateIndex);
        wv_date.setTextSize(15f);
        OnItemSelectedListener dateListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int dateIndex) {
                // pickDate is only assigned here, so it stays null until the user moves the date
                // wheel on the delivery path.
                NewWheelNewTime.this.dateIndex = dateIndex;
                pickDate = deliverdates.get(dateIndex).getArrivalDate();
                selectDate = dateList.get(dateIndex);
            }
        };
        wv_date.setOnItemSelectedListener(dateListener);

    }

    //安装时间
    public void setInstallPicker(final List<MSTNewInstallInfoBean> installBeans, String installDate, String installDetailTime) {
        final ArrayList<String> dateList = new ArrayList<>();
        final ArrayList<String> installTimeList = new ArrayList<>();
        // This is a local variable, separate from the field, so the install path always starts
        // from 0 and leaves the field as it was.
        int dateIndex = 0;
        int dateTimeIndex = 0;
        for (int i = 0; i < installBeans.size(); i++) {
            if (installBeans.get(i) != null) {
                dateList.add(installBeans.get(i).getInstallationDate());
                // The last matching date wins, and its index is the raw position in installBeans
                // with nulls counted.
                if (GeneralUtils.isNotNullOrZeroLenght(installDate) && installDate.equals(installBeans.get(i).getInstallationDate())) {
                    dateIndex = i;
                }
            }
        }
        // installBeans must not be empty, because index 0 is read when no date matches.
        if(installBeans.get(dateIndex)!=null){
            installTimeList.addAll(installBeans.get(dateIndex).getInstallationTimeList());
        }
        for (int k = 0; k < installTimeList.size(); k++) {
            if (GeneralUtils.isNotNullOrZeroLenght(installDetailTime) && installDetailTime.equals(installTimeList.get(k))) {
                dateTimeIndex = k;
            }
        }
        wv_date = (WheelView) view.findViewById(R.id.date);
        wv_date.setLabel("");
        wv_date.setAdapter(new ArrayWheelAdapter<String>(dateList, dateList.size()));
        wv_date.setCurrentItem(dateIndex);
        selectDate = dateList.get(dateIndex);
        wv_date.setTextSize(15f);

        OnItemSelectedListener dateListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int dateIndex) {
                // selectDate is the only value read back on this path; pickDate is not updated
                // here.
                selectDate =  dateList.get(dateIndex);
                installTimeList.clear();
                if(installBeans.get(dateIndex)!=null) {
                    installTimeList.addAll(installBeans.get(dateIndex).getInstallationTimeList());
                }
            }
        };

        wv_date.setOnItemSelectedListener(dateListener);
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public void setView(View view) {
        this.view = view;
    }

}
