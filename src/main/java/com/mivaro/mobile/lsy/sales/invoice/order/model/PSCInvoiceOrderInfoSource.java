/*
 * Declares the invoice-order network requests that PSCInvoiceOrderInfoRepository carries out.
 * Every method returns void, so callers get replies through the dispatcher's result callback
 * rather than from these calls.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.model;

import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PlatFormMaintenanceCommitInvoiceReqe;

import java.util.ArrayList;

public interface PSCInvoiceOrderInfoSource {

    void getOpenInvoiceIngDetail(String orderItemNos,ArrayList<String> joinOrderItemNos);

    /**
     * The implementation forwards all fourteen arguments unchanged, in this order, to
     * PSCCommitInvoiceInfoTask.
     */
    void commitInvoiceInfo(int openInvoiceType, String orderNos, String invoiceTitle, String companyCode, String email, String mobile, String postAddress,
                           String bankName, ArrayList<String> orderItemNos, PSCTaxInvoiceResp.TaxInvoiceInfo selectItem, String provinceCode, String cityCode, String countyCode, String town);

    void getFreightInvoicingDetail(String orderItemNos,ArrayList<String> joinOrderItemNos);

    void getFreightInvoiceResultDetail(String invoiceSn);

    void getOpenInvoiceResultDetail(String orderNO, String invoiceNo, String invoiceSn);

    void getPlatFormMaintenanceCommissionResultDetail(String invoiceNos);
    void platFormMaintenanceCommissionCommitInvoiceInfo(PlatFormMaintenanceCommitInvoiceReqe requestBody);
}
