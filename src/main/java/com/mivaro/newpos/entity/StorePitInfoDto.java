/*
 * A Parcelable store seat entry with its code, name and a local selection flag. writeToParcel and
 * the Parcel constructor must read and write the fields in the same order. CREATOR rebuilds
 * instances through that constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StorePitInfoDto implements Parcelable {
    /**
     * 门店台位编码
     */
    public String shopCodeSpace;
    /**
     * 门店台位名称
     */
    public String shopCodeSpaceName;
    /**
     * 设备如果选择了台位之后要给设备是我当前已使用的台位
     */
    public boolean localSelect;

    protected StorePitInfoDto(Parcel in) {
        this.shopCodeSpace = in.readString();
        this.shopCodeSpaceName = in.readString();
        // The boolean is stored as one byte: 1 for true, 0 for false.
        this.localSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCodeSpace);
        dest.writeString(this.shopCodeSpaceName);
        dest.writeByte((byte) (this.localSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and arrays when the object is unparcelled.
     */
    public static final Creator<StorePitInfoDto> CREATOR = new Creator<StorePitInfoDto>() {
        @Override
        public StorePitInfoDto createFromParcel(Parcel in) {
            return new StorePitInfoDto(in);
        }

        @Override
        public StorePitInfoDto[] newArray(int size) {
            return new StorePitInfoDto[size];
        }
    };
}
