/*
 * Carries four byte-array lines and a clear-screen flag across Binder as a Parcelable.
 * writeToParcel and readFromParcel must use the same order: first to fourth line, then the flag as
 * one byte. CREATOR builds instances through the protected parcel constructor, which delegates to
 * readFromParcel. The constructor and setters store the given arrays without copying them, and the
 * getters return those same arrays.
 */
package com.newland.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

public class ExShowMsgEntry implements Parcelable {

    private boolean clearScreen;

    private byte[] secondline;

    private byte[] firstline;

    private byte[] thirdline;

    private byte[] fourthline;

    /**
     * The parameters are in line order while the assignments are not, but each value still lands
     * in its matching field.
     */
    public ExShowMsgEntry(byte[] firstline, byte[] secondline, byte[] thirdline, byte[] fourthline, boolean clearScreen) {
        this.secondline = secondline;
        this.firstline = firstline;
        this.thirdline = thirdline;
        this.fourthline = fourthline;
        this.clearScreen = clearScreen;
    }

    public static final Parcelable.Creator<ExShowMsgEntry> CREATOR = new Parcelable.Creator<ExShowMsgEntry>() {
        public ExShowMsgEntry createFromParcel(Parcel parcel) {
            return new ExShowMsgEntry(parcel);
        }

        public ExShowMsgEntry[] newArray(int size) {
            return new ExShowMsgEntry[size];
        }
    };

    public static Parcelable.Creator<ExShowMsgEntry> getCreator() {
        return CREATOR;
    }

    public int describeContents() {
        return 0;
    }

    public byte[] getFirstline() {
        return firstline;
    }

    public byte[] getFourthline() {
        return fourthline;
    }

    public byte[] getSecondline() {
        return secondline;
    }

    public byte[] getThirdline() {
        return thirdline;
    }

    public boolean isClearScreen() {
        return clearScreen;
    }

    /**
     * Also refills an existing instance in place. A line written as a null array reads back as
     * null, and any nonzero flag byte counts as true.
     */
    public void readFromParcel(Parcel parcel) {
        firstline = parcel.createByteArray();
        secondline = parcel.createByteArray();
        thirdline = parcel.createByteArray();
        fourthline = parcel.createByteArray();
        clearScreen = parcel.readByte() != 0;
    }

    public void setClearScreen(boolean clearScreen) {
        this.clearScreen = clearScreen;
    }

    public void setFirstline(byte[] firstline) {
        this.firstline = firstline;
    }

    public void setFourthline(byte[] fourthline) {
        this.fourthline = fourthline;
    }

    public void setSecondline(byte[] secondline) {
        this.secondline = secondline;
    }

    public void setThirdline(byte[] thirdline) {
        this.thirdline = thirdline;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(firstline);
        parcel.writeByteArray(secondline);
        parcel.writeByteArray(thirdline);
        parcel.writeByteArray(fourthline);
        // The flag is written as exactly 1 or 0.
        parcel.writeByte((byte) (clearScreen ? 1 : 0));
    }

    /**
     * Leaves every line null and the flag false until the setters run.
     */
    public ExShowMsgEntry() {

    }

    protected ExShowMsgEntry(Parcel in) {
        readFromParcel(in);
    }
}
