/*
 * Describes one delivery date with its arrival time slots, and derives from those slots a plain
 * list of their time strings.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class MSTNewArriveInfoBean {
    private String arrivalDate;//送货日期
    private List<MSTArrivalTimeBean> arrivalTimeList;//送货时间段集合
    /**
     * Starts as an empty list, which getTimeList clears and refills in place.
     */
    private List<String> timeList = new ArrayList<>();//时间字符集合

    public String getArrivalDate() {
        return arrivalDate;
    }

    public List<MSTArrivalTimeBean> getArrivalTimeList() {
        return arrivalTimeList;
    }

    /**
     * Rebuilds the list from arrivalTimeList on each call, reusing the same list object, so a list
     * handed out earlier changes too. Slots with times "9-12" and "14-18" give ["9-12", "14-18"];
     * a null or empty arrivalTimeList gives an empty list.
     */
    public List<String> getTimeList() {
        timeList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(arrivalTimeList)) {
            for (MSTArrivalTimeBean bean : arrivalTimeList) {
                timeList.add(bean.getArrivalTime());
            }
        }
        return timeList;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTimeList(List<MSTArrivalTimeBean> arrivalTimeList) {
        this.arrivalTimeList = arrivalTimeList;
    }

    /**
     * A list set here is cleared and overwritten by the next getTimeList call.
     */
    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }
}
