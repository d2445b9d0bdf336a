/*
 * Models a filter-options response whose data is a list of labels. Each label has a code, a name,
 * a type, a selection mode and a list of attribute name and code pairs. There is no parsing or
 * Parcel code: fields are plain strings and lists with getters and setters, named after the keys
 * in the sample on DataBean.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class PlatformFilterBean extends BaseRespBean {

    /**
     * Starts as null, and getData returns this same list object rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One filter label. type and isMultiSel are strings, so checks must compare against string
     * codes such as "0" and "1", not integers.
     */
    public static class DataBean {
        /**
         * labelCode : 100000133
         * labelName : 单位
         * type : 2
         * isMultiSel : 0
         * attrList : [{"labelAttrName":"无色","labelAttrCode":"201723033"},{"labelAttrName":"红色","labelAttrCode":"201723031"},{"labelAttrName":"紫色","labelAttrCode":"201723032"}]
         */

        private String labelCode;
        private String labelName;
        private String type;
        private String isMultiSel;//0单选、1多选
        private List<AttrListBean> attrList;

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public String getIsMultiSel() {
            return isMultiSel;
        }

        public String getLabelCode() {
            return labelCode;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getType() {
            return type;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        public void setIsMultiSel(String isMultiSel) {
            this.isMultiSel = isMultiSel;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Prints all five fields, with attrList shown through each AttrListBean.toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "labelCode='" + labelCode + '\'' +
                    ", labelName='" + labelName + '\'' +
                    ", type='" + type + '\'' +
                    ", isMultiSel='" + isMultiSel + '\'' +
                    ", attrList=" + attrList +
                    '}';
        }

        /**
         * One selectable value of a label, as a name and code pair. It does not override equals or
         * hashCode, so two instances with the same code are still different objects in lists and
         * sets.
         */
        public static class AttrListBean {
            /**
             * labelAttrName : 无色
             * labelAttrCode : 201723033
             */

            private String labelAttrName;
            private String labelAttrCode;

            public String getLabelAttrCode() {
                return labelAttrCode;
            }

            public String getLabelAttrName() {
                return labelAttrName;
            }

            public void setLabelAttrCode(String labelAttrCode) {
                this.labelAttrCode = labelAttrCode;
            }

            public void setLabelAttrName(String labelAttrName) {
                this.labelAttrName = labelAttrName;
            }

            @Override
            public String toString() {
                return "AttrListBean{" +
                        "labelAttrName='" + labelAttrName + '\'' +
                        ", labelAttrCode='" + labelAttrCode + '\'' +
                        '}';
            }
        }
    }

}
