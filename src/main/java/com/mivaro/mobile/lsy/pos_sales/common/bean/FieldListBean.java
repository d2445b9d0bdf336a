/*
 * Describes one filter field for a product search: its name, whether several of its values may be
 * picked at once, and the list of selectable values. It can be carried in a Parcel. The two
 * strings go in first and the list last, in the same order on both sides.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索条件 筛选条件 Bean
 */
public class FieldListBean implements Parcelable {
        private String isMultiSel; //是否可多选，‘1’表示是
        private String fieldName;
        private List<AttrListBean> attrList;

        public List<AttrListBean> getAttrList() {
                return attrList;
        }

        public String getFieldName() {
                return fieldName;
        }

        public String getIsMultiSel() {
                return isMultiSel;
        }

        public void setAttrList(List<AttrListBean> attrList) {
                this.attrList = attrList;
        }

        public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
        }

        public void setIsMultiSel(String isMultiSel) {
                this.isMultiSel = isMultiSel;
        }

        /**
         * Prints attrList through the List's own toString, which shows each element's toString in
         * turn and prints null when no list is set.
         */
        @Override
        public String toString() {
                return "FieldListBean{" +
                        "isMultiSel='" + isMultiSel + '\'' +
                        ", fieldName='" + fieldName + '\'' +
                        ", attrList=" + attrList +
                        '}';
        }


        public FieldListBean() {
        }

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.isMultiSel);
                dest.writeString(this.fieldName);
                // writeList writes a null list as a size of -1, and reading that back in the
                // constructor adds nothing, so a null attrList comes back as an empty list.
                dest.writeList(this.attrList);
        }

        protected FieldListBean(Parcel in) {
                this.isMultiSel = in.readString();
                this.fieldName = in.readString();
                this.attrList = new ArrayList<AttrListBean>();
                // The loader lets the Parcel resolve the element classes it recorded while writing
                // the list.
                in.readList(this.attrList, AttrListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<FieldListBean> CREATOR = new Parcelable.Creator<FieldListBean>() {
                @Override
                public FieldListBean createFromParcel(Parcel source) {
                        return new FieldListBean(source);
                }

                @Override
                public FieldListBean[] newArray(int size) {
                        return new FieldListBean[size];
                }
        };
}
