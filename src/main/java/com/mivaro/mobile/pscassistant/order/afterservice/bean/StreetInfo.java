package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * The streets (towns) of a district.
 */
public class StreetInfo extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String townCode;
        private String townName;

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }
    }
}
