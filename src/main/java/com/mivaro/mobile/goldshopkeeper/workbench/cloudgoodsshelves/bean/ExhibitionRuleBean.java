package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 云货架陈列规则：规则页地址（不带协议头）
 */
public class ExhibitionRuleBean extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
