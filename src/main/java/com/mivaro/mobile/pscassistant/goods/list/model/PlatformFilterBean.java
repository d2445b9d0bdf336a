/*
 * Holds a filter-list payload: an object extending BaseRespBean that carries a list of filter
 * groups. Each group has a label code, name, type, a multi-select flag and its own list of
 * attribute name/code pairs. The classes are mutable holders with no logic beyond getters, setters
 * and toString, and every field starts null. The toString methods follow the nesting, so printing
 * a group also prints its attributes.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PlatformFilterBean extends BaseRespBean {

    /**
     * There is no initializer, so getData returns null until setData is called; callers that loop
     * over the groups must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One filter group. It is static nested, so it can be created without an enclosing
     * PlatformFilterBean.
     */
    public static class DataBean {
        @Override
        public String toString() {
            // attrList is appended through List.toString, which calls AttrListBean.toString on
            // each entry, giving for example attrList=[AttrListBean{labelAttrName='a',
            // labelAttrCode='b'}]; null fields print as 'null'.
            return "DataBean{" +
                    "labelCode='" + labelCode + '\'' +
                    ", labelName='" + labelName + '\'' +
                    ", type='" + type + '\'' +
                    ", isMultiSel='" + isMultiSel + '\'' +
                    ", attrList=" + attrList +
                    '}';
        }

        private String labelCode;
        private String labelName;
        private String type;
        /**
         * Held as text rather than boolean, so any check on it compares strings.
         */
        private String isMultiSel;
        private List<AttrListBean> attrList;

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        public String getIsMultiSel() {
            return isMultiSel;
        }

        public void setIsMultiSel(String isMultiSel) {
            this.isMultiSel = isMultiSel;
        }

        public String getLabelCode() {
            return labelCode;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class AttrListBean {
            @Override
            public String toString() {
                return "AttrListBean{" +
                        "labelAttrName='" + labelAttrName + '\'' +
                        ", labelAttrCode='" + labelAttrCode + '\'' +
                        '}';
            }

            private String labelAttrName;
            private String labelAttrCode;

            public String getLabelAttrCode() {
                return labelAttrCode;
            }

            public void setLabelAttrCode(String labelAttrCode) {
                this.labelAttrCode = labelAttrCode;
            }

            public String getLabelAttrName() {
                return labelAttrName;
            }

            public void setLabelAttrName(String labelAttrName) {
                this.labelAttrName = labelAttrName;
            }

        }
    }
}
