/*
 * Holds a property list response. Its data is a list of groups, each with a code, a display name
 * and its own list of code/name pairs. Setters at every level return their own object, so a whole
 * structure can be built in one chained expression.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CategoryListBean extends BaseRespBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public CategoryListBean setData(List<Data> data) {
        this.data = data;
        return this;
    }

    public static class Data {

        private String propertyCode;
        private String propertyName;
        private List<KV> propertyList;

        public String getPropertyCode() {
            return propertyCode;
        }

        public List<KV> getPropertyList() {
            return propertyList;
        }

        public String getPropertyName() {
            return propertyName;
        }

        /**
         * Returning Data rather than void lets calls chain, e.g. new
         * Data().setPropertyCode(c).setPropertyName(n).
         */
        public Data setPropertyCode(String propertyCode) {
            this.propertyCode = propertyCode;
            return this;
        }

        public Data setPropertyList(List<KV> propertyList) {
            this.propertyList = propertyList;
            return this;
        }

        public Data setPropertyName(String propertyName) {
            this.propertyName = propertyName;
            return this;
        }

        /**
         * Innermost code/name pair; nothing here enforces unique codes, so duplicates from the
         * source are kept as given.
         */
        public static class KV {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public KV setCode(String code) {
                this.code = code;
                return this;
            }

            public KV setName(String name) {
                this.name = name;
                return this;
            }
        }
    }
}
