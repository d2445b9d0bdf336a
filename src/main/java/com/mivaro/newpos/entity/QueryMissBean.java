/*
 * Plain record of one card payment transaction, as listed in QueryMissResult. It holds merchant
 * and terminal identifiers, card details, amounts, trace and batch numbers with their old
 * counterparts, and bank dates. Every field is a String with a getter and a setter and no
 * validation, so all values start null and setters store null or empty input unchanged.
 */
package com.mivaro.newpos.entity;

public class QueryMissBean  {

    private String acctDate;

    /**
     * 授权码
     */
    private String authorNo;
    /**
     * The amount fields in this class, such as autoDisctAmt, couponAmt, realPayAmt and
     * transAmount, are Strings. No numeric parsing, rounding or scale check happens here, so
     * callers must convert them.
     */
    private String autoDisctAmt;
    /**
     * bankTransDate and bankTransTime are kept as separate strings, and neither has a format
     * enforced.
     */
    private String bankTransDate;
    private String bankTransTime;

    /**
     * 批次号
     */
    private String batchNo;
    private String billType;
    private String cardName;
    private String cardType;
    private String couponAmt;
    private String invoiceNo;
    private String issuingBankInfo;
    private String merchantName;
    private String merchantNo;
    /**
     * oldBatchNo, oldPosTrace and oldTransRefNo are stored independently of batchNo and posTrace;
     * nothing here keeps the old and current values consistent.
     */
    private String oldBatchNo;
    private String oldPosTrace;
    private String oldTransRefNo;
    private String operationType;

    /**
     * 请求流水号
     */
    private String orderNo;
    private String paymc;
    private String posTrace;

    /***
     * 付款实际金额
     */
    private String realPayAmt;
    private String salesMan;
    private String storeId;

    /**
     * 终端号
     */
    private String terminalNo;
    private String transAmount;
    /**
     * Held exactly as given, with no masking or length check in this class.
     */
    private String transCardNo;

    /**
     * 交易日期
     */
    private String transDate;

    /**
     * 交易类型
     */
    private String transType;
    /**
     * validityDate has no format enforced either.
     */
    private String validityDate;




    /**
     * Every getter returns the stored reference as is, or null when the value was never set.
     */
    public String getAcctDate() {
        return acctDate;
    }

    public void setAcctDate(String acctDate) {
        this.acctDate = acctDate;
    }

    public String getAuthorNo() {
        return authorNo;
    }

    public void setAuthorNo(String authorNo) {
        this.authorNo = authorNo;
    }

    public String getAutoDisctAmt() {
        return autoDisctAmt;
    }

    public void setAutoDisctAmt(String autoDisctAmt) {
        this.autoDisctAmt = autoDisctAmt;
    }

    public String getBankTransDate() {
        return bankTransDate;
    }

    public void setBankTransDate(String bankTransDate) {
        this.bankTransDate = bankTransDate;
    }

    public String getBankTransTime() {
        return bankTransTime;
    }

    public void setBankTransTime(String bankTransTime) {
        this.bankTransTime = bankTransTime;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getIssuingBankInfo() {
        return issuingBankInfo;
    }

    public void setIssuingBankInfo(String issuingBankInfo) {
        this.issuingBankInfo = issuingBankInfo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getOldBatchNo() {
        return oldBatchNo;
    }

    public void setOldBatchNo(String oldBatchNo) {
        this.oldBatchNo = oldBatchNo;
    }

    public String getOldPosTrace() {
        return oldPosTrace;
    }

    public void setOldPosTrace(String oldPosTrace) {
        this.oldPosTrace = oldPosTrace;
    }

    public String getOldTransRefNo() {
        return oldTransRefNo;
    }

    public void setOldTransRefNo(String oldTransRefNo) {
        this.oldTransRefNo = oldTransRefNo;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPaymc() {
        return paymc;
    }

    public void setPaymc(String paymc) {
        this.paymc = paymc;
    }

    public String getPosTrace() {
        return posTrace;
    }

    public void setPosTrace(String posTrace) {
        this.posTrace = posTrace;
    }

    public String getRealPayAmt() {
        return realPayAmt;
    }

    /**
     * realPayAmt is not compared with transAmount or couponAmt, so any relation between them is
     * left to the caller.
     */
    public void setRealPayAmt(String realPayAmt) {
        this.realPayAmt = realPayAmt;
    }

    public String getSalesMan() {
        return salesMan;
    }

    public void setSalesMan(String salesMan) {
        this.salesMan = salesMan;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransCardNo() {
        return transCardNo;
    }

    public void setTransCardNo(String transCardNo) {
        this.transCardNo = transCardNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransType() {
        return transType;
    }

    /**
     * transType and operationType are free-form strings; no set of allowed codes is checked here.
     */
    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }
}
