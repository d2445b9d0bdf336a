/*
 * Wraps a Receipt as data and sends it through an Android Parcel after the BaseResult part;
 * CREATOR rebuilds it with the protected constructor.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.entity.Receipt;
import com.mivaro.payment.processor.BaseResult;

/**
 * 重打小票信息结果
 */
public class ReprintReceiptResult extends BaseResult implements Parcelable {

	public Receipt data;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(this.data, flags);
	}

	protected ReprintReceiptResult(Parcel in) {
		// Receipt's class loader lets readParcelable resolve the Receipt creator named in the
		// parcel; a null Receipt written earlier comes back as null.
		this.data = in.readParcelable(Receipt.class.getClassLoader());
	}

	public static final Parcelable.Creator<ReprintReceiptResult> CREATOR = new Parcelable.Creator<ReprintReceiptResult>() {
		public ReprintReceiptResult createFromParcel(Parcel source) {
			return new ReprintReceiptResult(source);
		}

		public ReprintReceiptResult[] newArray(int size) {
			return new ReprintReceiptResult[size];
		}
	};

}
