/*
 * Adds a single MSTDelayInsuranceData payload to the fields inherited from BaseRespBean; getData
 * returns null while data is unset.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTDelayInsuranceInfoResp extends BaseRespBean{
    private MSTDelayInsuranceData data;

    public MSTDelayInsuranceData getData() {
        return data;
    }

}
