/*
 * Response wrapper that adds the allot warehousing page to the base response fields; data stays
 * null until set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class AllotWareHousingRecordResp extends BaseRespBean {

    private AllotWareHousingRecordData data;

    public AllotWareHousingRecordData getData() {
        return data;
    }

    public void setData(AllotWareHousingRecordData data) {
        this.data = data;
    }
}
