/*
 * Adds no fields to the base refund parameters. It only gives the base layout of money and date
 * its own type and CREATOR, so a parcel rebuilt through it comes back as this subclass.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class JiexinRefundParams extends BaseRefundParams implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public JiexinRefundParams() {
    }

    protected JiexinRefundParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<JiexinRefundParams> CREATOR = new Parcelable.Creator<JiexinRefundParams>() {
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
