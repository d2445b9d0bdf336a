/*
 * Carries the details of one price authorization application: who applied and when, its status,
 * the store, the product and supplier, the quantity, several prices and display flags. Each value,
 * prices and quantity included, is held as a String, so callers must parse numbers themselves and
 * allow for null or empty text. Getters and setters copy references without checks, and toString
 * joins the fields into one line.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model;

public class GSOrderApplyInfoData {
    private String applyId;
    /**
     * Prices are text; e.g. "12.50" stays a string, so comparing two prices needs parsing first.
     */
    private String applyPrice;      //提交时价格
    private String applyTime;
    private String applyUserName;
    private String authPriceTips;   //授权价格提示
    /**
     * GSHomeConstants defines the codes "1" to "5" for authorization status.
     */
    private String authStatus;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String displayGroupName;    //商品组名称
    private String distributorCode;     //供货商编码
    private String distributorName;     //供货商名称
    private String empPrice;            //员工申请单价
    /**
     * The 0/1/2 codes match SHOP_PRODUCT, PLATFORM_PRODUCT and CLOUD_PRODUCT in GSHomeConstants.
     */
    private String goodsType;           //商品类型0门店商品 1平台商品 2sbd商品
    private String imgUrl;
    /**
     * GSHomeConstants.PRICE_DEFICIT, "1", is the value defined for a failed price lookup.
     */
    private String priceDeficitFlag;    //是否获取价格失败
    private String priceTips;
    private String purchasePrice;       //采购单价
    private String quantity;
    /**
     * GSHomeConstants defines the ten-digit SUNING_ZIYING code and SELF_SUPPORT_FLAG "1".
     */
    private String selfSupportFlag;     //是否为0000000000(自营)
    private String sellingPrice;
    /**
     * A string flag, not a boolean, so it must be compared as text.
     */
    private String showPriceTipsFlag;
    private String storeCode;
    private String storeMgrPrice;       //店长最低折扣价

    /**
     * Getters return the stored reference as is; a field that was never set stays null.
     */
    public String getApplyId() {
        return applyId;
    }

    public String getApplyPrice() {
        return applyPrice;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getAuthPriceTips() {
        return authPriceTips;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getDisplayGroupName() {
        return displayGroupName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getEmpPrice() {
        return empPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPriceDeficitFlag() {
        return priceDeficitFlag;
    }

    public String getPriceTips() {
        return priceTips;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSelfSupportFlag() {
        return selfSupportFlag;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getShowPriceTipsFlag() {
        return showPriceTipsFlag;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreMgrPrice() {
        return storeMgrPrice;
    }

    /**
     * Setters store the value unchecked, so null, empty or non-numeric price text is accepted.
     */
    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyPrice(String applyPrice) {
        this.applyPrice = applyPrice;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setAuthPriceTips(String authPriceTips) {
        this.authPriceTips = authPriceTips;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setDisplayGroupName(String displayGroupName) {
        this.displayGroupName = displayGroupName;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setEmpPrice(String empPrice) {
        this.empPrice = empPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPriceDeficitFlag(String priceDeficitFlag) {
        this.priceDeficitFlag = priceDeficitFlag;
    }

    public void setPriceTips(String priceTips) {
        this.priceTips = priceTips;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSelfSupportFlag(String selfSupportFlag) {
        this.selfSupportFlag = selfSupportFlag;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setShowPriceTipsFlag(String showPriceTipsFlag) {
        this.showPriceTipsFlag = showPriceTipsFlag;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreMgrPrice(String storeMgrPrice) {
        this.storeMgrPrice = storeMgrPrice;
    }

    /**
     * Builds one line by string concatenation; a null field prints as the text null instead of
     * throwing.
     */
    @Override
    public String toString() {
        return "Data [applyId=" + applyId + ", applyUserName=" + applyUserName + ", applyTime="
                + applyTime + ", authStatus=" + authStatus + ", storeCode=" + storeCode
                + ", goodsType=" + goodsType + ", displayGroupName=" + displayGroupName
                + ", distributorCode=" + distributorCode + ", distributorName=" + distributorName
                + ", cmmdtyCode=" + cmmdtyCode + ", cmmdtyName=" + cmmdtyName + ", imgUrl="
                + imgUrl + ", quantity=" + quantity + ", empPrice=" + empPrice + ", storeMgrPrice="
                + storeMgrPrice + ", sellingPrice=" + sellingPrice + ", applyPrice=" + applyPrice
                + ", purchasePrice=" + purchasePrice + ", showPriceTipsFlag=" + showPriceTipsFlag
                + ", priceDeficitFlag=" + priceDeficitFlag + ", priceTips=" + priceTips
                + ", authPriceTips=" + authPriceTips;
    }
}
