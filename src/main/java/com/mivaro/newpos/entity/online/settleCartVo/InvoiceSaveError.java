/*
 * Holds one invoice save error as four strings (store code, item number, error code, message) and
 * moves it through an Android Parcel; CREATOR rebuilds instances by calling the Parcel
 * constructor.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceSaveError implements Parcelable{
	/**
	 * 仓库
	 */
	private String storeCode;

	/**
	 * 发票
	 */
	private String itemNo;

	/**
	 * 错误编码
	 */
	private String errorCode;

	/**
	 * 错误信息
	 */
	private String errorMessage;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.storeCode);
		dest.writeString(this.itemNo);
		dest.writeString(this.errorCode);
		dest.writeString(this.errorMessage);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads storeCode, itemNo, errorCode and errorMessage in the order writeToParcel wrote them;
	 * swapping any two reads would swap those two values on every round trip.
	 */
	protected InvoiceSaveError(Parcel in) {
		this.storeCode = in.readString();
		this.itemNo = in.readString();
		this.errorCode = in.readString();
		this.errorMessage = in.readString();
	}

	public static final Creator<InvoiceSaveError> CREATOR = new Creator<InvoiceSaveError>() {
		@Override
		public InvoiceSaveError createFromParcel(Parcel source) {
			return new InvoiceSaveError(source);
		}

		@Override
		public InvoiceSaveError[] newArray(int size) {
			return new InvoiceSaveError[size];
		}
	};
}
