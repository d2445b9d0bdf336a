/*
 * Carries the commodity code and distributor code into the detail screen as a Parcelable;
 * writeToParcel writes both strings and the Parcel constructor reads them back in the same order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc 商详界面的参数
 */
data class CommodityParams(
    /**
     * 商品Code
     */
    val cmmdtyCode: String?,
    /**
     * 供货商Code
     */
    val distributeCode: String?
) : Parcelable {
    /**
     * The reads must match the write order in writeToParcel (cmmdtyCode, then distributeCode), or
     * the two values are swapped; either value may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cmmdtyCode)
        parcel.writeString(distributeCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object through the CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommodityParams> {
        override fun createFromParcel(parcel: Parcel): CommodityParams {
            return CommodityParams(parcel)
        }

        override fun newArray(size: Int): Array<CommodityParams?> {
            return arrayOfNulls(size)
        }
    }

}
