package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* The express companies matching a search.
*/
public class ExpressSearchRespBean extends BaseRespBean {
    private List<ExpressBean> data;

    public List<ExpressBean> getData() {
        return data;
    }

    public void setData(List<ExpressBean> data) {
        this.data = data;
    }
}
