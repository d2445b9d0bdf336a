/*
 * Describes one product line of a cart, read and written through Gson. It covers images, name,
 * code, supplier, colour and spec, quantity, stock, prices, freight, source and destination
 * cities, hoped arrival time, an inventory failure code and a tag-display object. Access is direct
 * get and set with no checks. Every value except quantity stays a string.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagShowInfo;

import java.util.List;

public class PSCProds {
    /**
     * Getter and setter pass this list by reference, so edits made through a returned list change
     * the bean; it stays null if never set.
     */
    private List<String> imageUrlList;
    private String hopeArriveTime;
    /**
     * The only primitive field. It reads 0, never null, when the key is absent or the setter is
     * never called.
     */
    private int quantity;
    private String commodityName;

    /**
     * 商品已选择颜色下库存量
     */
    @SerializedName("inventoryCount")
    private String remainingStock;

    /**
     * 颜色
     */
    private String color;

    /**
     * 规格
     */
    private String spec;

    private String destCityName;
    /**
     * Prices are strings, so comparing or adding them requires the caller to parse them; this
     * class does no arithmetic.
     */
    private String unitOriginalPrice;
    /**
     * Kept as an unparsed string; its meaning is left to the code that reads it.
     */
    private String invFailCode;
    /**
     * 商品单位运费
     */
    @SerializedName("totalFreight")
    private String itemUnitFreight;
    /**
     * 商品单位运费
     */
    private String itemUnitFreightShow;
    private String sourceCityName;
    private String commodityCode;
    private String supplierCode;
    private String freightRuleMsg;
    /**
     * 商品单价
     */
    private String unitPrice;
    /**
     * This type comes from the cart1 bean package, so changes there alter how this product's tag
     * data is parsed.
     */
    private TagShowInfo tagShowInfo;


    public String getColor() {
        return color;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getDestCityName() {
        return destCityName;
    }

    public String getFreightRuleMsg() {
        return freightRuleMsg;
    }

    public String getHopeArriveTime() {
        return hopeArriveTime;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getInvFailCode() {
        return invFailCode;
    }

    public String getItemUnitFreight() {
        return itemUnitFreight;
    }

    public String getItemUnitFreightShow() {
        return itemUnitFreightShow;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemainingStock() {
        return remainingStock;
    }

    public String getSourceCityName() {
        return sourceCityName;
    }

    public String getSpec() {
        return spec;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public TagShowInfo getTagShowInfo() {
        return tagShowInfo;
    }

    public String getUnitOriginalPrice() {
        return unitOriginalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }


    public void setColor(String color) {
        this.color = color;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setDestCityName(String destCityName) {
        this.destCityName = destCityName;
    }

    public void setFreightRuleMsg(String freightRuleMsg) {
        this.freightRuleMsg = freightRuleMsg;
    }

    public void setHopeArriveTime(String hopeArriveTime) {
        this.hopeArriveTime = hopeArriveTime;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setInvFailCode(String invFailCode) {
        this.invFailCode = invFailCode;
    }

    public void setItemUnitFreight(String itemUnitFreight) {
        this.itemUnitFreight = itemUnitFreight;
    }

    public void setItemUnitFreightShow(String itemUnitFreightShow) {
        this.itemUnitFreightShow = itemUnitFreightShow;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemainingStock(String remainingStock) {
        this.remainingStock = remainingStock;
    }

    public void setSourceCityName(String sourceCityName) {
        this.sourceCityName = sourceCityName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTagShowInfo(TagShowInfo tagShowInfo) {
        this.tagShowInfo = tagShowInfo;
    }

    public void setUnitOriginalPrice(String unitOriginalPrice) {
        this.unitOriginalPrice = unitOriginalPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
