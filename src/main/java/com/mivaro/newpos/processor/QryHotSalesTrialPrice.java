/*
 * Carries the request for a trial price on a hot-sales item. It has six required String fields and
 * an optional presale price, and is posted as JSON to the price trial path on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 获取试算价格
 */
public class QryHotSalesTrialPrice extends JPostParams {
    /**
     * 门店编号 必填
     */
    public String stdLocateCode;
    /**
     * 商品编号 必填
     */
    public String cmmdtyCode;
    /**
     * 商品数量 必填
     */
    public String cmmdtyQty;
    /**
     * 业务模式 必填
     */
    public String businessMode;
    /**
     * 供应商编码 必填
     */
    public String supplierCode;
    /**
     * 库存地点 必填
     */
    public String plantCode;
    /**
     * 预售价格 非必填
     */
    public String presalePrice;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // Relative path under the host that getHost returns; the same main host serves the other
        // commodity and member requests.
        return "/price/queryHotSalesTrialPrice.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
