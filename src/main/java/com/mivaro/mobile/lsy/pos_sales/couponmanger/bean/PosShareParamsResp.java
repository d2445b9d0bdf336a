/*
 * Holds the share settings returned to the POS: the inherited envelope plus a DataBean whose three
 * strings Gson fills through @SerializedName. DataBean is also Parcelable, so the settings can
 * travel between Android components after they are parsed. The write and read orders in DataBean
 * must match.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PosShareParamsResp extends BaseRespBean {

    /**
     * With the key fixed by the annotation, the Java field can be renamed without changing the
     * JSON mapping.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Parcelable as well as Gson-mapped, so the same object can go from the network reply straight
     * into an Intent.
     */
    public static class DataBean implements Parcelable {
        @SerializedName("wdOriginalId")
        private String wdOriginalId;//AppId
        @SerializedName("page")
        private String page;//平台Id
        @SerializedName("webPageUrl")
        private String webPageUrl;//故障替换的URL

        public String getPage() {
            return page;
        }

        public String getWdOriginalId() {
            return wdOriginalId;
        }

        public String getWebPageUrl() {
            return webPageUrl;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setWdOriginalId(String wdOriginalId) {
            this.wdOriginalId = wdOriginalId;
        }

        public void setWebPageUrl(String webPageUrl) {
            this.webPageUrl = webPageUrl;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor: wdOriginalId, page, webPageUrl. Reordering one
            // side and not the other swaps values without any error.
            dest.writeString(this.wdOriginalId);
            dest.writeString(this.page);
            dest.writeString(this.webPageUrl);

        }

        /**
         * Creates an empty bean; Gson can also use a no-argument constructor like this when
         * building instances.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.wdOriginalId = in.readString();
            this.page = in.readString();
            this.webPageUrl = in.readString();

        }

        /**
         * The platform uses this to rebuild beans; newArray hands back slots that are all null.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }


}
