/*
 * Models a response whose data is a list of DescriptionBean entries, each pairing a
 * descriptionCode with its descriptionContent. The list is mapped from the data key.
 * DescriptionBean implements Parcelable so single entries can be passed between Android
 * components, writing and reading the code and then the content in that fixed order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class QueryPageMsgResult extends BaseRespBean {


    /**
     * Null when unset. getData hands back the stored list itself, so changes made through it
     * change this result.
     */
    @SerializedName("data")
    private List<DescriptionBean> data;

    public List<DescriptionBean> getData() {
        return data;
    }

    /**
     * Returns this so the call can be chained.
     */
    public QueryPageMsgResult setData(List<DescriptionBean> data) {
        this.data = data;
        return this;
    }

    /**
     * Uses the list's own toString, which prints each DescriptionBean through its toString.
     */
    @Override
    public String toString() {
        return "QueryPageMsgResult{" +
                "data=" + data +
                '}';
    }

    public static class DescriptionBean implements Parcelable {

        @SerializedName("descriptionCode")
        private String descriptionCode;
        @SerializedName("descriptionContent")
        private String descriptionContent;

        public DescriptionBean() {
        }

        /**
         * Builds an entry in code with both values at once; the no-argument constructor leaves
         * both fields null.
         */
        public DescriptionBean(String descriptionCode, String descriptionContent) {
            this.descriptionCode = descriptionCode;
            this.descriptionContent = descriptionContent;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Code is written first, then content, matching the Parcel constructor. A new field must
         * be written and read at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.descriptionCode);
            dest.writeString(this.descriptionContent);
        }

        protected DescriptionBean(Parcel in) {
            this.descriptionCode = in.readString();
            this.descriptionContent = in.readString();
        }

        /**
         * Android finds this CREATOR by name when unparcelling; createFromParcel calls the
         * protected Parcel constructor.
         */
        public static final Creator<DescriptionBean> CREATOR = new Creator<DescriptionBean>() {
            @Override
            public DescriptionBean createFromParcel(Parcel source) {
                return new DescriptionBean(source);
            }

            @Override
            public DescriptionBean[] newArray(int size) {
                return new DescriptionBean[size];
            }
        };
    }
}
