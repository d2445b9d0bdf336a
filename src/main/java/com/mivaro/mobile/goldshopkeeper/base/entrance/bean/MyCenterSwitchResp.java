package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.MyCenterSwitchBean;

/**
 * The store's switch settings for the personal centre.
 */
public class MyCenterSwitchResp extends BaseRespBean {

    private MyCenterSwitchBean data;

    public MyCenterSwitchBean getData() {
        return data;
    }

    public void setData(MyCenterSwitchBean data) {
        this.data = data;
    }
}
