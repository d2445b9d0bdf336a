/*
 * Holds one switch entry as seven strings (name, title, detail, value, fourceUpdateValue,
 * diffUpdateValue and a URL) and carries it across Android components as a Parcelable. The Parcel
 * constructor reads the seven strings in exactly the order writeToParcel writes them, and CREATOR
 * builds instances through that constructor, so the two sequences must change together.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements  Parcelable{
        private String switchName;
        private String switchTitle;
        private String switchDetail;
        private String switchValue;
        private String fourceUpdateValue;
        private String diffUpdateValue;
        private String switchUrl;

    /**
     * Being protected, this constructor is reached from other packages only through CREATOR. A
     * reordered read would, for example, put switchTitle into switchName.
     */
    protected UpdateInfo(Parcel in) {
        switchName = in.readString();
        switchTitle = in.readString();
        switchDetail = in.readString();
        switchValue = in.readString();
        fourceUpdateValue = in.readString();
        diffUpdateValue = in.readString();
        switchUrl = in.readString();
    }

    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo(in);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    public String getDiffUpdateValue() {
        return diffUpdateValue;
    }

    public String getFourceUpdateValue() {
        return fourceUpdateValue;
    }

    public String getSwitchDetail() {
        return switchDetail;
    }

    public String getSwitchName() {
        return switchName;
    }

    public String getSwitchTitle() {
        return switchTitle;
    }

    public String getSwitchUrl() {
        return switchUrl;
    }

    public String getSwitchValue() {
        return switchValue;
    }

    public void setDiffUpdateValue(String diffUpdateValue) {
        this.diffUpdateValue = diffUpdateValue;
    }

    public void setFourceUpdateValue(String fourceUpdateValue) {
        this.fourceUpdateValue = fourceUpdateValue;
    }

    public void setSwitchDetail(String switchDetail) {
        this.switchDetail = switchDetail;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public void setSwitchTitle(String switchTitle) {
        this.switchTitle = switchTitle;
    }

    public void setSwitchUrl(String switchUrl) {
        this.switchUrl = switchUrl;
    }

    public void setSwitchValue(String switchValue) {
        this.switchValue = switchValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(switchName);
        dest.writeString(switchTitle);
        dest.writeString(switchDetail);
        dest.writeString(switchValue);
        dest.writeString(fourceUpdateValue);
        dest.writeString(diffUpdateValue);
        dest.writeString(switchUrl);
    }
}
