/*
 * Wraps a SaveDiamond payload on top of the fields inherited from BaseResult.
 */
package com.mivaro.newpos.entity;

/**
 * @描述 特殊商品sap登记传给sap返回结果bean
 */

public class SaveDiamondResult extends BaseResult {
    private SaveDiamond data;

    /**
     * Returns null if no payload was set.
     */
    public SaveDiamond getData() {
        return data;
    }

    public void setData(SaveDiamond data) {
        this.data = data;
    }
}
