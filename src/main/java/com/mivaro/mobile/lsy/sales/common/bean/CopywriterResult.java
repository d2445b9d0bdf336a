/*
 * Carries a response whose data is a list of Copywriter entries, each a pair of strings: a
 * description code and its content. The list is stored and returned by reference. Copywriter can
 * travel through a Parcel: it writes the code, then the content, and reads them back in that order
 * through CREATOR.
 */
package com.mivaro.mobile.lsy.sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.List;

public class CopywriterResult extends BaseRespBean {

    /**
     * Stays null until setData is called, so callers need to check before iterating.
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

        public String getDescriptionContent() {
            return descriptionContent;
        }

        public void setDescriptionCode(String descriptionCode) {
            this.descriptionCode = descriptionCode;
        }

        public void setDescriptionContent(String descriptionContent) {
            this.descriptionContent = descriptionContent;
        }

        public Copywriter() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Code is written before content; the Parcel constructor must read them in the same
            // order, or the two values swap.
            dest.writeString(this.descriptionCode);
            dest.writeString(this.descriptionContent);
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
}
