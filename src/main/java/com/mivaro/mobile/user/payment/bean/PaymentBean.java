/*
 * Holds one payment order row as plain String fields plus a boolean checked flag, filled through
 * setters and read back through getters with no conversion or validation. Amounts, times, dates
 * and status values stay as the strings they were set to, so any parsing or formatting is left to
 * the callers. The show...Flag fields carry per-order values tied to action buttons, and isChecked
 * is the only field holding local selection state. toString renders the fields as name=value pairs
 * on one line.
 */
package com.mivaro.mobile.user.payment.bean;

public class PaymentBean {
    /**
     * Every String field starts as null, so each getter returns null until its setter has run;
     * code that shows these values must handle null.
     */
    private String orderNo;//订单编码
    private String omsOrderItemNo;//oms订单明细编码
    private String storeCode;//店铺编码
    private String storeName;//店铺名称
    private String merchantCustNo;//商户客户编码
    private String orderTitle;//订单主题
    private String orderTypeCode;//订单类型编码
    private String orderTypeName;//订单类型描述
    private String breakContractCode;//解约类型编码
    private String breakContractName;//解约类型名称
    private String breakContractDesc;//解约理由
    /**
     * Stored and returned as given text; nothing here parses it into a number or checks its
     * format.
     */
    private String orderAmount;//订单金额
    private String orderDesc;//订单描述
    /**
     * A free string; this class defines no set of allowed status values and does not compare
     * against any.
     */
    private String paymentStatus;//订单支付状态
    /**
     * Both times are kept as strings exactly as set, with no time zone or format applied here.
     */
    private String orderGenerateTime;//订单生成时间
    private String paymentFinishedTime;//支付完成时间
    private String invoiceStatus;//开票状态
    private String invoiceType;//票据类型
    private String mergePaymentOrderNo;//合单支付编码
    private String beginDate;//开始时间
    private String endDate;//结束时间
    private String contractId;//合同ID
    private String cancelReason;//取消理由
    /**
     * The flag values are strings whose meaning is decided by the code that reads them; nothing in
     * this class interprets them.
     */
    private String showBillFlag;//生成合并账单按钮标识
    private String showInvoiceFlag;//申请开票按钮标识
    private String showAppealFlag;//申诉按钮标识
    private String showPayFlag;//支付按钮标识
    private String showAppealStateFlag;//申诉状态标识
    private String appealStateMassage;//申诉信息标识
    private String storePunishId;//罚款Id
    private String date;//日期
    /**
     * A primitive, so it is false for every new instance rather than null.
     */
    private boolean isChecked;//是否选择

    /**
     * Each getter returns the field as stored and each setter overwrites it without checks, so
     * setting null clears a value.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getBreakContractCode() {
        return breakContractCode;
    }

    public void setBreakContractCode(String breakContractCode) {
        this.breakContractCode = breakContractCode;
    }

    public String getBreakContractName() {
        return breakContractName;
    }

    public void setBreakContractName(String breakContractName) {
        this.breakContractName = breakContractName;
    }

    public String getBreakContractDesc() {
        return breakContractDesc;
    }

    public void setBreakContractDesc(String breakContractDesc) {
        this.breakContractDesc = breakContractDesc;
    }

    /**
     * Returns the amount text unchanged, e.g. a value set as "12.50" comes back as "12.50".
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    /**
     * Returns the status string as set; null when it was never set.
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getOrderGenerateTime() {
        return orderGenerateTime;
    }

    public void setOrderGenerateTime(String orderGenerateTime) {
        this.orderGenerateTime = orderGenerateTime;
    }

    public String getPaymentFinishedTime() {
        return paymentFinishedTime;
    }

    public void setPaymentFinishedTime(String paymentFinishedTime) {
        this.paymentFinishedTime = paymentFinishedTime;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getMergePaymentOrderNo() {
        return mergePaymentOrderNo;
    }

    public void setMergePaymentOrderNo(String mergePaymentOrderNo) {
        this.mergePaymentOrderNo = mergePaymentOrderNo;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * The flag getters return raw strings, so callers compare them against their own expected
     * values.
     */
    public String getShowBillFlag() {
        return showBillFlag;
    }

    public void setShowBillFlag(String showBillFlag) {
        this.showBillFlag = showBillFlag;
    }

    public String getShowInvoiceFlag() {
        return showInvoiceFlag;
    }

    public void setShowInvoiceFlag(String showInvoiceFlag) {
        this.showInvoiceFlag = showInvoiceFlag;
    }

    public String getShowAppealFlag() {
        return showAppealFlag;
    }

    public void setShowAppealFlag(String showAppealFlag) {
        this.showAppealFlag = showAppealFlag;
    }

    public String getShowPayFlag() {
        return showPayFlag;
    }

    public void setShowPayFlag(String showPayFlag) {
        this.showPayFlag = showPayFlag;
    }

    public String getShowAppealStateFlag() {
        return showAppealStateFlag;
    }

    public void setShowAppealStateFlag(String showAppealStateFlag) {
        this.showAppealStateFlag = showAppealStateFlag;
    }

    public String getAppealStateMassage() {
        return appealStateMassage;
    }

    public void setAppealStateMassage(String appealStateMassage) {
        this.appealStateMassage = appealStateMassage;
    }

    /**
     * Returns the fine id text as set, with no lookup done here.
     */
    public String getStorePunishId() {
        return storePunishId;
    }

    public void setStorePunishId(String storePunishId) {
        this.storePunishId = storePunishId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Named in the JavaBeans boolean style isX/setX, so the bean property is "checked", not
     * "isChecked".
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Overwrites the flag with no side effects; nothing else in the bean depends on it.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        // Builds one string starting with "Data [" and joining name=value pairs with ", "; string
        // concatenation prints null fields as the text null, e.g. orderNo null and storeCode "S1"
        // give "Data [orderNo=null, omsOrderItemNo=null, storeCode=S1, ...".
        return "Data [orderNo=" + orderNo +
                ", omsOrderItemNo=" + omsOrderItemNo +
                ", storeCode=" + storeCode +
                ", storeName=" + storeName +
                ", merchantCustNo=" + merchantCustNo +
                ", orderTitle=" + orderTitle +
                ", orderTypeCode=" + orderTypeCode +
                ", orderTypeName=" + orderTypeName +
                ", breakContractCode=" + breakContractCode +
                ", breakContractName=" + breakContractName +
                ", breakContractDesc=" + breakContractDesc +
                ", orderAmount=" + orderAmount +
                ", orderDesc=" + orderDesc +
                ", paymentStatus=" + paymentStatus +
                ", orderGenerateTime=" + orderGenerateTime +
                ", paymentFinishedTime=" + paymentFinishedTime +
                ", invoiceStatus=" + invoiceStatus +
                ", invoiceType=" + invoiceType +
                ", mergePaymentOrderNo=" + mergePaymentOrderNo +
                ", beginDate=" + beginDate +
                ", endDate=" + endDate +
                ", contractId=" + contractId +
                ", showBillFlag=" + showBillFlag +
                ", showInvoiceFlag=" + showInvoiceFlag +
                ", showAppealFlag=" + showAppealFlag +
                ", showPayFlag=" + showPayFlag +
                ", showAppealStateFlag=" + showAppealStateFlag +
                ", appealStateMassage=" + appealStateMassage +
                ", storePunishId=" + storePunishId;
    }
}
