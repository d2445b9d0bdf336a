/*
 * Request for a commodity's QR code, identified by commodity code and store code, posted as JSON
 * to the commodity QR-code path on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询商品二维码
 */
public class QueryBrandQrCode extends JPostParams {
    public String cmmdtyCode;
    public String storeCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/commodity/queryQrCode.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
