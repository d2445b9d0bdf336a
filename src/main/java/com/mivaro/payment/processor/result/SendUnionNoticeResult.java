/*
 * Carries the data of a bank transaction notice: amount, cardNo, mposOrderNo and a list of
 * OrderDetailResult.BankPayDetailInfo entries. The nested SendUnionNoticeInfo writes and reads
 * these four values in one fixed order and rebuilds itself through its CREATOR.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

import java.util.List;

/**
 * 发送银行交易通知结果
 */
public class SendUnionNoticeResult extends BaseResult implements Parcelable {

    public SendUnionNoticeInfo data;

    public static class SendUnionNoticeInfo implements Parcelable {

        /**
         * Amount and card number are plain strings, passed on here without formatting or masking.
         */
        public String amount;
        public String cardNo;
        public String mposOrderNo;
        public List<OrderDetailResult.BankPayDetailInfo> bankPayDetailInfos;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.amount);
            dest.writeString(this.cardNo);
            dest.writeString(this.mposOrderNo);
            // The list is written with writeTypedList and read back with that element type's
            // CREATOR, so both sides must name the same type; a null list stays null.
            dest.writeTypedList(this.bankPayDetailInfos);
        }

        protected SendUnionNoticeInfo(Parcel in) {
            this.amount = in.readString();
            this.cardNo = in.readString();
            this.mposOrderNo = in.readString();
            this.bankPayDetailInfos = in.createTypedArrayList(OrderDetailResult.BankPayDetailInfo.CREATOR);
        }

        public static final Creator<SendUnionNoticeInfo> CREATOR = new Creator<SendUnionNoticeInfo>() {
            @Override
            public SendUnionNoticeInfo createFromParcel(Parcel source) {
                return new SendUnionNoticeInfo(source);
            }

            @Override
            public SendUnionNoticeInfo[] newArray(int size) {
                return new SendUnionNoticeInfo[size];
            }
        };
    }
}
