/*
 * Models one goods line in an allocation list for display and editing. The constructor fills the
 * identity, location, tips, inventory and size fields, while counts, selection, validity and order
 * are set later through setters, some of which return this for chaining. copy moves a fixed subset
 * of fields from one instance onto another, and isYJH reads the stored flag as a boolean.
 * InvalidTitle is a subclass built with empty strings throughout. Values are kept as strings
 * except maxAllocNum, orderNum and the two booleans.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean;

import com.google.gson.annotations.SerializedName;

public class AllocGoodsUiBean {
    private String goodsName;
    private String goodsCode;
    private String goodsNumber;
    /**
     * This is the only numeric quantity; it starts at 0 unless set or copied, while goodsNumber
     * and expectedGoodsNumber stay strings.
     */
    private int maxAllocNum;
    private String expectedGoodsNumber;
    private String information;
    /**
     * Starts false, and copy does not transfer it, so a copied-into item keeps its own validity.
     */
    private boolean invalid;
    private boolean isSelected;
    /**
     * Defaults to an empty string, so getAllocateItemName returns "" rather than null unless a
     * setter stores null.
     */
    private String allocateItemName = "";
    private String allotItemNo;//调拨单行号
    private String negativeSaleRemind;
    /**
     * Pins the Gson JSON key to negativeSaleContent, so the key stays the same under any field
     * naming policy or if the field is renamed.
     */
    @SerializedName("negativeSaleContent")
    private String negativeSaleContent;
    private String allocateItemType;
    private String wpoint;
    private String wpointName;

    /**
     * Explicitly 0 by default, and copy does not carry it over.
     */
    private int orderNum = 0;
    private String tips;
    private String totalVolume;
    private String totalWeight;
    private String volume;
    private String weight;
    private String sizeAttribute;
    private String loseEfficacyAllocateItemType;
    /**
     * Holds the raw flag text; isYJH treats only "1" as true.
     */
    private String isYJH;
    /**
     * 可售库存
     */
    private String cloudSellInventory;

    /**
     * Each of the twelve arguments goes into the field of the same name. Every other field keeps
     * its default: null strings, false booleans, 0 for maxAllocNum and orderNum, and "" for
     * allocateItemName.
     */
    public AllocGoodsUiBean(String goodsName, String goodsCode, String goodsNumber, String allotItemNo, String allocateItemType,
                            String wpoint, String wpointName, String tips, String cloudSellInventory,
                            String sizeAttribute, String volume, String weight) {
        this.goodsName = goodsName;
        this.goodsCode = goodsCode;
        this.goodsNumber = goodsNumber;
        this.allotItemNo = allotItemNo;
        this.allocateItemType = allocateItemType;
        this.wpoint = wpoint;
        this.wpointName = wpointName;
        this.tips = tips;
        this.cloudSellInventory = cloudSellInventory;
        this.sizeAttribute = sizeAttribute;
        this.volume = volume;
        this.weight = weight;
    }


    /**
     * Overwrites twelve fields on dst with the values from src and returns silently if either
     * argument is null. These fields on dst are left untouched: invalid, orderNum,
     * allocateItemName, allocateItemType, negativeSaleRemind, negativeSaleContent, totalVolume,
     * totalWeight, volume, weight, sizeAttribute, loseEfficacyAllocateItemType and isYJH.
     */
    public static void copy(AllocGoodsUiBean src, AllocGoodsUiBean dst) {
        if (src == null || dst == null) return;
        dst.goodsCode = src.goodsCode;
        dst.goodsName = src.goodsName;
        dst.expectedGoodsNumber = src.expectedGoodsNumber;
        dst.goodsNumber = src.goodsNumber;
        dst.information = src.information;
        dst.maxAllocNum = src.maxAllocNum;
        dst.allotItemNo = src.allotItemNo;
        dst.isSelected = src.isSelected;
        dst.wpoint = src.wpoint;
        dst.wpointName = src.wpointName;
        dst.tips = src.tips;
        dst.cloudSellInventory = src.cloudSellInventory;
    }

    public int getMaxAllocNum() {
        return maxAllocNum;
    }

    /**
     * No bounds check is made, so any int, negative ones included, is stored as given.
     */
    public AllocGoodsUiBean setMaxAllocNum(int maxAllocNum) {
        this.maxAllocNum = maxAllocNum;
        return this;
    }

    public String getExpectedGoodsNumber() {
        return expectedGoodsNumber;
    }

    public AllocGoodsUiBean setExpectedGoodsNumber(String expectedGoodsNumber) {
        this.expectedGoodsNumber = expectedGoodsNumber;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public AllocGoodsUiBean setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public AllocGoodsUiBean setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public AllocGoodsUiBean setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
        return this;
    }

    public String getInformation() {
        return information;
    }

    public AllocGoodsUiBean setInformation(String information) {
        this.information = information;
        return this;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public AllocGoodsUiBean setInvalid(boolean invalid) {
        this.invalid = invalid;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * This setter returns void, like many others here, so it cannot sit in a chain of the
     * this-returning setters.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAllotItemNo() {
        return allotItemNo;
    }

    public void setAllotItemNo(String allotItemNo) {
        this.allotItemNo = allotItemNo;
    }

    public String getNegativeSaleRemind() {
        return negativeSaleRemind;
    }

    public void setNegativeSaleRemind(String negativeSaleRemind) {
        this.negativeSaleRemind = negativeSaleRemind;
    }

    public String getNegativeSaleContent() {
        return negativeSaleContent;
    }

    public void setNegativeSaleContent(String negativeSaleContent) {
        this.negativeSaleContent = negativeSaleContent;
    }

    public String getAllocateItemType() {
        return allocateItemType;
    }

    public void setAllocateItemType(String allocateItemType) {
        this.allocateItemType = allocateItemType;
    }

    public String getAllocateItemName() {
        return allocateItemName;
    }

    public void setAllocateItemName(String allocateItemName) {
        this.allocateItemName = allocateItemName;
    }

    public String getWpoint() {
        return wpoint;
    }

    public AllocGoodsUiBean setWpoint(String wpoint) {
        this.wpoint = wpoint;
        return this;
    }

    public String getWpointName() {
        return wpointName;
    }

    public AllocGoodsUiBean setWpointName(String wpointName) {
        this.wpointName = wpointName;
        return this;
    }

    public String getTips() {
        return tips;
    }

    public AllocGoodsUiBean setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getCloudSellInventory() {
        return cloudSellInventory;
    }

    public AllocGoodsUiBean setCloudSellInventory(String cloudSellInventory) {
        this.cloudSellInventory = cloudSellInventory;
        return this;
    }

    public String getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSizeAttribute() {
        return sizeAttribute;
    }

    public void setSizeAttribute(String sizeAttribute) {
        this.sizeAttribute = sizeAttribute;
    }

    public String getLoseEfficacyAllocateItemType() {
        return loseEfficacyAllocateItemType;
    }

    public void setLoseEfficacyAllocateItemType(String loseEfficacyAllocateItemType) {
        this.loseEfficacyAllocateItemType = loseEfficacyAllocateItemType;
    }

    public String getIsYJH() {
        return isYJH;
    }

    public void setIsYJH(String isYJH) {
        this.isYJH = isYJH;
    }

    /**
     * True only for the exact text "1"; null, "0", " 1" or any other value gives false.
     */
    public boolean isYJH() {
        return "1".equals(isYJH);
    }

    /**
     * Prints the identity, count, selection, negative-sale, type, location, tips and order fields.
     * cloudSellInventory, totalVolume, totalWeight, volume, weight, sizeAttribute,
     * loseEfficacyAllocateItemType and isYJH are not printed.
     */
    @Override
    public String toString() {
        return "AllocGoodsUiBean{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", goodsNumber='" + goodsNumber + '\'' +
                ", maxAllocNum=" + maxAllocNum +
                ", expectedGoodsNumber='" + expectedGoodsNumber + '\'' +
                ", information='" + information + '\'' +
                ", invalid=" + invalid +
                ", isSelected=" + isSelected +
                ", allotItemNo='" + allotItemNo + '\'' +
                ", negativeSaleRemind='" + negativeSaleRemind + '\'' +
                ", negativeSaleContent='" + negativeSaleContent + '\'' +
                ", allocateItemType='" + allocateItemType + '\'' +
                ", allocateItemName='" + allocateItemName + '\'' +
                ", wpoint='" + wpoint + '\'' +
                ", wpointName='" + wpointName + '\'' +
                ", tips='" + tips + '\'' +
                ", orderNum=" + orderNum +
                '}';
    }

    /**
     * Since all of its values are empty, an InvalidTitle differs from a real item mainly by its
     * runtime type, which an instanceof check can detect.
     */
    public static class InvalidTitle extends AllocGoodsUiBean {

        // Arguments are ignored; the title row is always built with empty values
        public InvalidTitle(String goodsName, String goodsCode, String goodsNumber, String allotItemNo, String allocateItemType,
                            String wpoint, String wpointName) {
            // Passes "" for all twelve constructor slots, so invalid and isSelected stay false and
            // maxAllocNum and orderNum stay 0.
            super("", "", "", "", "", "", "", "", "", "", "", "");
        }
    }
}
