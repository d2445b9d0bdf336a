/*
 * Holds a SunCodeData with a url and a description, read through getters and setters, and moves it
 * through an Android Parcel. writeToParcel puts the nested data into the parcel, the protected
 * constructor reads it back, and CREATOR calls that constructor. The public no-argument
 * constructor leaves data null for callers that fill it with setData.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

/**
 * 查询SunCode结果实体类
 */

public class QuerySunCodeResult extends BaseResult {
    private SunCodeData data;

    public QuerySunCodeResult() {
    }

    public SunCodeData getData() {
        return data;
    }

    public void setData(SunCodeData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested object is written as a parcelable, so its class name goes first and a null
        // data stays null.
        dest.writeParcelable(data,flags);
    }

    public static final Parcelable.Creator<QuerySunCodeResult> CREATOR = new Parcelable.Creator<QuerySunCodeResult>() {
        @Override
        public QuerySunCodeResult createFromParcel(Parcel source) {
            return new QuerySunCodeResult(source);
        }

        @Override
        public QuerySunCodeResult[] newArray(int size) {
            return new QuerySunCodeResult[size];
        }
    };

    protected QuerySunCodeResult(Parcel in){
        data = in.readParcelable(SunCodeData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A code link with its description; both strings may be null, and url is written first.
     */
    public static class SunCodeData implements Parcelable {
        private String url;
        private String description;

        /**
         * Reads url and then description, the order that writeToParcel uses.
         */
        protected SunCodeData(Parcel in){
            url = in.readString();
            description = in.readString();
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(description);
        }

        public static final Creator<SunCodeData> CREATOR = new Creator<SunCodeData>() {
            @Override
            public SunCodeData createFromParcel(Parcel source) {
                return new SunCodeData(source);
            }

            @Override
            public SunCodeData[] newArray(int size) {
                return new SunCodeData[size];
            }
        };
    }
}
