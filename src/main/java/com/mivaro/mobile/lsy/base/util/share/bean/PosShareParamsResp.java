/*
 * Response whose "data" object holds the parameters for a mini-program share: an original id, a
 * page, a web page URL, a title and an image. Gson fills the fields through their SerializedName
 * keys. DataBean also implements Parcelable so it can be passed between Android components.
 * ShareUtils hands the DataBean to WxShare.wxShareMiniProgram.
 */
package com.mivaro.mobile.lsy.base.util.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PosShareParamsResp extends BaseRespBean {
    /**
     * This is null when the response JSON has no "data" key.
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
     * Each field is a String. A missing JSON key leaves that field null, and writeString and
     * readString carry nulls through the parcel.
     */
    public static class DataBean implements Parcelable {
        @SerializedName("wdOriginalId")
        private String wdOriginalId;
        @SerializedName("page")
        private String page;
        @SerializedName("webPageUrl")
        private String webPageUrl;
        @SerializedName("shareTitle")
        private String shareTitle;
        @SerializedName("shareImg")
        private String shareImg;

        public String getPage() {
            return page;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareTitle() {
            return shareTitle;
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

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setWdOriginalId(String wdOriginalId) {
            this.wdOriginalId = wdOriginalId;
        }

        public void setWebPageUrl(String webPageUrl) {
            this.webPageUrl = webPageUrl;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in a fixed order that the Parcel constructor must read back in
            // the same order. A field added in only one of the two places shifts every later
            // value, for example putting the title into the image.
            dest.writeString(this.wdOriginalId);
            dest.writeString(this.page);
            dest.writeString(this.webPageUrl);
            dest.writeString(this.shareTitle);
            dest.writeString(this.shareImg);
        }

        /**
         * Plain no-argument constructor. The Parcel constructor is reached through CREATOR.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.wdOriginalId = in.readString();
            this.page = in.readString();
            this.webPageUrl = in.readString();
            this.shareTitle = in.readString();
            this.shareImg = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild a DataBean from a Parcel through the protected
         * constructor. newArray allows arrays of DataBean to be parceled.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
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
