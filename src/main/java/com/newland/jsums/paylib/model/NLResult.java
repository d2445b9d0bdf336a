/*
 * Payment result passed between components as a Parcelable. It holds an int result code, a
 * message, a signature string and an optional ResultData payload. writeToParcel and the Parcel
 * constructor must keep the same field order, because the values are read back by position.
 */
package com.newland.jsums.paylib.model;

import android.os.Parcel;
import android.os.Parcelable;

/** 支付返回结果类
 */
public class NLResult implements Parcelable {
	
	private int resultCode;
	private String resultMsg;
	private String signData;
	private ResultData data;

	public ResultData getData() {
		return data;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}
	
	public String getSignData() {
		return signData;
	}

	public void setData(ResultData data) {
		this.data = data;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}
	
	public void setSignData(String signData) {
		this.signData = signData;
	}
	
	
	@Override
    public String toString() {
	    return "NLResult [resultCode=" + resultCode + ", resultMsg="
	            + resultMsg + ", signData=" + signData + ", data=" + data
	            + "]";
    }
	
	@Override
    public int describeContents() {
	    return 0;
    }

	@Override
    public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(resultCode);
		dest.writeString(resultMsg);
		dest.writeString(signData);
		
        // writeParcelable records the payload's concrete class, so a null data or any ResultData
        // subclass such as OrderInfo survives the round trip. The constructor then reads it with
        // ResultData's class loader.
        dest.writeParcelable(data, flags);
    }
	
	public NLResult(Parcel in) {
		resultCode = in.readInt();
		resultMsg = in.readString();
		signData = in.readString();
		data = in.readParcelable(ResultData.class.getClassLoader());
    }

	/**
	 * With no arguments, resultCode starts at 0 and the other fields stay null until the setters
	 * run.
	 */
	public NLResult() {
    }
	
	/**
	 * Android looks up this static CREATOR field to rebuild NLResult instances and arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<NLResult> CREATOR = new Creator<NLResult>() {
		
		@Override
		public NLResult[] newArray(int size) {
			return new NLResult[size];
		}
		
		@Override
		public NLResult createFromParcel(Parcel source) {
			return new NLResult(source);
		}
	};		
	
}
