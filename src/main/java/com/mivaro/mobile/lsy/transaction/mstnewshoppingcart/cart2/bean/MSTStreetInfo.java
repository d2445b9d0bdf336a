package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the street query of a district: the streets (towns) by code and name.
 */
public class MSTStreetInfo extends BaseRespBean {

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
