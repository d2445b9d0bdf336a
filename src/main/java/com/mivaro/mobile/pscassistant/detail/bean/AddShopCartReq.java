/*
 * Carries the parameters for adding one item to a shopping cart as 23 String fields. A Gson
 * @SerializedName annotation that repeats the field name pins each field to its JSON key, so
 * renaming a Java field leaves the wire key unchanged. Callers fill the object through setters
 * that return this, so the values can be set in one chained expression before the object is
 * serialized; setStorageType is the one setter that returns void. Numbers, flags and the nested
 * item list are all kept as text, so no parsing, range check or default is applied here.
 */
package com.mivaro.mobile.pscassistant.detail.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>Title: AddShopCartReq</p>
 * <p>Description: 加入购物车传递参数</p>
 *
 */

public class AddShopCartReq {
    /**
     * 购物车编码
     */
    @SerializedName("cartCode")
    private String cartCode;
    /**
     * 是否同时生成赤字商品
     */
    @SerializedName("checkDeficitFlag")
    private String checkDeficitFlag;
    /**
     * 城市区域编码
     */
    @SerializedName("cityCode")
    private String cityCode;
    /**
     * 云仓id
     */
    @SerializedName("cloudWarehouseId")
    private String cloudWarehouseId;
    /**
     * 加入云仓库存数量
     */
    @SerializedName("cloudWarehouseQuantity")
    private String cloudWarehouseQuantity;
    /**
     * 是否套餐
     */
    @SerializedName("combinationFlag")
    private String combinationFlag;
    /**
     * 是否包含云仓库存
     */
    @SerializedName("containCloudWarehouseFlag")
    private String containCloudWarehouseFlag;
    /**
     * 是否包含分销商云仓
     */
    @SerializedName("containDistributorCloudWarehouseFlag")
    private String containDistributorCloudWarehouseFlag;
    /**
     * 分销商云仓id
     */
    @SerializedName("distributorCloudWarehouseId")
    private String distributorCloudWarehouseId;
    /**
     * 分销商云仓数量
     */
    @SerializedName("distributorCloudWarehouseQuantity")
    private String distributorCloudWarehouseQuantity;
    /**
     * 分销商代码
     */
    @SerializedName("distributorCode")
    private String distributorCode;
    /**
     * 区县代码
     */
    @SerializedName("districtCode")
    private String districtCode;
    /**
     * 商品编码
     */
    @SerializedName("goodsCode")
    private String goodsCode;
    /**
     * 商品类型
     */
    @SerializedName("goodsType")
    private String goodsType;
    /**
     * 省份代码
     */
    @SerializedName("provinceCode")
    private String provinceCode;
    /**
     * 商品数量
     */
    @SerializedName("quantity")
    private String quantity;
    /**
     * 附属商品 JSON格式
     */
    @SerializedName("spItemArray")
    private String spItemArray;
    /**
     * 推荐库存来源
     */
    @SerializedName("storageType")
    private String storageType;
    /**
     * 门店下云仓id
     */
    @SerializedName("storeCloudWarehouseId")
    private String storeCloudWarehouseId;
    /**
     * 门店代码
     */
    @SerializedName("storeCode")
    private String storeCode;
    /**
     * 门店下库存id
     */
    @SerializedName("storeWarehouseId")
    private String storeWarehouseId;
    /**
     * 是否超级导购
     */
    @SerializedName("superGuideFlag")
    private String superGuideFlag;
    /**
     * 地镇代码
     */
    @SerializedName("townCode")
    private String townCode;

    /**
     * Every getter returns the field as stored. A field that was never set comes back as null, and
     * nothing here supplies a default.
     */
    public String getCartCode() {
        return cartCode;
    }

