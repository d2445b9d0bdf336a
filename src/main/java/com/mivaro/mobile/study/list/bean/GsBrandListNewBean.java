package com.mivaro.mobile.study.list.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * Brands offered as a filter of the store stock query.
 */
public class GsBrandListNewBean extends BaseRespBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
