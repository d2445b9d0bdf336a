package com.mivaro.mobile.paysdk.pay.cashierpay.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签约银行要素
 */
public class SignBankPropertyDto implements Parcelable {

    public SignBankPropertyDto() {
    }

    protected SignBankPropertyDto(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SignBankPropertyDto> CREATOR = new Creator<SignBankPropertyDto>() {
        @Override
        public SignBankPropertyDto createFromParcel(Parcel in) {
            return new SignBankPropertyDto(in);
        }

        @Override
        public SignBankPropertyDto[] newArray(int size) {
            return new SignBankPropertyDto[size];
        }
    };
}
