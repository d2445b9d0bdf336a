/*
 * Holds one arrival interval and its punctuality fee as strings and parcels them. It is the
 * element type of GcscSettleCartEffectOutPunctualAvaiVo's list. writeToParcel and the protected
 * Parcel constructor must keep the same interval-then-fee order, because both fields are strings
 * and a mismatch would swap them without any error.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class GcscSettleCartEffectOutPunctualIntervalVo implements Parcelable {

	private String arrivalInterval;
	private String punctualityFee;

	public GcscSettleCartEffectOutPunctualIntervalVo() {

	}

	public String getArrivalInterval() {
		return arrivalInterval;
	}
	public String getPunctualityFee() {
		return punctualityFee;
	}
	public void setArrivalInterval(String arrivalInterval) {
		this.arrivalInterval = arrivalInterval;
	}
	public void setPunctualityFee(String punctualityFee) {
		this.punctualityFee = punctualityFee;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.arrivalInterval);
		dest.writeString(this.punctualityFee);
	}

	protected GcscSettleCartEffectOutPunctualIntervalVo(Parcel in) {
		// Null strings written by writeToParcel are read back as null.
		this.arrivalInterval = in.readString();
		this.punctualityFee = in.readString();
	}

	/**
	 * The enclosing availability type passes this CREATOR to createTypedArrayList to rebuild each
	 * element of its list.
	 */
	public static final Parcelable.Creator<GcscSettleCartEffectOutPunctualIntervalVo> CREATOR =
			new Parcelable.Creator<GcscSettleCartEffectOutPunctualIntervalVo>() {
		@Override
		public GcscSettleCartEffectOutPunctualIntervalVo createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutPunctualIntervalVo(source);
		}

		@Override
		public GcscSettleCartEffectOutPunctualIntervalVo[] newArray(int size) {
			return new GcscSettleCartEffectOutPunctualIntervalVo[size];
		}
	};
}
