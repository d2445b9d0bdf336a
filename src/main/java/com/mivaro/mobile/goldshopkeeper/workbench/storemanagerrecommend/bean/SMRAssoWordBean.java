package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 店长推荐搜索联想词
 */
public class SMRAssoWordBean extends BaseRespBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
