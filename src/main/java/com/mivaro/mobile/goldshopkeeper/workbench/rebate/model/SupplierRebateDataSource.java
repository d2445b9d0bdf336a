/*
 * Request side of the supplier rebate screens: rebate and cloud rebate details, deductions,
 * invoice mailing lookup and save, and order tracking. Every method returns void, so results reach
 * the caller by some other path.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface SupplierRebateDataSource {
    /**
     * 获取云厂返利明细
     */
    void getCloudDetail(String rebateId);

    /**
     * 获取返利明细
     */
    void getRebateDetails(List<NameValuePair> nvp);

    /**
     * 获取扣款  暂无接口
     */
    void getDeductionDetails(String sgNo, String lineItem);

    /**
     * 发票
     */
    void getMailingInvoices(String phoneNo, String orderNo);

    /**
     * 保存发票
     */
    void saveMailingInvoices(String phoneNo, String invoiceNo, String logisticsCompName, String pickCode, String data);

    /**
     * 订单跟踪
     */
    void getOrderFollow(String plas);
}
