/*
 * Request for the detail of one custody order item by its order item id, posted as JSON to the
 * custodyDetail path of the custody service on Configs.YMG_URL.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 保存单详情
 */
public class QuerySafeKeepOrderDetailRequest extends JPostParams {
    /**
     * 订单详情编码
     */
    public String orderItemId;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/performCustodyRsfService/custodyDetail";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
