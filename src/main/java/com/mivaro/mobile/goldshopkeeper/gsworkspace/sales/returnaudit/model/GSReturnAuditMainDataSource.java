/*
 * Request contract for the main audit list screen: fetch one page of audit orders.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainReq;

/**
 * 售后退货单审核
 * 主界面数据请求抽象类
 */
public interface GSReturnAuditMainDataSource {

    /**
     * Uses the store code, page number and buyer phone carried by req.
     */
    void getAuditList(GSReturnAuditMainReq req);

}
