/*
 * Holds one product's result from the cart inventory check: product code, supplier ID, requested
 * quantity, a consistency flag, remaining stock at the current distribution point and whether that
 * stock is enough. Every field is a String, so callers must parse numbers such as num or inventory
 * themselves. Objects are filled when MSTCheckInventoryTask converts a reply into
 * MSTCheckInventoryResp, and any field that is never set stays null.
 */
package com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.bean;

/**
 * 类的用途：MST购物车库存校验结果
 */
public class MSTCheckInventoryData {
    private String productCode;   //商品编码
    private String supplierId;     //供应商Id
    private String num;          //商品件数
    private String blueAConsistent; //是否一致
    private String inventory; //当前配货点剩余库存
    private String isEnough; //库存是否足够
    public String getBlueAConsistent() {
        return blueAConsistent;
    }

    public void setBlueAConsistent(String blueAConsistent) {
        this.blueAConsistent = blueAConsistent;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getIsEnough() {
        return isEnough;
    }

    public void setIsEnough(String isEnough) {
        this.isEnough = isEnough;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }



}
