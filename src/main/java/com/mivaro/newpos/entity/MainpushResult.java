/*
 * Parcelable result holding a list of Product items. Only data is written and read, so anything
 * inherited from BaseResult does not cross a parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MainpushResult extends BaseResult implements Parcelable{
	public List<Product> data;

	protected MainpushResult(Parcel in) {
		// Pairs with writeTypedList below: a null list is written as a marker and read back as
		// null, and Product.CREATOR rebuilds each element.
		data = in.createTypedArrayList(Product.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(data);
	}

	public static final Creator<MainpushResult> CREATOR = new Creator<MainpushResult>() {
		@Override
		public MainpushResult createFromParcel(Parcel in) {
			return new MainpushResult(in);
		}

		@Override
		public MainpushResult[] newArray(int size) {
			return new MainpushResult[size];
		}
	};
}
