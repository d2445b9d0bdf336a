/*
 * Holds the parameters of a request as strings, each bound to a fixed JSON key through Gson's
 * SerializedName annotation. Every setter stores its argument and returns this, so a caller can
 * build the whole request in one chained expression, e.g. new
 * AddShopCartReq().setGoodsCode(code).setQuantity("1"). No setter validates or converts anything,
 * and a field that is never set stays null. A default Gson instance leaves null fields out of the
 * JSON it writes rather than sending them as null. The region, warehouse, store and flag fields
 * are independent of one another, so the code needs no particular order of calls.
 */
package com.mivaro.mobile.market.bean;

import com.google.gson.annotations.SerializedName;

public class AddShopCartReq {

    /**
     * The annotation, not the Java field name, decides the JSON key. Renaming the field or its
     * accessors leaves the wire format unchanged, while editing the quoted string changes it.
     */
    @SerializedName("cartCode")
    private String cartCode;

    public String getCartCode() {
        return cartCode;
    }

    /**
     * Returns the same instance, not a copy, which is what lets setters chain; every setter in
     * this class follows this pattern.
     */
    public AddShopCartReq setCartCode(String cartCode) {
        this.cartCode = cartCode;
        return this;
    }

    @SerializedName("cityCode")
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public AddShopCartReq setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    @SerializedName("districtCode")
    private String districtCode;

    public String getDistrictCode() {
        return districtCode;
    }

    public AddShopCartReq setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    @SerializedName("goodsCode")
    private String goodsCode;

    public String getGoodsCode() {
        return goodsCode;
    }

    public AddShopCartReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    @SerializedName("goodsType")
    private String goodsType;

    public String getGoodsType() {
        return goodsType;
    }

    public AddShopCartReq setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        return this;
    }

    /**
     * Quantity is text, not a number, so the caller formats it before setting it; e.g.
     * setQuantity(String.valueOf(2)) stores "2". Nothing here rejects an empty, negative or
     * non-numeric value.
     */
    @SerializedName("quantity")
    private String quantity;

    public String getQuantity() {
        return quantity;
    }

    public AddShopCartReq setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Although the key says array, the value is a single String, so any list of items must already
     * be encoded into text by the caller before it is set.
     */
    @SerializedName("spItemArray")
    private String spItemArray;

    public String getSpItemArray() {
        return spItemArray;
    }

    public AddShopCartReq setSpItemArray(String spItemArray) {
        this.spItemArray = spItemArray;
        return this;
    }

    @SerializedName("townCode")
    private String townCode;

    public String getTownCode() {
        return townCode;
    }

    public AddShopCartReq setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

	/**
	 * Like every flag in this class, this is free text rather than a boolean; whatever string the
	 * caller passes is sent unchanged.
	 */
	@SerializedName("checkDeficitFlag")
	private String checkDeficitFlag;

    public String getCheckDeficitFlag() {
		return checkDeficitFlag;
	}

	public AddShopCartReq setCheckDeficitFlag(String checkDeficitFlag) {
		this.checkDeficitFlag = checkDeficitFlag;
		return this;
	}

    /**
     * The warehouse IDs and the warehouse quantities are separate fields with no link enforced
     * here. A caller that sets an ID is responsible for also setting any quantity that goes with
     * it.
     */
    @SerializedName("cloudWarehouseId")
    private String cloudWarehouseId;

    public String getCloudWarehouseId() {
        return cloudWarehouseId;
    }

    public AddShopCartReq setCloudWarehouseId(String cloudWarehouseId) {
        this.cloudWarehouseId = cloudWarehouseId;
        return this;
    }

    @SerializedName("distributorCloudWarehouseId")
    private String distributorCloudWarehouseId;

    public String getDistributorCloudWarehouseId() {
        return distributorCloudWarehouseId;
    }

    public AddShopCartReq setDistributorCloudWarehouseId(String distributorCloudWarehouseId) {
        this.distributorCloudWarehouseId = distributorCloudWarehouseId;
        return this;
    }

    @SerializedName("storeCloudWarehouseId")
    private String storeCloudWarehouseId;

    public String getStoreCloudWarehouseId() {
        return storeCloudWarehouseId;
    }

    public AddShopCartReq setStoreCloudWarehouseId(String storeCloudWarehouseId) {
        this.storeCloudWarehouseId = storeCloudWarehouseId;
        return this;
    }

    @SerializedName("storeWarehouseId")
    private String storeWarehouseId;

    public String getStoreWarehouseId() {
        return storeWarehouseId;
    }

    public AddShopCartReq setStoreWarehouseId(String storeWarehouseId) {
        this.storeWarehouseId = storeWarehouseId;
        return this;
    }

    /**
     * Stored as a string, like quantity, so counts are formatted by the caller and written as JSON
     * strings, not JSON numbers.
     */
    @SerializedName("cloudWarehouseQuantity")
    private String cloudWarehouseQuantity;

    public String getCloudWarehouseQuantity() {
        return cloudWarehouseQuantity;
    }

    public AddShopCartReq setCloudWarehouseQuantity(String cloudWarehouseQuantity) {
        this.cloudWarehouseQuantity = cloudWarehouseQuantity;
        return this;
    }

    @SerializedName("distributorCloudWarehouseQuantity")
    private String distributorCloudWarehouseQuantity;

    public String getDistributorCloudWarehouseQuantity() {
        return distributorCloudWarehouseQuantity;
    }

    public AddShopCartReq setDistributorCloudWarehouseQuantity(String distributorCloudWarehouseQuantity) {
        this.distributorCloudWarehouseQuantity = distributorCloudWarehouseQuantity;
        return this;
    }

    @SerializedName("containCloudWarehouseFlag")
    private String containCloudWarehouseFlag;

    public String getContainCloudWarehouseFlag() {
        return containCloudWarehouseFlag;
    }

    public AddShopCartReq setContainCloudWarehouseFlag(String containCloudWarehouseFlag) {
        this.containCloudWarehouseFlag = containCloudWarehouseFlag;
        return this;
    }

    @SerializedName("containDistributorCloudWarehouseFlag")
    private String containDistributorCloudWarehouseFlag;

    public String getContainDistributorCloudWarehouseFlag() {
        return containDistributorCloudWarehouseFlag;
    }

    public AddShopCartReq setContainDistributorCloudWarehouseFlag(String containDistributorCloudWarehouseFlag) {
        this.containDistributorCloudWarehouseFlag = containDistributorCloudWarehouseFlag;
        return this;
    }

    @SerializedName("superGuideFlag")
    private String superGuideFlag;

    public String getSuperGuideFlag() {
		return superGuideFlag;
	}

	public AddShopCartReq setSuperGuideFlag(String superGuideFlag) {
		this.superGuideFlag = superGuideFlag;
		return this;
	}

    @SerializedName("storeCode")
    private String storeCode;

    public String getStoreCode() {
        return storeCode;
    }

    public AddShopCartReq setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @SerializedName("distributorCode")
    private String distributorCode;

    public String getDistributorCode() {
        return distributorCode;
    }

    public AddShopCartReq setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

	@SerializedName("combinationFlag")
	private String combinationFlag;

    public String getCombinationFlag() {
		return combinationFlag;
	}

	public AddShopCartReq setCombinationFlag(String combinationFlag) {
		this.combinationFlag = combinationFlag;
		return this;
	}

    /**
     * Province, city, district and town codes each have their own setter. Nothing here checks that
     * they describe one consistent location or that the coarser levels are set.
     */
    @SerializedName("provinceCode")
    private String provinceCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public AddShopCartReq setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }
}
