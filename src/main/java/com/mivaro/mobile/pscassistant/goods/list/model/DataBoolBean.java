package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer whose data is a yes/no flag (store bill check).
 */
public class DataBoolBean extends BaseRespBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
