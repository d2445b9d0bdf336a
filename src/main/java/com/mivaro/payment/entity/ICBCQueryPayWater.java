/*
 * Query parameters for listing MIS card payment records through queryMisDetail on
 * Configs.mHostUrl. They combine a start and end date, a step number, paging values, order,
 * cashier and member identifiers, and batch, trace, transaction-date, card, phone, payment and old
 * batch and trace filters. isJson returns true.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class ICBCQueryPayWater extends JPostParams{
    public String storeCode;
    public String cashierNo;
    public String memberCustId;
    public String systemSource;
    public String startDate;
    public String endDate;
    public String stepNo;
    /**
     * start and size are primitive ints, so an unset instance holds 0 for both, while unset String
     * fields stay null.
     */
    public int start;
    public int size;
    public String mergeNo;
    public String cashierId;
    public String createOrderType;

    public String batchNum;
    public String traceNum;
    public String transDate;
    public String zdNum;
    public String shNum;
    public String  memberCardId;
    public String mobileNo;
    public String payId;
    public String billType;
    public String oldBatchNum;
    public String oldTraceNum;

    /**
     * 地址
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * 协议
     */
    @Override
    public String getAction() {
        return "/misPay/queryMisDetail.do";
    }

    /**
     * 是否json传输
     */
    @Override
    public boolean isJson() {
        return true;
    }

}
