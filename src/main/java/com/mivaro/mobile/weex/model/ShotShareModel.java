/*
 * Holds four public string fields describing a share and moves them through an Android Parcel;
 * CREATOR rebuilds each instance by calling the protected Parcel constructor.
 */
package com.mivaro.mobile.weex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShotShareModel implements Parcelable {

    public static final Creator<ShotShareModel> CREATOR = new Creator<ShotShareModel>() {
        @Override
        public ShotShareModel createFromParcel(Parcel source) {
            return new ShotShareModel(source);
        }

        @Override
        public ShotShareModel[] newArray(int size) {
            return new ShotShareModel[size];
        }
    };
    public String showType;
    public String logoUrl;
    public String shareUrl;
    public String shareTitle;

    public ShotShareModel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them, so reordering
        // either side shifts values into the wrong fields; writeString accepts null, so unset
        // fields come back as null.
        dest.writeString(this.showType);
        dest.writeString(this.logoUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
    }

    protected ShotShareModel(Parcel in) {
        this.showType = in.readString();
        this.logoUrl = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
    }
}