    public String getCheckDeficitFlag() {
        return checkDeficitFlag;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCloudWarehouseId() {
        return cloudWarehouseId;
    }

    /**
     * The quantity fields are text, so whatever string the caller set, numeric or not, comes back
     * unchanged. A value such as "2" is never turned into the number 2 in this class.
     */
    public String getCloudWarehouseQuantity() {
        return cloudWarehouseQuantity;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getContainCloudWarehouseFlag() {
        return containCloudWarehouseFlag;
    }

    public String getContainDistributorCloudWarehouseFlag() {
        return containDistributorCloudWarehouseFlag;
    }

    public String getDistributorCloudWarehouseId() {
        return distributorCloudWarehouseId;
    }

    public String getDistributorCloudWarehouseQuantity() {
        return distributorCloudWarehouseQuantity;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Returns the attached items as one JSON text. Because the field is a String, Gson writes it
     * as a single quoted, escaped string value rather than as a nested JSON array.
     */
    public String getSpItemArray() {
        return spItemArray;
    }

    public String getStorageType() {
        return storageType;
    }

    public String getStoreCloudWarehouseId() {
        return storeCloudWarehouseId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreWarehouseId() {
        return storeWarehouseId;
    }

    public String getSuperGuideFlag() {
        return superGuideFlag;
    }

    public String getTownCode() {
        return townCode;
    }

    /**
     * Each chaining setter stores the value and returns this, so calls can be strung together, for
     * example new AddShopCartReq().setGoodsCode(code).setQuantity("1").
     */
    public AddShopCartReq setCartCode(String cartCode) {
        this.cartCode = cartCode;
        return this;
    }

    /**
     * Flags such as this one are text rather than booleans. This class accepts any string, and it
     * does not define what each value means.
     */
    public AddShopCartReq setCheckDeficitFlag(String checkDeficitFlag) {
        this.checkDeficitFlag = checkDeficitFlag;
        return this;
    }

    public AddShopCartReq setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public AddShopCartReq setCloudWarehouseId(String cloudWarehouseId) {
        this.cloudWarehouseId = cloudWarehouseId;
        return this;
    }

    /**
     * Stores the count as given. No check ties it to cloudWarehouseId or to the other quantity
     * fields.
     */
    public AddShopCartReq setCloudWarehouseQuantity(String cloudWarehouseQuantity) {
        this.cloudWarehouseQuantity = cloudWarehouseQuantity;
        return this;
    }

    public AddShopCartReq setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
        return this;
    }

    public AddShopCartReq setContainCloudWarehouseFlag(String containCloudWarehouseFlag) {
        this.containCloudWarehouseFlag = containCloudWarehouseFlag;
        return this;
    }

    public AddShopCartReq setContainDistributorCloudWarehouseFlag(String containDistributorCloudWarehouseFlag) {
        this.containDistributorCloudWarehouseFlag = containDistributorCloudWarehouseFlag;
        return this;
    }

    /**
     * Stores the distributor cloud warehouse id. No link to distributorCode or
     * containDistributorCloudWarehouseFlag is enforced, so any consistency between them rests with
     * the caller.
     */
    public AddShopCartReq setDistributorCloudWarehouseId(String distributorCloudWarehouseId) {
        this.distributorCloudWarehouseId = distributorCloudWarehouseId;
        return this;
    }

    public AddShopCartReq setDistributorCloudWarehouseQuantity(String distributorCloudWarehouseQuantity) {
        this.distributorCloudWarehouseQuantity = distributorCloudWarehouseQuantity;
        return this;
    }

    public AddShopCartReq setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public AddShopCartReq setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public AddShopCartReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public AddShopCartReq setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        return this;
    }

    public AddShopCartReq setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    /**
     * Quantity is kept as text such as "1". A null, empty or negative string is stored without
     * complaint.
     */
    public AddShopCartReq setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Expects JSON text that is already built. This setter neither builds nor checks it, so a
     * malformed string is sent as is.
     */
    public AddShopCartReq setSpItemArray(String spItemArray) {
        this.spItemArray = spItemArray;
        return this;
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot sit inside a chain. Call it as
     * a separate statement on the object.
     */
    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public AddShopCartReq setStoreCloudWarehouseId(String storeCloudWarehouseId) {
        this.storeCloudWarehouseId = storeCloudWarehouseId;
        return this;
    }

    public AddShopCartReq setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public AddShopCartReq setStoreWarehouseId(String storeWarehouseId) {
        this.storeWarehouseId = storeWarehouseId;
        return this;
    }

    public AddShopCartReq setSuperGuideFlag(String superGuideFlag) {
        this.superGuideFlag = superGuideFlag;
        return this;
    }

    /**
     * Last of the chaining setters. The region codes (province, city, district, town) are stored
     * independently, with no check that they agree.
     */
    public AddShopCartReq setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }
}
