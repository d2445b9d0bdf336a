/*
 * Carries one clip returned by a playback search: its type codes, start and end times, size, file
 * id, media type, and a two-character start hour taken from the start time. The type codes, times,
 * size, file id and media type travel between Android components as a Parcelable, and instances
 * sort by start time through compareTo. The start hour and formatter are set only by the two
 * public constructors and are not part of the parcel.
 */
package com.jaltatia.smbcloudsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils;

import java.text.DateFormat;

public class PlaybackSearchVideoItemInfo implements Parcelable, Comparable<PlaybackSearchVideoItemInfo> {

    private int[] mType;
    private long mStartTime; //单位s
    private long mEndTime;
    private int mSize;
    private String mFileId;
    private int mMediaType;
    private String mStartHour;
    private DateFormat mDateFormat;

    public PlaybackSearchVideoItemInfo(int[] type, long startTime, long endTime){
        mDateFormat = SMBCloudSDKCommonUtils.getSimpleDateFormatInGMT8("HH:mm:ss");
        this.mType = type;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        // Seconds are scaled to milliseconds for the formatter, and the first two characters of
        // the HH:mm:ss text are the hour, so a time formatted as 09:30:00 yields "09".
        mStartHour = mDateFormat.format(startTime * 1000).substring(0, 2);
    }

    public PlaybackSearchVideoItemInfo(int[] type, long startTime, long endTime, int size, String fileId, int mediaType){
        mDateFormat = SMBCloudSDKCommonUtils.getSimpleDateFormatInGMT8("HH:mm:ss");
        this.mType = type;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        mStartHour = mDateFormat.format(startTime * 1000).substring(0, 2);
        this.mSize = size;
        this.mFileId = fileId;
        this.mMediaType = mediaType;
    }

    protected PlaybackSearchVideoItemInfo(Parcel in) {
        // The explicit count written first sizes the array; readIntArray then reads the length
        // prefix that writeIntArray stores itself and fills the array.
        this.mType = new int[in.readInt()];
        in.readIntArray(mType);
        this.mStartTime = in.readLong();
        this.mEndTime = in.readLong();
        this.mSize = in.readInt();
        this.mFileId = in.readString();
        this.mMediaType = in.readInt();
    }

    public int[] getType() {
        return mType;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getStartHour() {
        return mStartHour;
    }

    public int getSize() {
        return mSize;
    }

    public String getFileId() {
        return mFileId;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    public void setFileId(String fileId) {
        this.mFileId = fileId;
    }

    public static final Creator<PlaybackSearchVideoItemInfo> CREATOR = new Creator<PlaybackSearchVideoItemInfo>() {
        @Override
        public PlaybackSearchVideoItemInfo createFromParcel(Parcel in) {
            return new PlaybackSearchVideoItemInfo(in);
        }

        @Override
        public PlaybackSearchVideoItemInfo[] newArray(int size) {
            return new PlaybackSearchVideoItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mType must be non-null here, and the field order must match the Parcel constructor
        // exactly.
        dest.writeInt(mType.length);
        dest.writeIntArray(mType);
        dest.writeLong(mStartTime);
        dest.writeLong(mEndTime);
        dest.writeInt(mSize);
        dest.writeString(mFileId);
        dest.writeInt(mMediaType);
    }

    @Override
    public int compareTo(@NonNull PlaybackSearchVideoItemInfo o) {
        // Ascending by start time: starts of 100 and 160 give -60, so the earlier clip sorts
        // first, and equal starts compare as 0.
        return (int)(mStartTime - o.mStartTime);
    }
}
