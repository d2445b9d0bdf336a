/*
 * Wraps the QR code response body, a SunCodeData holding an image url and a scene string, on top
 * of BaseResult. Both classes can travel through an Android Parcel. The outer writeToParcel writes
 * only the data object and the Parcel constructor reads only that object back, so the two must
 * stay in step. The two CREATOR fields are what Android uses to rebuild each class.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QuerySunCodeResult extends BaseResult {
    private SunCodeData data;// 返回报文主体

    public SunCodeData getData() {
        return data;
    }

    public void setData(SunCodeData data) {
        this.data = data;
    }

    public QuerySunCodeResult() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written as a null marker and comes back as null on the read side.
        dest.writeParcelable(this.data, flags);
    }

    protected QuerySunCodeResult(Parcel in) {
        // Passes SunCodeData's class loader so the nested class can be found while unmarshalling.
        this.data = in.readParcelable(SunCodeData.class.getClassLoader());
    }

    public static final Creator<QuerySunCodeResult> CREATOR = new Creator<QuerySunCodeResult>() {
        @Override
        public QuerySunCodeResult createFromParcel(Parcel source) {
            return new QuerySunCodeResult(source);
        }

        @Override
        public QuerySunCodeResult[] newArray(int size) {
            return new QuerySunCodeResult[size];
        }
    };

    public static class SunCodeData implements Parcelable {
        private String url;// 二维码地址
        private String scene; //预约参数

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getUrl() {
            return url;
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
            // url goes first and scene second, and the Parcel constructor reads them in that same
            // order. Swapping either side would exchange the two values.
            dest.writeString(this.url);
            dest.writeString(this.scene);
        }

        protected SunCodeData(Parcel in) {
            this.url = in.readString();
            this.scene = in.readString();
        }

        /**
         * readParcelable in the outer Parcel constructor finds this field to rebuild data.
         */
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
