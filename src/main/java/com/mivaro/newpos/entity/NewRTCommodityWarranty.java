/*
 * Groups warranty items by their time unit and merges them into one ordered list. Callers pass
 * items to addData and then call sortData, which rebuilds realTimeWarranties as all day items,
 * then month items, then year items, each group ascending by timeLimit. Before sortData runs,
 * getRealTimeWarranties returns whatever setRealTimeWarranties stored, or null. addData never
 * clears the three groups, so a later sortData call merges every item added so far.
 */
package com.mivaro.newpos.entity;

import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewRTCommodityWarranty {
    private List<RTCommodityWarranty.RealTimeWarrantyItem> realTimeWarranties;
    private String name;
    private List<RTCommodityWarranty.RealTimeWarrantyItem> yearRealTimeWarranties = new ArrayList<>();//按年延保
    private List<RTCommodityWarranty.RealTimeWarrantyItem> monthRealTimeWarranties = new ArrayList<>();//按月延保
    private List<RTCommodityWarranty.RealTimeWarrantyItem> dayRealTimeWarranties = new ArrayList<>();//按日延保

    /**
     * 排序
     */
    private void sort(List<RTCommodityWarranty.RealTimeWarrantyItem> data) {
        //按时限升序排序
        Collections.sort(data, new Comparator<RTCommodityWarranty.RealTimeWarrantyItem>() {
            @Override
            public int compare(RTCommodityWarranty.RealTimeWarrantyItem o1, RTCommodityWarranty.RealTimeWarrantyItem o2) {
                // Compares timeLimit as integers, not as text. For example "3" sorts before "12",
                // while a string comparison would put "12" first.
                return StringUtil.toInt(o1.timeLimit) - StringUtil.toInt(o2.timeLimit);
            }
        });
    }

    public void addData(RTCommodityWarranty.RealTimeWarrantyItem item) {
        // Any unit other than "日" or "月" goes to the year group, including null or an unexpected
        // value.
        if ("日".equals(item.limitUnit)) {
            dayRealTimeWarranties.add(item);
        } else if ("月".equals(item.limitUnit)) {
            monthRealTimeWarranties.add(item);
        } else {
            yearRealTimeWarranties.add(item);
        }
    }

    public String getName() {
        return name;
    }

    public List<RTCommodityWarranty.RealTimeWarrantyItem> getRealTimeWarranties() {
        return realTimeWarranties;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealTimeWarranties(List<RTCommodityWarranty.RealTimeWarrantyItem> realTimeWarranties) {
        this.realTimeWarranties = realTimeWarranties;
    }

    /**
     * Replaces the list each time it runs rather than appending to the previous one. The fixed
     * day, month, year order keeps shorter units ahead of longer ones whatever order addData
     * received the items in.
     */
    public void sortData() {
        realTimeWarranties = new ArrayList<>();
        if (!CommonUtil.isEmpty(dayRealTimeWarranties)) {
            sort(dayRealTimeWarranties);
            realTimeWarranties.addAll(dayRealTimeWarranties);
        }
        if (!CommonUtil.isEmpty(monthRealTimeWarranties)) {
            sort(monthRealTimeWarranties);
            realTimeWarranties.addAll(monthRealTimeWarranties);
        }
        if (!CommonUtil.isEmpty(yearRealTimeWarranties)) {
            sort(yearRealTimeWarranties);
            realTimeWarranties.addAll(yearRealTimeWarranties);
        }
    }
}
