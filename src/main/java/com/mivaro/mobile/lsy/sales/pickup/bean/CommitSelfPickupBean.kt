/*
 * Carries one result row from a self-pickup commit, with an error code and message, and can be
 * passed between Android components as a Parcel.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

import android.os.Parcel
import android.os.Parcelable

data class CommitSelfPickupBean(
        val allotItemNo: String?,
        val snCmmdtyCode: String?,
        val cmmdtyName: String?,
        val errorCode: String?,
        val errorMsg: String?) : Parcelable {


    /**
     * Reads the five strings in the same order that writeToParcel writes them, so changing one
     * order without the other shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allotItemNo)
        parcel.writeString(snCmmdtyCode)
        parcel.writeString(cmmdtyName)
        parcel.writeString(errorCode)
        parcel.writeString(errorMsg)
    }

    /**
     * Returns zero because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommitSelfPickupBean> {
        override fun createFromParcel(parcel: Parcel): CommitSelfPickupBean {
            return CommitSelfPickupBean(parcel)
        }

        override fun newArray(size: Int): Array<CommitSelfPickupBean?> {
            return arrayOfNulls(size)
        }
    }
}
