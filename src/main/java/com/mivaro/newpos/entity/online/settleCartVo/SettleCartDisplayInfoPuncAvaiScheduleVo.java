/*
 * Holds one arrival date string together with its list of arrival intervals, and is carried as an
 * element of another object's punc schedule list. It flattens both fields to a Parcel in a fixed
 * order and rebuilds them through CREATOR in that same order.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettleCartDisplayInfoPuncAvaiScheduleVo implements Parcelable {
	/**
	 * The date is kept as an unparsed string. writeString and readString carry null through
	 * unchanged.
	 */
	private String arrivalDate;
	private List<SettleCartDisplayInfoArrivalIntervalDto> settleCartDisplayInfoArrivalInterval;

	public String getArrivalDate() {
		return arrivalDate;
	}

	public List<SettleCartDisplayInfoArrivalIntervalDto> getSettleCartDisplayInfoArrivalInterval() {
		return settleCartDisplayInfoArrivalInterval;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public void setSettleCartDisplayInfoArrivalInterval(
			List<SettleCartDisplayInfoArrivalIntervalDto> settleCartDisplayInfoArrivalInterval) {
		this.settleCartDisplayInfoArrivalInterval = settleCartDisplayInfoArrivalInterval;
	}

	@Override
	public String toString() {
		return "GcscSettleCartDisplayInfoPuncAvaiScheduleVo{" +
				"arrivalDate='" + arrivalDate + '\'' +
				", settleCartDisplayInfoArrivalInterval=" + settleCartDisplayInfoArrivalInterval +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The date must be written before the interval list, because the Parcel constructor reads
		// them in that order.
		dest.writeString(this.arrivalDate);
		dest.writeTypedList(this.settleCartDisplayInfoArrivalInterval);
	}

	public SettleCartDisplayInfoPuncAvaiScheduleVo() {
	}

	protected SettleCartDisplayInfoPuncAvaiScheduleVo(Parcel in) {
		// A null interval list written as count -1 comes back as null, not as an empty list.
		this.arrivalDate = in.readString();
		this.settleCartDisplayInfoArrivalInterval = in.createTypedArrayList(SettleCartDisplayInfoArrivalIntervalDto.CREATOR);
	}

	/**
	 * Looked up by the name CREATOR when an enclosing object calls createTypedArrayList with this
	 * class's CREATOR.
	 */
	public static final Parcelable.Creator<SettleCartDisplayInfoPuncAvaiScheduleVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoPuncAvaiScheduleVo>() {
		@Override
		public SettleCartDisplayInfoPuncAvaiScheduleVo createFromParcel(Parcel source) {
			return new SettleCartDisplayInfoPuncAvaiScheduleVo(source);
		}

		@Override
		public SettleCartDisplayInfoPuncAvaiScheduleVo[] newArray(int size) {
			return new SettleCartDisplayInfoPuncAvaiScheduleVo[size];
		}
	};
}
