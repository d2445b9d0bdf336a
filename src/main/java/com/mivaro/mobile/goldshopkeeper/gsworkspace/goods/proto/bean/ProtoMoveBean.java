/*
 * Holds one inventory entry as a goods code, a quantity and a type, all Strings. goodsCode,
 * inventoryNum and inventoryType match fields of ProtoQueryInventoryResp.Bean by name, but the two
 * classes share no type, so values must be copied across field by field.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

public class ProtoMoveBean {
    private String goodsCode;
    private String inventoryNum;
    private String inventoryType;

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }
}
