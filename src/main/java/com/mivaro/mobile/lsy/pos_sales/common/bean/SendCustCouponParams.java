/*
 * Request body for sending a coupon to a customer: the template to issue, the customer record, and
 * a channel and coupon type that both start as "01" unless a setter replaces them.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class SendCustCouponParams {
    //channel	发券渠道
    private String channel = "01";
    //couponTemplateId	优惠券模板ID
    private String couponTemplateId;
    //couponType	券类型
    private String couponType = "01";
    //custBaseStoreInfo	客户信息
    private SaveCustomerInfoParams custBaseStoreInfo;

    public String getChannel() {
        return channel;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getCouponType() {
        return couponType;
    }

    public SaveCustomerInfoParams getCustBaseStoreInfo() {
        return custBaseStoreInfo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained after construction.
     */
    public SendCustCouponParams setCouponType(String couponType) {
        this.couponType = couponType;
        return this;
    }

    public void setCustBaseStoreInfo(SaveCustomerInfoParams custBaseStoreInfo) {
        this.custBaseStoreInfo = custBaseStoreInfo;
    }
}
