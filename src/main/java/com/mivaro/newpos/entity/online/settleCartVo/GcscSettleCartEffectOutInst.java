/*
 * Carries a single unavailableServiceTime string and parcels it so it can be passed between
 * Android components. writeToParcel and the Parcel constructor each handle only that one field, so
 * a null value survives the round trip as null.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class GcscSettleCartEffectOutInst implements Parcelable {

	private String unavailableServiceTime;
	public GcscSettleCartEffectOutInst() {

	}

	public String getUnavailableServiceTime() {
		return unavailableServiceTime;
	}
	public void setUnavailableServiceTime(String unavailableServiceTime) {
		this.unavailableServiceTime = unavailableServiceTime;
	}
	@Override
	public String toString() {
		// The field is concatenated directly, so a null value appears as the text "null".
		return "GcscSettleCartEffectOutInst [unavailableServiceTime=" + unavailableServiceTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.unavailableServiceTime);
	}

	protected GcscSettleCartEffectOutInst(Parcel in) {
		this.unavailableServiceTime = in.readString();
	}

	/**
	 * The framework looks up this field by name to rebuild instances from a Parcel;
	 * createFromParcel hands the Parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<GcscSettleCartEffectOutInst> CREATOR =
			new Parcelable.Creator<GcscSettleCartEffectOutInst>() {
		@Override
		public GcscSettleCartEffectOutInst createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutInst(source);
		}

		@Override
		public GcscSettleCartEffectOutInst[] newArray(int size) {
			return new GcscSettleCartEffectOutInst[size];
		}
	};
}
