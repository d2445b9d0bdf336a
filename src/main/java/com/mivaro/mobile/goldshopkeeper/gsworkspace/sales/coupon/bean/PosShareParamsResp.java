/*
 * Response holding share parameters: a DataBean with wdOriginalId, page and webPageUrl strings.
 * The @SerializedName annotations fix the JSON keys for Gson. Only DataBean is Parcelable, so it
 * is the part that can be handed to another component.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PosShareParamsResp extends BaseRespBean {
    /**
     * The annotation pins the JSON key to data, so renaming the Java field does not change which
     * key Gson reads.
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
     * Static nested with a public no-arg constructor, so both Gson and CREATOR can create it
     * without an outer instance.
     */
    public static class DataBean implements Parcelable {
        @SerializedName("wdOriginalId")
        private String wdOriginalId;
        @SerializedName("page")
        private String page;
        @SerializedName("webPageUrl")
        private String webPageUrl;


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
            // Writes wdOriginalId, page and webPageUrl in this order; the Parcel constructor must
            // read them in the same order.
            dest.writeString(this.wdOriginalId);
            dest.writeString(this.page);
            dest.writeString(this.webPageUrl);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.wdOriginalId = in.readString();
            this.page = in.readString();
            this.webPageUrl = in.readString();
        }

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
