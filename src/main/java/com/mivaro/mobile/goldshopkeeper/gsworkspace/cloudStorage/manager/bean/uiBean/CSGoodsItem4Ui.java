/*
 * Holds one goods row for the cloud storage screens, with every stock count kept as a String. The
 * constructor fills the name, code, count fields and the add flag. Business type, store sell
 * inventory and the per-warehouse list are filled only through their setters and stay null until
 * then. showDialog reads the warehouse list and reports whether sellable stock is spread over more
 * than one warehouse. Five setters return this so they can be chained; the rest return void.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageListData;

import java.util.List;

public class CSGoodsItem4Ui {
    private String goodsName;
    private String goodsCode;
    private String localStoreNum;
    private String cloudStoreNum;
    private String platFormCloudItemGoodsNum;
    private String totalItemGoodsNum;
    private String platformCloudSellInventory;
    private String itemGoodsNum;
    private boolean couldBeAddTo;

    /**
     * Null until setWarehouseInventoryList is called; showDialog treats null the same as an empty
     * list.
     */
    private List<QueryCloudStorageListData.CloudStorageListBean.WarehouseInventoryListBean> warehouseInventoryList;

    private String businessType;
    private String storeCloudSellInventory;

    /**
     * Parameter order differs from field order: platformCloudSellInventory comes fifth, before
     * couldBeAddTo. Eight of the nine parameters are Strings, so two swapped arguments still
     * compile and end up in the wrong fields.
     */
    public CSGoodsItem4Ui(String goodsName, String goodsCode, String localStoreNum, String cloudStoreNum, String platformCloudSellInventory, boolean couldBeAddTo, String itemGoodsNum, String platFormCloudItemGoodsNum, String totalItemGoodsNum) {
        this.goodsName = goodsName;
        this.goodsCode = goodsCode;
        this.localStoreNum = localStoreNum;
        this.cloudStoreNum = cloudStoreNum;
        this.couldBeAddTo = couldBeAddTo;
        this.itemGoodsNum = itemGoodsNum;
        this.platFormCloudItemGoodsNum = platFormCloudItemGoodsNum;
        this.totalItemGoodsNum = totalItemGoodsNum;
        this.platformCloudSellInventory = platformCloudSellInventory;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCloudStoreNum() {
        return cloudStoreNum;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getItemGoodsNum() {
        return itemGoodsNum;
    }

    public String getLocalStoreNum() {
        return localStoreNum;
    }

    public String getPlatFormCloudItemGoodsNum() {
        return platFormCloudItemGoodsNum;
    }

    public String getPlatformCloudSellInventory() {
        return platformCloudSellInventory;
    }

    public String getStoreCloudSellInventory() {
        return storeCloudSellInventory;
    }

    public String getTotalItemGoodsNum() {
        return totalItemGoodsNum;
    }

    public List<QueryCloudStorageListData.CloudStorageListBean.WarehouseInventoryListBean> getWarehouseInventoryList() {
        return warehouseInventoryList;
    }

    public boolean isCouldBeAddTo() {
        return couldBeAddTo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Returns this so it can be chained with the other setters that also return this.
     */
    public CSGoodsItem4Ui setCloudStoreNum(String cloudStoreNum) {
        this.cloudStoreNum = cloudStoreNum;
        return this;
    }

    public CSGoodsItem4Ui setCouldBeAddTo(boolean couldBeAddTo) {
        this.couldBeAddTo = couldBeAddTo;
        return this;
    }

    public CSGoodsItem4Ui setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public CSGoodsItem4Ui setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public void setItemGoodsNum(String itemGoodsNum) {
        this.itemGoodsNum = itemGoodsNum;
    }

    public CSGoodsItem4Ui setLocalStoreNum(String localStoreNum) {
        this.localStoreNum = localStoreNum;
        return this;
    }

    public void setPlatFormCloudItemGoodsNum(String platFormCloudItemGoodsNum) {
        this.platFormCloudItemGoodsNum = platFormCloudItemGoodsNum;
    }

    public void setPlatformCloudSellInventory(String platformCloudSellInventory) {
        this.platformCloudSellInventory = platformCloudSellInventory;
    }

    public void setStoreCloudSellInventory(String storeCloudSellInventory) {
        this.storeCloudSellInventory = storeCloudSellInventory;
    }

    public void setTotalItemGoodsNum(String totalItemGoodsNum) {
        this.totalItemGoodsNum = totalItemGoodsNum;
    }

    public void setWarehouseInventoryList(List<QueryCloudStorageListData.CloudStorageListBean.WarehouseInventoryListBean> warehouseInventoryList) {
        this.warehouseInventoryList = warehouseInventoryList;
    }

    /**
     * Returns true only when at least two entries have a sell inventory that parses to a positive
     * int. For example, "3", "0" and "abc" give one positive entry and so false, while "3" and "2"
     * give true.
     */
    public boolean showDialog() {
        // A null or empty list means no warehouse holds stock, so no loop runs.
        if (warehouseInventoryList == null || warehouseInventoryList.size() < 1) return false;
        int sellPoints = 0;
        for (int i = 0; i < warehouseInventoryList.size(); i++) {
            // Text that can't be parsed counts as zero. A negative number also adds nothing,
            // because only num > 0 increments the count.
            int num = getNum(warehouseInventoryList.get(i).getSellInventory());
            if (num > 0) sellPoints++;
        }

        return sellPoints > 1;
    }

    //region private

    private int getNum(String number) {
        // Falls back to 0 when Integer.parseInt throws, for example on null, "", "1.5" or a value
        // beyond the int range.
        int num = 0;
        try {
            num = Integer.parseInt(number);
        } catch (Exception e) {
        }
        return num;
    }
    //endregion

    @Override
    public String toString() {
        // itemGoodsNum, businessType, storeCloudSellInventory and warehouseInventoryList are left
        // out of this text.
        return "CSGoodsItem4Ui{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", localStoreNum='" + localStoreNum + '\'' +
                ", cloudStoreNum='" + cloudStoreNum + '\'' +
                ", platFormCloudItemGoodsNum='" + platFormCloudItemGoodsNum + '\'' +
                ", totalItemGoodsNum='" + totalItemGoodsNum + '\'' +
                ", platformCloudSellInventory='" + platformCloudSellInventory + '\'' +
                ", couldBeAddTo=" + couldBeAddTo +
                '}';
    }
}
