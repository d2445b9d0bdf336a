/*
 * Describes a JSON POST to /price/queryHotSalesPrice.do on Configs.mHostUrl through four public
 * fields that callers assign directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.math.BigDecimal;

public class QryHotSalesPriceRequest extends JPostParams {
    /*业务模式值为hotSales（必填）*/
    public String businessMode;
    /*商品编码*/
    public String cmmdtyCode;
    /*终端编号*/
    public String deviceId;
    /*供应商编码*/
    public String supplierCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/price/queryHotSalesPrice.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * A plain holder for the price reply: the ratio and the amount are BigDecimal, while the two
     * price values are kept as strings.
     */
    public static class QryHotSalePriceRep {

        /*押金比例值域：0~100*/
        public BigDecimal depositRatio;
        public String hotSalesPrice;
        public String limitedPrice;
        /*金额*/
        public BigDecimal syphAmount;
    }
}
