/*
 * Carries a fragment's current tab, a workbench value and two selection flags as a Parcelable,
 * with a shared key constant. Each boolean is written as one byte, 1 or 0, and any non-zero byte
 * reads back as true. The public no-arg constructor leaves the strings null and the flags false,
 * for callers that fill it through setters and the public isOrderSelfPick field.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentParam implements Parcelable {

    /**
     * Public constant; nothing in this class reads it.
     */
    public static final String FRAGMENT_PARAM = "fragment_param";

    /**
     * 当前选项卡
     */
    private String currentContent;

    private String highLevelWorkBench;

    private boolean yjCommonOrderSelect;

    /**
     * Set by the self-pick order pages.
     */
    public boolean isOrderSelfPick;

    public String getCurrentContent() {
        return currentContent;
    }

    public String getHighLevelWorkBench() {
        return highLevelWorkBench;
    }

    public boolean isYjCommonOrderSelect() {
        return yjCommonOrderSelect;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public void setHighLevelWorkBench(String highLevelWorkBench) {
        this.highLevelWorkBench = highLevelWorkBench;
    }

    public void setYjCommonOrderSelect(boolean yjCommonOrderSelect) {
        this.yjCommonOrderSelect = yjCommonOrderSelect;
    }

    /**
     * Needed alongside the protected Parcel constructor, since declaring that one removes Java's
     * implicit default constructor.
     */
    public FragmentParam() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is two strings, then two bytes. The Parcel constructor reads them in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currentContent);
        dest.writeString(this.highLevelWorkBench);
        dest.writeByte(this.yjCommonOrderSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOrderSelfPick ? (byte) 1 : (byte) 0);
    }

    protected FragmentParam(Parcel in) {
        this.currentContent = in.readString();
        this.highLevelWorkBench = in.readString();
        // The flags must be read yjCommonOrderSelect first, then isOrderSelfPick. Swapping these
        // two lines exchanges the flags on the receiving side.
        this.yjCommonOrderSelect = in.readByte() != 0;
        this.isOrderSelfPick = in.readByte() != 0;
    }

    public static final Creator<FragmentParam> CREATOR = new Creator<FragmentParam>() {
        @Override
        public FragmentParam createFromParcel(Parcel source) {
            return new FragmentParam(source);
        }

        @Override
        public FragmentParam[] newArray(int size) {
            return new FragmentParam[size];
        }
    };
}
