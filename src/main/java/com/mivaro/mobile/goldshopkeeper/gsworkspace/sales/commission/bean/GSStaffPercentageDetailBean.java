/*
 * Holds the parsed response for a paged list of staff sales lines. The outer bean adds a single
 * data field to BaseRespBean, DataBean carries the paging totals and the list, and each
 * DataListBean is one order line with its product, bonus amount, flag and status. Every value,
 * counts and money included, is kept as a String, so callers must parse numbers themselves and
 * expect null for anything the response did not set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 *@desc 营业员提成详情实体类
 *
 */

public class GSStaffPercentageDetailBean extends BaseRespBean{


    /**
     * Null until setData is called, so readers should check it before reaching into the totals or
     * the list.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is an inner class, not a static one, so Java code that builds one itself needs an
     * enclosing instance, as in outer.new DataBean(); the same holds for DataListBean inside
     * DataBean.
     */
    public  class DataBean {

        /**
         * Both totals are text, so a page count of "3" has to be parsed to an int before it can
         * bound a page loop.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * May be null rather than empty when no list was set, so iterate only after a null check.
         */
        private List<DataListBean> dataList;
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

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public  class DataListBean  {

            private String saleOrderCode;
            private String imageUrl;
            private String orderTime;
            private String cmmdtyCode;
            private String cmmdtyName;
            /**
             * Kept as a string, so no floating point rounding touches the amount; convert with
             * BigDecimal before summing several lines.
             */
            private String bonusMoney;
            private String noPercentageReason;
            /**
             * The flag and noPercentageReason are separate strings, and nothing in this bean ties
             * one to the other or checks their values.
             */
            private String percentageFlag;
            private String orderStatus;
            private String orderStatusMsg;
            public String getSaleOrderCode() {
                return saleOrderCode;
            }

            public void setSaleOrderCode(String saleOrderCode) {
                this.saleOrderCode = saleOrderCode;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getBonusMoney() {
                return bonusMoney;
            }

            public void setBonusMoney(String bonusMoney) {
                this.bonusMoney = bonusMoney;
            }

            public String getPercentageFlag() {
                return percentageFlag;
            }

            public void setPercentageFlag(String percentageFlag) {
                this.percentageFlag = percentageFlag;
            }

            public String getNoPercentageReason() {
                return noPercentageReason;
            }

            public void setNoPercentageReason(String noPercentageReason) {
                this.noPercentageReason = noPercentageReason;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatusMsg() {
                return orderStatusMsg;
            }

            public void setOrderStatusMsg(String orderStatusMsg) {
                this.orderStatusMsg = orderStatusMsg;
            }
        }
    }
}
