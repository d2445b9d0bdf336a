/*
 * Holds one cart line item as parsed by Gson, using SerializedName to map JSON keys that differ
 * from field names. Besides plain accessors it keeps an int selection flag, read by
 * Cart1GroupDetailVO as 1 for selected and 0 for not, and a quantity. An item may nest further
 * items of the same type as sub-items; getCheckedNum sums their quantities, and group totals use
 * that sum for items whose itemProductType is "1".
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EMItems {

    private String arrivalQty;
    private String buyMinNum;
    private String cmmdtyName;
    private String custNo;
    private DiscountPromptVO discountPrompt;
    private String fullReduceDesc;
    private String fullReduceId;
    private String fxPrice;
    private ImageUrlList imageUrlList;
    private String inventoryStatusShow;
    /**
     * Written as 1 or 0 by setChecked, but setIsSelected accepts any int.
     */
    private int isSelected;
    private EMItemClusterVersionShow itemClusterVersionShowDto;
    private long itemNo;
    /** 商品类型 */
    private String itemProductType;
    private EMItemStatus itemStatus;
    private String itemTotalFreight;
    private String itemTotalFreightShow;
    private String lastUpdate;
    private String merchantCustNo;
    private String partNumber;
    private String prdAmount;
    /** 原型机商品备货占比 */
    private String proportionQuantity;
    /** 采购员code */
    private String purchaserEncode;
    /** 采购员名 */
    private String purchasingShow;
    /**
     * The line's own count, added to group totals for selected items not of type "1" and to every
     * prototype total.
     */
    private int quantity;
    /** 库存 */
    @SerializedName(value = "prdInventory")
    private String remainingStock = "0";
    /**
     * Filled from the JSON key "underlingCart1Items"; each element is itself an EMItems and may
     * hold its own sub-items.
     */
    @SerializedName(value = "underlingCart1Items")
    private List<EMItems> subItems;
    private List<TagInfo> tagInfoList;
    private TagShowInfo tagShowInfo;
    private String unitOriginalPrice;

    public String getArrivalQty() {
        return arrivalQty;
    }

    public String getBuyMinNum() {
        return buyMinNum;
    }

    /**
     * Sums the quantity of every non-null sub-item whatever its selection flag; a null list gives
     * 0. Example: sub-items of quantity 2, null and 3 give 5.
     */
    public int getCheckedNum() {
        int index = 0;
        if (subItems != null) {
            for (EMItems item : subItems) {
                if (item != null) {
                    index += item.getQuantity();
                }
            }
        }
        return index;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCustNo() {
        return custNo;
    }

    public DiscountPromptVO getDiscountPrompt() {
        return discountPrompt;
    }

    public String getFullReduceDesc() {
        return fullReduceDesc;
    }

    public String getFullReduceId() {
        return fullReduceId;
    }

    public String getFxPrice() {
        return fxPrice;
    }

    public ImageUrlList getImageUrlList() {
        return imageUrlList;
    }

    public String getInventoryStatusShow() {
        return inventoryStatusShow;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public EMItemClusterVersionShow getItemClusterVersionShowDto() {
        return itemClusterVersionShowDto;
    }

    public long getItemNo() {
        return itemNo;
    }

    public String getItemProductType() {
        return itemProductType;
    }

    public EMItemStatus getItemStatus() {
        return itemStatus;
    }

    public String getItemTotalFreight() {
        return itemTotalFreight;
    }

    public String getItemTotalFreightShow() {
        return itemTotalFreightShow;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPrdAmount() {
        return prdAmount;
    }

    public String getProportionQuantity() {
        return proportionQuantity;
    }

    public String getPurchaserEncode() {
        return purchaserEncode;
    }

    public String getPurchasingShow() {
        return purchasingShow;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Holds the value read from the JSON key "prdInventory"; stays "0" when that key is absent or
     * nothing has been set.
     */
    public String getRemainingStock() {
        return remainingStock;
    }

    public List<EMItems> getSubItems() {
        return subItems;
    }

    public List<TagInfo> getTagInfoList() {
        return tagInfoList;
    }

    public TagShowInfo getTagShowInfo() {
        return tagShowInfo;
    }

    public String getUnitOriginalPrice() {
        return unitOriginalPrice;
    }

    public void setArrivalQty(String arrivalQty) {
        this.arrivalQty = arrivalQty;
    }

    public void setBuyMinNum(String buyMinNum) {
        this.buyMinNum = buyMinNum;
    }

    /**
     * Maps true to 1 and false to 0, the two values the group queries test for.
     */
    public void setChecked(boolean isChecked) {
        isSelected = isChecked ? 1 : 0;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setDiscountPrompt(DiscountPromptVO discountPrompt) {
        this.discountPrompt = discountPrompt;
    }

    public void setFullReduceDesc(String fullReduceDesc) {
        this.fullReduceDesc = fullReduceDesc;
    }

    public void setFullReduceId(String fullReduceId) {
        this.fullReduceId = fullReduceId;
    }

    public void setFxPrice(String fxPrice) {
        this.fxPrice = fxPrice;
    }

    public void setImageUrlList(ImageUrlList imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setInventoryStatusShow(String inventoryStatusShow) {
        this.inventoryStatusShow = inventoryStatusShow;
    }

    /**
     * A value other than 0 or 1 is counted by neither the selected nor the unselected checks in
     * Cart1GroupDetailVO.
     */
    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setItemClusterVersionShowDto(EMItemClusterVersionShow itemClusterVersionShowDto) {
        this.itemClusterVersionShowDto = itemClusterVersionShowDto;
    }

    public void setItemNo(long itemNo) {
        this.itemNo = itemNo;
    }

    public void setItemProductType(String itemProductType) {
        this.itemProductType = itemProductType;
    }

    public void setItemStatus(EMItemStatus itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemTotalFreight(String itemTotalFreight) {
        this.itemTotalFreight = itemTotalFreight;
    }

    public void setItemTotalFreightShow(String itemTotalFreightShow) {
        this.itemTotalFreightShow = itemTotalFreightShow;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPrdAmount(String prdAmount) {
        this.prdAmount = prdAmount;
    }

    public void setProportionQuantity(String proportionQuantity) {
        this.proportionQuantity = proportionQuantity;
    }

    public void setPurchaserEncode(String purchaserEncode) {
        this.purchaserEncode = purchaserEncode;
    }

    public void setPurchasingShow(String purchasingShow) {
        this.purchasingShow = purchasingShow;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemainingStock(String remainingStock) {
        this.remainingStock = remainingStock;
    }

    public void setSubItems(List<EMItems> subItems) {
        this.subItems = subItems;
    }

    public void setTagInfoList(List<TagInfo> tagInfoList) {
        this.tagInfoList = tagInfoList;
    }

    public void setTagShowInfo(TagShowInfo tagShowInfo) {
        this.tagShowInfo = tagShowInfo;
    }

    public void setUnitOriginalPrice(String unitOriginalPrice) {
        this.unitOriginalPrice = unitOriginalPrice;
    }

}
