/*
 * Holds one commodity list entry: identifiers, supplier and brand names, prices, voucher and label
 * text, tags, sub-commodities and status flags. Every scalar value is a String, so callers do any
 * numeric, date or flag parsing. Getters return the stored lists and map themselves, and setters
 * store the reference they are given, so changes made through either are shared with this object.
 * toString writes most fields in declaration order as a debug string.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import java.util.List;
import java.util.Map;

public class CmmdtyItemInfo {
    private static final long serialVersionUID = 2684126638272452874L;

    /**
     * No field is defaulted or validated, so any of them, including these identifiers, may be null
     * until set.
     */
    private String partNumber;
    private String supplierCode;
    private String supplierName;
    private String itemId;
    private String itemType;
    private String itemName;
    private String itemDisplayName;
    private String brandId;
    private String brandName;
    /**
     * commdytType is spelled this way in both the getter and the setter, so renaming it changes
     * the accessor names too.
     */
    private String commdytType;
    /**
     * The failure code and message are independent fields, and nothing here keeps them consistent
     * with each other.
     */
    private String findSourceFailCode;
    private String findSourceFailMessage;
    private String merchantCode;
    /**
     * Image URLs are kept as a list, which may be null or empty; nothing here picks a primary
     * image.
     */
    private List<String> imageUrlList;
    private String prototypeFlag;
    /**
     * fxPrice and showPrice are both price text kept as Strings, so formatting and comparing them
     * is up to callers.
     */
    private String fxPrice;
    private String showVoucherAmount;
    private String showVoucherTagContent;
    /**
     * The voucher amount, tag content and label are three separate strings, and nothing here
     * derives one from another.
     */
    private String voucherLabel;
    private String showPrice;
    private String labelDescribe;

    /**
     * Tags are grouped under String keys, each key mapping to a list of CmmdtyTag; both the map
     * and its lists may be null.
     */
    private Map<String, List<CmmdtyTag>> tagList;

    /**
     * Sub-commodities are kept as a list beside combinationFlag, and nothing here checks the flag
     * against the list.
     */
    private List<SubCmmdty> subCmmdtyList;
    private String combinationFlag;
    /**
     * The minimum purchase number is a String, and callers must parse it before doing any
     * arithmetic.
     */
    private String buyMinNum;
    private String onlineSaleFlag;
    private String bookActivityFlag;
    /**
     * The start and end times are unparsed Strings, and no ordering between them is enforced.
     */
    private String nearStartTime;
    private String nearEndTime;
    /**
     * Collection state is a String flag rather than a boolean.
     */
    private String isCmmdtyCollected;
    private String arrivalNoticeAuthorityFlag;
    /**
     * explainStatus and the fields after it are kept and exposed, but toString does not print
     * them.
     */
    private String explainStatus;
    private String distributorCode;
    private String distributorName;
    private String sortnum;

    public String getArrivalNoticeAuthorityFlag() {
        return arrivalNoticeAuthorityFlag;
    }

    public String getBookActivityFlag() {
        return bookActivityFlag;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuyMinNum() {
        return buyMinNum;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getCommdytType() {
        return commdytType;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getExplainStatus() {
        return explainStatus;
    }

    public String getFindSourceFailCode() {
        return findSourceFailCode;
    }

    public String getFindSourceFailMessage() {
        return findSourceFailMessage;
    }

    public String getFxPrice() {
        return fxPrice;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getIsCmmdtyCollected() {
        return isCmmdtyCollected;
    }

    public String getItemDisplayName() {
        return itemDisplayName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLabelDescribe() {
        return labelDescribe;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getNearEndTime() {
        return nearEndTime;
    }

    public String getNearStartTime() {
        return nearStartTime;
    }

    public String getOnlineSaleFlag() {
        return onlineSaleFlag;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getShowVoucherAmount() {
        return showVoucherAmount;
    }

    public String getShowVoucherTagContent() {
        return showVoucherTagContent;
    }

    public String getSortnum() {
        return sortnum;
    }

    /**
     * Returns the stored list itself, so edits made by a caller change this item.
     */
    public List<SubCmmdty> getSubCmmdtyList() {
        return subCmmdtyList;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Returns the stored map itself; callers may get null.
     */
    public Map<String, List<CmmdtyTag>> getTagList() {
        return tagList;
    }

    public String getVoucherLabel() {
        return voucherLabel;
    }

    public void setArrivalNoticeAuthorityFlag(String arrivalNoticeAuthorityFlag) {
        this.arrivalNoticeAuthorityFlag = arrivalNoticeAuthorityFlag;
    }

    public void setBookActivityFlag(String bookActivityFlag) {
        this.bookActivityFlag = bookActivityFlag;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuyMinNum(String buyMinNum) {
        this.buyMinNum = buyMinNum;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setCommdytType(String commdytType) {
        this.commdytType = commdytType;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setExplainStatus(String explainStatus) {
        this.explainStatus = explainStatus;
    }

    public void setFindSourceFailCode(String findSourceFailCode) {
        this.findSourceFailCode = findSourceFailCode;
    }

    public void setFindSourceFailMessage(String findSourceFailMessage) {
        this.findSourceFailMessage = findSourceFailMessage;
    }

    public void setFxPrice(String fxPrice) {
        this.fxPrice = fxPrice;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it are visible
     * here.
     */
    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setIsCmmdtyCollected(String isCmmdtyCollected) {
        this.isCmmdtyCollected = isCmmdtyCollected;
    }

    public void setItemDisplayName(String itemDisplayName) {
        this.itemDisplayName = itemDisplayName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLabelDescribe(String labelDescribe) {
        this.labelDescribe = labelDescribe;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setNearEndTime(String nearEndTime) {
        this.nearEndTime = nearEndTime;
    }

    public void setNearStartTime(String nearStartTime) {
        this.nearStartTime = nearStartTime;
    }

    public void setOnlineSaleFlag(String onlineSaleFlag) {
        this.onlineSaleFlag = onlineSaleFlag;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPrototypeFlag(String prototypeFlag) {
        this.prototypeFlag = prototypeFlag;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setShowVoucherAmount(String showVoucherAmount) {
        this.showVoucherAmount = showVoucherAmount;
    }

    public void setShowVoucherTagContent(String showVoucherTagContent) {
        this.showVoucherTagContent = showVoucherTagContent;
    }

    public void setSortnum(String sortnum) {
        this.sortnum = sortnum;
    }

    public void setSubCmmdtyList(List<SubCmmdty> subCmmdtyList) {
        this.subCmmdtyList = subCmmdtyList;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * The map reference is stored as given, with no copying.
     */
    public void setTagList(Map<String, List<CmmdtyTag>> tagList) {
        this.tagList = tagList;
    }

    public void setVoucherLabel(String voucherLabel) {
        this.voucherLabel = voucherLabel;
    }

    /**
     * Null fields print as "null", and the list and map print through their own toString. The
     * output starts with "ItemInfo [" and ends after arrivalNoticeAuthorityFlag.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ItemInfo [");
        buffer.append("partNumber=").append(partNumber);
        buffer.append(", supplierCode=").append(supplierCode);
        buffer.append(", supplierName=").append(supplierName);
        buffer.append(", itemId=").append(itemId);
        buffer.append(", itemType=").append(itemType);
        buffer.append(", itemName=").append(itemName);
        buffer.append(", itemDisplayName=").append(itemDisplayName);
        buffer.append(", brandId=").append(brandId);
        buffer.append(", brandName=").append(brandName);
        buffer.append(", commdytType=").append(commdytType);
        buffer.append(", findSourceFailCode=").append(findSourceFailCode);
        buffer.append(", findSourceFailMessage=").append(findSourceFailMessage);
        buffer.append(", merchantCode=").append(merchantCode);
        // The whole list is appended through its toString, so each element's text appears inside
        // brackets.
        buffer.append(", imageUrlList=").append(imageUrlList);
        buffer.append(", prototypeFlag=").append(prototypeFlag);
        buffer.append(", fxPrice=").append(fxPrice);
        buffer.append(", showVoucherAmount=").append(showVoucherAmount);
        buffer.append(", showVoucherTagContent=").append(showVoucherTagContent);
        buffer.append(", voucherLabel=").append(voucherLabel);
        buffer.append(", showPrice=").append(showPrice);
        buffer.append(", labelDescribe=").append(labelDescribe);
        // Map entries print through the map's toString, with each CmmdtyTag printed by Object's
        // default toString.
        buffer.append(", tagList=").append(tagList);
        buffer.append(", subCmmdtyList=").append(subCmmdtyList);
        buffer.append(", combinationFlag=").append(combinationFlag);
        buffer.append(", buyMinNum=").append(buyMinNum);
        buffer.append(", onlineSaleFlag=").append(onlineSaleFlag);
        buffer.append(", bookActivityFlag=").append(bookActivityFlag);
        buffer.append(", nearStartTime=").append(nearStartTime);
        buffer.append(", nearEndTime=").append(nearEndTime);
        buffer.append(", isCmmdtyCollected=").append(isCmmdtyCollected);
        buffer.append(", arrivalNoticeAuthorityFlag=").append(arrivalNoticeAuthorityFlag);
        return buffer.toString();
    }
}
