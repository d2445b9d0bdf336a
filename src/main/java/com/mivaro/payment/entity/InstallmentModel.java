/*
 * Describes one instalment option as three strings: term count, monthly payment and final balance.
 * As a Parcelable, writeToParcel writes the fields in the same order the protected constructor
 * reads them, and CREATOR uses that constructor to rebuild instances.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

//单期信息
public class InstallmentModel implements Parcelable{
	public String stagesTerm;      //期数，比如 3
	public String perRentAmt;      //月供金额，比如 1000
	public String retainageAmt;   //尾款, 比如 1000

	protected InstallmentModel(Parcel in) {
		this.stagesTerm = in.readString();
		this.perRentAmt = in.readString();
		this.retainageAmt = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.stagesTerm);
		dest.writeString(this.perRentAmt);
		dest.writeString(this.retainageAmt);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Leaves all three fields null for the caller to fill directly.
	 */
	public InstallmentModel() {
	}

	public static final Creator<InstallmentModel> CREATOR = new Creator<InstallmentModel>() {
		@Override
		public InstallmentModel createFromParcel(Parcel source) {
			return new InstallmentModel(source);
		}

		@Override
		public InstallmentModel[] newArray(int size) {
			return new InstallmentModel[size];
		}
	};
}
