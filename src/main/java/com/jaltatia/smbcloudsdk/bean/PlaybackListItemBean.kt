/*
 * Holds one playback list entry (type codes, start and end times, size, file ID and media type)
 * and moves it across Android Parcels. The value constructors also derive startHour from
 * startTime. The Parcel and no-arg constructors leave startHour null. Entries sort by startTime
 * through compareTo.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

import java.text.DateFormat

class PlaybackListItemBean : Parcelable, Comparable<PlaybackListItemBean> {

    var type: IntArray = intArrayOf()
        private set
    var startTime: Long = 0
    var endTime: Long = 0
    private var mDateFormat: DateFormat? = null
    var startHour: String? = null
        private set
    var size: Int = 0
    var fileId: String? = null
    var mediaType: Int = 0
        private set

    /**
     * Reads in the same order that writeToParcel writes: first the array length, then the array
     * into a buffer of that size, then the times, size, fileId and mediaType.
     */
    constructor(parcel: Parcel) {
        type = IntArray(parcel.readInt())
        parcel.readIntArray(type)
        startTime = parcel.readLong()
        endTime = parcel.readLong()
        size = parcel.readInt()
        fileId = parcel.readString()
        mediaType = parcel.readInt()
    }

    constructor()

    /**
     * 构造函数
     * @param type 录像/报警录像/定时录像
     * @param startTime 录像的开始时间
     * @param endTime 录像的结束时间
     */
    constructor(type: IntArray, startTime: Long, endTime: Long) {
        mDateFormat = SMBCloudSDKCommonUtils.getSimpleDateFormatInGMT8("HH:mm:ss")
        this.type = type
        this.startTime = startTime
        this.endTime = endTime
        // startTime is multiplied by 1000 before it is formatted, so it is treated as seconds.
        // With the pattern HH:mm:ss, the first two characters are the hour; for example, 14:05:09
        // gives "14".
        this.startHour = mDateFormat!!.format(this.startTime * 1000).substring(0, 2)
    }

    constructor(type: IntArray, startTime: Long, endTime: Long, size: Int, fileId: String?, mediaType: Int) {
        mDateFormat = SMBCloudSDKCommonUtils.getSimpleDateFormatInGMT8("HH:mm:ss")
        this.type = type
        this.startTime = startTime
        this.endTime = endTime
        this.startHour = mDateFormat!!.format(this.startTime * 1000).substring(0, 2)
        this.size = size
        this.fileId = fileId
        this.mediaType = mediaType
    }

    override fun compareTo(other: PlaybackListItemBean): Int {
        // Subtracts the start times and converts the result to Int. For example, 100 against 40
        // returns 60, so the later entry sorts after the earlier one. Equal starts compare as 0,
        // whatever their end times.
        return (this.startTime - other.startTime).toInt()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type.size)
        dest.writeIntArray(type)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(size)
        dest.writeString(fileId)
        dest.writeInt(mediaType)
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, and a companion
     * object with this name supplies it.
     */
    companion object CREATOR : Parcelable.Creator<PlaybackListItemBean> {
        override fun createFromParcel(parcel: Parcel): PlaybackListItemBean {
            return PlaybackListItemBean(parcel)
        }

        override fun newArray(size: Int): Array<PlaybackListItemBean?> {
            return arrayOfNulls(size)
        }
    }


}
