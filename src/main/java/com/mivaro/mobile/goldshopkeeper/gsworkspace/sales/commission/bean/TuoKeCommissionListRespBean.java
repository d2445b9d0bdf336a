/*
 * Holds one page of a commission list response. The outer bean adds a single data field to
 * BaseRespBean, and TuoKeCommissionListBean carries the total record and page counts with a
 * dataList. Each TuoKeCommissionItemBean gives one tweeter's code, name, phone and two commission
 * totals, all as strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 *@desc 托客提成列表页
 *
 */

public class TuoKeCommissionListRespBean extends BaseRespBean {


    private TuoKeCommissionListBean data;

    public TuoKeCommissionListBean getData() {
        return data;
    }

    public void setData(TuoKeCommissionListBean data) {
        this.data = data;
    }

    public static class TuoKeCommissionListBean {

        /**
         * Both counts are text, so a caller paging through results has to parse totalPageCount,
         * for example "4" to 4, before comparing it with the current page number.
         */
        private String totalCount;
        private String totalPageCount;
        private List<TuoKeCommissionItemBean> dataList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<TuoKeCommissionItemBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<TuoKeCommissionItemBean> dataList) {
            this.dataList = dataList;
        }

    }

    /**
     * Static nested, so items can be made without an outer response instance; fields stay null
     * until set.
     */
    public static class TuoKeCommissionItemBean {

        /**
         * totalCommission and unissuedCommission are independent strings, and nothing here ensures
         * the unissued part is not larger than the total.
         */
        private String totalCommission;
        private String unissuedCommission;
        private String tweeterCode;
        private String tweeterName;
        private String tweeterPhone;

        public String getTotalCommission() {
            return totalCommission;
        }

        public void setTotalCommission(String totalCommission) {
            this.totalCommission = totalCommission;
        }

        public String getUnissuedCommission() {
            return unissuedCommission;
        }

        public void setUnissuedCommission(String unissuedCommission) {
            this.unissuedCommission = unissuedCommission;
        }

        public String getTweeterCode() {
            return tweeterCode;
        }

        public void setTweeterCode(String tweeterCode) {
            this.tweeterCode = tweeterCode;
        }

        public String getTweeterName() {
            return tweeterName;
        }

        public void setTweeterName(String tweeterName) {
            this.tweeterName = tweeterName;
        }

        public String getTweeterPhone() {
            return tweeterPhone;
        }

        public void setTweeterPhone(String tweeterPhone) {
            this.tweeterPhone = tweeterPhone;
        }
    }


}
