package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the store (small B) status query; data is the status code.
 */
public class StatusModel extends BaseRespBean {

    private Integer data;

    public Integer getData() {
        return data;
    }
}
