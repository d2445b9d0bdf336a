package com.mivaro.mobile.user.chooseexpress.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the express company search: the matching companies.
 */
public class ExpressSearchRespBean extends BaseRespBean {
    private List<ExpressBean> data;

    public List<ExpressBean> getData() {
        return data;
    }
}
