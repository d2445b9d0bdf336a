/*
 * Flat record for one authorization application covering a single commodity. It holds the
 * application fields, store code and goods type, the distributor, the commodity, several price
 * strings, and flag and tip strings. Each field has a plain getter and setter with no default,
 * parsing or check, so every value stays null until set and prices stay as text. toString joins
 * most of the fields into one line.
 */
package com.mivaro.mobile.lsy.newscan.bean;

/**
 * Carries in one flat object fields that GSApplyInfoBean spreads across its DataBean, Distributor
 * and Cmmdty levels. It has no lists, so one instance covers one commodity.
 */
public class GSOrderApplyInfoData {
    private String applyId;
    /**
     * A plain string, so no date format or time zone is applied here.
     */
    private String applyTime;
    private String applyUserName;
    private String authStatus;
    private String selfSupportFlag;
    private String displayGroupName;
    private String distributorCode;
    private String distributorName;
    private String cmmdtyCode;
    private String cmmdtyName;
    /**
     * Named imgUrl here, while GSApplyInfoBean's Cmmdty uses imUrl, so copying between the two has
     * to rename the field.
     */
    private String imgUrl;
    /**
     * Quantity as a string, not parsed or range-checked.
     */
    private String quantity;
    /**
     * The price fields from empPrice to purchasePrice are strings, so comparing them needs parsing
     * first; as text, "10" sorts before "9".
     */
    private String empPrice;
    private String storeMgrPrice;
    private String sellingPrice;
    private String applyPrice;
    private String purchasePrice;
    private String showPriceTipsFlag;
    /**
     * Flag strings are never turned into booleans here, so callers compare the raw values.
     */
    private String priceDeficitFlag;
    private String priceTips;
    private String authPriceTips;
    private String storeCode;
    /**
     * Declared last, but toString prints it early, right after storeCode.
     */
    private String goodsType;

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

    @Override
    public String toString() {
        // Builds one line that starts with "Data [" and lists name=value pairs in this order:
        // application info, store and goods type, distributor, commodity, prices, then flags and
        // tips. String concatenation renders a null reference as "null", so an unset field appears
        // as, e.g., applyId=null.
        return "Data [applyId=" + this.applyId + ", applyUserName=" + this.applyUserName + ", applyTime=" + this.applyTime
                + ", authStatus=" + this.authStatus + ", storeCode=" + this.storeCode + ", goodsType=" + this.goodsType
                + ", displayGroupName=" + this.displayGroupName + ", distributorCode=" + this.distributorCode
                + ", distributorName=" + this.distributorName + ", cmmdtyCode=" + this.cmmdtyCode
                + ", cmmdtyName=" + this.cmmdtyName + ", imgUrl=" + this.imgUrl + ", quantity=" + this.quantity
                + ", empPrice=" + this.empPrice + ", storeMgrPrice=" + this.storeMgrPrice + ", sellingPrice=" + this.sellingPrice
                + ", applyPrice=" + this.applyPrice + ", purchasePrice=" + this.purchasePrice + ", showPriceTipsFlag="
                + this.showPriceTipsFlag + ", priceDeficitFlag=" + this.priceDeficitFlag + ", priceTips="
                + this.priceTips + ", authPriceTips=" + this.authPriceTips;
    }
}
