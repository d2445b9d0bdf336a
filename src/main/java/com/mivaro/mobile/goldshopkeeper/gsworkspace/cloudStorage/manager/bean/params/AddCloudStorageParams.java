/*
 * Request body for putting one product into the cloud warehouse. Gson names each field by its
 * @SerializedName key, and the store, warehouse, product and quantity all travel as Strings. The
 * object has no constructor arguments; callers fill it through the setters, which return this, and
 * no field is checked or defaulted.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

/**
 * 云仓对接-商品详情-入仓
 */
public class AddCloudStorageParams extends BaseParams {

    /**
     * 入仓数量
     */
    @SerializedName("addNumber")
    private String addNumber;
    /**
     * 入仓商品类型
     */
    @SerializedName("allocateItemType")
    private String allocateItemType;
    /**
     * 商品名称
     */
    @SerializedName("cmmdtyName")
    private String cmmdtyName;
    /**
     * 货号
     */
    @SerializedName("goodsCode")
    private String goodsCode;
    /**
     * 商品编码
     */
    @SerializedName("snCmmdtyCode")
    private String snCmmdtyCode;
    /**
     * 门店code
     */
    @SerializedName("storeCode")
    private String storeCode;
    /**
     * 库房ID
     */
    @SerializedName("warehouseId")
    private String warehouseId;

    /**
     * The quantity is a String, e.g. "3", so it is neither parsed nor range-checked here; a value
     * never set stays null.
     */
    public String getAddNumber() {
        return addNumber;
    }

    public String getAllocateItemType() {
        return allocateItemType;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    /**
     * Returning this lets a request be built in one chain, e.g. new
     * AddCloudStorageParams().setStoreCode("S1").setWarehouseId("W1").setAddNumber("3"); fields
     * left out of the chain stay null.
     */
    public AddCloudStorageParams setAddNumber(String addNumber) {
        this.addNumber = addNumber;
        return this;
    }

    public AddCloudStorageParams setAllocateItemType(String allocateItemType) {
        this.allocateItemType = allocateItemType;
        return this;
    }

    public AddCloudStorageParams setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
        return this;
    }

    public AddCloudStorageParams setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public AddCloudStorageParams setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
        return this;
    }

    public AddCloudStorageParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public AddCloudStorageParams setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }
}
