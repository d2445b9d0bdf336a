/*
 * Builds the parameters for editing commodities in a shopping cart: store, channel, source system,
 * cart id, the commodity list and the flags, quantity, price and remark values for the change.
 * Callers fill it through setters, and the JPostParams overrides supply the host from Configs, a
 * fixed action path and the JSON flag. Every value, including quantities and prices, is a string,
 * so callers must format numbers before setting them.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;

import java.util.List;

public class EditShopCartParam extends JPostParams {
    private String custNum;
    private String cashierId;
    //门店code
    private String storeCode;
    //渠道
    private String channel;
    //系统编号
    private String systemSource;
    //购物车Id
    private String posOrderId;
    //操作商品列表
    private List<CmmdtyListBean> cmmdtyList;
    //卡券支付流水号
    private String payOrderId;
    //删除/添加
    private String deleteFlag;
    //备注
    private String remark;
    //打印状态
    private String tickStatus;
    //幅数
    private String num;
    //数量
    private String qty;
    //商品请求价格
    private String requestPrice;
    //商品请求描述
    private String requestName;

    /**
     * This field is separate from custNum above. Setting one leaves the other unchanged, so each
     * must be filled if the request needs it.
     */
    private String customerNo;

    private String cellPhoneCode;

    public String getCashierId() {
        return cashierId;
    }

    public String getCellPhoneCode() {
        return cellPhoneCode;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes what
     * this request will send.
     */
    public List<CmmdtyListBean> getCmmdtyList() {
        return cmmdtyList;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getNum() {
        return num;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getQty() {
        return qty;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestName() {
        return requestName;
    }

    public String getRequestPrice() {
        return requestPrice;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public String getTickStatus() {
        return tickStatus;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCellPhoneCode(String cellPhoneCode) {
        this.cellPhoneCode = cellPhoneCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Keeps the caller's list reference. Later edits to that list by the caller show up in this
     * request.
     */
    public void setCmmdtyList(List<CmmdtyListBean> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public void setRequestPrice(String requestPrice) {
        this.requestPrice = requestPrice;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public void setTickStatus(String tickStatus) {
        this.tickStatus = tickStatus;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/gathershop/shoppingcart/editCartCommodity.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }



}
