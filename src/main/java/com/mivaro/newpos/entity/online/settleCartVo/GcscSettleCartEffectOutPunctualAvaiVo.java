/*
 * Pairs an arrival date with a list of GcscSettleCartEffectOutPunctualIntervalVo entries and
 * parcels them. It is the element type of the punctual-availability list held by
 * GcscSettleCartEffectOutDeliVo. The date is written first, then the list, and the protected
 * constructor mirrors that order, using the IntervalVo CREATOR for each element. With no toString
 * override, printing shows Object's default class-and-hash text.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GcscSettleCartEffectOutPunctualAvaiVo implements Parcelable {

	private String arrivalDate;
	private List<GcscSettleCartEffectOutPunctualIntervalVo> gcscSettleCartEffectOutPunctualIntervals;
	public GcscSettleCartEffectOutPunctualAvaiVo() {

	}

	public String getArrivalDate() {
		return arrivalDate;
	}
	public List<GcscSettleCartEffectOutPunctualIntervalVo> getGcscSettleCartEffectOutPunctualIntervals() {
		return gcscSettleCartEffectOutPunctualIntervals;
	}
	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}
	public void setGcscSettleCartEffectOutPunctualIntervals(List<GcscSettleCartEffectOutPunctualIntervalVo> gcscSettleCartEffectOutPunctualIntervals) {
		this.gcscSettleCartEffectOutPunctualIntervals = gcscSettleCartEffectOutPunctualIntervals;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.arrivalDate);
		// Each element writes its interval, then its fee; a null list writes -1 and reads back as
		// null, and an empty list stays empty.
		dest.writeTypedList(this.gcscSettleCartEffectOutPunctualIntervals);
	}

	protected GcscSettleCartEffectOutPunctualAvaiVo(Parcel in) {
		this.arrivalDate = in.readString();
		// The element type's CREATOR rebuilds each interval; this read must stay after the
		// arrivalDate string.
		this.gcscSettleCartEffectOutPunctualIntervals = in.createTypedArrayList(GcscSettleCartEffectOutPunctualIntervalVo.CREATOR);
	}

	public static final Parcelable.Creator<GcscSettleCartEffectOutPunctualAvaiVo> CREATOR =
			new Parcelable.Creator<GcscSettleCartEffectOutPunctualAvaiVo>() {
		@Override
		public GcscSettleCartEffectOutPunctualAvaiVo createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutPunctualAvaiVo(source);
		}

		@Override
		public GcscSettleCartEffectOutPunctualAvaiVo[] newArray(int size) {
			return new GcscSettleCartEffectOutPunctualAvaiVo[size];
		}
	};
}
