/*
 * Parcelable device record holding an index, a name and a status, passable through Intents or
 * Bundles.
 */
package com.mivaro.mobile.store.monitor.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceDtoList(
    val deviceIndex: String?,
    val deviceName: String?,
    val deviceStatus: String?
):Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them, so reordering either
     * side scrambles the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceIndex)
        parcel.writeString(deviceName)
        parcel.writeString(deviceStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so Android's Parcel can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<DeviceDtoList> {
        override fun createFromParcel(parcel: Parcel): DeviceDtoList {
            return DeviceDtoList(parcel)
        }

        override fun newArray(size: Int): Array<DeviceDtoList?> {
            return arrayOfNulls(size)
        }
    }
}
