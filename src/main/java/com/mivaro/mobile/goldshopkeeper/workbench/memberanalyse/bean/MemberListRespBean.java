/*
 * Holds the member list response: the base response fields plus a page wrapper whose dataList
 * carries the member rows. Counts and amounts are kept as strings, so the adapter shows them as
 * received and puts in defaults when they are empty.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 文件描述：会员列表信息实体类
 */
public class MemberListRespBean extends BaseRespBean {

    /**
     * When this is null, the presenter treats the response as an error even if the code is a
     * success code.
     */
    private MemberListBean data;

    public MemberListBean getData() {
        return data;
    }

    public void setData(MemberListBean data) {
        this.data = data;
    }

    public static class MemberListBean {

        /**
         * Total members and total pages are kept as strings; any parsing is left to the caller.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * May be null; the adapter's setData and addData accept null and treat it as an empty
         * page.
         */
        private List<MemberItemBean> dataList;

        public List<MemberItemBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<MemberItemBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    public static class MemberItemBean {

        private String custNo;
        private String custName;
        /**
         * Shown as received. In the list, an empty value here shows as 0.00, an empty sumOrder as
         * 0 and an empty lastBuyDay as --.
         */
        private String sumPayAmount;
        private String sumOrder;
        private String lastBuyDay;
        private String memberProfileUrl;

        public String getCustNo() {
            return custNo;
        }

        public String getCustName() {
            return custName;
        }

        public String getSumPayAmount() {
            return sumPayAmount;
        }

        public String getSumOrder() {
            return sumOrder;
        }

        public String getLastBuyDay() {
            return lastBuyDay;
        }

        public String getMemberProfileUrl() {
            return memberProfileUrl;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setSumPayAmount(String sumPayAmount) {
            this.sumPayAmount = sumPayAmount;
        }

        public void setSumOrder(String sumOrder) {
            this.sumOrder = sumOrder;
        }

        public void setLastBuyDay(String lastBuyDay) {
            this.lastBuyDay = lastBuyDay;
        }

        public void setMemberProfileUrl(String memberProfileUrl) {
            this.memberProfileUrl = memberProfileUrl;
        }
    }
}
