/*
 * Carries five ratio strings, three default price ratios and a nearStoreSale MIN/MAX pair, and
 * makes them Parcelable so they can be written to an Android Parcel. writeToParcel writes the
 * fields in a fixed order. CREATOR rebuilds an instance through the protected constructor, which
 * reads the fields back in that same order. The only declared constructor takes a Parcel, so the
 * class has no no-argument constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GsPlatformPriceBean implements Parcelable {

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<GsPlatformPriceBean> CREATOR = new Creator<GsPlatformPriceBean>() {
        @Override
        public GsPlatformPriceBean createFromParcel(Parcel in) {
            return new GsPlatformPriceBean(in);
        }

        @Override
        public GsPlatformPriceBean[] newArray(int size) {
            return new GsPlatformPriceBean[size];
        }
    };
    private String defaultRetailPriceRatio;
    private String defaultGuidePriceRatio;
    private String defaultStoreMgrPriceRatio;
    private String nearStoreSaleMINRatio;
    private String nearStoreSaleMAXRatio;

    /**
     * Reads must follow the exact order of writeToParcel: the retail, guide and storeMgr default
     * ratios, then MIN, then MAX. Parcel strings carry no field tags, so swapping two reads would
     * silently put the MAX ratio into nearStoreSaleMINRatio.
     */
    protected GsPlatformPriceBean(Parcel in) {
        defaultRetailPriceRatio = in.readString();
        defaultGuidePriceRatio = in.readString();
        defaultStoreMgrPriceRatio = in.readString();
        nearStoreSaleMINRatio = in.readString();
        nearStoreSaleMAXRatio = in.readString();
    }

    public String getDefaultGuidePriceRatio() {
        return defaultGuidePriceRatio;
    }

    public String getDefaultRetailPriceRatio() {
        return defaultRetailPriceRatio;
    }

    public String getDefaultStoreMgrPriceRatio() {
        return defaultStoreMgrPriceRatio;
    }

    public String getNearStoreSaleMAXRatio() {
        return nearStoreSaleMAXRatio;
    }

    public String getNearStoreSaleMINRatio() {
        return nearStoreSaleMINRatio;
    }

    public void setDefaultGuidePriceRatio(String defaultGuidePriceRatio) {
        this.defaultGuidePriceRatio = defaultGuidePriceRatio;
    }

    public void setDefaultRetailPriceRatio(String defaultRetailPriceRatio) {
        this.defaultRetailPriceRatio = defaultRetailPriceRatio;
    }

    public void setDefaultStoreMgrPriceRatio(String defaultStoreMgrPriceRatio) {
        this.defaultStoreMgrPriceRatio = defaultStoreMgrPriceRatio;
    }

    public void setNearStoreSaleMAXRatio(String nearStoreSaleMAXRatio) {
        this.nearStoreSaleMAXRatio = nearStoreSaleMAXRatio;
    }

    public void setNearStoreSaleMINRatio(String nearStoreSaleMINRatio) {
        this.nearStoreSaleMINRatio = nearStoreSaleMINRatio;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset ratios round-trip as null.
        dest.writeString(defaultRetailPriceRatio);
        dest.writeString(defaultGuidePriceRatio);
        dest.writeString(defaultStoreMgrPriceRatio);
        dest.writeString(nearStoreSaleMINRatio);
        dest.writeString(nearStoreSaleMAXRatio);
    }


}
