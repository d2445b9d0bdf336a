/*
 * Models a paged response of buyer delivery orders on top of BaseRespBean. data holds one page:
 * the rows in dataList plus total row and page counts, both kept as strings. Each DataListBean row
 * carries the order codes, buyer details, product name, image URLs and amount that
 * BuyerReceiveAdapter shows and hands to its click listener.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class DeliveryDealListBean extends BaseRespBean {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null until set, so readers need to check it before reaching dataList.
     */
    private DataBean data;

    /**
     * DataBean and DataListBean are non-static inner classes, so each instance is tied to an
     * instance of its enclosing class.
     */
    public class DataBean {
        private List<DataListBean> dataList;
        /**
         * The counts are held as text. Paging code that compares them with numbers has to parse
         * them first, and a null or non-numeric value makes that parse fail.
         */
        private String totalCount;
        private String totalPageCount;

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

        public class DataListBean {
            /**
             * Every string field starts as an empty string, so a row built by its constructor and
             * never filled returns "" rather than null; a setter can still store null. The order
             * button reports this order code.
             */
            private String b2cOrderCode = "";
            /**
             * The confirm button reports this item code.
             */
            private String b2cOrderItemCode = "";
            private String b2bOrderItemCode = "";
            private String orderType = "";
            /**
             * The adapter prints the phone in brackets after the name, even when the name is
             * missing.
             */
            private String buyerPhone = "";
            /**
             * The adapter treats an empty value or the text "null" as having no name.
             */
            private String buyerName = "";
            private String cmmdtyName = "";
            /**
             * Unlike the strings, image has no default and stays null until set. The adapter
             * checks for null and for an empty list before it shows the first entry.
             */
            private List<String> image ;
            private String goodsCode = "";
            private String distributorCode = "";
            private String quantity = "";
            /**
             * The amount is display text, written to the row as it is with no number formatting.
             */
            private String orderAmount = "";
            private String orderTime = "";

            public String getB2bOrderItemCode() {
                return b2bOrderItemCode;
            }

            public String getB2cOrderCode() {
                return b2cOrderCode;
            }

            public String getB2cOrderItemCode() {
                return b2cOrderItemCode;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public String getBuyerPhone() {
                return buyerPhone;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public List<String> getImage() {
                return image;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setB2bOrderItemCode(String b2bOrderItemCode) {
                this.b2bOrderItemCode = b2bOrderItemCode;
            }

            public void setB2cOrderCode(String b2cOrderCode) {
                this.b2cOrderCode = b2cOrderCode;
            }

            public void setB2cOrderItemCode(String b2cOrderItemCode) {
                this.b2cOrderItemCode = b2cOrderItemCode;
            }

            public void setBuyerName(String buyerName) {
                this.buyerName = buyerName;
            }

            public void setBuyerPhone(String buyerPhone) {
                this.buyerPhone = buyerPhone;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setImage(List<String> image) {
                // Stores the given list reference; the adapter reads only index 0.
                this.image = image;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }
    }
}
