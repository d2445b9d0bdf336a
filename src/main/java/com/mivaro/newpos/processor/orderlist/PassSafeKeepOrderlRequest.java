/*
 * Request that approves a deferred custody order item, identified by order item id and member
 * number. It is posted as JSON to the approve path of the custody service on Configs.YMG_URL,
 * alongside the matching reject request.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 延迟审核通过
 */
public class PassSafeKeepOrderlRequest extends JPostParams {
    /**
     * 订单详情编码
     */
    public String orderItemId;

    /**
     * 会员编号
     */
    public String custNum;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/performCustodyRsfService/approve";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
