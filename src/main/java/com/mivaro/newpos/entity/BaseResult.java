/*
 * Parcelable outcome of a request: a success flag plus an optional Error with code and message
 * strings. Instances are made with the implicit no-arg constructor and filled field by field, both
 * by callers and by the two CREATORs.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础请求返回参数
 */
public class BaseResult implements Parcelable {
	/**
	 * 是否请求成功
	 */
	public boolean isOK;
	/**
	 * 错误详情
	 */
	public Error error;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The boolean goes out as one byte, 1 or 0; the reader treats any nonzero byte as true.
		dest.writeByte(this.isOK ? (byte) 1 : (byte) 0);
		// writeParcelable accepts null and writes a marker that readParcelable turns back into a
		// null error.
		dest.writeParcelable(this.error, flags);
	}

	public static final Creator<BaseResult> CREATOR = new Creator<BaseResult>() {
		@Override
		public BaseResult createFromParcel(Parcel source) {
			// Reads isOK before error, the same order writeToParcel writes them.
			BaseResult result = new BaseResult();
			result.isOK = source.readByte() != 0;
			result.error = source.readParcelable(Error.class.getClassLoader());
			return result;
		}

		@Override
		public BaseResult[] newArray(int size) {
			return new BaseResult[size];
		}
	};

	public static class Error implements Parcelable {
		/**
		 * 错误码
		 */
		public String code;
		/**
		 * 错误详情
		 */
		public String message;

		/**
		 * Reads code and then message, the same order Error.writeToParcel writes them.
		 */
		public static final Creator<Error> CREATOR = new Creator<Error>() {
			@Override
			public Error createFromParcel(Parcel source) {
				Error content = new Error();
				content.code = source.readString();
				content.message =source.readString();
				return content;
			}

			@Override
			public Error[] newArray(int size) {
				return new Error[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.code);
			dest.writeString(this.message);
		}
	}
}
