/*
 * Carries the request for adding commodities to a gathered shopping cart. It holds customer and
 * member identity fields, cashier, terminal and store codes, the payment order id, a label type
 * and the CmmdthyListModel commodity list. Through its JPostParams overrides it reports a JSON
 * body, a fixed action path and the host from Configs.mHostUrl. Most fields are private with
 * getter and setter pairs; channel is fixed and has no setter.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.commmodity.CmmdthyListModel;

import java.util.List;

public class AddShopCarParams extends JPostParams {

    private String custNum;
    private String custName;
    private String custPhone;
    private String cardNo;
    private String cardType;
    private String cashierId;
    private String customerCardNo;
    private String customerNo;
    private String faceid;
    private String invoiceTitle;
    private String customerName;
    private String memberBarCode;
    /**
     * A boolean field named isAgg, whose accessors are isAgg and setAgg.
     */
    private boolean isAgg;
    private String operationTerminal;
    private String payOrderId;
    private String storeCode;
    private String systemSource;
    private String loginType;
    private String salesShopCode;
    /**
     * Public and also exposed through getSuperPaidFlag and setSuperPaidFlag, so it can be written
     * either directly or through the setter.
     */
    public String superPaidFlag;

    /**
     * Holds the commodities to add. The setter stores the caller's list by reference without
     * copying it.
     */
    private List<CmmdthyListModel> cmmdtyList;

    private String labelType;

    public AddShopCarParams() {
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCashierId() {
        return cashierId;
    }

    public List<CmmdthyListModel> getCmmdtyList() {
        return cmmdtyList;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getCustomerCardNo() {
        return customerCardNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getFaceid() {
        return faceid;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMemberBarCode() {
        return memberBarCode;
    }

    public String getOperationTerminal() {
        return operationTerminal;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    /**
     * The accessor pair is named SaleShopCode while the field it reads and writes is
     * salesShopCode.
     */
    public String getSaleShopCode() {
        return salesShopCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSuperPaidFlag() {
        return superPaidFlag;
    }

    public String getSystemSource() {
        return systemSource;
    }

    /**
     * Plain boolean accessor: returns false until setAgg(true) is called.
     */
    public boolean isAgg() {
        return isAgg;
    }

    public void setAgg(boolean agg) {
        isAgg = agg;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCmmdtyList(List<CmmdthyListModel> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setCustomerCardNo(String customerCardNo) {
        this.customerCardNo = customerCardNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setFaceid(String faceid) {
        this.faceid = faceid;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMemberBarCode(String memberBarCode) {
        this.memberBarCode = memberBarCode;
    }

    public void setOperationTerminal(String operationTerminal) {
        this.operationTerminal = operationTerminal;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setSaleShopCode(String salesShopCode) {
        this.salesShopCode = salesShopCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSuperPaidFlag(String superPaidFlag) {
        this.superPaidFlag = superPaidFlag;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    /**
     * Set inline and final, so every instance holds "14" and no setter can change it; getChannel
     * is the only way to read it.
     */
    private final String channel = "14";

    public String getChannel() {
        return channel;
    }

    /**
     * Overrides the JPostParams hook so this request always reports itself as JSON.
     */
    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * The path is the same for every instance and does not depend on any field.
     */
    @Override
    public String getAction() {
        return  "/gathershop/shoppingcart/addCartCommodity.do";
    }

    /**
     * Reads Configs.mHostUrl on each call, so the host returned is whatever value that static
     * holds at that moment.
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
}
