/*
 * Describes a JSON POST asking for a page of return orders, filtered by order id and deal status,
 * against the host in Configs.YMG_URL.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 
 * @ClassName: QueryAfterDealListParam
 * @Description: 退货处理中/已处理 接口
 */
public class QueryAfterDealListParam extends JPostParams {

    public String omsOrderId;
    /**
     * currentPage and pageSize are ints, so both default to 0 when not assigned.
     */
    public int currentPage;
    public int pageSize;
    public String orderDealStatus;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/retrieveOrderRsfService/queryAfterDealList?versionNo=1.2";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
