/*
 * Carries a settlement response whose payload is a nested object of four strings, and lets both
 * travel between Android components through a Parcel. The outer class writes its BaseResult part
 * and then the payload, and the nested class writes its four strings in one fixed order that its
 * own Parcel constructor reads back in that order.
 */
package com.mivaro.newpos.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;

public class UnionSettlementResult extends BaseResult implements Parcelable {

	public static final Creator<UnionSettlementResult> CREATOR = new Creator<UnionSettlementResult>() {
		@Override
		public UnionSettlementResult createFromParcel(Parcel in) {
			return new UnionSettlementResult(in);
		}

		@Override
		public UnionSettlementResult[] newArray(int size) {
			return new UnionSettlementResult[size];
		}
	};

	protected UnionSettlementResult(Parcel in) {
		super();
		// Passing UnionSettlement's class loader lets readParcelable find that class's CREATOR; if
		// null was written for data, data comes back null.
		data = in.readParcelable(UnionSettlement.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// BaseResult's part goes into the parcel first, then the payload follows it.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(data, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public UnionSettlement data;

	public static class UnionSettlement implements Parcelable {
		public String appAccessKeyId;
		public String devSn;
		public String mrchNo;
		public String signData;

		/**
		 * The four reads must keep the order of writeToParcel below; swapping any two puts each
		 * value into the wrong field.
		 */
		protected UnionSettlement(Parcel in) {
			appAccessKeyId = in.readString();
			devSn = in.readString();
			mrchNo = in.readString();
			signData = in.readString();
		}

		public static final Creator<UnionSettlement> CREATOR = new Creator<UnionSettlement>() {
			@Override
			public UnionSettlement createFromParcel(Parcel in) {
				return new UnionSettlement(in);
			}

			@Override
			public UnionSettlement[] newArray(int size) {
				return new UnionSettlement[size];
			}
		};

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(appAccessKeyId);
			dest.writeString(devSn);
			dest.writeString(mrchNo);
			dest.writeString(signData);
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}

}
