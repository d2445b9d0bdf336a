/*
 * Adds the list body to the base response fields; StoreListPresenter reads isSuccess and getMsg
 * from it.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class StoreResp extends BaseRespBean{

    private StoreListResp data;

    public StoreListResp getData() {
        return data;
    }

    public void setData(StoreListResp data) {
        this.data = data;
    }
}
