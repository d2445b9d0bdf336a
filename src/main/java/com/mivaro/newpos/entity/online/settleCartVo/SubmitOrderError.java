/*
 * Wraps a list of error entries so the whole list can travel through a Parcel as one object.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitOrderError implements Parcelable {
    private List<SubmitOrderErrorInfo> submitOrderError;

    protected SubmitOrderError(Parcel in) {
        // createTypedArrayList needs the element CREATOR because writeTypedList stores only each
        // element's fields, not its class; a list written as null is read back as null.
        submitOrderError = in.createTypedArrayList(SubmitOrderErrorInfo.CREATOR);
    }

    public static final Creator<SubmitOrderError> CREATOR = new Creator<SubmitOrderError>() {
        @Override
        public SubmitOrderError createFromParcel(Parcel in) {
            return new SubmitOrderError(in);
        }

        @Override
        public SubmitOrderError[] newArray(int size) {
            return new SubmitOrderError[size];
        }
    };

    public List<SubmitOrderErrorInfo> getSubmitOrderError() {
        return submitOrderError;
    }

    /**
     * Stores the given list reference as it is, so later edits by the caller show up here.
     */
    public void setSubmitOrderError(List<SubmitOrderErrorInfo> submitOrderError) {
        this.submitOrderError = submitOrderError;
    }

    @Override
    public String toString() {
        return "SubmitOrderError{" +
                "submitOrderError=" + submitOrderError +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(submitOrderError);
    }
}
