/*
 * Response wrapper that adds a ModifyAfterServiceInfo payload to BaseRespBean; data is null until
 * set and returned by reference.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ModifyAfterServiceDetailBean extends BaseRespBean {
    private ModifyAfterServiceInfo data;

    public ModifyAfterServiceInfo getData() {
        return data;
    }

    public void setData(ModifyAfterServiceInfo data) {
        this.data = data;
    }
}
