/*
 * Wraps the pay-URL reply string in a Parcelable result so it can be passed in a Parcel. CREATOR
 * rebuilds it with the protected constructor.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

/**
 * 获取支付中间页返回参数
 */
public class GetEppPayUrlResult extends BaseResult implements Parcelable {

	public String data;

	protected GetEppPayUrlResult(Parcel in) {
		data = in.readString();
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The string is written after whatever the base result writes. A null data value is
		// written as a null string.
		dest.writeString(data);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GetEppPayUrlResult> CREATOR = new Creator<GetEppPayUrlResult>() {
		public GetEppPayUrlResult createFromParcel(Parcel in) {
			return new GetEppPayUrlResult(in);
		}

		public GetEppPayUrlResult[] newArray(int size) {
			return new GetEppPayUrlResult[size];
		}
	};
}
