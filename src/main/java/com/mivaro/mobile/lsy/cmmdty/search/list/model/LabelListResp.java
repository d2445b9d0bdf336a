/*
 * Holds label groups for a list page. data is a list of LabelResultVo groups, each with a name, a
 * type, String-coded selection settings and a list of LabelAttrResultVo options. Groups and
 * options also carry local boolean state, isOpen and isSeleted, both false until set. Options
 * compare by labelAttrCode alone, so hash-based collections drop repeated codes.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：列表页的小组标签数据Resp
 */
public class LabelListResp extends BaseRespBean{


    /**
     * Typed as ArrayList rather than List, so setData accepts only an ArrayList.
     */
    private ArrayList<LabelResultVo> data;

    public ArrayList<LabelResultVo> getData() {
        return data;
    }

    public void setData(ArrayList<LabelResultVo> data) {
        this.data = data;
    }

    public static class LabelResultVo{

        private String labelName;
        private String type;
        /**
         * isMultiSel and displayLineNum are Strings; any boolean or number reading of them happens
         * outside this class.
         */
        private String isMultiSel;
        private String displayLineNum;
        private List<LabelAttrResultVo> attrList;
        /**
         * Protected and false by default, so subclasses and same-package code can touch it
         * directly as well as through setOpen and isOpen.
         */
        protected boolean isOpen;

        public String getLabelName() {
            return labelName;
        }

        public String getIsMultiSel() {
            return isMultiSel;
        }

        public String getType() {
            return type;
        }

        public String getDisplayLineNum() {
            return displayLineNum;
        }

        public List<LabelAttrResultVo> getAttrList() {
            return attrList;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setIsMultiSel(String isMultiSel) {
            this.isMultiSel = isMultiSel;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDisplayLineNum(String displayLineNum) {
            this.displayLineNum = displayLineNum;
        }

        public void setAttrList(List<LabelAttrResultVo> attrList) {
            this.attrList = attrList;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public static class LabelAttrResultVo {

            private String labelAttrName;
            private String labelAttrCode;

            /**
             * Not part of equals or hashCode, so toggling it never changes where an option sits in
             * a hash set.
             */
            private boolean isSeleted = false;

            //做去重处理,比较是否是code
            @Override
            public boolean equals(Object o) {
                // The same-instance test comes first, so an option with a null code still equals
                // itself.
                if (this == o) {
                    return true;
                }
                // Uses getClass rather than instanceof, so a subclass instance is never equal to a
                // base instance.
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                LabelAttrResultVo compareKey = (LabelAttrResultVo) o;
                // Only the codes are compared, so code "A" named Red and code "A" named Blue are
                // equal. A null code on this side makes the result false.
                if(labelAttrCode!=null){
                    return labelAttrCode.equals(compareKey.labelAttrCode);
                }
                return false;
            }

            @Override
            public int hashCode(){
                // Hashes the code alone, which matches equals; null codes hash to 0.
                return labelAttrCode != null ? labelAttrCode.hashCode() : 0;
            }

            public String getLabelAttrName() {
                return labelAttrName;
            }

            public String getLabelAttrCode() {
                return labelAttrCode;
            }

            public boolean isSeleted() {
                return isSeleted;
            }

            public void setLabelAttrName(String labelAttrName) {
                this.labelAttrName = labelAttrName;
            }

            public void setLabelAttrCode(String labelAttrCode) {
                this.labelAttrCode = labelAttrCode;
            }

            public void setSeleted(boolean seleted) {
                isSeleted = seleted;
            }
        }
    }
}
