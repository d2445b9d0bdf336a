/*
 * Carries two boolean flags between Android components by implementing Parcelable. writeToParcel
 * writes each flag as one byte, the Parcel constructor reads them back in the same order, and
 * CREATOR calls that constructor to rebuild the object.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 扫码服务传值对象
 */

public class ScanIntentParam implements Parcelable {

    /**
     * Shared key under which this object is stored and looked up; sender and receiver must use
     * this same constant.
     */
    public static final String POS_SAN_INTENT_PARAM = "pos_san_intent_param";
    //标识是否来源于购物车页卡替换
    private boolean fromCarrefourCartUpdateMember;
    //扫任意码，true代表来源于订单查询，false代表来源于逻辑中的其他页面
    private boolean fromSearchOrder;

    public boolean isFromCarrefourCartUpdateMember() {
        return fromCarrefourCartUpdateMember;
    }

    public boolean isFromSearchOrder() {
        return fromSearchOrder;
    }

    public void setFromCarrefourCartUpdateMember(boolean fromCarrefourCartUpdateMember) {
        this.fromCarrefourCartUpdateMember = fromCarrefourCartUpdateMember;
    }

    public void setFromSearchOrder(boolean fromSearchOrder) {
        this.fromSearchOrder = fromSearchOrder;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the constructor reads fromCarrefourCartUpdateMember first, then
        // fromSearchOrder, so any new field must be written and read at the same position in both
        // places. Example: true,false is written as bytes 1,0.
        dest.writeByte(this.fromCarrefourCartUpdateMember ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fromSearchOrder ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<ScanIntentParam> CREATOR = new Parcelable.Creator<ScanIntentParam>() {
        @Override
        public ScanIntentParam createFromParcel(Parcel source) {
            return new ScanIntentParam(source);
        }

        @Override
        public ScanIntentParam[] newArray(int size) {
            return new ScanIntentParam[size];
        }
    };

    public ScanIntentParam() {
    }

    protected ScanIntentParam(Parcel in) {
        // Any non-zero byte reads as true, so 1 gives true and 0 gives false.
        this.fromCarrefourCartUpdateMember = in.readByte() != 0;
        this.fromSearchOrder = in.readByte() != 0;
    }
}
