/*
 * Carries the play state of one video and moves it through Android Parcels. The video is either a
 * Cid video named by a string or a non-Cid VideoInfo. The parcel constructor reads fields in the
 * same order writeToParcel writes them, and CREATOR calls that constructor to rebuild instances.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean

import android.os.Parcel
import android.os.Parcelable
import com.mivaro.mobile.components.media.view.VideoInfo

data class CIDVideoInfo(
    var isCid: Boolean? = false,    //是否是Cid视频
    var oldVideoInfo: VideoInfo? = null,    //非Cid视频信息
    var videoCid: String? = null,    //Cid视频信息
    var videoTitle: String? = null,    //视频标题
    var playProgress: Int = -1,    //播放进度
    var isPlaying: Boolean = false,    //是否正在播放
    var isMute: Boolean = false,    //是否静音
    var isCompleted: Boolean = false,    //是否已经播放结束
    var enableMute: Boolean = false,    //是否支持静音
    var playScene: Boolean = false,    //是否处于播放模式
    var videoStatus: Int = -1,      //视频状态
    var isLoopPlay: Boolean = false,    //是否是轮播图方式的视频
    var imageBack: String? = null    //视频封面图
) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel; reordering either side shifts every
     * later value. isCid is read as a boxed value so a written null comes back null, and each flag
     * byte maps nonzero to true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(VideoInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    /**
     * Builds a non-Cid entry from a VideoInfo and cover image, with progress and status at -1 and
     * every flag false.
     */
    constructor(isCid: Boolean, mVideoInfo: VideoInfo, imageBack: String) : this(isCid, mVideoInfo, null, null
        , -1, false, false, false, false, false,
        -1, false, imageBack
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue writes a type tag first, so a null isCid is kept.
        parcel.writeValue(isCid)
        parcel.writeParcelable(oldVideoInfo, flags)
        parcel.writeString(videoCid)
        parcel.writeString(videoTitle)
        parcel.writeInt(playProgress)
        parcel.writeByte(if (isPlaying) 1 else 0)
        parcel.writeByte(if (isMute) 1 else 0)
        parcel.writeByte(if (isCompleted) 1 else 0)
        parcel.writeByte(if (enableMute) 1 else 0)
        parcel.writeByte(if (playScene) 1 else 0)
        parcel.writeInt(videoStatus)
        parcel.writeByte(if (isLoopPlay) 1 else 0)
        parcel.writeString(imageBack)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to unparcel instances; newArray returns an all-null array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<CIDVideoInfo> {
        override fun createFromParcel(parcel: Parcel): CIDVideoInfo {
            return CIDVideoInfo(parcel)
        }

        override fun newArray(size: Int): Array<CIDVideoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
