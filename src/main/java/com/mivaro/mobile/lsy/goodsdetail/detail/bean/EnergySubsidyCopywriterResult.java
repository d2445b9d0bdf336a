/*
 * Response wrapper that adds to BaseRespBean a list of subsidy text entries, each a code paired
 * with its display content. Only the nested Copywriter type is declared Parcelable here. That
 * means single entries can be passed between Android components on their own, while the outer
 * result is used as the parsed response.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class EnergySubsidyCopywriterResult extends BaseRespBean {
    /**
     * Stays null until setData is called or the response is parsed, and no empty-list default is
     * supplied.
     */
    private List<Copywriter> data;

    public List<Copywriter> getData() {
        return data;
    }

    public void setData(List<Copywriter> data) {
        this.data = data;
    }

    /**
     * Each entry pairs a descriptionCode with the text shown for it. Callers can find the text
     * they need by matching the code.
     */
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The code is written before the content, and the Parcel constructor below reads them in
         * that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.descriptionCode);
            dest.writeString(this.descriptionContent);
        }

        public Copywriter() {
        }

        /**
         * Reads the code first and the content second, matching writeToParcel.
         */
        protected Copywriter(Parcel in) {
            this.descriptionCode = in.readString();
            this.descriptionContent = in.readString();
        }

        /**
         * Android looks up this static field by name when it unparcels an entry.
         */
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
