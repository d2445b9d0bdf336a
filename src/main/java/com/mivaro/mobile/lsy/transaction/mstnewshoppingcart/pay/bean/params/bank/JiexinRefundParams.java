/*
 * Adds no fields to the parent class. Its parcel data is just the inherited money and date, and
 * its own CREATOR makes sure that unparcelling produces this subclass and not the parent type.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class JiexinRefundParams extends BaseRefundParams implements Parcelable {

    public JiexinRefundParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to the parent, so the parcel holds only money and date.
        super.writeToParcel(dest, flags);
    }

    protected JiexinRefundParams(Parcel in) {
        super(in);
    }

    public static final Creator<JiexinRefundParams> CREATOR = new Creator<JiexinRefundParams>() {
        @Override
        public JiexinRefundParams createFromParcel(Parcel source) {
            return new JiexinRefundParams(source);
        }

        @Override
        public JiexinRefundParams[] newArray(int size) {
            return new JiexinRefundParams[size];
        }
    };
}
