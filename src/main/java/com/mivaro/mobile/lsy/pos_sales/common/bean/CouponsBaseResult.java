/*
 * Base response for coupon results that adds Parcelable support to BaseRespBean without writing
 * any data of its own.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CouponsBaseResult extends BaseRespBean implements Parcelable {
    public CouponsBaseResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing, so both sides stay in step. A
     * subclass that adds fields and does not override this sends none of them through a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CouponsBaseResult(Parcel in) {
    }

    public static final Creator<CouponsBaseResult> CREATOR = new Creator<CouponsBaseResult>() {
        @Override
        public CouponsBaseResult createFromParcel(Parcel source) {
            return new CouponsBaseResult(source);
        }

        @Override
        public CouponsBaseResult[] newArray(int size) {
            return new CouponsBaseResult[size];
        }
    };
}
