/*
 * Parcelable carrier for the order number, prefixed external order number, merchant number, access
 * key id and signature strings. writeToParcel and the Parcel constructor use one fixed field
 * order, so the two must always change together.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Receipt implements Parcelable {
    public String orderNo;//非空、 支付平台订单号
    public String extOrderNo;//非空 带前缀
    public String mrchNo;//机构号 商户编号 扫码直接返回
    public String appAccessKeyId;//子账户ID 电子发票钥匙
    public String signData;// 签名 不参加签名验签

    /**
     * Reads the five strings in the same order writeToParcel writes them. Reading them in any
     * other order would put each value into the wrong field.
     */
    protected Receipt(Parcel in) {
        orderNo = in.readString();
        extOrderNo = in.readString();
        mrchNo = in.readString();
        appAccessKeyId = in.readString();
        signData = in.readString();
    }

    public static final Creator<Receipt> CREATOR = new Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel in) {
            return new Receipt(in);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderNo);
        parcel.writeString(extOrderNo);
        parcel.writeString(mrchNo);
        parcel.writeString(appAccessKeyId);
        parcel.writeString(signData);
    }
}
