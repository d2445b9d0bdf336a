/*
 * Plain record for one card transaction row, with every field a String that stays null until
 * filled. It holds order, merchant, terminal, card, batch, trace and reference data, state, type
 * and operation fields, and amounts. For follow-up transactions it also holds the original's
 * batch, reference number, amount and trace.
 */
package com.mivaro.payment.entity;

public class ICBCQueryWaterResultBean {

    public String orderNo;
    public String syyh;
    public String merchantNo;
    public String transCardNo;
    public String storeId;
    public String batchNo;
    public String terminalNo;
    public String transRefNo;
    public String transAmount;
    public String authorNo;
    public String bankTransDate;
    public String bankTransTime;
    public String posTrace;
    public String accquirer;
    public String cardName;
    public String merchantName;
    public String transType;
    public String cardType;
    public String cashierNo;
    public String memberNo;
    public String invoiceNo;
    public String operationType;  //操作类型
    public String memo;
    public String refundMoney;
    public String billState;
    public String billType;
    public String transDate;
    public String vip;
    public String autoDisctAmt;
    public String acctDate;
    public String couponAmt;
    /**
     * Amounts such as realPayAmt, couponAmt, refundMoney and refundedAmount are strings.
     * Arithmetic needs parsing first and has to cope with null or empty values.
     */
    public String realPayAmt;
    public String validityDate;//Expired-Date卡片有效日期
    public String tC;//授权结果代码(联机授权交易赋值)
    public String aID;//应用标示(4FAID)
    public String appLable;//应用标签(50LABEL)
    public String refundedAmount;//退款金额

    public String oldBatchNo;//原批次号
    public String oldTransRefNo;//原交易参考号(检索参考号)
    public String oldPayAmount;//原交易金额
    public String oldPosTrace;//原POS终端交易流水号(00161206140309)

    public String flag;

    public String paymc;


}
