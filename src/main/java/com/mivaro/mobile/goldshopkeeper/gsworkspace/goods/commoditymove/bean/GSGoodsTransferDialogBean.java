/*
 * Carries a commodity's code and name plus its sell, bad and sample inventory figures, all as
 * strings. Callers build it through the five-argument constructor, since there is no no-argument
 * constructor. It can be passed between Android components as a Parcelable, and toString gives a
 * readable form for logging.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Function: 货品调拨弹框Bean
 */
public class GSGoodsTransferDialogBean implements Parcelable {
    private String cmmdtyCode;

    private String cmmdtyName;

    private String sellInventory;

    private String badInventory;

    private String sampleInventory;

    /**
     * Arguments are stored as given, with no null or number check. Their order matters: swapping
     * sellInventory and badInventory still compiles, because all five are Strings.
     */
    public GSGoodsTransferDialogBean(String cmmdtyCode, String cmmdtyName, String sellInventory, String badInventory, String sampleInventory) {
        this.cmmdtyCode = cmmdtyCode;
        this.cmmdtyName = cmmdtyName;
        this.sellInventory = sellInventory;
        this.badInventory = badInventory;
        this.sampleInventory = sampleInventory;
    }

    public String getBadInventory() {
        return badInventory;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }


    public String getSampleInventory() {
        return sampleInventory;
    }

    public String getSellInventory() {
        return sellInventory;
    }

    public void setBadInventory(String badInventory) {
        this.badInventory = badInventory;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setSampleInventory(String sampleInventory) {
        this.sampleInventory = sampleInventory;
    }

    public void setSellInventory(String sellInventory) {
        this.sellInventory = sellInventory;
    }

    @Override
    public String toString() {
        // The printed label is GoodsTransferDialogBean without the GS prefix, so a log search for
        // the class name will not match this text. Null fields print as null.
        return "GoodsTransferDialogBean{" +
                "cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", sellInventory='" + sellInventory + '\'' +
                ", badInventory='" + badInventory + '\'' +
                ", sampleInventory='" + sampleInventory + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings are written in constructor order and read back in the same order by the
        // Parcel constructor. Adding a field means inserting it at the same position in both.
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.sellInventory);
        dest.writeString(this.badInventory);
        dest.writeString(this.sampleInventory);
    }

    /**
     * Kept separate from the public constructor and reached only through CREATOR.
     */
    protected GSGoodsTransferDialogBean(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.sellInventory = in.readString();
        this.badInventory = in.readString();
        this.sampleInventory = in.readString();
    }

    public static final Creator<GSGoodsTransferDialogBean> CREATOR = new Creator<GSGoodsTransferDialogBean>() {
        @Override
        public GSGoodsTransferDialogBean createFromParcel(Parcel source) {
            return new GSGoodsTransferDialogBean(source);
        }

        @Override
        public GSGoodsTransferDialogBean[] newArray(int size) {
            return new GSGoodsTransferDialogBean[size];
        }
    };
}
