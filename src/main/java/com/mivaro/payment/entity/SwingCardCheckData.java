/*
 * Carries the data of a card swipe check: amount, business type, operator, order number, request
 * type, and organisation and store identifiers. It also holds the payment code, terminal, card
 * organisation, merchant and cash register identifiers, the member card number, risk control
 * fields, an electronic signature flag and the client MAC address. It is a plain bean with no
 * Parcelable support, no validation and no logic. Each field starts as null, false or 0 until its
 * setter runs, and every code is a free string stored unchanged.
 */
package com.mivaro.payment.entity;

/**
 * 请求刷卡信息实体类
 *
 */
public class SwingCardCheckData {


    /**
     * amount_金额
     */

    private String amount;

    /**
     * billType_支付类型（业务类型）
     * 支付类型 （超市为：CM   闪惠为：QW   餐饮为：CF   大润发：BD  云猴：DS   全球购：IO   拍卖：RA    苹果机：ITAB   原拍卖：AC）
     * */
    private String billType;
 
    
    /**
     * operatorId_收银员号
     */
    private String operatorId;
 
   

    /**
     * orderNo订单号
     */
    private String orderNo;


    /**
     * transFlag_请求类型
     请求类型（消费：CONS     消费冲正：UNCONS    退货：REFU     退货冲正：UNREFU）
     * */
    private String transFlag;

    /**
     * orgId_组织
     */
    private String orgId;

    /**
     * orgName_组织名称
     */
    private String orgName;

    /**
     * .storeId_门店
     */
    private String storeId;


    /**
     * .storeName_门店名称
     */
    private String storeName;


    /**
     *  paymentCode_支付码编码
     */
    private String paymentCode;


    /**
     * terminalNo_终端号
     */
    private String terminalNo;


    /**
     * cardOrgCode_刷卡机构代码
     */
    private String cardOrgCode;


    /**
     * merchantNo_商户号
     */
    private String merchantNo;


    /**
     * cashRegisterNo_收银机号
     */
    private String cashRegisterNo;


    /**
     *  memCardNum_会员卡号
     */
    private String memCardNum;

    /**
     * riskDesc_风控提示msg（拓维会有其他风控提示）
     */
    private String riskDesc;

    /**
     * riskLevel_风控Level（1：不允许退货  2：提示报错框  3：弹出确认框）
     */
    private String riskLevel;

    /**
     *  riskRule_风控系统返回提示文案
     */
    private String riskRule;

    /**
     * systemLevel_风险级别(1 高 2 低)
     */
    private int systemLevel;

    /**
     * 是否电子签名
     */
    private boolean isESignature;

    /**
     * clientMac（客户机器mac地址）
     */
    private String clientMac;

    /**
     * Stored as given with no format check; its getter sits at the end of the class.
     */
    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Text such as "100.00"; sign, scale and emptiness are not checked here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillType() {
        return billType;
    }

    /**
     * Any string is accepted, including values outside the codes listed at the field.
     */
    public void setBillType(String billType) {
        this.billType = billType;
    }
 
 

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

 

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTransFlag() {
        return transFlag;
    }

    /**
     * No check that the value is one of the four request types listed at the field.
     */
    public void setTransFlag(String transFlag) {
        this.transFlag = transFlag;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getCardOrgCode() {
        return cardOrgCode;
    }

    public void setCardOrgCode(String cardOrgCode) {
        this.cardOrgCode = cardOrgCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getCashRegisterNo() {
        return cashRegisterNo;
    }

    public void setCashRegisterNo(String cashRegisterNo) {
        this.cashRegisterNo = cashRegisterNo;
    }

    public String getMemCardNum() {
        return memCardNum;
    }

    public void setMemCardNum(String memCardNum) {
        this.memCardNum = memCardNum;
    }

    public String getRiskDesc() {
        return riskDesc;
    }

    /**
     * riskDesc and riskRule are separate strings, and nothing here decides which one callers show.
     */
    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    /**
     * Kept as a string, so callers comparing with the levels listed at the field must use text
     * such as "3", not the number 3.
     */
    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getRiskRule() {
        return riskRule;
    }

    public void setRiskRule(String riskRule) {
        this.riskRule = riskRule;
    }

    /**
     * Returns 0 when never set, which is neither of the two levels listed at the field.
     */
    public int getSystemLevel() {
        return systemLevel;
    }

    /**
     * Takes any int; values other than 1 and 2 are stored unchanged.
     */
    public void setSystemLevel(int systemLevel) {
        this.systemLevel = systemLevel;
    }

    /**
     * Returns false until setESignature(true) is called.
     */
    public boolean isESignature() {
        return isESignature;
    }

    /**
     * The setter drops the is prefix of the field name, so it pairs with isESignature as one
     * boolean accessor pair.
     */
    public void setESignature(boolean ESignature) {
        isESignature = ESignature;
    }

    public String getClientMac() {
        return clientMac;
    }
}
