/*
 * Carries the data part of the return-record response. It holds the sold item's code, name, image,
 * IMEI, channel, type, prices, store and totals, plus its property list and its list of return
 * records. Gson fills the fields by matching JSON keys to field names, except for the record list,
 * which is read from a differently named key. propertys() turns the property list into one display
 * line.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class ReturnRecorderData {
    private String cmmdtyCode;
    private String cmmdtyName;
    private String imageUrl;
    private String imei;
    private String orderChannel;
    private String orderType;
    private List<Property> property;
    private String quantity;

    /**
     * The JSON key returnRecordDTO differs from the field name. The field can be renamed freely,
     * but the annotation value must keep matching the server key. The element type is the
     * ReturnRecord from the order.pay.bean package, not the Parcelable ReturnRecord in this
     * package.
     */
    @SerializedName("returnRecordDTO")
    private List<com.mivaro.mobile.pscassistant.order.pay.bean.ReturnRecord> returnRecord;
    private String sellPrice;
    private String storeCode;
    private String storeName;
    private String totalPayAmount;
    private String unitPrice;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImei() {
        return imei;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<Property> getProperty() {
        return property;
    }

    public String getQuantity() {
        return quantity;
    }

    public List<com.mivaro.mobile.pscassistant.order.pay.bean.ReturnRecord> getReturnRecord() {
        return returnRecord;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalPayAmount() {
        return totalPayAmount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * Builds a one-line label from the property list. Each non-null entry adds its value, a space
     * and a bar, and then the final character is cut off. For the values Red and 64G, the loop
     * produces "Red |64G |" and the result is "Red |64G ", which keeps the trailing space. Null
     * entries are skipped and add no separator.
     */
    public String propertys() {
        String temp = "";
        // 具体的售卖项要取的数据
        if (GeneralUtils.isNotNullOrZeroSize(property)) {
            for (int i = 0; i < property.size(); i++) {
                Property p = property.get(i);
                if (p == null) continue;
                temp = temp + p.getValue();
                temp = temp + " ";
                temp = temp + "|";
            }
        }
        // The trim runs only when GeneralUtils reports temp as non-empty. A missing or empty
        // property list therefore returns temp unchanged instead of calling substring on it.
        return GeneralUtils.isNotNullOrZeroLenght(temp) ? temp.substring(0, temp.length() - 1) : temp;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Unlike the other setters, this one returns this, so calls can be chained.
     */
    public ReturnRecorderData setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProperty(List<Property> property) {
        this.property = property;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReturnRecord(List<com.mivaro.mobile.pscassistant.order.pay.bean.ReturnRecord> returnRecord) {
        this.returnRecord = returnRecord;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
