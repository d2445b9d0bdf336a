/*
 * Holds a paged list of orders on top of BaseRespBean. data is a DataRespBean with total and page
 * counts and a list of DataListRespBean orders. Each order gives an order number, a create time, a
 * showEvaluateBtn string and a list of OrderItemListRespBean lines with name, quantity and unit
 * price. The three static classes sit side by side under the outer class rather than inside each
 * other, so each is named through the outer class alone.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class OrderLogisticsTobeEvaluatedRespBean extends BaseRespBean {

    private DataRespBean data;

    public DataRespBean getData() {
        return data;
    }

    public void setData(DataRespBean data) {
        this.data = data;
    }

    public static class DataRespBean {
        /**
         * The counts are strings, and totalPageCount is not derived from totalCount here, so
         * nothing keeps the two consistent.
         */
        private String totalCount;

        private String totalPageCount;

        private List<DataListRespBean> dataList;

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

        public List<DataListRespBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListRespBean> dataList) {
            this.dataList = dataList;
        }
    }

    public static class DataListRespBean {
        private String omsOrderNo;
        private String omsCreateTime;
        /**
         * showEvaluateBtn is a String, not a boolean, so code deciding on it must compare its
         * text; null means it was never set.
         */
        private String showEvaluateBtn;
        private List<OrderItemListRespBean> orderItemList;

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public String getOmsCreateTime() {
            return omsCreateTime;
        }

        public void setOmsCreateTime(String omsCreateTime) {
            this.omsCreateTime = omsCreateTime;
        }

        public String getShowEvaluateBtn() {
            return showEvaluateBtn;
        }

        public void setShowEvaluateBtn(String showEvaluateBtn) {
            this.showEvaluateBtn = showEvaluateBtn;
        }

        public List<OrderItemListRespBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemListRespBean> orderItemList) {
            this.orderItemList = orderItemList;
        }
    }

    public static class OrderItemListRespBean {
        private String cmmdtyName;
        private String quantity;
        /**
         * quantity and unitPrice stay as separate strings and no line total is computed. Getting
         * one means parsing both: "2" and "9.90" give 19.80.
         */
        private String unitPrice;

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

}
