/*
 * Holds one cart line as read from JSON. The @SerializedName annotations map JSON keys to
 * differently named fields, and subItems nests further PSCItems. Selection is an int, 1 selected
 * and 0 not: setChecked writes only those two values, while setIsSelected stores any int, which
 * the group counts then treat as neither state. getCheckedNum sums sub-item quantities, and
 * Cart1GroupDetailVO uses it for items whose itemProductType is "1". The class does not override
 * equals or hashCode, so the cart classes' contains and remove calls match items by identity.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 采购车商品信息
 */
public class PSCItems {

    //渠道编码
    private String channelCode;
    //客户编码
    private String custNo;
    /**
     * Cart1GroupDetailVO counts only 1 as selected and only 0 as unselected.
     */
    private int isSelected;
    /**
     * Cart1GroupDetailVO compares this with "1" to choose between summing subItems and taking
     * quantity; any other value, null included, means quantity.
     */
    private String itemProductType;
    /**
     * The group and supplier totals add this with int arithmetic, so a total past
     * Integer.MAX_VALUE wraps to a negative number.
     */
    private int quantity;
    /**
     * Held as a long here, while PSCQuickClearBean stores its itemNo as a String.
     */
    private long itemNo;
    private String cmmdtyName;
    private String partNumber;
    /**
     * This amount, like buyMinNum, arrivalQty and proportionQuantity, is held as text; nothing in
     * this class parses it.
     */
    private String prdAmount;
    //采购量
    private String purchasingShow;
    private String purchaserEncode;
    //参考售价（原价）
    private String unitOriginalPrice;
    //总运费金额
    private String itemTotalFreight;
    //总运费金额提示
    private String itemTotalFreightShow;
    private String inventoryStatusShow;
    private String merchantCustNo;
    private String commodityFundProvider;

    private DiscountPromptVO discountPrompt;
    private PSCItemClusterVersionShow itemClusterVersionShowDto;
    private ImageUrlList imageUrlList;

    //分销
    private String fxPrice;

    //失效备注
    private String outOfStockShow;

    private PSCItemStatus itemStatus;

    //满减ID
    private String fullReduceId;
    //满减描述
    private String fullReduceDesc;
    private String buyMinNum;

  private String arrivalQty;

  private String proportionQuantity;

    private String lastUpdate;

  //库存数量
    @SerializedName("prdInventory")
    private String remainingStock = "0";

    //子商品
    @SerializedName("underlingCart1Items")
    private List<PSCItems> subItems;

    private TagShowInfo tagShowInfo;

    private List<TagInfo> tagInfoList;

    public String getArrivalQty() {
        return arrivalQty;
    }

    public String getBuyMinNum() {
        return buyMinNum;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Adds the quantity of every non-null sub-item, whatever that sub-item's own isSelected value,
     * and goes only one level deep; null subItems give 0. Sub-items with quantities 2, 0 and 5
     * give 7.
     */
    public int getCheckedNum() {
        int num = 0;
        if (subItems != null) {
            for (PSCItems productBean : subItems) {
                if (productBean != null) {
                    num += productBean.getQuantity();
                }
            }
        }
        return num;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCommodityFundProvider() {
        return commodityFundProvider;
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

    public PSCItemClusterVersionShow getItemClusterVersionShowDto() {
        return itemClusterVersionShowDto;
    }

    public long getItemNo() {
        return itemNo;
    }

    //普通商品，原型商品
    public String getItemProductType() {
        return itemProductType;
    }

    public PSCItemStatus getItemStatus() {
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

    public String getOutOfStockShow() {
        return outOfStockShow;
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
     * Starts as "0", so this returns "0" until setRemainingStock runs or deserialization fills it
     * from the JSON key prdInventory.
     */
    public String getRemainingStock() {
        return remainingStock;
    }

    /**
     * Returns the list mapped from the JSON key underlingCart1Items; each entry can carry its own
     * subItems, but getCheckedNum does not go into them.
     */
    public List<PSCItems> getSubItems() {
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

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * The group and supplier setChecked methods call this for bulk selection.
     */
    public void setChecked(boolean isSelected) {
        this.isSelected = isSelected ? 1 : 0;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCommodityFundProvider(String commodityFundProvider) {
        this.commodityFundProvider = commodityFundProvider;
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
     * Stores the value unchanged. With a value such as 2 the item is neither counted as selected
     * nor unselected, yet Cart1GroupDetailVO.isChecked still treats its group as fully checked.
     */
    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setItemClusterVersionShowDto(PSCItemClusterVersionShow itemClusterVersionShowDto) {
        this.itemClusterVersionShowDto = itemClusterVersionShowDto;
    }

    public void setItemNo(long itemNo) {
        this.itemNo = itemNo;
    }

    public void setItemProductType(String itemProductType) {
        this.itemProductType = itemProductType;
    }

    public void setItemStatus(PSCItemStatus itemStatus) {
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

    public void setOutOfStockShow(String outOfStockShow) {
        this.outOfStockShow = outOfStockShow;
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

    /**
     * getPrototypeProductCheckedNum adds this for every selected item. In getCheckedNum it is
     * replaced by the sub-item total when itemProductType is "1".
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemainingStock(String remainingStock) {
        this.remainingStock = remainingStock;
    }

    public void setSubItems(List<PSCItems> subItems) {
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
