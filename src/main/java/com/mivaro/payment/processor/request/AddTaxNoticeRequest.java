/*
 * Describes a JSON POST to the invoice-print endpoint on the configured host that queries
 * notice-ticket information for an order, not one that adds it. Its public fields hold the
 * cashier, store, operator, order, merge number, sale date, source and print-flag values for the
 * request.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 查询发票通知单信息
 *
 */
public class AddTaxNoticeRequest extends JPostParams {

    public String cashierId;
    public String storeCode;
    public String operaterId;
    public String omsOrderNo;
    public String saleDate;
    public String posOrderNo;
    public String mergeNo;
    public String systemSource;
    public String printFlg;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cct/invoicePrint/queryNoticeTicketInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
