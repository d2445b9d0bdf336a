/*
 * Carries two title-and-text pairs, one about packaging and one about sale service, and moves them
 * through an Android Parcel. The setters return this so calls can chain. writeToParcel and the
 * protected Parcel constructor handle the four strings in the same fixed order, which is the rule
 * to keep when adding fields.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AfterSaleInfoVO implements Parcelable {
    private String packageTitle;
    private String packageText;
    private String saleServiceTitle;
    private String saleServiceText;

    public AfterSaleInfoVO() {
    }

    public String getPackageText() {
        return packageText;
    }

    public String getPackageTitle() {
        return packageTitle;
    }

    public String getSaleServiceText() {
        return saleServiceText;
    }

    public String getSaleServiceTitle() {
        return saleServiceTitle;
    }

    /**
     * Returns this, so calls chain, as in new
     * AfterSaleInfoVO().setPackageTitle(a).setPackageText(b).
     */
    public AfterSaleInfoVO setPackageText(String packageText) {
        this.packageText = packageText;
        return this;
    }

    public AfterSaleInfoVO setPackageTitle(String packageTitle) {
        this.packageTitle = packageTitle;
        return this;
    }

    public AfterSaleInfoVO setSaleServiceText(String saleServiceText) {
        this.saleServiceText = saleServiceText;
        return this;
    }

    public AfterSaleInfoVO setSaleServiceTitle(String saleServiceTitle) {
        this.saleServiceTitle = saleServiceTitle;
        return this;
    }

    @Override
    public String toString() {
        return "AfterSaleInfoVO{" +
                "packageTitle='" + packageTitle + '\'' +
                ", packageText='" + packageText + '\'' +
                ", saleServiceTitle='" + saleServiceTitle + '\'' +
                ", saleServiceText='" + saleServiceText + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is packageTitle, packageText, saleServiceTitle, saleServiceText, following
        // field declaration rather than getter order. The constructor below reads the same
        // sequence, and null strings round-trip as null.
        dest.writeString(this.packageTitle);
        dest.writeString(this.packageText);
        dest.writeString(this.saleServiceTitle);
        dest.writeString(this.saleServiceText);
    }

    protected AfterSaleInfoVO(Parcel in) {
        this.packageTitle = in.readString();
        this.packageText = in.readString();
        this.saleServiceTitle = in.readString();
        this.saleServiceText = in.readString();
    }

    /**
     * Android finds this public static final CREATOR field when unparcelling; it delegates to the
     * protected constructor.
     */
    public static final Creator<AfterSaleInfoVO> CREATOR = new Creator<AfterSaleInfoVO>() {
        @Override
        public AfterSaleInfoVO createFromParcel(Parcel source) {
            return new AfterSaleInfoVO(source);
        }

        @Override
        public AfterSaleInfoVO[] newArray(int size) {
            return new AfterSaleInfoVO[size];
        }
    };
}
