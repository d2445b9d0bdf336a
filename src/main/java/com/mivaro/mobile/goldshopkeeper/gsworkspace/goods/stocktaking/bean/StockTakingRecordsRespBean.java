/*
 * Models a paged response of take records. The outer class extends BaseRespBean and holds a
 * StockTakingRecordsListBean, which carries total and page counts as strings and a list of
 * StockTakingRecordsBean rows. Each row holds a take's id, type, status, time, user, remark and
 * item count. The path is getData(), then getDataList(), then the row getters, and every reference
 * starts null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class StockTakingRecordsRespBean extends BaseRespBean {

    private StockTakingRecordsListBean data;

    public StockTakingRecordsListBean getData() {
        return data;
    }

    public void setData(StockTakingRecordsListBean data) {
        this.data = data;
    }

    /**
     * Both nested classes are static members of the response class rather than nested in each
     * other, so the row type is named StockTakingRecordsRespBean.StockTakingRecordsBean.
     */
    public static class StockTakingRecordsListBean {

        /**
         * The counts are strings with no default, so paging code must check for null and then
         * parse; for example, "3" pages becomes 3 only through Integer.parseInt.
         */
        private String totalCount;
        private String totalPageCount;
        private List<StockTakingRecordsBean> dataList;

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

        public List<StockTakingRecordsBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<StockTakingRecordsBean> dataList) {
            this.dataList = dataList;
        }

    }

    public static class StockTakingRecordsBean {

        /**
         * cmmdtyCount is a string like the other row fields, and all seven fields start null
         * because none has an initializer.
         */
        private String cmmdtyCount;
        private String remark;
        private String takeId;
        private String takeStatus;
        private String takeTime;
        private String takeType;
        private String takeUser;

        public String getCmmdtyCount() {
            return cmmdtyCount;
        }

        public void setCmmdtyCount(String cmmdtyCount) {
            this.cmmdtyCount = cmmdtyCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTakeId() {
            return takeId;
        }

        public void setTakeId(String takeId) {
            this.takeId = takeId;
        }

        public String getTakeStatus() {
            return takeStatus;
        }

        public void setTakeStatus(String takeStatus) {
            this.takeStatus = takeStatus;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public String getTakeType() {
            return takeType;
        }

        public void setTakeType(String takeType) {
            this.takeType = takeType;
        }

        public String getTakeUser() {
            return takeUser;
        }

        public void setTakeUser(String takeUser) {
            this.takeUser = takeUser;
        }
    }
}
