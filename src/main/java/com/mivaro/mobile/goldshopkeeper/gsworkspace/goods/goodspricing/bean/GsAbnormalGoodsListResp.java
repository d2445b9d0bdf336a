/*
 * Holds a response body made of a page of goods rows, where each row carries several prices with a
 * status string beside each. The outer class adds a data field to whatever BaseRespBean holds.
 * DataBean carries the row list plus two count strings, and DataListBean is one row. No method
 * here does more than store or return a field, so every parse, check and default is left to the
 * code that reads these objects. Any field that is never set stays null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload to BaseRespBean; getData returns null until a DataBean has been
 * stored.
 */
public class GsAbnormalGoodsListResp extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing GsAbnormalGoodsListResp. It does
     * not implement Serializable, unlike DataListBean, so serializing a whole page through Java
     * serialization throws NotSerializableException, while a single row can be serialized.
     */
    public static class DataBean {
        /**
         * Stays null until set; a loop over getDataList() without a null check throws
         * NullPointerException in that case.
         */
        private List<DataListBean> dataList;
        /**
         * Counts are kept as text, so callers must parse them: Integer.parseInt("25") gives 25,
         * while a null or non-numeric value throws NumberFormatException.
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

        /**
         * Holds only String fields, so a row serializes on its own with no further work.
         */
        public static class DataListBean implements Serializable {

            private String cmmdtyName;
            private String guidePrice;
            /**
             * The guidePrice, retailPrice and storeMgrPrice fields each have a matching ...Status
             * partner, and warningPriceStatus stands apart from them; the class attaches no
             * meaning to any of their values.
             */
            private String guidePriceStatus;
            private String purchaseCost;
            private String retailPrice;
            private String retailPriceStatus;
            private String snCmmdtyCode;
            /**
             * statusMsg and statusMsgCost are two separate message strings; nothing here fills
             * either one from the other or from the status fields.
             */
            private String statusMsg;
            private String statusMsgCost;
            private String storeMgrPrice;
            private String storeMgrPriceStatus;
            private String warningPriceStatus;

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public String getGuidePriceStatus() {
                return guidePriceStatus;
            }

            public String getPurchaseCost() {
                return purchaseCost;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public String getRetailPriceStatus() {
                return retailPriceStatus;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public String getStatusMsgCost() {
                return statusMsgCost;
            }

            public String getStoreMgrPrice() {
                return storeMgrPrice;
            }

            public String getStoreMgrPriceStatus() {
                return storeMgrPriceStatus;
            }

            public String getWarningPriceStatus() {
                return warningPriceStatus;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public void setGuidePriceStatus(String guidePriceStatus) {
                this.guidePriceStatus = guidePriceStatus;
            }

            public void setPurchaseCost(String purchaseCost) {
                this.purchaseCost = purchaseCost;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public void setRetailPriceStatus(String retailPriceStatus) {
                this.retailPriceStatus = retailPriceStatus;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public void setStatusMsgCost(String statusMsgCost) {
                this.statusMsgCost = statusMsgCost;
            }

            public void setStoreMgrPrice(String storeMgrPrice) {
                this.storeMgrPrice = storeMgrPrice;
            }

            public void setStoreMgrPriceStatus(String storeMgrPriceStatus) {
                this.storeMgrPriceStatus = storeMgrPriceStatus;
            }

            public void setWarningPriceStatus(String warningPriceStatus) {
                this.warningPriceStatus = warningPriceStatus;
            }
        }
    }
}
