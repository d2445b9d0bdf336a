/*
 * Holds one arrival interval and its punctuality fee, both as strings, and parcels them for
 * passing between Android components. It is the element type of
 * GcscSettleCartEffectOutPunctualAvai's interval list. writeToParcel writes the interval, then the
 * fee, and the protected Parcel constructor reads them in the same order. Because both fields are
 * strings, swapping the order on one side would not throw but would quietly exchange the two
 * values.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class GcscSettleCartEffectOutPunctualInterval implements Parcelable {

	private String arrivalInterval;
	/**
	 * The fee is kept as text; nothing here parses it or checks it as a number.
	 */
	private String punctualityFee;
	public GcscSettleCartEffectOutPunctualInterval() {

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
	public String toString() {
		// Both fields are concatenated directly, so a null value prints as "null".
		return "GcscSettleCartEffectOutPunctualInterval [arrivalInterval=" + arrivalInterval + ", punctualityFee="
				+ punctualityFee;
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

	protected GcscSettleCartEffectOutPunctualInterval(Parcel in) {
		this.arrivalInterval = in.readString();
		this.punctualityFee = in.readString();
	}

	public static final Parcelable.Creator<GcscSettleCartEffectOutPunctualInterval> CREATOR =
			new Parcelable.Creator<GcscSettleCartEffectOutPunctualInterval>() {
		@Override
		public GcscSettleCartEffectOutPunctualInterval createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutPunctualInterval(source);
		}

		@Override
		public GcscSettleCartEffectOutPunctualInterval[] newArray(int size) {
			return new GcscSettleCartEffectOutPunctualInterval[size];
		}
	};
}
