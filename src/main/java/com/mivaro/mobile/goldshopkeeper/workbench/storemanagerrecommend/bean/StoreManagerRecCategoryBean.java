package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

/**
 * 店长推荐的分类 tab: category code, name, and the CMS page (url) that holds its trick point.
 */
public class StoreManagerRecCategoryBean {

    public static class DataBean {
        private String code;
        private String name;
        private String url;

        public DataBean(String code, String name, String url) {
            this.code = code;
            this.name = name;
            this.url = url;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
