/*
 * A result wrapper whose only parcelled state is an AddCmmdtyResultModel. The Parcel constructor
 * and writeToParcel each handle exactly that one parcelable in the same order.
 */
package com.mivaro.newpos.processor;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;

public class AddProductGiftResult extends BaseResult {

    protected AddProductGiftResult(Parcel in) {
        // Reads back the single parcelable written by writeToParcel, using the model's class
        // loader so that Android can resolve its class.
        data = in.readParcelable(AddCmmdtyResultModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddProductGiftResult> CREATOR = new Parcelable.Creator<AddProductGiftResult>() {
        @Override
        public AddProductGiftResult createFromParcel(Parcel in) {
            return new AddProductGiftResult(in);
        }

        @Override
        public AddProductGiftResult[] newArray(int size) {
            return new AddProductGiftResult[size];
        }
    };

    private AddCmmdtyResultModel data;

    public AddCmmdtyResultModel getData() {
        return data;
    }

    public void setData(AddCmmdtyResultModel data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }
}
