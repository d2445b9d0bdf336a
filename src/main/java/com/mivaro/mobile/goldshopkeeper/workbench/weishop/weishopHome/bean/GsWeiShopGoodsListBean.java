package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class GsWeiShopGoodsListBean extends BaseRespBean implements Serializable {
    /**
     * Null until setData is called, so callers check it before walking to getGoodsList().
     */
    private DataBean data;

    public class DataBean implements Serializable {
        /**
         * The elements are DataListBean, which is declared beside DataBean rather than inside it.
         * A row can therefore be created from the outer instance alone.
         */
        private List<DataListBean> goodsList;
        /**
         * hotSaleText and storePromotionSaleText are free-text strings at list level, separate
         * from any row.
         */
        private String hotSaleText;
        private String storePromotionSaleText;

        public List<DataListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<DataListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public String getHotSaleText() {
            return hotSaleText;
        }

        public void setHotSaleText(String hotSaleText) {
            this.hotSaleText = hotSaleText;
        }

        public String getStorePromotionSaleText() {
            return storePromotionSaleText;
        }

        public void setStorePromotionSaleText(String storePromotionSaleText) {
            this.storePromotionSaleText = storePromotionSaleText;
        }
    }

    /**
     * One goods row. Every field except isLast is a string, so callers parse prices such as
     * retailPrice before any numeric comparison, for example "12.50" to 12.5.
     */
    public class DataListBean implements Serializable {
        private String buttonFlag;
        private String cmmdtyName;
        private String defaultFlag;
        private String distributorCode;
        private String imageUrl;
        /**
         * Starts false and changes only through setLast. Only isLast() reads it.
         */
        private boolean isLast = false;
        private String pitPosition;
        private String platformCode;
        private String retailPrice;
        private String snCmmdtyCode;
        /**
         * stockStatus and stockStatusMsg are set independently, and nothing here keeps the two in
         * step.
         */
        private String stockStatus;
        private String stockStatusMsg;

        public String getButtonFlag() {
            return buttonFlag;
        }

        public void setButtonFlag(String buttonFlag) {
            this.buttonFlag = buttonFlag;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public String getPitPosition() {
            return pitPosition;
        }

        public void setPitPosition(String pitPosition) {
            this.pitPosition = pitPosition;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }

        public String getStockStatusMsg() {
            return stockStatusMsg;
        }

        public void setStockStatusMsg(String stockStatusMsg) {
            this.stockStatusMsg = stockStatusMsg;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
