/*
 * Response wrapper that adds one GSOrderApplyInfoData payload to the base response fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSOrderApplyInfoBean extends BaseRespBean {

    private GSOrderApplyInfoData data;

    public GSOrderApplyInfoData getData() {
        return data;
    }

    public void setData(GSOrderApplyInfoData data) {
        this.data = data;
    }

}
