/*
 * Holds a special refund order for a JSON post to the newCreateSpecialRefundOrder action on the
 * main host. It carries customer and card details, the shop, a total amount and a list of
 * commodity entries, and each is set through its own setter.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.CmmdtyInfoListBean;

import java.util.List;

public class NewCreateSpecialRefundReq extends JPostParams {

    private String cardType;
    private String customerCardNo;
    private String customerName;
    private String customerNo;
    private String shopCode;
    /**
     * The total is kept as a string, and nothing here compares it with the entries in
     * cmmdtyInfoList. Any such check happens where the request is filled.
     */
    private String totalAmount;
    private List<CmmdtyInfoListBean> cmmdtyInfoList;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCustomerCardNo() {
        return customerCardNo;
    }

    public void setCustomerCardNo(String customerCardNo) {
        this.customerCardNo = customerCardNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<CmmdtyInfoListBean> getCmmdtyInfoList() {
        return cmmdtyInfoList;
    }

    public void setCmmdtyInfoList(List<CmmdtyInfoListBean> cmmdtyInfoList) {
        // The caller's list reference is stored as is, so later changes the caller makes to that
        // list show up in the request.
        this.cmmdtyInfoList = cmmdtyInfoList;
    }

    @Override
    public String getAction() {
        return "/specialRefundOrder/newCreateSpecialRefundOrder.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
