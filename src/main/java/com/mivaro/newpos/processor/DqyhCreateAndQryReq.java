/*
 * Request to the queryAndCreateRegionalApproval action on Configs.mHostUrl, flagged as JSON. It
 * carries product, store, channel, price, query-type, member and supplier fields plus the amount,
 * name, quantity and reason of an application, all as private String fields with getters and
 * setters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class DqyhCreateAndQryReq extends JPostParams {
    /**
     * Every value, prices and quantities included, is a String, so the caller formats numbers
     * itself, for example "1299.00", and nothing here parses or compares them.
     */
    private String cmmdtyCode; //	商品编码（SKU）
    private String cmmdtyDesc; //	商品描述
    private String shopCode; //	门店编号
    private String channel; //	渠道
    private String limitedPrice; //	限价
    /**
     * fbPrivPrice, buleAPrivPrice and useableBuleAPrivPrice carry no labels and pass through
     * untouched like the rest.
     */
    private String fbPrivPrice;
    private String limitedPrivPrice; //	限价优惠
    private String buleAPrivPrice;
    private String useableBuleAPrivPrice;
    private String queryType; //	查询类型
    private String applyNo; //	申请单号
    private String cartShopNo; //	购物车门店号
    private String memberId; //	用户id
    private String providerCode; //	供应商编码

    /**
     * discountAmountMax is stored separately from applyDiscountAmount; no code here checks that an
     * applied amount stays within the maximum.
     */
    private String discountAmountMax; //	可申请优惠最大值
    private String cmmdtyItemNo;
    private String applyName;
    /**
     * The field is spelled applylQty and its getter and setter use the same spelling, so any
     * reference has to match it exactly.
     */
    private String applylQty;
    private String applyDiscountAmount;
    private String applyReason;
    private String privPrice;

    /**
     * Getters return the stored value directly; a field that was never set returns null, because
     * none has a default.
     */
    public String getApplyDiscountAmount() {
        return applyDiscountAmount;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplylQty() {
        return applylQty;
    }

    public String getBuleAPrivPrice() {
        return buleAPrivPrice;
    }

    public String getCartShopNo() {
        return cartShopNo;
    }

    public String getChannel() {
        return channel;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyDesc() {
        return cmmdtyDesc;
    }

    public String getCmmdtyItemNo() {
        return cmmdtyItemNo;
    }

    public String getDiscountAmountMax() {
        return discountAmountMax;
    }

    public String getFbPrivPrice() {
        return fbPrivPrice;
    }

    /**
     * The host comes from Configs.mHostUrl, the same one that most other requests in this package
     * use.
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getLimitedPrice() {
        return limitedPrice;
    }

    public String getLimitedPrivPrice() {
        return limitedPrivPrice;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPrivPrice() {
        return privPrice;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getUseableBuleAPrivPrice() {
        return useableBuleAPrivPrice;
    }

    /**
     * Setters accept any string, null or empty included, and overwrite the previous value without
     * validation.
     */
    public void setApplyDiscountAmount(String applyDiscountAmount) {
        this.applyDiscountAmount = applyDiscountAmount;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplylQty(String applylQty) {
        this.applylQty = applylQty;
    }

    public void setBuleAPrivPrice(String buleAPrivPrice) {
        this.buleAPrivPrice = buleAPrivPrice;
    }

    public void setCartShopNo(String cartShopNo) {
        this.cartShopNo = cartShopNo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyDesc(String cmmdtyDesc) {
        this.cmmdtyDesc = cmmdtyDesc;
    }

    public void setCmmdtyItemNo(String cmmdtyItemNo) {
        this.cmmdtyItemNo = cmmdtyItemNo;
    }

    public void setDiscountAmountMax(String discountAmountMax) {
        this.discountAmountMax = discountAmountMax;
    }

    public void setFbPrivPrice(String fbPrivPrice) {
        this.fbPrivPrice = fbPrivPrice;
    }

    public void setLimitedPrice(String limitedPrice) {
        this.limitedPrice = limitedPrice;
    }

    public void setLimitedPrivPrice(String limitedPrivPrice) {
        this.limitedPrivPrice = limitedPrivPrice;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPrivPrice(String privPrice) {
        this.privPrice = privPrice;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setUseableBuleAPrivPrice(String useableBuleAPrivPrice) {
        this.useableBuleAPrivPrice = useableBuleAPrivPrice;
    }

    /**
     * The path is constant, and no branch in this class depends on what queryType holds.
     */
    @Override
    public String getAction() {
        return "/voucher/queryAndCreateRegionalApproval.do";
    }


    /**
     * Returns the same JSON flag as DdzyCreateQueryReq, though here the amounts are text rather
     * than BigDecimal.
     */
    @Override
    public boolean isJson() {
        return true;
    }

}
