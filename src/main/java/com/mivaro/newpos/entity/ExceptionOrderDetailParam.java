/*
 * Extends JGetParams, supplying the host from Configs.YMG_URL and a fixed action path ending in
 * queryExceOrderDetail; orderItemNo and orderType are public fields for the caller to set.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

/**
 * 异常单详情页
 */

public class ExceptionOrderDetailParam extends JGetParams {
    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/orderPerformRsfService/queryExceOrderDetail";
    }

    public String orderItemNo;//商品条目编号
    public String orderType; // 全量 加1
}
