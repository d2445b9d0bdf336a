/*
 * Holds one device found by an ONVIF search as a Parcelable so it can pass between Android
 * components, and gives a sort order for lists of such devices. writeToParcel and the Parcel
 * constructor must write and read the fields in exactly the same sequence, and a null string read
 * back becomes an empty string. compareTo puts higher subType first, then orders by the numeric
 * fourth part of the IP address.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

class DeviceBeanFromOnvif : Parcelable, Comparable<DeviceBeanFromOnvif> {
    // 设备的mac地址
    val mac: String
    val id: Long
    var port: Int
    val subType: Int
    val alias: String
    val ip: String
    val type // 表示IPC或者NVR
            : Int
    var isAdded = false // 表示是否已经在设备列表中

    // 以下是使用Onvif SDK搜索使用的参数
    val qrCode: String
    var activateType: Int


    val featureType: Int
    val username: String
    val model: String


    constructor(
        mac: String, id: Long, port: Int, subType: Int, alias: String, ip: String, type: Int,
        isAdded: Boolean = false, qrCode: String, activateType: Int, featureType: Int, username: String, model: String
    ) {
        this.mac = mac
        this.id = id
        this.port = port
        this.subType = subType
        this.alias = alias
        this.ip = ip
        this.type = type
        this.isAdded = isAdded
        this.qrCode = qrCode
        this.activateType = activateType
        this.featureType = featureType
        this.username = username
        this.model = model
    }

    override fun compareTo(deviceOther: DeviceBeanFromOnvif): Int {
        // The -1 remains only when the try block throws.
        var compareResult = -1
        if (subType != deviceOther.subType) {
            compareResult = deviceOther.subType - subType
        } else {
            // An ip that lacks a fourth dot-separated part, or whose fourth part is not numeric,
            // sorts after those that have one.
            try {
                val currentIpDivide = ip.split(".")
                val otherIpDivide = deviceOther.ip.split(".")
                compareResult =
                    (currentIpDivide.getOrNull(3)?.toIntOrNull() ?: Int.MAX_VALUE)
                        .compareTo(otherIpDivide.getOrNull(3)?.toIntOrNull() ?: Int.MAX_VALUE)
            } catch (e: Exception) {
                //Do nothing
            }
        }
        return compareResult
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mac)
        parcel.writeLong(id)
        parcel.writeInt(port)
        parcel.writeInt(subType)
        parcel.writeString(alias)
        parcel.writeString(ip)
        parcel.writeInt(type)
        // The Boolean goes into the parcel as byte 1 or 0 and is read back as true for any
        // non-zero byte.
        parcel.writeByte((if (isAdded) 1 else 0).toByte())
        parcel.writeString(qrCode)
        parcel.writeInt(activateType)
        parcel.writeInt(featureType)
        parcel.writeString(username)
        parcel.writeString(model)
    }

    fun isIPC(): Boolean {
        // Only type 0 counts as IPC and only type 1 as NVR; any other value is neither.
        return type == 0
    }

    fun isNVR(): Boolean {
        return type == 1
    }

    constructor(parcel: Parcel) {
        // A null string from the parcel is stored as "" so the non-null properties hold.
        mac = parcel.readString() ?: ""
        id = parcel.readLong()
        port = parcel.readInt()
        subType = parcel.readInt()
        alias = parcel.readString() ?: ""
        ip = parcel.readString() ?: ""
        type = parcel.readInt()
        isAdded = parcel.readByte().toInt() != 0
        qrCode = parcel.readString() ?: ""
        activateType = parcel.readInt()
        featureType = parcel.readInt()
        username = parcel.readString() ?: ""
        model = parcel.readString() ?: ""
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances, so the companion
     * object must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<DeviceBeanFromOnvif> {
        override fun createFromParcel(parcel: Parcel): DeviceBeanFromOnvif {
            return DeviceBeanFromOnvif(parcel)
        }

        override fun newArray(size: Int): Array<DeviceBeanFromOnvif?> {
            return arrayOfNulls(size)
        }
    }
}
