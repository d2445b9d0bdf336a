/*
 * Holds the pay-status query reply as a single string and lets it move between Android components
 * as a Parcelable through CREATOR.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

/**
 * 查询订单支付成功后的返回数据
 */
public class CheckOrderPayStatusResult extends BaseResult implements Parcelable {

	public String data;

	protected CheckOrderPayStatusResult(Parcel in) {
		data = in.readString();
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(data);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * CREATOR rebuilds instances through the protected Parcel constructor. newArray only allocates
	 * an array of null slots.
	 */
	public static final Creator<CheckOrderPayStatusResult> CREATOR = new Creator<CheckOrderPayStatusResult>() {
		public CheckOrderPayStatusResult createFromParcel(Parcel in) {
			return new CheckOrderPayStatusResult(in);
		}

		public CheckOrderPayStatusResult[] newArray(int size) {
			return new CheckOrderPayStatusResult[size];
		}
	};
}
