/*
 * Carries three independent boolean flags as a Parcelable, with plain getters and setters and no
 * logic linking the flags to each other. Each flag takes one byte in the parcel, 1 for true and 0
 * for false.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SNStoreActualMemberInput implements Parcelable{

    private boolean actualMemberInput;
    private boolean scanMemberResult;
    private boolean handleSwitch;


    public SNStoreActualMemberInput() {
    }

    public boolean isActualMemberInput() {
        return actualMemberInput;
    }

    public boolean isHandleSwitch() {
        return handleSwitch;
    }

    public boolean isScanMemberResult() {
        return scanMemberResult;
    }

    public void setActualMemberInput(boolean actualMemberInput) {
        this.actualMemberInput = actualMemberInput;
    }

    public void setHandleSwitch(boolean handleSwitch) {
        this.handleSwitch = handleSwitch;
    }

    public void setScanMemberResult(boolean scanMemberResult) {
        this.scanMemberResult = scanMemberResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bytes go out as actualMemberInput, scanMemberResult, handleSwitch; the Parcel
        // constructor must read them in this same sequence.
        dest.writeByte((byte) (this.actualMemberInput ? 1 : 0));
        dest.writeByte((byte) (this.scanMemberResult ? 1 : 0));
        dest.writeByte((byte) (this.handleSwitch ? 1 : 0));
    }

    protected SNStoreActualMemberInput(Parcel in) {
        // A nonzero byte reads as true; since all three values share one type, reading them in a
        // different order would swap flags without any error.
        this.actualMemberInput = in.readByte() != 0;
        this.scanMemberResult = in.readByte() != 0;
        this.handleSwitch = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SNStoreActualMemberInput> CREATOR = new Parcelable.Creator<SNStoreActualMemberInput>() {
        @Override
        public SNStoreActualMemberInput createFromParcel(Parcel source) {
            return new SNStoreActualMemberInput(source);
        }

        @Override
        public SNStoreActualMemberInput[] newArray(int size) {
            return new SNStoreActualMemberInput[size];
        }
    };
}
