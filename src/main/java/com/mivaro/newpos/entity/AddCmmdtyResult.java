/*
 * Wraps an add-commodity response, made up of a nested AddCmmdtyResultModel, an error code and a
 * dataOk flag with accessors, and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes data, errorCode and dataOk in that order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;

import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;

public class AddCmmdtyResult extends BaseResult {

    private AddCmmdtyResultModel data;
    public String errorCode;
    private boolean dataOk;

    protected AddCmmdtyResult(Parcel in) {
        // Reads must follow the order writeToParcel uses: data, then errorCode, then the flag
        // byte.
        data = in.readParcelable(AddCmmdtyResultModel.class.getClassLoader());
        errorCode = in.readString();
        dataOk = in.readByte() != 0;
    }

    public static final Creator<AddCmmdtyResult> CREATOR = new Creator<AddCmmdtyResult>() {
        @Override
        public AddCmmdtyResult createFromParcel(Parcel in) {
            return new AddCmmdtyResult(in);
        }

        @Override
        public AddCmmdtyResult[] newArray(int size) {
            return new AddCmmdtyResult[size];
        }
    };

    public AddCmmdtyResultModel getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isDataOk() {
        return dataOk;
    }

    public void setData(AddCmmdtyResultModel data) {
        this.data = data;
    }

    public void setDataOk(boolean dataOk) {
        this.dataOk = dataOk;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeString(errorCode);
        // dataOk becomes byte 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (dataOk ? 1 : 0));
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
