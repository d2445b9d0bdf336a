/*
 * Holds an install strategy and a list of SettleCartDisplayInfoInstallVo entries, and parcels them
 * in the order strategy, then list. The protected Parcel constructor mirrors that order and
 * rebuilds the list with SettleCartDisplayInfoInstallVo.CREATOR, so each element's own
 * writeToParcel and Parcel constructor decide its bytes. This is the install part held by
 * GcscSettleCartEffectOutDeliVo.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GcscSettleCartEffectOutInstallVo implements Parcelable {

	private String installStrategy;
	private List<SettleCartDisplayInfoInstallVo> availableServiceDates;
	public GcscSettleCartEffectOutInstallVo() {
		
	}

	public List<SettleCartDisplayInfoInstallVo> getAvailableServiceDates() {
		return availableServiceDates;
	}
	public String getInstallStrategy() {
		return installStrategy;
	}
	public void setAvailableServiceDates(List<SettleCartDisplayInfoInstallVo> availableServiceDates) {
		this.availableServiceDates = availableServiceDates;
	}
	public void setInstallStrategy(String installStrategy) {
		this.installStrategy = installStrategy;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.installStrategy);
		// Typed-list writing stores no per-element class name, which is why the reading
		// constructor must pass the exact element CREATOR.
		dest.writeTypedList(this.availableServiceDates);
	}

	protected GcscSettleCartEffectOutInstallVo(Parcel in) {
		this.installStrategy = in.readString();
		this.availableServiceDates = in.createTypedArrayList(SettleCartDisplayInfoInstallVo.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<GcscSettleCartEffectOutInstallVo> CREATOR =
			new Parcelable.Creator<GcscSettleCartEffectOutInstallVo>() {
		// This implements Parcelable.Creator.createFromParcel; the framework calls it through the
		// interface, so the missing @Override annotation does not change dispatch.
		public GcscSettleCartEffectOutInstallVo createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutInstallVo(source);
		}

		public GcscSettleCartEffectOutInstallVo[] newArray(int size) {
			return new GcscSettleCartEffectOutInstallVo[size];
		}
	};
}
