/*
 * Response holder for factory floor prices. It inherits the shared response fields from
 * BaseRespBean and adds a list with one entry per supplier, and each entry gives the supplier
 * code, the supplier name and the lowest factory price as text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsFactoryPriceBean extends BaseRespBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * Declared as an inner class, not a static one, so each entry belongs to an enclosing
     * GsFactoryPriceBean instance and cannot be created without one.
     */
    public class DataListBean {
        /**
         * 工厂最低价
         */
        private String factoryFloorPrice;
        /**
         * 供应商编号
         */
        private String suplierCode;
        /**
         * 供应商名称
         */
        private String suplierName;

        public String getFactoryFloorPrice() {
            return factoryFloorPrice;
        }

        public String getSuplierCode() {
            return suplierCode;
        }

        public String getSuplierName() {
            return suplierName;
        }

        public void setFactoryFloorPrice(String factoryFloorPrice) {
            this.factoryFloorPrice = factoryFloorPrice;
        }

        public void setSuplierCode(String suplierCode) {
            this.suplierCode = suplierCode;
        }

        public void setSuplierName(String suplierName) {
            this.suplierName = suplierName;
        }

    }

}
