package com.mivaro.payment.entity;

public class BankTicketBean {
    public String transType;
    public String cardIssuer;//发卡方
    public String cardAcquirer;//收单方
    public String cardNo;
    public String date;
    public String time;
    public String refNo;//参考号
    public String authNo;//授权号
    public String merchantName;
    public String merchantNo;//商户号
    public String terminalNo;//终端号
    public String amt;//金额
    /**
     * OrderNo starts with a capital letter, unlike the other fields. Keep the exact case wherever
     * the field is referenced by name.
     */
    public String OrderNo;//订单号
    public String storeCode;//门店编号
    public String cashierCode;//收银员号
    public String traceNo;//流水号
    public String batchNo;//批次号
    public String memInfo;//会员信息
}
