/*
 * Holds an install strategy string and a list of AvailableServiceDate entries, and parcels both
 * for passing between Android components. writeToParcel writes the strategy first and the list
 * second, and the protected Parcel constructor reads them in that order. The list round-trips
 * through AvailableServiceDate.CREATOR, so that type's own write and read govern each element's
 * bytes.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GcscSettleCartEffectOutInstall implements Parcelable {

	private String installStrategy;
	private List<AvailableServiceDate> availableServiceDates;


	public GcscSettleCartEffectOutInstall() {

	}


	public List<AvailableServiceDate> getAvailableServiceDates() {
		return availableServiceDates;
	}
	public String getInstallStrategy() {
		return installStrategy;
	}
	public void setAvailableServiceDates(List<AvailableServiceDate> availableServiceDates) {
		this.availableServiceDates = availableServiceDates;
	}
	public void setInstallStrategy(String installStrategy) {
		this.installStrategy = installStrategy;
	}


	@Override
	public String toString() {
		// The list prints through List.toString, so each element's text comes from
		// AvailableServiceDate's own toString; a null list prints as "null".
		return "GcscSettleCartEffectOutInstall [installStrategy=" + installStrategy + ", availableServiceDates="
				+ availableServiceDates;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.installStrategy);
		// A null list is written as length -1 and read back as null; an empty list comes back
		// empty.
		dest.writeTypedList(this.availableServiceDates);
	}

	protected GcscSettleCartEffectOutInstall(Parcel in) {
		this.installStrategy = in.readString();
		// This read must come after the strategy string: swapping the two would read string data
		// as the list length.
		this.availableServiceDates = in.createTypedArrayList(AvailableServiceDate.CREATOR);
	}

	public static final Parcelable.Creator<GcscSettleCartEffectOutInstall> CREATOR = new Parcelable.Creator<GcscSettleCartEffectOutInstall>() {
		@Override
		public GcscSettleCartEffectOutInstall createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutInstall(source);
		}

		@Override
		public GcscSettleCartEffectOutInstall[] newArray(int size) {
			return new GcscSettleCartEffectOutInstall[size];
		}
	};
}
