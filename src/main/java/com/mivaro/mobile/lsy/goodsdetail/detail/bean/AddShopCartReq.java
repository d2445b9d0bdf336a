/*
 * Request body for adding goods to the cart. Every value is a string whose Gson SerializedName
 * equals the field name, so renaming a Java field leaves the JSON key unchanged. It carries cart,
 * goods, store and distributor codes, a quantity, four region codes, warehouse ids and quantities,
 * and several flags. Each setter returns this, so a request can be built in one chain such as new
 * AddShopCartReq().setGoodsCode(code).setQuantity("2"). Nothing here validates or converts any
 * value.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.google.gson.annotations.SerializedName;

public class AddShopCartReq {
    /**
     * Each annotation fixes the JSON key, so the string in the annotation, not the field name,
     * must match what the server reads.
     */
    @SerializedName("cartCode")
    private String cartCode;
    /**
     * Flags are plain strings, so the exact text the server expects must be passed. Nothing here
     * converts a boolean.
     */
    @SerializedName("checkDeficitFlag")
    private String checkDeficitFlag;
    @SerializedName("cityCode")
    private String cityCode;
    /**
     * The id and its quantity below are set through separate setters, so nothing keeps them
     * consistent. The same holds for the distributor cloud warehouse pair.
     */
    @SerializedName("cloudWarehouseId")
    private String cloudWarehouseId;
    @SerializedName("cloudWarehouseQuantity")
    private String cloudWarehouseQuantity;
    @SerializedName("combinationFlag")
    private String combinationFlag;
    @SerializedName("containCloudWarehouseFlag")
    private String containCloudWarehouseFlag;
    @SerializedName("containDistributorCloudWarehouseFlag")
    private String containDistributorCloudWarehouseFlag;
    @SerializedName("distributorCloudWarehouseId")
    private String distributorCloudWarehouseId;
    @SerializedName("distributorCloudWarehouseQuantity")
    private String distributorCloudWarehouseQuantity;
    @SerializedName("distributorCode")
    private String distributorCode;
    /**
     * The province, city, district and town codes are independent fields, and none is derived from
     * another here.
     */
    @SerializedName("districtCode")
    private String districtCode;
    @SerializedName("goodsCode")
    private String goodsCode;
    @SerializedName("goodsType")
    private String goodsType;
    @SerializedName("provinceCode")
    private String provinceCode;
    /**
     * Quantity is text, for example "2". No number or range check is done before it is sent.
     */
    @SerializedName("quantity")
    private String quantity;
    /**
     * Held as one string, so Gson writes it as a JSON string value, not as an array. Any list must
     * already be encoded as text.
     */
    @SerializedName("spItemArray")
    private String spItemArray;
    @SerializedName("storeCode")
    private String storeCode;
    /**
     * A separate id from the two cloud warehouse ids above. Each warehouse field is set on its
     * own.
     */
    @SerializedName("storeWarehouseId")
    private String storeWarehouseId;
    @SerializedName("superGuideFlag")
    private String superGuideFlag;
    @SerializedName("townCode")
    private String townCode;

    /**
     * Getters return the stored value unchanged, and null for any field that was never set.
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

    public String getSpItemArray() {
        return spItemArray;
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
     * Every setter overwrites any earlier value and returns this for chaining. Calling one twice
     * keeps only the last value.
     */
    public AddShopCartReq setCartCode(String cartCode) {
        this.cartCode = cartCode;
        return this;
    }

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
     * Takes the count as a string, so the caller converts a number before passing it in.
     */
    public AddShopCartReq setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * The caller supplies the finished text, because this setter does no encoding.
     */
    public AddShopCartReq setSpItemArray(String spItemArray) {
        this.spItemArray = spItemArray;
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

    public AddShopCartReq setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }
}
