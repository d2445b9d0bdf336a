package com.dorsaza.upos.uapi.device.reader.mag;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Track data of a swiped magnetic card as the device service hands it over; each track comes with
 * its LRC check result code.
 */
public class MagCardInfoEntity implements Parcelable {
    private String tk1;
    private int tk1ValidResult;
    private String tk2;
    private int tk2ValidResult;
    private String tk3;
    private int tk3ValidResult;

    public static final Creator<MagCardInfoEntity> CREATOR = new Creator<MagCardInfoEntity>() {
        @Override
        public MagCardInfoEntity createFromParcel(Parcel in) {
            MagCardInfoEntity entity = new MagCardInfoEntity();
            entity.tk1 = in.readString();
            entity.tk1ValidResult = in.readInt();
            entity.tk2 = in.readString();
            entity.tk2ValidResult = in.readInt();
            entity.tk3 = in.readString();
            entity.tk3ValidResult = in.readInt();
            return entity;
        }

        @Override
        public MagCardInfoEntity[] newArray(int size) {
            return new MagCardInfoEntity[size];
        }
    };

    public String getTk1() {
        return tk1;
    }

    public int getTk1ValidResult() {
        return tk1ValidResult;
    }

    public String getTk2() {
        return tk2;
    }

    public int getTk2ValidResult() {
        return tk2ValidResult;
    }

    public String getTk3() {
        return tk3;
    }

    public int getTk3ValidResult() {
        return tk3ValidResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tk1);
        dest.writeInt(tk1ValidResult);
        dest.writeString(tk2);
        dest.writeInt(tk2ValidResult);
        dest.writeString(tk3);
        dest.writeInt(tk3ValidResult);
    }
}
