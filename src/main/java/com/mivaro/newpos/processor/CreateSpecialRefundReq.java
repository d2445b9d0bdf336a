/*
 * Request to the createSpecialRefundOrder action on Configs.mHostUrl, flagged as JSON, filled
 * through setters with customer and card details, a shop code, a list of CmmdtyInfoListBean
 * entries and a total amount.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.CmmdtyInfoListBean;

import java.util.List;

public class CreateSpecialRefundReq extends JPostParams {

    private String cardType;
    /**
     * The setter keeps the list reference it is given, not a copy, so later changes the caller
     * makes to that list are seen here too.
     */
    private List<CmmdtyInfoListBean> cmmdtyInfoList;
    private String customerCardNo;
    private String customerName;
    private String customerNo;
    private String shopCode;
    /**
     * totalAmount is a String and nothing here sums cmmdtyInfoList, so the caller supplies the
     * total in text form and no code here ties it to the list.
     */
    private String totalAmount;

    public String getCardType() {
        return cardType;
    }

    public List<CmmdtyInfoListBean> getCmmdtyInfoList() {
        return cmmdtyInfoList;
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

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Null is accepted and stored as is.
     */
    public void setCmmdtyInfoList(List<CmmdtyInfoListBean> cmmdtyInfoList) {
        this.cmmdtyInfoList = cmmdtyInfoList;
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

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String getAction() {
        return "/specialRefundOrder/createSpecialRefundOrder.do";
    }


    @Override
    public boolean isJson() {
        return true;
    }
}
