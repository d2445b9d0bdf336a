/*
 * Describes one cart line in the delivery-and-install step: its cart and cache codes, supplier,
 * goods code, image, name, status and type, a negative-selling flag, and its logistics details in
 * an MSTLogisticsInfoBean. Every flag and status is a String code, not a number or boolean, so a
 * check against them must compare text such as "1", not an int. The class has no logic: getters
 * and setters read and replace fields directly, and logisticsInfo is held by reference, not
 * copied.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class MSTDeliveryAndInstallItem {
    /**
     * 购物车子单号
     */
    private String cartItemCode;
    /**
     * 一般为缓存id
     */
    private String cartItemExtendCode;
    /**
     * Free text about the cloud warehouse for this line, stored exactly as given.
     */
    private String cloudWarehouseItemText;
    /**
     * 供应商code
     */
    private String distributorCode;
    /**
     * 供应商名称
     */
    private String distributorName;
    /**
     * 商品厂家标识：1(后台显示制式) 1 厂家商品 2 门店商品  3 第三方商品
     */
    private String factoryFlag;
    /**
     * 商品code
     */
    private String goodsCode;
    /**
     * 商品图片url
     */
    private String goodsImgUrl;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品状态：0-非正常 1-正常
     */
    private String goodsStatus;
    /**
     * 1-家电   2-家装
     */
    private String goodsType;
    /**
     * 新 物流信息
     */
    private MSTLogisticsInfoBean logisticsInfo;
    /**
     * 负向标记: 1-负向 0-非负向
     */
    private String negativeSellingFlag;


    public String getCartItemCode() {
        return cartItemCode;
    }

    public String getCartItemExtendCode() {
        return cartItemExtendCode;
    }

    public String getCloudWarehouseItemText() {
        return cloudWarehouseItemText;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getFactoryFlag() {
        return factoryFlag;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    /**
     * Returns the held logistics object itself, not a copy, so edits made through it change this
     * item's data; it is null until setLogisticsInfo runs.
     */
    public MSTLogisticsInfoBean getLogisticsInfo() {
        return logisticsInfo;
    }

    public String getNegativeSellingFlag() {
        return negativeSellingFlag;
    }

    public void setCartItemCode(String cartItemCode) {
        this.cartItemCode = cartItemCode;
    }

    public void setCartItemExtendCode(String cartItemExtendCode) {
        this.cartItemExtendCode = cartItemExtendCode;
    }

    public void setCloudWarehouseItemText(String cloudWarehouseItemText) {
        this.cloudWarehouseItemText = cloudWarehouseItemText;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    /**
     * Any string is accepted; nothing limits it to the codes listed on the field. The same holds
     * for goodsStatus, goodsType and negativeSellingFlag.
     */
    public void setFactoryFlag(String factoryFlag) {
        this.factoryFlag = factoryFlag;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setLogisticsInfo(MSTLogisticsInfoBean logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public void setNegativeSellingFlag(String negativeSellingFlag) {
        this.negativeSellingFlag = negativeSellingFlag;
    }
}
