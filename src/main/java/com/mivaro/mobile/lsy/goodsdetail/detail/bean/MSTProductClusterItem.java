/*
 * Holds one product option entry and carries it across Android component boundaries through a
 * Parcel. The entry is a commodity code and name, plus colour and version names that each have a
 * display form. writeToParcel writes the six strings in a fixed order, and the Parcel constructor
 * reads them back in that same order. A field added to one side must therefore be added at the
 * same position on the other.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTProductClusterItem implements Parcelable {
    private String cmmdtyCode;
    private String cmmdtyName;
    private String colorName;
    private String colorDispalyName;
    private String versionName;
    private String versionDisplayName;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getColorDispalyName() {
        return colorDispalyName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getVersionDisplayName() {
        return versionDisplayName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setColorDispalyName(String colorDispalyName) {
        this.colorDispalyName = colorDispalyName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setVersionDisplayName(String versionDisplayName) {
        this.versionDisplayName = versionDisplayName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are stored in the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is code, name, colour, colour display, version, version display, and it
        // must match the reads below. A null string is written as a null marker and read back as
        // null.
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.colorName);
        dest.writeString(this.colorDispalyName);
        dest.writeString(this.versionName);
        dest.writeString(this.versionDisplayName);
    }

    /**
     * Reached through CREATOR when a Parcel is unpacked. If the reads here get out of step with
     * the writes above, values land in the wrong fields without any error.
     */
    protected MSTProductClusterItem(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.colorName = in.readString();
        this.colorDispalyName = in.readString();
        this.versionName = in.readString();
        this.versionDisplayName = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<MSTProductClusterItem> CREATOR = new Creator<MSTProductClusterItem>() {
        @Override
        public MSTProductClusterItem createFromParcel(Parcel source) {
            return new MSTProductClusterItem(source);
        }

        @Override
        public MSTProductClusterItem[] newArray(int size) {
            return new MSTProductClusterItem[size];
        }
    };
}
