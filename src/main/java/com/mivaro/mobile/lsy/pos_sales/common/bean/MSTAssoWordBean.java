package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Reply with the words suggested for what has been typed so far.
 */
public class MSTAssoWordBean extends BaseRespBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
