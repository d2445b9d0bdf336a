/*
 * Detail response for one commodity's stock. data holds a header with code, image, name and
 * overall inventory, plus a list of SKU rows, each with its own goods code, inventory, storage
 * type and spec list. Specs reuse SpecListBean from the price-management package, so changes to
 * that class affect this response too. All counts are strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.SpecListBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsPEStockDetailBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private CmmdtyInfo cmmdtyInfo;
        /**
         * SKU rows in the given order; null when absent, so guard before iterating.
         */
        private List<DataListBean> cmmdtySkuList;

        public static class CmmdtyInfo {
            private String cmmdtyCode;
            private String cmmdtyImageUrl;
            /**
             * Inventory for the commodity as a whole, as text, alongside the goodsInventory value
             * on each row.
             */
            private String cmmdtyInventory;
            private String cmmdtyName;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyImageUrl() {
                return cmmdtyImageUrl;
            }

            public String getCmmdtyInventory() {
                return cmmdtyInventory;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyImageUrl(String cmmdtyImageUrl) {
                this.cmmdtyImageUrl = cmmdtyImageUrl;
            }

            public void setCmmdtyInventory(String cmmdtyInventory) {
                this.cmmdtyInventory = cmmdtyInventory;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }
        }

        /**
         * One SKU row; it repeats the cmmdtyCode field of the header.
         */
        public static class DataListBean {

            private String cmmdtyCode;
            private String goodsCode;
            /**
             * Inventory of this row as text, e.g. "3"; parse it before summing rows.
             */
            private String goodsInventory;
            /**
             * Spec entries of the row, typed by the shared SpecListBean.
             */
            private List<SpecListBean> specList;
            /**
             * Storage type is kept per row here, while GsPEStockQueryResp carries a single one at
             * page level.
             */
            private String storageType;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsInventory() {
                return goodsInventory;
            }

            public List<SpecListBean> getSpecList() {
                return specList;
            }

            public String getStorageType() {
                return storageType;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsInventory(String goodsInventory) {
                this.goodsInventory = goodsInventory;
            }

            public void setSpecList(List<SpecListBean> specList) {
                this.specList = specList;
            }

            public void setStorageType(String storageType) {
                this.storageType = storageType;
            }
        }

        public CmmdtyInfo getCmmdtyInfo() {
            return cmmdtyInfo;
        }

        public List<DataListBean> getCmmdtySkuList() {
            return cmmdtySkuList;
        }

        public void setCmmdtyInfo(CmmdtyInfo cmmdtyInfo) {
            this.cmmdtyInfo = cmmdtyInfo;
        }

        public void setCmmdtySkuList(List<DataListBean> cmmdtySkuList) {
            this.cmmdtySkuList = cmmdtySkuList;
        }
    }
}
