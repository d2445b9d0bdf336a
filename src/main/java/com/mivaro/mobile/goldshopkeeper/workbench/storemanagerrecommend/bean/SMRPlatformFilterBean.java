/*
 * Models a response that lists filter groups. Each group has a code, a display name, a type, a
 * multi-select marker and its selectable attribute options. The outer class adds the group list on
 * top of BaseRespBean, and each DataBean owns a list of AttrListBean code/name pairs. The toString
 * overrides print the whole tree, because DataBean's string includes attrList, and List.toString
 * calls each AttrListBean.toString.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SMRPlatformFilterBean extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String labelCode;
        private String labelName;
        private String type;
        /**
         * Kept as a raw string and never interpreted in this class.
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

        /**
         * String concatenation prints null fields as "null". An unset attrList therefore shows as
         * attrList=null, and an empty one shows as attrList=[].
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

        public static class AttrListBean {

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

            /**
             * Produces text such as AttrListBean{labelAttrName='Red', labelAttrCode='C1'}, which
             * is what appears inside DataBean's attrList output.
             */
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
