/*
 * A batch commission query sent as JSON to the configured host. The request carries a list of
 * per-item parameters, each describing one commodity by code, supplier, bonus price, brand, store,
 * sale amount, distribution channel, goods group and model flag. All values, prices and amounts
 * included, are strings, so any formatting is left to the caller.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 批量查询运保的提成
 */
public class BatchQryYbTichengParams extends JPostParams {

    /**
     * The only payload field this class declares. It is null until setParams runs and is stored by
     * reference.
     */
    private  List<QryItemParam> params;
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart1/queryCommission.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public List<QryItemParam> getParams() {
        return params;
    }

    public void setParams(List<QryItemParam> params) {
        this.params = params;
    }

    /**
     * Static, so items can be built without an outer instance. Each instance is one commodity line
     * in the batch.
     */
    public static class QryItemParam {
        /**
         * 商品编码
         */
        private String cmmdtyCode;

        /**
         * 供应商编码
         */
        private String supplierCode;

        /**
         * 过机价
         */
        private String bonusPrice;

        /**
         * 会员品牌
         */
        private String brandCode;

        /**
         * 门店编码
         */
        private String storeCode;

        /**
         * 销售金额
         */
        private String saleAmount;

        /**
         *分销渠道
         */
        private String  distChannel;


        /**
         * 商品组编码
         */
        private String gdsGroupCode;


        /**
         * 机型码
         */
        private String modelFlag;

        /**
         * The model flag is passed through unchanged. This class neither derives it nor checks it.
         */
        public String getModelFlag() {
            return modelFlag;
        }

        public void setModelFlag(String modelFlag) {
            this.modelFlag = modelFlag;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        /**
         * The bonus price is kept as an unparsed string, and no arithmetic or rounding happens in
         * this class.
         */
        public String getBonusPrice() {
            return bonusPrice;
        }

        public void setBonusPrice(String bonusPrice) {
            this.bonusPrice = bonusPrice;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        /**
         * The sale amount is also a plain string. A value such as "199.00" is sent exactly as
         * given.
         */
        public String getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(String saleAmount) {
            this.saleAmount = saleAmount;
        }

        public String getDistChannel() {
            return distChannel;
        }

        public void setDistChannel(String distChannel) {
            this.distChannel = distChannel;
        }

        /**
         * The goods group code, like every other item field, is null until set and has no default.
         */
        public String getGdsGroupCode() {
            return gdsGroupCode;
        }

        public void setGdsGroupCode(String gdsGroupCode) {
            this.gdsGroupCode = gdsGroupCode;
        }

    }


}
