/*
 * Holds the data part of the order-submit-success response. That covers the order number, the
 * delivery contact and region, payment and settlement details, the store code, and the ordered
 * items as SaleRecordVoList entries. It is reached through
 * PSCOrderSubmitSuccessInfoResp.getData(), and the presenter hands it to the view when the request
 * succeeds. Every field is stored exactly as set, with no parsing or validation, so callers must
 * handle null and unparsed text. setLocalPrice() is the only behaviour beyond the accessors, and
 * it passes down to the items.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean;

import java.util.List;

public class PSCOrderSubmitSuccessInfoData {

    /**
     * orderNo : 订单号
     * prototypeFlag : 补货单标示
     * linkerName : 送货联系人
     * linkerMobile : 送货联系人电话
     * provName : 送货区域省
     * cityName : 送货区域市
     * distName : 送货区域区
     * townName : 送货区域镇
     * address : 详细地址
     * payWay : 支付方式
     * balanceTime : 结算时间
     * cart4Type : 订单类型
     * shopCode : 门店编号
     * isMultiOrder : 是否多订单
     * returnMsg : 接口返回信息
     * totalPayAmount : 订单支付金额  可能为空
     * orderItemList : 商品列表
     */

    private String orderNo;
    /**
     * Kept as text like every other field here, and nothing in this class reads the flag, so its
     * meaning rests on how callers compare it.
     */
    private String prototypeFlag;
    private String linkerName;
    private String linkerMobile;
    private String provName;
    private String cityName;
    private String distName;
    private String townName;
    private String address;
    private String payWay;
    private String balanceTime;
    private String cart4Type;
    private String shopCode;
    /**
     * A String rather than a boolean, and the class never converts it, so callers must compare the
     * text themselves.
     */
    private String isMultiOrder;
    private String returnMsg;
    /**
     * Stored as received; since it can be missing, any code that parses it must check for null
     * first.
     */
    private String totalPayAmount;
    /**
     * Null when no items were set; setLocalPrice() checks for this before looping.
     */
    private List<SaleRecordVoList> orderItemList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    public void setPrototypeFlag(String prototypeFlag) {
        this.prototypeFlag = prototypeFlag;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    public String getLinkerMobile() {
        return linkerMobile;
    }

    public void setLinkerMobile(String linkerMobile) {
        this.linkerMobile = linkerMobile;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getBalanceTime() {
        return balanceTime;
    }

    public void setBalanceTime(String balanceTime) {
        this.balanceTime = balanceTime;
    }

    public String getCart4Type() {
        return cart4Type;
    }

    public void setCart4Type(String cart4Type) {
        this.cart4Type = cart4Type;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getIsMultiOrder() {
        return isMultiOrder;
    }

    public void setIsMultiOrder(String isMultiOrder) {
        this.isMultiOrder = isMultiOrder;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getTotalPayAmount() {
        return totalPayAmount;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public List<SaleRecordVoList> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<SaleRecordVoList> orderItemList) {
        this.orderItemList = orderItemList;
    }

    /**
     * Copies each item's suggested prices into its local fields by calling
     * SaleRecordVoList.setLocalPrice() in list order. A null list is skipped and an empty list
     * does nothing, while a null entry inside the list would throw NullPointerException. Calling
     * it again overwrites earlier local values with the current suggested prices.
     */
    public void setLocalPrice() {
        if (orderItemList != null) {
            for (SaleRecordVoList saleRecordVoList : orderItemList) {
                saleRecordVoList.setLocalPrice();
            }
        }
    }
}
