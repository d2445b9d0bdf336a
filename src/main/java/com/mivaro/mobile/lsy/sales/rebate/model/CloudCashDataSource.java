/*
 * Declares the rebate and cash subsidy queries a repository must offer; every method returns void,
 * so replies come back through another channel.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListReqBean;

/**
 * @Description: 云店返利 - 数据仓库
 */
public interface CloudCashDataSource {
    /**
     * 获取返利明细
     *
     * @param uuid uuid
     */
    void getRebateDetails(String uuid);

    /**
     * 云店获取返利删除明细
     */
    void getDeductionDetails(String uuid, String brandGroup, String brandCode);

    /**
     * 获取用户现金补贴
     */
    void getStoreCash(String vendorCode, String pageNum, String pageSize);
    /**
     * Only this method takes the task id from the caller, so the issuer can tell its reply apart.
     */
    void getCashSubsidyDetailList(CashSubsidyDetailListReqBean reqBean,int taskId);
}
