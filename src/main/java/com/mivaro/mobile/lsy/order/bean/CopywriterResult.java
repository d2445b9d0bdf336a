/*
 * Wraps a list of code and content text pairs in a response and makes each pair Parcelable, so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, code first and then content, or the values land in the wrong
 * fields.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 文案提示
 */

public class CopywriterResult extends BaseRespBean {


    /**
     * Null until set. A null list and an empty list stay distinct.
     */
    private List<Copywriter> data;

    public List<Copywriter> getData() {
        return data;
    }

    public void setData(List<Copywriter> data) {
        this.data = data;
    }


    public static class Copywriter implements Parcelable{

        private String descriptionCode;
        private String descriptionContent;

        public String getDescriptionCode() {
            return descriptionCode;
        }

        public void setDescriptionCode(String descriptionCode) {
            this.descriptionCode = descriptionCode;
        }

        public String getDescriptionContent() {
            return descriptionContent;
        }

        public void setDescriptionContent(String descriptionContent) {
            this.descriptionContent = descriptionContent;
        }

        /**
         * Writes code before content, the same order the Parcel constructor reads them back in.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.descriptionCode);
            dest.writeString(this.descriptionContent);
        }

        /**
         * Lets callers build an empty pair and fill it through the setters, alongside the Parcel
         * constructor.
         */
        public Copywriter() {
        }

        protected Copywriter(Parcel in) {
            this.descriptionCode = in.readString();
            this.descriptionContent = in.readString();
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild instances from a
         * Parcel. newArray only allocates an array of the given size, filled with nulls.
         */
        public static final Creator<Copywriter> CREATOR = new Creator<Copywriter>() {
            @Override
            public Copywriter createFromParcel(Parcel source) {
                return new Copywriter(source);
            }

            @Override
            public Copywriter[] newArray(int size) {
                return new Copywriter[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the flattened form holds no file descriptors.
            return 0;
        }
    }
}
