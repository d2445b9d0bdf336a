/*
 * Carries video info, image URL strings, a video flag and a start index to a picture/video viewer
 * by flattening them into a Parcel. The CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean

import android.os.Parcel
import android.os.Parcelable

data class ViewPicturesVideosParams(
    var videoInfo: CIDVideoInfo?,
    val imageUrlList: String?,
    val imageBackUrl: String?,
    val isVideo: Boolean,
    val currentIndex: Int = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * misaligns every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<CIDVideoInfo>(CIDVideoInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(videoInfo, flags)
        parcel.writeString(imageUrlList)
        parcel.writeString(imageBackUrl)
        // The Boolean is stored as one byte, and any nonzero byte decodes as true.
        parcel.writeByte(if (isVideo) 1 else 0)
        parcel.writeInt(currentIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewPicturesVideosParams> {
        override fun createFromParcel(parcel: Parcel): ViewPicturesVideosParams {
            return ViewPicturesVideosParams(parcel)
        }

        override fun newArray(size: Int): Array<ViewPicturesVideosParams?> {
            return arrayOfNulls(size)
        }
    }
}
