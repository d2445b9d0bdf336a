/*
 * Carries the title and message of a submit-payment recommendation returned by the cashier and
 * makes them Parcelable; CREATOR builds instances through the Parcel constructor, which passes the
 * work to readFromParcel.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收银台返回的提交支付推荐对象
 *
 */

public class EntrustRecomBean implements Parcelable {
    /**
     * 提交支付推荐标题
     */
    private String recomTitle;
    /**
     * 提交支付推荐内容
     */
    private String recomMsg;

    public String getRecomMsg() {
        return recomMsg;
    }

    public String getRecomTitle() {
        return recomTitle;
    }

    public void setRecomMsg(String recomMsg) {
        this.recomMsg = recomMsg;
    }

    public void setRecomTitle(String recomTitle) {
        this.recomTitle = recomTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recomTitle);
        dest.writeString(this.recomMsg);
    }

    public EntrustRecomBean() {
    }

    private void readFromParcel(Parcel source) {
        // Reads the title before the message, mirroring writeToParcel; both methods must change
        // together or the two strings swap places.
        this.recomTitle = source.readString();
        this.recomMsg = source.readString();
    }


    public static final Parcelable.Creator<EntrustRecomBean> CREATOR = new Parcelable.Creator<EntrustRecomBean>() {
        public EntrustRecomBean createFromParcel(Parcel source) {
            return new EntrustRecomBean(source);
        }

        public EntrustRecomBean[] newArray(int size) {
            return new EntrustRecomBean[size];
        }
    };

    public EntrustRecomBean(Parcel source) {
        // Passing the work to readFromParcel keeps all reading in one method, so the field order
        // sits in one place next to writeToParcel.
        readFromParcel(source);
    }

}
