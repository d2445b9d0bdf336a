/*
 * Describes one product parameter for display: an id, a name and a value, a small image URL, and a
 * full-image URL, title and content. Setters return this, so several fields can be filled in one
 * chained expression. The object moves between Android components as a Parcelable that writes all
 * seven strings in a fixed order and reads them back in that order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VisibleParamBean implements Parcelable {
    public static final String ID_MORE_VISIBLE_PARAM = "idMoreVisibleParam";

    private String paramId;
    private String smallImageUrl;
    private String fullImageUrl;
    private String fullImageTitle;
    private String fullImageContent;
    private String paramName;
    private String paramValue;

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
     * Returns this for chaining; for example, new
     * VisibleParamBean().setParamId("p1").setParamName("Size") gives one object with both fields
     * set.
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

    /**
     * Wraps each value in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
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

    /**
     * Fills only the id, the small image, the name and the value; the three full-image fields stay
     * null until their setters run.
     */
    public VisibleParamBean(String paramId, String smallImageUrl, String paramName, String paramValue) {
        this.paramId = paramId;
        this.smallImageUrl = smallImageUrl;
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    public VisibleParamBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor, because the parcel has no field names; moving
     * one line on either side shifts every later string into the wrong field. writeString keeps a
     * null as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paramId);
        dest.writeString(this.smallImageUrl);
        dest.writeString(this.fullImageUrl);
        dest.writeString(this.fullImageTitle);
        dest.writeString(this.fullImageContent);
        dest.writeString(this.paramName);
        dest.writeString(this.paramValue);
    }

    /**
     * Reads the seven strings in the same order writeToParcel wrote them.
     */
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
     * Needed by the Parcelable contract: createFromParcel hands the parcel to the protected
     * constructor, and newArray gives an array of null slots.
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
