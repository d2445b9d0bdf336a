/*
 * Holds one goods entry with its commission terms, image, supplier and a last-item flag as plain
 * mutable fields. Every value except isLast is a String taken as is, so dates, prices and flags
 * are neither parsed nor checked here. It carries no serialization annotations, so renaming a
 * field changes the name that any reflection-based mapper sees.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class GoodsBean {

    /**
     * The start and end dates of the commission window are two separate strings; nothing here
     * checks that the start comes before the end.
     */
    private String commisionEndDate;
    /**
     * The limit price is kept as text; compare it numerically only after parsing.
     */
    private String commisionLimitPrice;
    private String commisionRuleInfo;
    private String commisionRuleUrl;
    private String commisionStandard;
    private String commisionStartDate;
    private String commisionType;
    private String imageUrl;
    /**
     * A String flag, unlike the boolean isLast, so its values are whatever text the source sends,
     * and its getter is getIsCommCmmdty() rather than an is-prefixed one.
     */
    private String isCommCmmdty;
    /**
     * Defaults to false until setLast is called or a mapper fills it.
     */
    private boolean isLast;
    private String snCmmdtyCode;
    private String snCmmdtyName;
    private String supplierCode;
    private String supplierName;

    public String getCommisionEndDate() {
        return commisionEndDate;
    }

    public String getCommisionLimitPrice() {
        return commisionLimitPrice;
    }

    public String getCommisionRuleInfo() {
        return commisionRuleInfo;
    }

    public String getCommisionRuleUrl() {
        return commisionRuleUrl;
    }

    public String getCommisionStandard() {
        return commisionStandard;
    }

    public String getCommisionStartDate() {
        return commisionStartDate;
    }

    public String getCommisionType() {
        return commisionType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsCommCmmdty() {
        return isCommCmmdty;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getSnCmmdtyName() {
        return snCmmdtyName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Named isLast() with setLast(), so bean introspection reports the property as last, not
     * isLast.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setCommisionEndDate(String commisionEndDate) {
        this.commisionEndDate = commisionEndDate;
    }

    public void setCommisionLimitPrice(String commisionLimitPrice) {
        this.commisionLimitPrice = commisionLimitPrice;
    }

    public void setCommisionRuleInfo(String commisionRuleInfo) {
        this.commisionRuleInfo = commisionRuleInfo;
    }

    public void setCommisionRuleUrl(String commisionRuleUrl) {
        this.commisionRuleUrl = commisionRuleUrl;
    }

    public void setCommisionStandard(String commisionStandard) {
        this.commisionStandard = commisionStandard;
    }

    public void setCommisionStartDate(String commisionStartDate) {
        this.commisionStartDate = commisionStartDate;
    }

    public void setCommisionType(String commisionType) {
        this.commisionType = commisionType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsCommCmmdty(String isCommCmmdty) {
        this.isCommCmmdty = isCommCmmdty;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
