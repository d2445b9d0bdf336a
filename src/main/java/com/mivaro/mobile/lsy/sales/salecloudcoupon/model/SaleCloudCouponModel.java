/*
 * Response body for the paged coupon list (task id 1003). BaseRespBean carries the success flag
 * that SaleCloudCouponFragmentPresenter checks. The payload is a DataBean holding the total item
 * count, the total page count and the current page of entries as DataListBean items. Each item
 * describes one coupon: identifiers, validity window, amounts, status, type and discount.
 * SaleCloudCouponFragmentPresenter passes the DataBean to the view without reading its contents.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 云销券列表实体
 */
public class SaleCloudCouponModel extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so building it by hand needs an enclosing model
     * instance, whereas DataListBean below is static and can be created on its own.
     */
    public class DataBean {

        /**
         * Both totals are strings, so paging logic has to parse them before comparing them with a
         * page number.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Holds only the entries of the page asked for through SaleCloudCouponRequest.pageNum and
         * pageSize, not the whole result set.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }


    }

    /**
     * A static nested class, so a list entry does not depend on an outer SaleCloudCouponModel
     * instance.
     */
    public static class DataListBean {

        private String voucherNo;
        private String startTime;
        private String endTime;
        /**
         * Every amount field (amount, usedAmount, leftAmount, voucherDiscount, fullDeduction,
         * remainValue) is a string, and no arithmetic or consistency check between them happens
         * here.
         */
        private String amount;
        /**
         * The status is an uninterpreted string; SaleCloudCouponRequest.status and the
         * voucherStatus values from the status-and-count response are the values that go with it.
         */
        private String status;
        private String usedAmount;
        private String voucherType;
        private String voucherDiscount;
        private String leftAmount;
        private String detailNo;
        private String voucherDesc;
        private String fullDeduction;
        /**
         * response and remainValue are public and also have accessors, so callers can change them
         * directly without the setters.
         */
        public String  response;
        public String  remainValue;

        public String getVoucherDesc() {
            return voucherDesc;
        }

        public String getFullDeduction() {
            return fullDeduction;
        }

        public void setFullDeduction(String fullDeduction) {
            this.fullDeduction = fullDeduction;
        }

        public void setVoucherDesc(String voucherDesc) {
            this.voucherDesc = voucherDesc;
        }

        public String getDetailNo() {
                return detailNo;
            }

        public void setDetailNo(String detailNo) {
                this.detailNo = detailNo;
            }

        public String getVoucherNo() {
            return voucherNo;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public String getUsedAmount() {
            return usedAmount;
        }

        public String getVoucherType() {
            return voucherType;
        }

        public String getVoucherDiscount() {
            return voucherDiscount;
        }

        public String getLeftAmount() {
            return leftAmount;
        }

        public void setVoucherNo(String voucherNo) {
            this.voucherNo = voucherNo;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUsedAmount(String usedAmount) {
            this.usedAmount = usedAmount;
        }

        public void setVoucherType(String voucherType) {
            this.voucherType = voucherType;
        }

        public void setVoucherDiscount(String voucherDiscount) {
            this.voucherDiscount = voucherDiscount;
        }

        public void setLeftAmount(String leftAmount) {
            this.leftAmount = leftAmount;
        }

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }

        public String getRemainValue() {
            return remainValue;
        }

        public void setRemainValue(String remainValue) {
            this.remainValue = remainValue;
        }
    }

}
