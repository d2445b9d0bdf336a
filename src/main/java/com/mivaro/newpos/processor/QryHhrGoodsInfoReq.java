/*
 * Pairs a supplier code with a product code for a POST to /cmmdtydetail/queryPartnerGoodInfo.do on
 * Configs.mHostUrl, marked as JSON. Both fields start null and are assigned only through their
 * setters, with no checks.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryHhrGoodsInfoReq extends JPostParams {
    //合作伙伴渠道
    private String supplierCode;
    //互联网品类号
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public String getAction() {
        return "/cmmdtydetail/queryPartnerGoodInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
}
