/*
 * Models a paged response of logistics change notices for store purchase orders on top of
 * BaseRespBean. data holds one page of DataListBean rows, with total row and page counts as
 * strings. StoreReceiveAdapter reads each row for display and passes its id, order numbers and
 * image URL to the shop click listener.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class LogisticsChangeNotifyListBean extends BaseRespBean {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null until set, so readers need to check it before reading dataList.
     */
    private DataBean data;

    /**
     * A non-static inner class, like its rows, so each instance belongs to an instance of its
     * enclosing class.
     */
    public class DataBean {
        private List<DataListBean> dataList;
        /**
         * The counts are text and need parsing before any numeric paging comparison; a null or
         * non-numeric value fails that parse.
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
             * No field has a default: the strings stay null and id stays 0 until set. The adapter
             * shows a null string as the text null when it joins it into a label.
             */
            private String cmmdtyCode;
            private String cmmdtyName;
            /**
             * id is a long rather than a string, and it is the value the confirm button passes on.
             */
            private long id;
            /**
             * A single image URL. It is shown on the row, and the logistics button passes it along
             * with orderItemNo.
             */
            private String imgUrl;
            private String omsOrderItemNo;
            /**
             * omsOrderNo goes with orderItemNo to the order button, while omsOrderItemNo is the
             * number shown in the row's title line.
             */
            private String omsOrderNo;
            private String orderCreateTime;
            private String orderItemNo;
            private String orderNo;
            private String quantity;
            /**
             * The amount is display text, written to the row unchanged beneath the price cover
             * layer.
             */
            private String totalAmount;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public long getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public String getOrderCreateTime() {
                return orderCreateTime;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setOmsOrderItemNo(String omsOrderItemNo) {
                this.omsOrderItemNo = omsOrderItemNo;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public void setOrderCreateTime(String orderCreateTime) {
                this.orderCreateTime = orderCreateTime;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
