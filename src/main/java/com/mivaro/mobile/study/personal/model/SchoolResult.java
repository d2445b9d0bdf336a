package com.mivaro.mobile.study.personal.model;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * The education levels offered in the personal profile.
 */
public class SchoolResult extends BaseRespBean {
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
    }
}
