/*
 * Holds two order codes, four place names, a showTown flag and four rb*Enable flags, and moves
 * them through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order, because a Parcel is read back one value after another. The CREATOR companion
 * rebuilds instances from a Parcel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean

import android.os.Parcel
import android.os.Parcelable

data class AddressDialogBean(
    val orderProvinceCode: String? = null,
    val orderCityCode: String? = null,
    val showTown:Boolean = true,
    val provinceName: String? = null,
    val cityName: String? = null,
    val townName: String? = null,
    val streetName: String? = null,
    val rbProvinceEnable: Boolean = true,
    val rbCityEnable: Boolean = true,
    val rbTownEnable: Boolean = true,
    val rbStreetEnable: Boolean = true
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; any byte other than 0 becomes
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderProvinceCode)
        parcel.writeString(orderCityCode)
        // Booleans travel as one byte, 1 or 0, matching the readByte checks in the Parcel
        // constructor.
        parcel.writeByte(if (showTown) 1 else 0)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(townName)
        parcel.writeString(streetName)
        parcel.writeByte(if (rbProvinceEnable) 1 else 0)
        parcel.writeByte(if (rbCityEnable) 1 else 0)
        parcel.writeByte(if (rbTownEnable) 1 else 0)
        parcel.writeByte(if (rbStreetEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<AddressDialogBean> {
        override fun createFromParcel(parcel: Parcel): AddressDialogBean {
            return AddressDialogBean(parcel)
        }

        override fun newArray(size: Int): Array<AddressDialogBean?> {
            return arrayOfNulls(size)
        }
    }


}
