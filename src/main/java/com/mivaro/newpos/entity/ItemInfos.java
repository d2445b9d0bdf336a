/*
 * Holds eight string fields for one order item and passes them through Android Parcel. The Parcel
 * constructor and writeToParcel must agree on field order, and CREATOR exposes that constructor to
 * the framework. It is the only constructor, so outside this package and its subclasses instances
 * come only from a Parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemInfos implements Parcelable {
    /**
     * All figures are strings, so no rounding, scale or numeric checks happen in this class.
     */
    private String actualItemDiscount;
    private String cmmdtyCode;
    private String cscOrderItemId;
    private String grossAmount;
    private String grossRate;
    private String maxItemDiscount;
    private String payAmount;
    private String salesRevenue;

    /**
     * The order here mirrors writeToParcel, with actualItemDiscount first and salesRevenue last.
     * Swapping two reads on one side only moves values silently; for example, grossAmount would
     * land in grossRate.
     */
    protected ItemInfos(Parcel in) {
        actualItemDiscount = in.readString();
        cmmdtyCode = in.readString();
        cscOrderItemId = in.readString();
        grossAmount = in.readString();
        grossRate = in.readString();
        maxItemDiscount = in.readString();
        payAmount = in.readString();
        salesRevenue = in.readString();
    }

    /**
     * Android looks this up by name when unmarshalling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<ItemInfos> CREATOR = new Creator<ItemInfos>() {
        @Override
        public ItemInfos createFromParcel(Parcel in) {
            return new ItemInfos(in);
        }

        @Override
        public ItemInfos[] newArray(int size) {
            return new ItemInfos[size];
        }
    };

    public String getActualItemDiscount() {
        return actualItemDiscount;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCscOrderItemId() {
        return cscOrderItemId;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getGrossRate() {
        return grossRate;
    }

    public String getMaxItemDiscount() {
        return maxItemDiscount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getSalesRevenue() {
        return salesRevenue;
    }

    public void setActualItemDiscount(String actualItemDiscount) {
        this.actualItemDiscount = actualItemDiscount;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCscOrderItemId(String cscOrderItemId) {
        this.cscOrderItemId = cscOrderItemId;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setGrossRate(String grossRate) {
        this.grossRate = grossRate;
    }

    public void setMaxItemDiscount(String maxItemDiscount) {
        this.maxItemDiscount = maxItemDiscount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSalesRevenue(String salesRevenue) {
        this.salesRevenue = salesRevenue;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null strings and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualItemDiscount);
        dest.writeString(cmmdtyCode);
        dest.writeString(cscOrderItemId);
        dest.writeString(grossAmount);
        dest.writeString(grossRate);
        dest.writeString(maxItemDiscount);
        dest.writeString(payAmount);
        dest.writeString(salesRevenue);
    }
}
