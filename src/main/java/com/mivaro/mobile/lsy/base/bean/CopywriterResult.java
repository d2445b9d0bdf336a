/*
 * Wraps a response whose data is a list of Copywriter entries, each pairing a descriptionCode with
 * its descriptionContent text. Copywriter parcels its two Strings in a fixed order so that it can
 * be passed between Android components.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CopywriterResult extends BaseRespBean {
    private List<Copywriter> data;

    /**
     * Implements Parcelable but not Serializable, unlike CmsContent, so Java serialization of a
     * Copywriter fails.
     */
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * descriptionCode is written first and descriptionContent second. The Parcel constructor
         * must read them in the same order, and either value may be null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.descriptionCode);
            dest.writeString(this.descriptionContent);
        }

        public Copywriter() {
        }

        protected Copywriter(Parcel in) {
            this.descriptionCode = in.readString();
            this.descriptionContent = in.readString();
        }

        public static final Parcelable.Creator<Copywriter> CREATOR = new Parcelable.Creator<Copywriter>() {
            @Override
            public Copywriter createFromParcel(Parcel source) {
                return new Copywriter(source);
            }

            @Override
            public Copywriter[] newArray(int size) {
                return new Copywriter[size];
            }
        };
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Copywriter> getData() {
        return data;
    }

    public void setData(List<Copywriter> data) {
        this.data = data;
    }
}
