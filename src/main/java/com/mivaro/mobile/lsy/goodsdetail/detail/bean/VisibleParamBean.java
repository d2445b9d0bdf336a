/*
 * Carries a parameter's id, name and value, together with a small image URL and a full image with
 * its own title and text. An instance can be built with the no-argument constructor plus chained
 * setters, with the four-argument constructor, or from a Parcel. All seven fields are written to
 * and read from the Parcel in the same order.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 可视化参数实体类
 */
public class VisibleParamBean implements Parcelable {
    /**
     * A fixed id string exposed as a public constant; nothing in this class compares against it.
     */
    public static final String ID_MORE_VISIBLE_PARAM = "idMoreVisibleParam";

    private String paramId;
    private String smallImageUrl;
    private String fullImageUrl;
    private String fullImageTitle;
    private String fullImageContent;
    private String paramName;
    private String paramValue;

    public VisibleParamBean() {
    }

    public String getFullImageContent() {
        return fullImageContent;
    }

    public String getFullImageTitle() {
        return fullImageTitle;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public String getParamId() {
        return paramId;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    /**
     * Each setter returns this, so an entry can be built as new
     * VisibleParamBean().setParamId(id).setParamName(name).setParamValue(value).
     */
    public VisibleParamBean setFullImageContent(String fullImageContent) {
        this.fullImageContent = fullImageContent;
        return this;
    }

    public VisibleParamBean setFullImageTitle(String fullImageTitle) {
        this.fullImageTitle = fullImageTitle;
        return this;
    }

    public VisibleParamBean setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
        return this;
    }

    public VisibleParamBean setParamId(String paramId) {
        this.paramId = paramId;
        return this;
    }

    public VisibleParamBean setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    public VisibleParamBean setParamValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public VisibleParamBean setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
        return this;
    }

    @Override
    public String toString() {
        // Prints all seven fields; an unset field shows as 'null' inside quotes.
        return "VisibleParamBean{" +
                "paramId='" + paramId + '\'' +
                ", smallImageUrl='" + smallImageUrl + '\'' +
                ", fullImageUrl='" + fullImageUrl + '\'' +
                ", fullImageTitle='" + fullImageTitle + '\'' +
                ", fullImageContent='" + fullImageContent + '\'' +
                ", paramName='" + paramName + '\'' +
                ", paramValue='" + paramValue + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, small image, full image URL, title, content, name, value. The
        // Parcel constructor must match it read for read, since the Parcel stores values without
        // names.
        dest.writeString(this.paramId);
        dest.writeString(this.smallImageUrl);
        dest.writeString(this.fullImageUrl);
        dest.writeString(this.fullImageTitle);
        dest.writeString(this.fullImageContent);
        dest.writeString(this.paramName);
        dest.writeString(this.paramValue);
    }

    /**
     * Sets only the id, small image, name and value; the full image URL, title and content stay
     * null until their setters are called.
     */
    public VisibleParamBean(String paramId, String smallImageUrl, String paramName, String paramValue) {
        this.paramId = paramId;
        this.smallImageUrl = smallImageUrl;
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    protected VisibleParamBean(Parcel in) {
        this.paramId = in.readString();
        this.smallImageUrl = in.readString();
        this.fullImageUrl = in.readString();
        this.fullImageTitle = in.readString();
        this.fullImageContent = in.readString();
        this.paramName = in.readString();
        this.paramValue = in.readString();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray returns an array of
     * nulls for the framework to fill.
     */
    public static final Creator<VisibleParamBean> CREATOR = new Creator<VisibleParamBean>() {
        @Override
        public VisibleParamBean createFromParcel(Parcel source) {
            return new VisibleParamBean(source);
        }

        @Override
        public VisibleParamBean[] newArray(int size) {
            return new VisibleParamBean[size];
        }
    };
}
