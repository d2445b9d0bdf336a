/*
 * Adds a StoreGather payload to BaseResult; it stays null until setData is called.
 */
package com.mivaro.newpos.entity;

public class QueryGatherResult extends BaseResult {
    private StoreGather data;

    public StoreGather getData() {
        return data;
    }

    public void setData(StoreGather data) {
        this.data = data;
    }
}
