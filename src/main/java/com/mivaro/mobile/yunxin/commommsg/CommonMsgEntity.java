/*
 * Holds one saved common message, with its database id, text and last update time, and can be
 * passed between screens as a Parcelable. isValid decides whether an entity can be shown or
 * edited. writeToParcel writes id, time and text in that order and the Parcel constructor reads
 * them back in the same order, so the two must always change together.
 */
package com.mivaro.mobile.yunxin.commommsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 常用语bean对象
 */
public class CommonMsgEntity implements Parcelable {

    /**
     * Defaults to 0, so a freshly created entity passes isValid's id check as soon as its text is
     * set.
     */
    private int id;
    private String commonMsg;
    private long updateTime;

    public CommonMsgEntity() {
    }

    public String getCommonMsg() {
        return commonMsg;
    }

    public int getId() {
        return id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Examples: id -1 gives false; id 0 with null or "" text gives false; id 3 with text "ok"
     * gives true.
     */
    public boolean isValid() {
        return getId() >= 0 && !TextUtils.isEmpty(getCommonMsg());
    }

    public void setCommonMsg(String commonMsg) {
        this.commonMsg = commonMsg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "CommonMsgEntity{" +
                "id=" + id +
                ", updateTime=" + updateTime +
                ", commonMsg='" + commonMsg + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here (int, long, String) must match the reads in the Parcel constructor,
        // or the fields will be read back wrongly.
        dest.writeInt(this.id);
        dest.writeLong(this.updateTime);
        dest.writeString(this.commonMsg);
    }

    protected CommonMsgEntity(Parcel in) {
        this.id = in.readInt();
        this.updateTime = in.readLong();
        this.commonMsg = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the entity, for example when getParcelableExtra
     * reads it in AddOrEditCommonMsgActivity.
     */
    public static final Parcelable.Creator<CommonMsgEntity> CREATOR = new Parcelable.Creator<CommonMsgEntity>() {
        @Override
        public CommonMsgEntity createFromParcel(Parcel source) {
            return new CommonMsgEntity(source);
        }

        @Override
        public CommonMsgEntity[] newArray(int size) {
            return new CommonMsgEntity[size];
        }
    };
}
