/*
 * Carries the reply for a created payment order. A nested MPosConsumeIn holding the order fields
 * is written into and read back from a Parcel, so the result can be handed between Android
 * components. A static CREATOR rebuilds the outer object from a Parcel.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

/**
 * 调用APOS接口生成支付订单的返回数据
 */
public class MPosConsumeResult extends BaseResult implements Parcelable {
	
	public MPosConsumeIn data;

	protected MPosConsumeResult(Parcel in) {
		// Reading uses MPosConsumeIn's class loader so the nested object can be resolved. A null
		// written by writeToParcel comes back as null.
		data = in.readParcelable(MPosConsumeIn.class.getClassLoader());
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(data, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MPosConsumeResult> CREATOR = new Creator<MPosConsumeResult>() {
		public MPosConsumeResult createFromParcel(Parcel in) {
			return new MPosConsumeResult(in);
		}

		public MPosConsumeResult[] newArray(int size) {
			return new MPosConsumeResult[size];
		}
	};

	public class MPosConsumeIn implements Parcelable {

		public String extOrderNo;

		public String mrchNo;

		public String amount;

		public String currency;

		/**
		 * Every ext field except ext04 starts as an empty string. The Parcel constructor replaces
		 * these values with whatever was written, including null.
		 */
		public String ext01 = "";

		public String ext02 = "";

		public String ext03 = "";

		public String ext04;

		public String ext05 = "";

		public String ext06 = "";

		public String signData;

		public String appAccessKeyId;

		public String orderDesc;

		public String orderWay;

		public String requestType;

		protected MPosConsumeIn(Parcel in) {
			// The fifteen reads must run in exactly the order writeToParcel writes them.
			// Inserting, removing or reordering a field on one side shifts every later value, so
			// strings land in the wrong fields.
			extOrderNo = in.readString();
			mrchNo = in.readString();
			amount = in.readString();
			currency = in.readString();
			ext01 = in.readString();
			ext02 = in.readString();
			ext03 = in.readString();
			ext04 = in.readString();
			ext05 = in.readString();
			ext06 = in.readString();
			signData = in.readString();
			appAccessKeyId = in.readString();
			orderDesc = in.readString();
			orderWay = in.readString();
			requestType = in.readString();
		}

		public final Creator<MPosConsumeIn> CREATOR = new Creator<MPosConsumeIn>() {
			public MPosConsumeIn createFromParcel(Parcel in) {
				return new MPosConsumeIn(in);
			}

			public MPosConsumeIn[] newArray(int size) {
				return new MPosConsumeIn[size];
			}
		};

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// This write order is the layout read back by the Parcel constructor, so keep both
			// lists in step when adding a field.
			dest.writeString(extOrderNo);
			dest.writeString(mrchNo);
			dest.writeString(amount);
			dest.writeString(currency);
			dest.writeString(ext01);
			dest.writeString(ext02);
			dest.writeString(ext03);
			dest.writeString(ext04);
			dest.writeString(ext05);
			dest.writeString(ext06);
			dest.writeString(signData);
			dest.writeString(appAccessKeyId);
			dest.writeString(orderDesc);
			dest.writeString(orderWay);
			dest.writeString(requestType);
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}
}
