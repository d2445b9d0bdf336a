/*
 * Holds the stock-goods category list from a response as a three-level tree. The list in data
 * holds DataBean nodes, each DataBean lists DownGroupListBeanX children, and each of those lists
 * DownGroupListBean leaves, which carry no further list. Every level has the same code, name,
 * child-count and selected fields, so code walking the tree reads the same getters at each depth
 * and stops at the leaf type. The selected flag is stored separately on each node, and nothing
 * here links a parent's flag to its children's flags.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询库存商品分类列表
 */

public class GsCategoryListBean extends BaseRespBean {

    /**
     * Null until setData is called or the response is filled in, and nothing here defaults it to
     * an empty list, so callers must check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances can be made without an enclosing GsCategoryListBean. It
     * implements Serializable, and so do both nested levels, so a whole subtree can be serialized
     * as long as the List implementations inside it can be.
     */
    public static class DataBean implements Serializable {
        /**
         * 分类code
         */
        private String catagroupCode;
        /**
         *分类名称
         */
        private String catagroupName;
        /**
         *子分类数量
         */
        private String childrenCount;
        /**
         *下级分类列表
         */
        private List<DownGroupListBeanX> downGroupList;

        /**
         * 是否被选中
         */
        private boolean isSelected;

        /**
         * The boolean getter is named isSelected and the setter setSelected, so bean-style tools
         * see a property called selected. It starts false on every new node.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getCatagroupCode() {
            return catagroupCode;
        }

        public String getCatagroupName() {
            return catagroupName;
        }

        /**
         * The child count is a String, so numeric use needs parsing: Integer.parseInt("3") gives
         * 3, while a null or empty value throws. The count is stored apart from downGroupList and
         * is never checked against that list's size.
         */
        public String getChildrenCount() {
            return childrenCount;
        }

        public List<DownGroupListBeanX> getDownGroupList() {
            return downGroupList;
        }

        public void setCatagroupCode(String catagroupCode) {
            this.catagroupCode = catagroupCode;
        }

        public void setCatagroupName(String catagroupName) {
            this.catagroupName = catagroupName;
        }

        public void setChildrenCount(String childrenCount) {
            this.childrenCount = childrenCount;
        }

        public void setDownGroupList(List<DownGroupListBeanX> downGroupList) {
            this.downGroupList = downGroupList;
        }

        /**
         * Middle level of the tree, with the same fields as DataBean, but its downGroupList holds
         * the leaf type.
         */
        public static class DownGroupListBeanX implements Serializable {

            private String catagroupCode;
            private String catagroupName;
            private String childrenCount;
            private List<DownGroupListBean> downGroupList;
            private boolean isSelected;

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getCatagroupCode() {
                return catagroupCode;
            }

            public String getCatagroupName() {
                return catagroupName;
            }

            public String getChildrenCount() {
                return childrenCount;
            }

            public List<DownGroupListBean> getDownGroupList() {
                return downGroupList;
            }

            public void setCatagroupCode(String catagroupCode) {
                this.catagroupCode = catagroupCode;
            }

            public void setCatagroupName(String catagroupName) {
                this.catagroupName = catagroupName;
            }

            public void setChildrenCount(String childrenCount) {
                this.childrenCount = childrenCount;
            }

            public void setDownGroupList(List<DownGroupListBean> downGroupList) {
                this.downGroupList = downGroupList;
            }

            /**
             * Leaf level: it has no downGroupList, so a tree walk ends here.
             */
            public static class DownGroupListBean implements Serializable {

                private String catagroupCode;
                private String catagroupName;
                private String childrenCount;
                private boolean isSelected;


                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                public String getCatagroupCode() {
                    return catagroupCode;
                }

                public String getCatagroupName() {
                    return catagroupName;
                }

                public String getChildrenCount() {
                    return childrenCount;
                }

                public void setCatagroupCode(String catagroupCode) {
                    this.catagroupCode = catagroupCode;
                }

                public void setCatagroupName(String catagroupName) {
                    this.catagroupName = catagroupName;
                }

                public void setChildrenCount(String childrenCount) {
                    this.childrenCount = childrenCount;
                }

            }
        }
    }
}
