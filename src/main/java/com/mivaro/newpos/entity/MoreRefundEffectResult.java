/*
 * Carries one list of OrderRetEffectBean entries and makes it Parcelable by delegating each
 * element to that type's own parceling. writeToParcel writes the list with writeTypedList, and the
 * Parcel constructor rebuilds it with createTypedArrayList and OrderRetEffectBean.CREATOR, so both
 * sides must use the same element type.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MoreRefundEffectResult implements Parcelable {

    /**
     * orderRetEffectRespVoList : [{"refNo":"112444","refCouponAmount":0,"couponList":[],"epprorAmount":0,"activityList":[],"refActivityAmount":9997}]
     */

    private List<OrderRetEffectBean> orderRetEffectRespVoList;

    public List<OrderRetEffectBean> getOrderRetEffectRespVoList() {
        return orderRetEffectRespVoList;
    }

    public void setOrderRetEffectRespVoList(List<OrderRetEffectBean> orderRetEffectRespVoList) {
        this.orderRetEffectRespVoList = orderRetEffectRespVoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written with a length of -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.orderRetEffectRespVoList);
    }

    protected MoreRefundEffectResult(Parcel in) {
        this.orderRetEffectRespVoList = in.createTypedArrayList(OrderRetEffectBean.CREATOR);
    }

    public static final Creator<MoreRefundEffectResult> CREATOR = new Creator<MoreRefundEffectResult>() {
        @Override
        public MoreRefundEffectResult createFromParcel(Parcel source) {
            return new MoreRefundEffectResult(source);
        }

        @Override
        public MoreRefundEffectResult[] newArray(int size) {
            return new MoreRefundEffectResult[size];
        }
    };
}
