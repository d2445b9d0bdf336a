/*
 * Response bean for a three-level category tree: data holds first-level DataBean entries, each
 * with a list of second-level DownGroupListBeanX, each with a list of third-level
 * DownGroupListBean. All three levels carry a code, a display name, a childrenCount kept as a
 * String, and a mutable isSelected flag. The adapters read the names and flags to draw rows and
 * tags, and the selection screen changes state only through setSelected. The nested classes
 * implement Serializable.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class CategoryListBean extends BaseRespBean {

    /**
     * Null until set; the first-level adapter copies from a list like this rather than holding it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * First-level category; the one-level adapter shows catagroupName trimmed and highlights the
     * row when isSelected is true.
     */
    public static class DataBean implements Serializable {
        private String catagroupCode;
        private String catagroupName;
        /**
         * Stored as text and never parsed in these classes.
         */
        private String childrenCount;
        /**
         * Defaults to false; the adapters only read it, so any change must go through setSelected.
         */
        private boolean isSelected;

        /**
         * May be null; nothing in this class creates it.
         */
        private List<DownGroupListBeanX> downGroupList;

        public String getCatagroupCode() {
            return catagroupCode;
        }

        public void setCatagroupCode(String catagroupCode) {
            this.catagroupCode = catagroupCode;
        }

        public String getCatagroupName() {
            return catagroupName;
        }

        public void setCatagroupName(String catagroupName) {
            this.catagroupName = catagroupName;
        }

        public String getChildrenCount() {
            return childrenCount;
        }

        public void setChildrenCount(String childrenCount) {
            this.childrenCount = childrenCount;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public List<DownGroupListBeanX> getDownGroupList() {
            return downGroupList;
        }

        public void setDownGroupList(List<DownGroupListBeanX> downGroupList) {
            this.downGroupList = downGroupList;
        }

        /**
         * Second-level category, one row in TwoLevelClassifyAdapter; a catagroupCode of "all"
         * makes that row hide its name, divider and select icon.
         */
        public static class DownGroupListBeanX implements Serializable {
            private String catagroupCode;
            private String catagroupName;
            private String childrenCount;
            private boolean isSelected;

            /**
             * Third-level entries shown as tags; the row's tag area is hidden when this is null or
             * empty.
             */
            private List<DownGroupListBean> downGroupList;

            public String getCatagroupCode() {
                return catagroupCode;
            }

            public void setCatagroupCode(String catagroupCode) {
                this.catagroupCode = catagroupCode;
            }

            public String getCatagroupName() {
                return catagroupName;
            }

            public void setCatagroupName(String catagroupName) {
                this.catagroupName = catagroupName;
            }

            public String getChildrenCount() {
                return childrenCount;
            }

            public void setChildrenCount(String childrenCount) {
                this.childrenCount = childrenCount;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public List<DownGroupListBean> getDownGroupList() {
                return downGroupList;
            }

            public void setDownGroupList(List<DownGroupListBean> downGroupList) {
                this.downGroupList = downGroupList;
            }

            /**
             * Third-level category drawn as a tag; a catagroupCode of "all" routes a tap to
             * selectAll3 instead of checkSelect3.
             */
            public static class DownGroupListBean implements Serializable {
                private String catagroupCode;
                private String catagroupName;
                private String childrenCount;
                /**
                 * Drives the tag's blue or gray style on each redraw.
                 */
                private boolean isSelected;

                public String getCatagroupCode() {
                    return catagroupCode;
                }

                public void setCatagroupCode(String catagroupCode) {
                    this.catagroupCode = catagroupCode;
                }

                public String getCatagroupName() {
                    return catagroupName;
                }

                public void setCatagroupName(String catagroupName) {
                    this.catagroupName = catagroupName;
                }

                public String getChildrenCount() {
                    return childrenCount;
                }

                public void setChildrenCount(String childrenCount) {
                    this.childrenCount = childrenCount;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }
            }
        }
    }
}
