/*
 * Wraps a single employee-check result string and makes it Parcelable. writeToParcel writes only
 * checkResult and the Parcel constructor reads it back, so a null result comes back as null.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SrvCheckEmployeeResult implements Parcelable{
    /**
     * 导购员检查结果
     */
    private String checkResult;

    /**
     * Leaves checkResult null until setCheckResult is called.
     */
    public SrvCheckEmployeeResult() {
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
    public static final Creator<SrvCheckEmployeeResult> CREATOR = new Creator<SrvCheckEmployeeResult>() {
        @Override
        public SrvCheckEmployeeResult createFromParcel(Parcel in) {
            return new SrvCheckEmployeeResult(in);
        }

        @Override
        public SrvCheckEmployeeResult[] newArray(int size) {
            return new SrvCheckEmployeeResult[size];
        }
    };
        
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkResult);
        
    }
    protected SrvCheckEmployeeResult(Parcel in) {
        checkResult = in.readString();
    }
}
