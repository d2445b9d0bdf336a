/*
 * Holds one product's inventory check result: product code, supplier id, requested number, stock
 * level and the enough and consistency flags, all as raw strings with no parsing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class MSTCheckInventoryData {

    /**
     * 三期中定状态是否一致(Y/N)
     */
    private String blueAConsistent;

    /**
     * 三期库存量
     */
    private String inventory;

    /**
     * isEnough:是否够卖N:有货，D:无货
     */
    private String isEnough;
    /**
     * 数量
     */
    private String num;

    /**
     * 商品编码
     */
    private String productCode;
    /**
     * 供应商编码
     */
    private String supplierId;

    public String getBlueAConsistent() {
        return blueAConsistent;
    }

    public String getInventory() {
        return inventory;
    }

    /**
     * Returns the flag code as stored; no mapping to a boolean happens here.
     */
    public String getIsEnough() {
        return isEnough;
    }

    /**
     * num and inventory are strings, so comparing them as numbers needs parsing first; compared as
     * text, "10" sorts before "9".
     */
    public String getNum() {
        return num;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setBlueAConsistent(String blueAConsistent) {
        this.blueAConsistent = blueAConsistent;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setIsEnough(String isEnough) {
        this.isEnough = isEnough;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
}
