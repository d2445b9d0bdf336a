/*
 * Holds a response whose data is a list of DescriptionBean entries, each pairing a description
 * code with its content. DescriptionBean implements Android Parcelable and writes and reads its
 * two strings in the same fixed order, so entries can be passed through a Parcel.
 */
package com.mivaro.mobile.pscassistant.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * <p>Title: QueryPageMsgResult</p>
 * <p>Description: 商品信息描述结果</p>
 *
 */

public class QueryPageMsgResult extends BaseRespBean {
    /**
     * Gson reads the JSON key data into this list. toString prints the list through each entry's
     * own toString.
     */
    @SerializedName("data")
    private List<DescriptionBean> data;

    public List<DescriptionBean> getData() {
        return data;
    }

    public QueryPageMsgResult setData(List<DescriptionBean> data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "QueryPageMsgResult{" +
                "data=" + data +
                '}';
    }

    public static class DescriptionBean implements Parcelable {
        /**
         * 描述代码
         */
        @SerializedName("descriptionCode")
        private String descriptionCode;
        /**
         * 描述内容
         */
        @SerializedName("descriptionContent")
        private String descriptionContent;

        public DescriptionBean() {
        }

        public String getDescriptionCode() {
            return descriptionCode;
        }

        public String getDescriptionContent() {
            return descriptionContent;
        }

        public DescriptionBean setDescriptionCode(String descriptionCode) {
            this.descriptionCode = descriptionCode;
            return this;
        }

        public DescriptionBean setDescriptionContent(String descriptionContent) {
            this.descriptionContent = descriptionContent;
            return this;
        }

        @Override
        public String toString() {
            return "DescriptionBean{" +
                    "descriptionCode='" + descriptionCode + '\'' +
                    ", descriptionContent='" + descriptionContent + '\'' +
                    '}';
        }

        /**
         * Android uses CREATOR to rebuild entries from a Parcel. createFromParcel delegates to the
         * protected constructor, and newArray only allocates an array of nulls of the requested
         * size.
         */
        public static final Creator<DescriptionBean> CREATOR = new Creator<DescriptionBean>() {
            @Override
            public DescriptionBean createFromParcel(Parcel in) {
                return new DescriptionBean(in);
            }

            @Override
            public DescriptionBean[] newArray(int size) {
                return new DescriptionBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes descriptionCode first, then descriptionContent. The Parcel constructor reads them
         * in this same order, so swapping or adding fields means changing both places together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.descriptionCode);
            dest.writeString(this.descriptionContent);
        }

        /**
         * Reads the two strings back in write order. A null written by writeString reads back as
         * null.
         */
        protected DescriptionBean(Parcel in) {
            this.descriptionCode = in.readString();
            this.descriptionContent = in.readString();
        }
    }
}
