/*
 * Top-level result that groups a cart number and a customer number with a list of
 * GcscSettleCartEffectOutDeli delivery entries and a list of GcscSettleCartEffectError entries. It
 * parcels the whole tree between Android components. writeToParcel writes the two strings, then
 * the two lists. The protected Parcel constructor reads them back in that order, rebuilding each
 * list through its element type's CREATOR. A null list is kept as null and an empty list stays
 * empty, while nested elements parcel themselves recursively inside writeTypedList.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GcscSettleCartEffectResult implements Parcelable {
	private String cart2No;
	private String custNum;
	private List<GcscSettleCartEffectOutDeli> gcscSettleCartEffectOutDeli;
	private List<GcscSettleCartEffectError> gcscSettleCartEffectError;
	public GcscSettleCartEffectResult() {

	}

	public String getCart2No() {
		return cart2No;
	}
	public String getCustNum() {
		return custNum;
	}
	public List<GcscSettleCartEffectError> getGcscSettleCartEffectError() {
		return gcscSettleCartEffectError;
	}
	public List<GcscSettleCartEffectOutDeli> getGcscSettleCartEffectOutDeli() {
		return gcscSettleCartEffectOutDeli;
	}
	public void setCart2No(String cart2No) {
		this.cart2No = cart2No;
	}
	public void setCustNum(String custNum) {
		this.custNum = custNum;
	}
	public void setGcscSettleCartEffectError(List<GcscSettleCartEffectError> gcscSettleCartEffectError) {
		this.gcscSettleCartEffectError = gcscSettleCartEffectError;
	}
	public void setGcscSettleCartEffectOutDeli(List<GcscSettleCartEffectOutDeli> gcscSettleCartEffectOutDeli) {
		this.gcscSettleCartEffectOutDeli = gcscSettleCartEffectOutDeli;
	}
	@Override
	public String toString() {
		// Output begins with the literal label "B", followed by the fields. The lists print
		// through List.toString and each element's own toString.
		return "B [cart2No=" + cart2No + ", custNum=" + custNum + ", gcscSettleCartEffectOutDeli="
				+ gcscSettleCartEffectOutDeli + ", gcscSettleCartEffectError=" + gcscSettleCartEffectError;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.cart2No);
		dest.writeString(this.custNum);
		dest.writeTypedList(this.gcscSettleCartEffectOutDeli);
		// The two lists hold different element types, so their order here must match the CREATORs
		// used in the reading constructor. Swapping them on one side would try to rebuild delivery
		// entries from error data.
		dest.writeTypedList(this.gcscSettleCartEffectError);
	}

	protected GcscSettleCartEffectResult(Parcel in) {
		this.cart2No = in.readString();
		this.custNum = in.readString();
		this.gcscSettleCartEffectOutDeli = in.createTypedArrayList(GcscSettleCartEffectOutDeli.CREATOR);
		this.gcscSettleCartEffectError = in.createTypedArrayList(GcscSettleCartEffectError.CREATOR);
	}

	public static final Parcelable.Creator<GcscSettleCartEffectResult> CREATOR = new Parcelable.Creator<GcscSettleCartEffectResult>() {
		@Override
		public GcscSettleCartEffectResult createFromParcel(Parcel source) {
			return new GcscSettleCartEffectResult(source);
		}

		@Override
		public GcscSettleCartEffectResult[] newArray(int size) {
			return new GcscSettleCartEffectResult[size];
		}
	};
}
