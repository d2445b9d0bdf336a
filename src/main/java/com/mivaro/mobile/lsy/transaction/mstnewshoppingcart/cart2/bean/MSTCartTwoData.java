/*
 * Holds the payload of the second cart step: the cart code and activity ID, an ordered list of
 * groups that each carry their own item list, and attached address, price, staff, validation,
 * coupon and customer objects plus some display texts. The class has no logic of its own. Each
 * field is read and written through a getter and setter that return or store the reference as it
 * is. Lists handed in or out are therefore shared with the caller, not copied. MSTCartTwoInfoResp
 * carries one instance as its data.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;

import java.util.List;

public class MSTCartTwoData {
    private String activityId;//活动ID
    /**
     * Cart lines are reached group first, then item, because each MSTCartTwoGroupList holds its
     * own item list; the field is null until set.
     */
    private List<MSTCartTwoGroupList> cartTwoGroupList;
    private String modifyCartPriceRole;
    private String cartCode;//购物车Code
    private MSTAddressBean addressInfo;//地址信息
    private MSTPriceBean priceInfo;//价格信息
    private MSTNewSellerBean staffInfo;//导购员信息
    private MSTValidFailInfo validFailInfo;//校验信息
    private MSTCartCouponPageVO couponInfo;//优惠信息
    private String remark;
    private MSTNewGuestBean customerInfo;
    /**
     * A plain String kept apart from addressInfo; nothing here derives one from the other, so each
     * must be set on its own.
     */
    private String showAddress;
    private String storeSaleAreaText;
    private String tradeInRegistrationDesc;

    public String getActivityId() {
        return activityId;
    }

    public MSTAddressBean getAddressInfo() {
        return addressInfo;
    }

    public String getCartCode() {
        return cartCode;
    }

    public List<MSTCartTwoGroupList> getCartTwoGroupList() {
        return cartTwoGroupList;
    }

    public MSTCartCouponPageVO getCouponInfo() {
        return couponInfo;
    }

    public MSTNewGuestBean getCustomerInfo() {
        return customerInfo;
    }

    public String getModifyCartPriceRole() {
        return modifyCartPriceRole;
    }

    public MSTPriceBean getPriceInfo() {
        return priceInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowAddress() {
        return showAddress;
    }

    public MSTNewSellerBean getStaffInfo() {
        return staffInfo;
    }

    public String getStoreSaleAreaText() {
        return storeSaleAreaText;
    }

    public String getTradeInRegistrationDesc() {
        return tradeInRegistrationDesc;
    }

    public MSTValidFailInfo getValidFailInfo() {
        return validFailInfo;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddressInfo(MSTAddressBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public void setCartTwoGroupList(List<MSTCartTwoGroupList> cartTwoGroupList) {
        this.cartTwoGroupList = cartTwoGroupList;
    }

    /**
     * Unlike every other setter here, this one returns this, so calls can be chained; for example,
     * data.setCouponInfo(c).getCouponInfo() yields c.
     */
    public MSTCartTwoData setCouponInfo(MSTCartCouponPageVO couponInfo) {
        this.couponInfo = couponInfo;
        return this;
    }

    public void setCustomerInfo(MSTNewGuestBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setModifyCartPriceRole(String modifyCartPriceRole) {
        this.modifyCartPriceRole = modifyCartPriceRole;
    }

    public void setPriceInfo(MSTPriceBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }

    public void setStaffInfo(MSTNewSellerBean staffInfo) {
        this.staffInfo = staffInfo;
    }

    public void setStoreSaleAreaText(String storeSaleAreaText) {
        this.storeSaleAreaText = storeSaleAreaText;
    }

    public void setTradeInRegistrationDesc(String tradeInRegistrationDesc) {
        this.tradeInRegistrationDesc = tradeInRegistrationDesc;
    }

    public void setValidFailInfo(MSTValidFailInfo validFailInfo) {
        this.validFailInfo = validFailInfo;
    }
}
