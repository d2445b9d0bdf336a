/*
 * Holds one goods line of a sale-out group: codes, name, image, lock and out status, and two
 * quantities. All are Strings with plain getters and setters.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class SaleOutGoodsVO {
    private String goodsCode;
    private String goodsName;
    private String imageUrl;
    /**
     * A string code, so checks must compare text such as "1". When unset it is null, which matches
     * neither listed value.
     */
    private String lockStatus; //0 → 带出 可删 1 → 带出 不可删
    private String outItemId;
    private String outStatus;
    /**
     * Both quantities are text and either may be null. Any arithmetic between them, for example
     * "3" and "1" giving 2, needs both parsed first.
     */
    private String quantity;
    private String returnedQuantity;

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getOutItemId() {
        return outItemId;
    }

    public String getOutStatus() {
        return outStatus;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReturnedQuantity() {
        return returnedQuantity;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setOutItemId(String outItemId) {
        this.outItemId = outItemId;
    }

    public void setOutStatus(String outStatus) {
        this.outStatus = outStatus;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReturnedQuantity(String returnedQuantity) {
        this.returnedQuantity = returnedQuantity;
    }
}
