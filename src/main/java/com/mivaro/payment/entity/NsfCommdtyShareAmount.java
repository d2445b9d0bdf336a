/*
 * Parcelable pair of an item number and its share amount, both strings. writeToParcel and the
 * Parcel constructor, via CREATOR, move them in one fixed order.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel and is protected, so new instances come from CREATOR or from
 * code allowed to call a protected constructor.
 */
public class NsfCommdtyShareAmount implements Parcelable {
	private String shareAmount;
	private String itemNo;

	public String getItemNo() {
		return itemNo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getShareAmount() {
		return shareAmount;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setShareAmount(String shareAmount) {
		this.shareAmount = shareAmount;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// shareAmount goes first, then itemNo, and the constructor reads them in that order;
		// swapping either side would exchange the two values.
		out.writeString(shareAmount);
		out.writeString(itemNo);
	}

	protected NsfCommdtyShareAmount(Parcel in) {
		this.shareAmount = in.readString();
		this.itemNo = in.readString();
	}

	public static final Creator<NsfCommdtyShareAmount> CREATOR = new Creator<NsfCommdtyShareAmount>() {
		@Override
		public NsfCommdtyShareAmount createFromParcel(Parcel in) {
			return new NsfCommdtyShareAmount(in);
		}

		@Override
		public NsfCommdtyShareAmount[] newArray(int size) {
			return new NsfCommdtyShareAmount[size];
		}
	};
}
