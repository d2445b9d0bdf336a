/*
 * Models the response to the price-detail request: a commodity header with its price range, plus a
 * list of per-SKU rows, each with its own price and its specification pairs. The object sits under
 * data of a BaseRespBean, so the detail presenter checks the inherited success flag and message
 * first, then hands getData() to the view. Every value, prices included, is kept as a string and
 * is neither parsed nor checked here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsPEPriceDetailBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The payload's header and SKU list are set separately, so either one stays null until its
     * setter is called and readers check each one.
     */
    public static class DataBean {

        private CmmdtyInfo cmmdtyInfo;
        /**
         * The element type is the DataListBean nested below, not
         * GsPEPriceManageListBean.DataBean.DataListBean. The two share a simple name, so code that
         * uses both must qualify one of them.
         */
        private List<DataListBean> cmmdtySkuList;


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

        public static class CmmdtyInfo {

            private String cmmdtyCode;
            private String cmmdtyImageUrl;
            private String cmmdtyName;
            /**
             * Prices are text, so ordering them as strings gives wrong results: "10" sorts before
             * "9". Parse them before comparing or doing arithmetic.
             */
            private String maxPrice;
            private String minPrice;
            private String showPriceType;


            public String getCmmdtyCode() {
                return cmmdtyCode;
            }


            public String getCmmdtyImageUrl() {
                return cmmdtyImageUrl;
            }


            public String getCmmdtyName() {
                return cmmdtyName;
            }


            public String getMaxPrice() {
                return maxPrice;
            }


            public String getMinPrice() {
                return minPrice;
            }


            public String getShowPriceType() {
                return showPriceType;
            }


            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }


            public void setCmmdtyImageUrl(String cmmdtyImageUrl) {
                this.cmmdtyImageUrl = cmmdtyImageUrl;
            }


            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }


            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }


            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }


            public void setShowPriceType(String showPriceType) {
                this.showPriceType = showPriceType;
            }
        }

        public static class DataListBean {

            private String cmmdtyCode;
            /**
             * This is the SKU's own price as text, separate from the header's min and max. Nothing
             * here keeps it inside that range.
             */
            private String cmmdtySkuPrice;
            private String goodsCode;
            /**
             * Each SpecListBean in this list gives one description and value pair for this SKU.
             * The list is null until set.
             */
            private List<SpecListBean> specList;


            public String getCmmdtyCode() {
                return cmmdtyCode;
            }


            public String getCmmdtySkuPrice() {
                return cmmdtySkuPrice;
            }


            public String getGoodsCode() {
                return goodsCode;
            }


            public List<SpecListBean> getSpecList() {
                return specList;
            }


            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }


            public void setCmmdtySkuPrice(String cmmdtySkuPrice) {
                this.cmmdtySkuPrice = cmmdtySkuPrice;
            }


            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }


            public void setSpecList(List<SpecListBean> specList) {
                this.specList = specList;
            }
        }
    }
}
