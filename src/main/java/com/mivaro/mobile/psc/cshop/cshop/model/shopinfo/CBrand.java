/*
 * A brand entry of two strings that can cross Android process or component boundaries as a
 * Parcelable. writeToParcel writes brandName and then brandCode, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class CBrand implements Parcelable {
    private String brandName;
    private String brandCode;

    /**
     * Builds an empty entry whose two fields stay null until the setters fill them.
     */
    public CBrand(){}
    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(brandName);
        out.writeString(brandCode);
    }

    /**
     * The Android Parcelable framework looks up this static field by name to rebuild instances, so
     * it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CBrand> CREATOR = new Parcelable.Creator<CBrand>() {

        @Override
        public CBrand createFromParcel(Parcel source) {
            return new CBrand(source);
        }

        @Override
        public CBrand[] newArray(int size) {
            return new CBrand[size];
        }

    };


	/**
	 * The reads must match the order in writeToParcel; swapping them would put the code into the
	 * name and the name into the code.
	 */
	protected CBrand(Parcel in ){
        brandName = in.readString();
        brandCode = in.readString();

    }
}
