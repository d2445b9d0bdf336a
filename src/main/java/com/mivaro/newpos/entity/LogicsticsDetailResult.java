/*
 * Parcelable server response that carries one LogicsticsDetailBean together with the server's
 * error code, error message and return flag. writeToParcel and the Parcel constructor move the
 * same four fields in the same order, and CREATOR is how Android rebuilds an instance from a
 * parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LogicsticsDetailResult implements Parcelable {
    public LogicsticsDetailBean data;//物流详细信息bean对象
    public String errorCode;        //服务端返回错误码
    public String errorMessage;     //服务端返回错误信息描述
    public String retFlag;          //服务端返回是否成功标识

    public LogicsticsDetailResult() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is data, errorCode, errorMessage, retFlag, and the Parcel constructor reads
        // in that exact order, so adding or moving a field means changing both places together.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
        dest.writeString(this.retFlag);
    }

    protected LogicsticsDetailResult(Parcel in) {
        // The bean's class loader is passed so readParcelable can find LogicsticsDetailBean's
        // CREATOR; a null data written above comes back as null.
        this.data = in.readParcelable(LogicsticsDetailBean.class.getClassLoader());
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
        this.retFlag = in.readString();
    }

    public static final Parcelable.Creator<LogicsticsDetailResult> CREATOR = new Parcelable.Creator<LogicsticsDetailResult>() {
        @Override
        public LogicsticsDetailResult createFromParcel(Parcel source) {
            return new LogicsticsDetailResult(source);
        }

        @Override
        public LogicsticsDetailResult[] newArray(int size) {
            return new LogicsticsDetailResult[size];
        }
    };
}
