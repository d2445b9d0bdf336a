/*
 * Carries a StartAllocData payload on top of BaseRespBean's response fields. setData returns this,
 * so calls can be chained, and toString prints only the payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.StartAllocData;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class StartAllocResult extends BaseRespBean {
    private StartAllocData data;

    public StartAllocData getData() {
        return data;
    }

    public StartAllocResult setData(StartAllocData data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "StartAllocResult{" +
                "data=" + data +
                '}';
    }
}
