/*
 * Sends a member number and a commodity code to /order/queryHotSaleOrderList.do on
 * Configs.mHostUrl, marked as JSON. There are no accessors, so callers assign the two public
 * fields directly.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryHotSaleOrderListRequest extends JPostParams {
    public String memberNo;
    /*商品编码*/
    public String cmmdtyCode;


    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/order/queryHotSaleOrderList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
