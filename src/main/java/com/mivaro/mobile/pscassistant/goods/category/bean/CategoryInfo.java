/*
 * Serializable model of a category response: a code and message plus a list of top-level DataBean
 * entries, each holding DownCategoryListBean children that nest recursively to any depth. Each
 * accessor for code, name and child list is named Category* while the field it reads or writes is
 * named catalog*, so anything that maps fields by name sees catalogCode, catalogName and
 * downCatalogList. The toString overrides descend through the child lists and print the whole
 * tree.
 */
package com.mivaro.mobile.pscassistant.goods.category.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The tree serializes as a whole only when the List implementations it holds are serializable too,
 * since the fields are typed as the List interface.
 */
public class CategoryInfo implements Serializable {

    private String code;
    private String msg;
    /**
     * Top-level categories; the presenters hand the whole CategoryInfo to the view, and
     * ViewPageAdapter takes one entry's child list as its tabs.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CategoryInfo{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        private String catalogCode;
        private String catalogName;
        private String level;
        private String imageUrl;
        private String configValue;
        private String configType;
        /**
         * Defaults to "1" when nothing assigns it.
         */
        private String rankType = "1";
        /**
         * Second-level children; each becomes one tab and page in ViewPageAdapter, where null
         * entries are dropped.
         */
        private List<DownCategoryListBean> downCatalogList;

        public String getCategoryCode() {
            return catalogCode;
        }

        public String getCategoryName() {
            return catalogName;
        }

        public String getLevel() {
            return level;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getConfigValue() {
            return configValue;
        }

        public String getConfigType() {
            return configType;
        }

        public String getRankType() {
            return rankType;
        }

        public List<DownCategoryListBean> getDownCategoryList() {
            return downCatalogList;
        }

        public void setCategoryCode(String categoryCode) {
            this.catalogCode = categoryCode;
        }

        public void setCategoryName(String categoryName) {
            this.catalogName = categoryName;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public void setConfigType(String configType) {
            this.configType = configType;
        }

        public void setRankType(String rankType) {
            this.rankType = rankType;
        }

        public void setDownCategoryList(List<DownCategoryListBean> downCategoryList) {
            this.downCatalogList = downCategoryList;
        }

        /**
         * Labels use the categoryCode, categoryName and downCategoryList names even though the
         * fields are catalog*, and printing the child list calls each child's toString in turn.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "categoryCode='" + catalogCode + '\'' +
                    ", categoryName='" + catalogName + '\'' +
                    ", level='" + level + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", configValue='" + configValue + '\'' +
                    ", configType='" + configType + '\'' +
                    ", rankType='" + rankType + '\'' +
                    ", downCategoryList=" + downCatalogList +
                    '}';
        }

        /**
         * Same fields as DataBean but with a child list of its own type, so every level below the
         * top is a DownCategoryListBean; ViewPageAdapter passes a second-level bean's children to
         * the grid adapter as the third level.
         */
        public static class DownCategoryListBean implements Serializable {

            private String catalogCode;
            private String catalogName;
            private String level;
            private String imageUrl;
            private String configValue;
            private String configType;
            /**
             * Same default of "1" as the top-level rankType.
             */
            private String rankType = "1";
            private List<DownCategoryListBean> downCatalogList;

            public String getCategoryCode() {
                return catalogCode;
            }

            public String getCategoryName() {
                return catalogName;
            }

            public String getLevel() {
                return level;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getConfigValue() {
                return configValue;
            }

            public String getConfigType() {
                return configType;
            }

            public String getRankType() {
                return rankType;
            }

            /**
             * Returns the stored list itself, so changes a caller makes to it show up in this
             * bean.
             */
            public List<DownCategoryListBean> getDownCategoryList() {
                return downCatalogList;
            }

            public void setCategoryCode(String categoryCode) {
                this.catalogCode = categoryCode;
            }

            public void setCategoryName(String categoryName) {
                this.catalogName = categoryName;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setConfigType(String configType) {
                this.configType = configType;
            }

            public void setRankType(String rankType) {
                this.rankType = rankType;
            }

            public void setDownCategoryList(List<DownCategoryListBean> downCategoryList) {
                this.downCatalogList = downCategoryList;
            }

            /**
             * Recurses through downCatalogList, so a deep tree yields a long string.
             */
            @Override
            public String toString() {
                return "DownCategoryListBean{" +
                        "categoryCode='" + catalogCode + '\'' +
                        ", categoryName='" + catalogName + '\'' +
                        ", level='" + level + '\'' +
                        ", imageUrl='" + imageUrl + '\'' +
                        ", configValue='" + configValue + '\'' +
                        ", configType='" + configType + '\'' +
                        ", rankType='" + rankType + '\'' +
                        ", downCategoryList=" + downCatalogList +
                        '}';
            }
        }

    }
}
