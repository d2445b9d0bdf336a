/*
 * Pairs an arrival date string with a list of arrival intervals, each carrying its own interval
 * text and punctuality fee, and parcels the pair between Android components. writeToParcel writes
 * the date, then the list. The protected Parcel constructor reads them back in that order, with
 * the interval type's CREATOR rebuilding each element. Nesting is recursive: each interval's own
 * writeToParcel runs inside this object's writeTypedList call.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GcscSettleCartEffectOutPunctualAvai implements Parcelable {

	private String arrivalDate;
	private List<GcscSettleCartEffectOutPunctualInterval> gcscSettleCartEffectOutPunctualIntervals;

	public GcscSettleCartEffectOutPunctualAvai() {

	}

	public String getArrivalDate() {
		return arrivalDate;
	}
	public List<GcscSettleCartEffectOutPunctualInterval> getGcscSettleCartEffectOutPunctualIntervals() {
		return gcscSettleCartEffectOutPunctualIntervals;
	}
	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}
	public void setGcscSettleCartEffectOutPunctualIntervals(
			List<GcscSettleCartEffectOutPunctualInterval> gcscSettleCartEffectOutPunctualIntervals) {
		this.gcscSettleCartEffectOutPunctualIntervals = gcscSettleCartEffectOutPunctualIntervals;
	}

	@Override
	public String toString() {
		// The interval list prints through List.toString, which calls each
		// GcscSettleCartEffectOutPunctualInterval's toString; null fields print as "null".
		return "GcscSettleCartEffectOutPunctualAvai [arrivalDate=" + arrivalDate
				+ ", gcscSettleCartEffectOutPunctualIntervals=" + gcscSettleCartEffectOutPunctualIntervals;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.arrivalDate);
		// A list of two intervals is written as the count 2 followed by the two elements' data; a
		// null list writes -1 and reads back as null.
		dest.writeTypedList(this.gcscSettleCartEffectOutPunctualIntervals);
	}

	protected GcscSettleCartEffectOutPunctualAvai(Parcel in) {
		this.arrivalDate = in.readString();
		// This read must follow the arrivalDate readString, mirroring the write order.
		this.gcscSettleCartEffectOutPunctualIntervals = in.createTypedArrayList(GcscSettleCartEffectOutPunctualInterval.CREATOR);
	}

	public static final Parcelable.Creator<GcscSettleCartEffectOutPunctualAvai> CREATOR =
			new Parcelable.Creator<GcscSettleCartEffectOutPunctualAvai>() {
		@Override
		public GcscSettleCartEffectOutPunctualAvai createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutPunctualAvai(source);
		}

		@Override
		public GcscSettleCartEffectOutPunctualAvai[] newArray(int size) {
			return new GcscSettleCartEffectOutPunctualAvai[size];
		}
	};
}
