package com.mivaro.mobile.study.list.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * Category groups offered as a filter of the store stock query; each group lists its categories.
 */
public class GsCategoryListNewBean extends BaseRespBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<PropertyListBean> propertyList;

        public List<PropertyListBean> getPropertyList() {
            return propertyList;
        }

        public static class PropertyListBean {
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
}
