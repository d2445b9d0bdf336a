/*
 * Paged response for receiving orders, derived from BaseRespBean. data holds the page totals and a
 * list of order lines. Each line carries buyer, user, product and order details plus a list of
 * name/value product properties. Three static nested classes model these levels; all scalar values
 * are Strings, and every getter returns the stored reference.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ReceivingOrderRespBean extends BaseRespBean {
    private ReceivingOrderDataBean data;

    public ReceivingOrderDataBean getData() {
        return data;
    }

    public void setData(ReceivingOrderDataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper whose totals come as Strings, so a caller comparing a page number with
     * totalPageCount must parse it first, for example "3" to 3.
     */
    public static class ReceivingOrderDataBean {
        private String totalCount;
        private String totalPageCount;
        /**
         * Rows of the current page; this is null when the response has no list, since nothing here
         * substitutes an empty one.
         */
        private List<ReceivingOrderDataItemBean> dataList;

        public List<ReceivingOrderDataItemBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<ReceivingOrderDataItemBean> dataList) {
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
     * Declared as a static class of the outer response rather than of ReceivingOrderDataBean, so
     * it is referenced as ReceivingOrderRespBean.ReceivingOrderDataItemBean.
     */
    public static class ReceivingOrderDataItemBean {
        /**
         * Buyer and user each have their own name and phone fields, and the two pairs are stored
         * and returned independently.
         */
        private String buyerName;//买家姓名
        private String buyerPhone;//买家手机号
        private String cmmdtyCode;//商品编码
        private String cmmdtyName;//商品名称
        private String distributorCode;//卖家编码
        private String goodsImgUrl;//商品展示图片路径
        /**
         * Kept as the raw String from the response, with no date parsing here; the same holds for
         * orderTime.
         */
        private String hopeArrivalTime;//期望送货时间
        /**
         * Order channel value, stored as received, with no fixed set of allowed values enforced.
         */
        private String orderChannel;
        private String orderCode;//订单编码
        private String orderItemCode;//行项编码
        /**
         * Held as a String code; the class does not restrict which values it may take.
         */
        private String orderItemState; //订单行状态
        private String orderTime;//下单时间
        /**
         * Each entry is a CmmdtyProperty name/value pair, and order and duplicates are kept as in
         * the list passed to the setter.
         */
        private List<CmmdtyProperty> property;//商品属性列表
        private String userName;//用户名
        private String userPhone;//用户手机号

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public String getHopeArrivalTime() {
            return hopeArrivalTime;
        }

        public String getOrderChannel() {
            return orderChannel;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderItemCode() {
            return orderItemCode;
        }

        public String getOrderItemState() {
            return orderItemState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public List<CmmdtyProperty> getProperty() {
            return property;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public void setHopeArrivalTime(String hopeArrivalTime) {
            this.hopeArrivalTime = hopeArrivalTime;
        }

        public void setOrderChannel(String orderChannel) {
            this.orderChannel = orderChannel;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderItemCode(String orderItemCode) {
            this.orderItemCode = orderItemCode;
        }

        public void setOrderItemState(String orderItemState) {
            this.orderItemState = orderItemState;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        /**
         * Stores the list reference itself, so later changes the caller makes to that list are
         * visible through getProperty.
         */
        public void setProperty(List<CmmdtyProperty> property) {
            this.property = property;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }

    /**
     * One product property as a name and value pair, both plain Strings; nothing checks that names
     * are unique within a list.
     */
    public static class CmmdtyProperty {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
