/*
 * Models a paged list of logistics evaluations on top of the BaseRespBean fields. The data object
 * holds the page's entries plus total count and total page count as strings. Each entry carries
 * image URLs, labels, text content, evaluation time, order number, star level and a list of
 * ordered items with name, quantity and unit price. Callers walk data, then dataList, then
 * orderItemList, and any level may be null until set.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PersonalLogisticsEvaluationRespBean extends BaseRespBean {

    /**
     * Null until setData runs, so the first step of the data, dataList, item chain needs a null
     * check.
     */
    private DataRespBean data;

    public DataRespBean getData() {
        return data;
    }

    public void setData(DataRespBean data) {
        this.data = data;
    }

    public static class DataRespBean {
        private List<DataListRespBean> dataList;

        public List<DataListRespBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListRespBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Both totals share one declaration and are strings; Integer.parseInt on a null or
         * non-numeric value throws, so callers comparing against a page index must guard the
         * parse.
         */
        private String totalCount, totalPageCount;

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

    }

    /**
     * Declared at the outer level, but in this file it is referenced only from
     * DataListRespBean.orderItemList.
     */
    public static class OrderItemRespBean {
        private String cmmdtyName;

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        private String quantity;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Price and quantity stay as text and nothing here multiplies them; a line total needs
         * both parsed first.
         */
        private String unitPrice;

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    public static class DataListRespBean {

        /**
         * Null until set; each element is a URL string used as is.
         */
        private List<String> imgUrlList;

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        private List<String> labelList;

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        /**
         * Four string fields in one declaration; starLevel is text, so rendering a rating needs a
         * conversion first.
         */
        private String content, evaluateTime, omsOrderNo, starLevel;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvaluateTime() {
            return evaluateTime;
        }

        public void setEvaluateTime(String evaluateTime) {
            this.evaluateTime = evaluateTime;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        /**
         * Null until set, separate from the image and label lists.
         */
        private List<OrderItemRespBean> orderItemList;

        public List<OrderItemRespBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemRespBean> orderItemList) {
            this.orderItemList = orderItemList;
        }
    }
}
