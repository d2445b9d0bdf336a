/*
 * Holds the data for an arrival notice: a url, a price, distributor and commodity codes, and a
 * commodity name, all as Strings. The object is built with chained setters and carried between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor use one fixed field
 * order, and CREATOR rebuilds instances from that order. The class makes no checks on the values.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArrivalNoticeParams implements Parcelable {

    private String url;
    private String cmmdtyPrice;
    private String distributorCode;
    private String cmmdtyCode;
    private String cmmdtyName;

    public ArrivalNoticeParams() {
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyPrice() {
        return cmmdtyPrice;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each setter returns this, so the params can be built in one chained expression before
     * parceling.
     */
    public ArrivalNoticeParams setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    public ArrivalNoticeParams setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
        return this;
    }

    public ArrivalNoticeParams setCmmdtyPrice(String cmmdtyPrice) {
        this.cmmdtyPrice = cmmdtyPrice;
        return this;
    }

    public ArrivalNoticeParams setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public ArrivalNoticeParams setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return "ArrivalNoticeParams{" +
                "url='" + url + '\'' +
                ", cmmdtyPrice='" + cmmdtyPrice + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is url, cmmdtyPrice, distributorCode, cmmdtyCode, cmmdtyName; changing it
     * without changing the constructor below shifts every value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.cmmdtyPrice);
        dest.writeString(this.distributorCode);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
    }

    /**
     * Reads the five strings back in the order writeToParcel wrote them. A null string is read
     * back as null.
     */
    protected ArrivalNoticeParams(Parcel in) {
        this.url = in.readString();
        this.cmmdtyPrice = in.readString();
        this.distributorCode = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
    }

    /**
     * Android resolves this public static field by name when it unparcels or allocates arrays of
     * this type.
     */
    public static final Parcelable.Creator<ArrivalNoticeParams> CREATOR = new Parcelable.Creator<ArrivalNoticeParams>() {
        @Override
        public ArrivalNoticeParams createFromParcel(Parcel source) {
            return new ArrivalNoticeParams(source);
        }

        @Override
        public ArrivalNoticeParams[] newArray(int size) {
            return new ArrivalNoticeParams[size];
        }
    };
}
