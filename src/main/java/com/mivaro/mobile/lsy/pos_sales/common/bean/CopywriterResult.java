/*
 * Extends BaseRespBean with a list of Copywriter entries, each pairing a description code with its
 * content text. The response itself is not Parcelable, but each Copywriter is, so single entries
 * can be passed between Android components after the response is read.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CopywriterResult extends BaseRespBean {
    /**
     * Null until set or filled, so callers of getData can see null as well as an empty list.
     */
    private List<Copywriter> data;

    public List<Copywriter> getData() {
        return data;
    }

    public void setData(List<Copywriter> data) {
        this.data = data;
    }

    public static class Copywriter implements Parcelable {
        private String descriptionCode;
        private String descriptionContent;

        public String getDescriptionCode() {
            return descriptionCode;
        }

        public String getDescriptionContent() {
            return descriptionContent;
        }

        public void setDescriptionCode(String descriptionCode) {
            this.descriptionCode = descriptionCode;
        }

        public void setDescriptionContent(String descriptionContent) {
            this.descriptionContent = descriptionContent;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the code before the content, and the Parcel constructor reads them in the same
         * order. Swapping either side alone would swap the two values.
         */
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
    }

}
