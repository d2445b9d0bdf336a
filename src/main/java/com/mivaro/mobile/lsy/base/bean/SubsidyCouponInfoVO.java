/*
 * Holds five text values of a subsidy coupon, is typed as DiscountSubsidy, and moves between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * any new field must go at the same position in both.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubsidyCouponInfoVO implements DiscountSubsidy, Parcelable {

    private String subsidyCouponDesc;
    private String subsidyCouponRegisterDesc;
    private String subsidyCouponRuleDesc;
    private String subsidyCouponFlag;
    private String subsidyCouponTagName;

    public String getSubsidyCouponDesc() {
        return subsidyCouponDesc;
    }

    public String getSubsidyCouponFlag() {
        return subsidyCouponFlag;
    }

    public String getSubsidyCouponRegisterDesc() {
        return subsidyCouponRegisterDesc;
    }

    public String getSubsidyCouponRuleDesc() {
        return subsidyCouponRuleDesc;
    }

    public String getSubsidyCouponTagName() {
        return subsidyCouponTagName;
    }

    public void setSubsidyCouponDesc(String subsidyCouponDesc) {
        this.subsidyCouponDesc = subsidyCouponDesc;
    }

    public void setSubsidyCouponFlag(String subsidyCouponFlag) {
        this.subsidyCouponFlag = subsidyCouponFlag;
    }

    public void setSubsidyCouponRegisterDesc(String subsidyCouponRegisterDesc) {
        this.subsidyCouponRegisterDesc = subsidyCouponRegisterDesc;
    }

    public void setSubsidyCouponRuleDesc(String subsidyCouponRuleDesc) {
        this.subsidyCouponRuleDesc = subsidyCouponRuleDesc;
    }

    public void setSubsidyCouponTagName(String subsidyCouponTagName) {
        this.subsidyCouponTagName = subsidyCouponTagName;
    }


    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<SubsidyCouponInfoVO> CREATOR = new Creator<SubsidyCouponInfoVO>() {
        @Override
        public SubsidyCouponInfoVO createFromParcel(Parcel in) {
            return new SubsidyCouponInfoVO(in);
        }

        @Override
        public SubsidyCouponInfoVO[] newArray(int size) {
            return new SubsidyCouponInfoVO[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: desc, register desc, rule desc, flag, tag name. A null field
     * is written as a null string and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subsidyCouponDesc);
        dest.writeString(this.subsidyCouponRegisterDesc);
        dest.writeString(this.subsidyCouponRuleDesc);
        dest.writeString(this.subsidyCouponFlag);
        dest.writeString(this.subsidyCouponTagName);
    }

    /**
     * Reads in exactly the write order; swapping two lines would not fail but would put one string
     * into another field.
     */
    protected SubsidyCouponInfoVO(Parcel in) {
        this.subsidyCouponDesc = in.readString();
        this.subsidyCouponRegisterDesc = in.readString();
        this.subsidyCouponRuleDesc = in.readString();
        this.subsidyCouponFlag = in.readString();
        this.subsidyCouponTagName = in.readString();
    }

    /**
     * Leaves every field null for callers that fill it through the setters.
     */
    public SubsidyCouponInfoVO() {
    }
}
