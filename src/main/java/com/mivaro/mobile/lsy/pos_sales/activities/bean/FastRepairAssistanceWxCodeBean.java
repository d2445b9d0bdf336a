package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of the assistance activity's mini-program code request; data is the code picture.
 */
public class FastRepairAssistanceWxCodeBean extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
