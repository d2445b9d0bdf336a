/*
 * Holds an experience value with a tip text and a tip code. It moves them through a Parcel by
 * writing the int first and then the two strings, and reads them back in that order.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.os.Parcel;
import android.os.Parcelable;

public class ReturnWarnExpValueBean implements Parcelable {

    /**
     * Primitive, so an unset value is 0 and goes into a parcel as 0 rather than null.
     */
    private int experienceValue;
    private String retTip;
    private String retTipCode;

    public ReturnWarnExpValueBean() {
    }

    /**
     * Reads the int, the tip, then the code, matching writeToParcel; reordering either side alone
     * shifts every value into the wrong field.
     */
    protected ReturnWarnExpValueBean(Parcel in) {
        experienceValue = in.readInt();
        retTip = in.readString();
        retTipCode = in.readString();
    }

    public static final Creator<ReturnWarnExpValueBean> CREATOR = new Creator<ReturnWarnExpValueBean>() {
        @Override
        public ReturnWarnExpValueBean createFromParcel(Parcel in) {
            return new ReturnWarnExpValueBean(in);
        }

        @Override
        public ReturnWarnExpValueBean[] newArray(int size) {
            return new ReturnWarnExpValueBean[size];
        }
    };

    public int getExperienceValue() {
        return experienceValue;
    }

    public String getRetTip() {
        return retTip;
    }

    public String getRetTipCode() {
        return retTipCode;
    }

    public void setExperienceValue(int experienceValue) {
        this.experienceValue = experienceValue;
    }

    public void setRetTip(String retTip) {
        this.retTip = retTip;
    }

    public void setRetTipCode(String retTipCode) {
        this.retTipCode = retTipCode;
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(experienceValue);
        dest.writeString(retTip);
        dest.writeString(retTipCode);
    }
}
