/*
 * Holds one product entry that a cart-two order submission reports as failed: its codes, names,
 * colour and version text, image URLs, an inventory failure code and message, and two quantities.
 * PSCCart2FailedProds keeps a list of these under one wholesaler, and OrderSubmitResp reaches them
 * through its failedSupplierList. Each field is set and read through a plain setter and getter
 * with no checks, so any field left unset reads back as null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class FailedProdsList implements Serializable {
    private String colorName;
    private String commodityCode;
    private String commodityName;
    /**
     * The setter stores the caller's list object itself, not a copy, so later changes to that list
     * show through getImageUrlList.
     */
    private List<String> imageUrlList;
    private String invFailCode;
    private String invFailMsg;
    /**
     * invQuantity and quantity are both kept as text and nothing here parses them, so a caller
     * comparing them must convert each first: compared as strings, "10" sorts before "2".
     */
    private String invQuantity;
    private String quantity;
    private String supplierCode;
    private String versionName;

    public String getColorName() {
        return colorName;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getInvFailCode() {
        return invFailCode;
    }

    public String getInvFailMsg() {
        return invFailMsg;
    }

    public String getInvQuantity() {
        return invQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setInvFailCode(String invFailCode) {
        this.invFailCode = invFailCode;
    }

    public void setInvFailMsg(String invFailMsg) {
        this.invFailMsg = invFailMsg;
    }

    public void setInvQuantity(String invQuantity) {
        this.invQuantity = invQuantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
