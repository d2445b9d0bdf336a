/*
 * Parcels a single unavailableServiceTime string. writeToParcel writes it, and the protected
 * Parcel constructor, reached through CREATOR, reads it back; a null string is kept as null.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class GcscSettleCartEffectOutInstVo implements Parcelable {
	private String unavailableServiceTime;
	public GcscSettleCartEffectOutInstVo() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.unavailableServiceTime);
	}

	/**
	 * Reads exactly the one string written by writeToParcel, so any field added later must be
	 * written and read in the same position.
	 */
	protected GcscSettleCartEffectOutInstVo(Parcel in) {
		this.unavailableServiceTime = in.readString();
	}

	public static final Parcelable.Creator<GcscSettleCartEffectOutInstVo> CREATOR =
			new Parcelable.Creator<GcscSettleCartEffectOutInstVo>() {
		@Override
		public GcscSettleCartEffectOutInstVo createFromParcel(Parcel source) {
			return new GcscSettleCartEffectOutInstVo(source);
		}

		@Override
		public GcscSettleCartEffectOutInstVo[] newArray(int size) {
			return new GcscSettleCartEffectOutInstVo[size];
		}
	};
}
