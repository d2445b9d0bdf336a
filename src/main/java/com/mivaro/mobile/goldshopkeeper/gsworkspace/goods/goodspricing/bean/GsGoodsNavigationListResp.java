/*
 * Holds a response body listing goods rows, each with a code, a name, three prices and two pricing
 * tags, under a DataBean that also carries total and page counts. DataBean has the same shape as
 * the one in GsAbnormalGoodsListResp, but its row type is its own, so rows from the two responses
 * are not interchangeable. All values are Strings, and none is checked or defaulted here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * description：商品导流状态列表返回bean类
 */
public class GsGoodsNavigationListResp extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested; dataList stays null until set, and the two counts are text that callers must
     * parse, e.g. "4" becomes 4 through Integer.parseInt.
     */
    public static class DataBean {
        private List<DataListBean> dataList;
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
         * Implements Serializable and holds only String fields, so a row serializes on its own;
         * the enclosing DataBean does not implement it.
         */
        public static class DataListBean implements Serializable {
            private String cmmdtyCode;
            private String cmmdtyName;
            private String guidePrice;
            /**
             * priceMethod and selfMakePriceTag are plain strings; no constant or enum here
             * restricts their values.
             */
            private String priceMethod;
            private String retailPrice;
            /**
             * sampleFlag is public and has no getter or setter, so it is read and written directly
             * on the instance; making it private would cut off that access.
             */
            public String sampleFlag;
            private String selfMakePriceTag;
            private String storeMgrPrice;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public String getPriceMethod() {
                return priceMethod;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public String getSelfMakePriceTag() {
                return selfMakePriceTag;
            }

            public String getStoreMgrPrice() {
                return storeMgrPrice;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public void setPriceMethod(String priceMethod) {
                this.priceMethod = priceMethod;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public void setSelfMakePriceTag(String selfMakePriceTag) {
                this.selfMakePriceTag = selfMakePriceTag;
            }

            public void setStoreMgrPrice(String storeMgrPrice) {
                this.storeMgrPrice = storeMgrPrice;
            }
        }
    }
}
