/*
 * Holds the payload returned when an order is committed. It carries the remaining pay time and its
 * tip, the parent order code, the sub-order count, the total to pay, a boss phone number, a list
 * of error entries and validation-failure details. Every value is stored as passed in, and nothing
 * here parses or checks it. The two pay-time setters return this so they can be chained, while the
 * other setters return void.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTToCartTwoErrorData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;

import java.util.List;

public class MSTNewCommitOrderData {

    private String leftPayTime; //剩余支付时间
    private String leftPayTip;  //剩余支付时间提示
    private String orderCode;   //父订单号
    private String quantity;   //子订单数量
    private List<MSTToCartTwoErrorData> errorList;  //返回错误的list
    private String payAmount;   //需要支付的总金额
    private String bossPhone;   //老板手机号码
    private MSTValidFailInfo validFailInfo;



    public String getBossPhone() {
        return bossPhone;
    }

    public String getLeftPayTime() {
        return leftPayTime;
    }

    public String getLeftPayTip() {
        return leftPayTip;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Reads the errorList field even though the accessor is named for an order submit response;
     * setOrderSubmitResp writes the same field, so the pair is the only way in and out of the
     * error list.
     */
    public List<MSTToCartTwoErrorData> getOrderSubmitResp() {
        return errorList;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public MSTValidFailInfo getValidFailInfo() {
        return validFailInfo;
    }

    public MSTNewCommitOrderData setLeftPayTime(String leftPayTime) {
        this.leftPayTime = leftPayTime;
        return this;
    }

    public MSTNewCommitOrderData setLeftPayTip(String leftPayTip) {
        this.leftPayTip = leftPayTip;
        return this;
    }

    /**
     * Returns void, unlike the two pay-time setters, so it cannot follow them in a chained call.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderSubmitResp(List<MSTToCartTwoErrorData> orderSubmitResp) {
        this.errorList = orderSubmitResp;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setValidFailInfo(MSTValidFailInfo validFailInfo) {
        this.validFailInfo = validFailInfo;
    }
}
