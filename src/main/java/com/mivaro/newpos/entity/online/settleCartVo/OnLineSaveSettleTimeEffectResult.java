/*
 * Pairs a cart number and a customer number with a list of GcscSettleCartEffectOutDeliVo entries
 * and makes the group Parcelable. The Parcel constructor reads cart2No, then customerNo, then the
 * list, the same order writeToParcel uses, and it builds the list elements through that element
 * type's CREATOR.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OnLineSaveSettleTimeEffectResult implements Parcelable {

    private String cart2No;
    private String customerNo;
    /**
     * May be null; it round-trips as null rather than as an empty list.
     */
    private List<GcscSettleCartEffectOutDeliVo> gcscSettleCartEffectOutDeli;

    public OnLineSaveSettleTimeEffectResult() {
    }

    public String getCart2No() {
        return cart2No;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GcscSettleCartEffectOutDeliVo> getGcscSettleCartEffectOutDeli() {
        return gcscSettleCartEffectOutDeli;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setGcscSettleCartEffectOutDeli(List<GcscSettleCartEffectOutDeliVo> gcscSettleCartEffectOutDeli) {
        this.gcscSettleCartEffectOutDeli = gcscSettleCartEffectOutDeli;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cart2No);
        dest.writeString(this.customerNo);
        // Writes a count and then each element without its class name, so the element type must be
        // fixed on both sides.
        dest.writeTypedList(this.gcscSettleCartEffectOutDeli);
    }

    /**
     * Reading must follow the write order; if it does not, later values shift into the wrong
     * fields.
     */
    protected OnLineSaveSettleTimeEffectResult(Parcel in) {
        this.cart2No = in.readString();
        this.customerNo = in.readString();
        // Produces a new ArrayList built by GcscSettleCartEffectOutDeliVo.CREATOR, or null if null
        // was written.
        this.gcscSettleCartEffectOutDeli = in.createTypedArrayList(GcscSettleCartEffectOutDeliVo.CREATOR);
    }

    /**
     * Must stay public, static and named CREATOR for the platform to unparcel this type.
     */
    public static final Parcelable.Creator<OnLineSaveSettleTimeEffectResult> CREATOR = new Parcelable.Creator<OnLineSaveSettleTimeEffectResult>() {
        @Override
        public OnLineSaveSettleTimeEffectResult createFromParcel(Parcel source) {
            return new OnLineSaveSettleTimeEffectResult(source);
        }

        @Override
        public OnLineSaveSettleTimeEffectResult[] newArray(int size) {
            return new OnLineSaveSettleTimeEffectResult[size];
        }
    };
}
