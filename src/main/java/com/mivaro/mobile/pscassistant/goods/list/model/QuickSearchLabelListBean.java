/*
 * Models a label list: a code, a message and a list of DataBean groups, each holding its own list
 * of AttrListBean name and code pairs. Nesting runs from QuickSearchLabelListBean to DataBean to
 * AttrListBean. Each level has plain getters and void setters with no checks. Each level's
 * toString includes the next level's list, so printing the top object prints the whole tree.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import java.util.List;

public class QuickSearchLabelListBean {
    private String code;
    private String msg;
    /**
     * Null until set, so callers must check it before iterating.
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
        return "QuickSearchLabelListBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        /**
         * labelCode and labelName are typed Object, so callers must check the runtime type before
         * casting; toString prints them through their own toString.
         */
        private Object labelCode;
        private Object labelName;
        /**
         * type and isMultiSel are ints that default to 0 when never set, so a 0 cannot be told
         * apart from a missing value.
         */
        private int type;
        private int isMultiSel;
        private List<AttrListBean> attrList;

        public Object getLabelCode() {
            return labelCode;
        }

        public Object getLabelName() {
            return labelName;
        }

        public int getType() {
            return type;
        }

        public int getIsMultiSel() {
            return isMultiSel;
        }

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public void setLabelCode(Object labelCode) {
            this.labelCode = labelCode;
        }

        public void setLabelName(Object labelName) {
            this.labelName = labelName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIsMultiSel(int isMultiSel) {
            this.isMultiSel = isMultiSel;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "labelCode=" + labelCode +
                    ", labelName=" + labelName +
                    ", type=" + type +
                    ", isMultiSel=" + isMultiSel +
                    ", attrList=" + attrList +
                    '}';
        }

        /**
         * The innermost level: one name and one code per attribute, both plain strings.
         */
        public static class AttrListBean {
            private String labelAttrName;
            private String labelAttrCode;

            public String getLabelAttrName() {
                return labelAttrName;
            }

            public String getLabelAttrCode() {
                return labelAttrCode;
            }

            public void setLabelAttrName(String labelAttrName) {
                this.labelAttrName = labelAttrName;
            }

            public void setLabelAttrCode(String labelAttrCode) {
                this.labelAttrCode = labelAttrCode;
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
