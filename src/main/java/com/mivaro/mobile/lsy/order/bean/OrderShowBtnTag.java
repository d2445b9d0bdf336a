/*
 * Describes an order action button by its code, name, two colour fields and a gray flag. It can
 * travel between Android components as a Parcelable or be Java-serialized. writeToParcel and the
 * Parcel constructor must handle the five strings in the same order. CREATOR is what Android uses
 * to rebuild instances from a Parcel.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

@SuppressWarnings("parcelclass")
public class OrderShowBtnTag implements Parcelable, Serializable {

	private String buttonCode;

	private String buttonName;

	/**
	 * Both buttonCollor and buttonColor exist, each with its own accessors, and both are parcelled
	 * as separate values.
	 */
	private String buttonCollor;
	private String grayFlag;
	private String buttonColor;

	public OrderShowBtnTag() {
	}

	public String getButtonCode() {
		return this.buttonCode;
	}
	public String getButtonCollor() {
		return buttonCollor;
	}

	public String getButtonColor() {
		return buttonColor;
	}

	public String getButtonName() {
		return this.buttonName;
	}

	public String getGrayFlag() {
		return this.grayFlag;
	}

	public void setButtonCode(String buttonCode) {
		this.buttonCode = buttonCode;
	}
	public void setButtonCollor(String buttonCollor) {
		this.buttonCollor = buttonCollor;
	}
	public void setButtonColor(String buttonColor) {
		this.buttonColor = buttonColor;
	}

	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}

	public void setGrayFlag(String grayFlag) {
		this.grayFlag = grayFlag;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// 复原顺序按此顺序复原
		dest.writeString(this.buttonCode);
		dest.writeString(this.buttonName);
		dest.writeString(this.buttonCollor);
		dest.writeString(this.buttonColor);
		// All five fields are strings, so swapping two writes here without the same swap in the
		// constructor would not fail, but would put each value into the wrong field.
		dest.writeString(this.grayFlag);
	}

	/**
	 * Android looks up this public static CREATOR by name when unmarshalling; newArray returns an
	 * array of nulls of the requested size for the caller to fill.
	 */
	public static final Parcelable.Creator<OrderShowBtnTag> CREATOR = new Parcelable.Creator<OrderShowBtnTag>() {
		public OrderShowBtnTag createFromParcel(Parcel in) {
			return new OrderShowBtnTag(in);
		}

		public OrderShowBtnTag[] newArray(int size) {
			return new OrderShowBtnTag[size];
		}
	};

	/**
	 * Protected so that only CREATOR and subclasses build instances from a Parcel; the public
	 * no-argument constructor serves every other caller.
	 */
	protected OrderShowBtnTag(Parcel in) {
		// 获取顺序应与封装数据的顺序一致
		this.buttonCode = in.readString();
		this.buttonName = in.readString();
		this.buttonCollor = in.readString();
		this.buttonColor = in.readString();
		this.grayFlag = in.readString();
	}

	/**
	 * Zero because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
