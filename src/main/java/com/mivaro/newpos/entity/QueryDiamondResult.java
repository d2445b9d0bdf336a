/*
 * Adds a QueryDiamandDetail payload to whatever BaseResult holds; data stays null until setData is
 * called.
 */
package com.mivaro.newpos.entity;

public class QueryDiamondResult extends BaseResult {
    private QueryDiamandDetail data;

    public QueryDiamandDetail getData() {
        return data;
    }

    public void setData(QueryDiamandDetail data) {
        this.data = data;
    }
}
