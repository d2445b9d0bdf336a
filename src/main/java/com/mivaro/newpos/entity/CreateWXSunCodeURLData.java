/*
 * Holds a short URL with a timestamp, a short-code flag, a device token and a store code, and
 * makes the set Parcelable. Instances come from the public no-argument constructor and setters, or
 * from CREATOR when read back from a parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateWXSunCodeURLData implements Parcelable {
    private String shortUrl;
    private String timeStamp;
    private String shortCodeFlag;
    private String deviceToken;
    private String storeCode;

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getShortCodeFlag() {
        return shortCodeFlag;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setShortCodeFlag(String shortCodeFlag) {
        this.shortCodeFlag = shortCodeFlag;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in declaration order, and the Parcel constructor reads them back
        // in the same order. A field added here must be added there at the same position.
        dest.writeString(this.shortUrl);
        dest.writeString(this.timeStamp);
        dest.writeString(this.shortCodeFlag);
        dest.writeString(this.deviceToken);
        dest.writeString(this.storeCode);
    }

    /**
     * Android looks up this static field by name to unmarshal the class. createFromParcel
     * delegates to the protected constructor, and newArray only allocates.
     */
    public static final Creator<CreateWXSunCodeURLData> CREATOR = new Creator<CreateWXSunCodeURLData>() {
        @Override
        public CreateWXSunCodeURLData createFromParcel(Parcel in) {
            return new CreateWXSunCodeURLData(in);
        }

        @Override
        public CreateWXSunCodeURLData[] newArray(int size) {
            return new CreateWXSunCodeURLData[size];
        }
    };

    protected CreateWXSunCodeURLData(Parcel in) {
        this.shortUrl = in.readString();
        this.timeStamp = in.readString();
        this.shortCodeFlag = in.readString();
        this.deviceToken = in.readString();
        this.storeCode = in.readString();
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default constructor.
     * All fields start null.
     */
    public CreateWXSunCodeURLData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
