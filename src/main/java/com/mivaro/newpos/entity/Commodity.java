/*
 * Holds one commodity entry of an order (order number, code, name, quantity, amount and storage
 * location) as public strings. It is Parcelable: the six fields are written in order and read back
 * in the same order by the protected Parcel constructor that CREATOR calls.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Commodity implements Parcelable{
	 public  String orderNum;//订单号
	 public  String cmmdtyCode;//商品编号
	 public  String cmmdtyName;//商品名称
	 public String cmmdtyQty ;//商品数量
	 public String cmmdtyAmt ;//商品金额
	 //商品所在货位
	 public String macStand;
	/**
	 * Leaves every field null until assigned directly, since all fields are public.
	 */
	public Commodity() {
		
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(orderNum);
		dest.writeString(cmmdtyCode);
		dest.writeString(cmmdtyName);
		dest.writeString(cmmdtyQty);
		dest.writeString(cmmdtyAmt);
		dest.writeString(macStand);
	}
	/**
	 * Must read in the same order as writeToParcel; swapping two reads would silently exchange,
	 * for example, quantity and amount.
	 */
	protected Commodity(Parcel in) {
		orderNum = in.readString();
		cmmdtyCode = in.readString();
		cmmdtyName = in.readString();
		cmmdtyQty = in.readString();
		cmmdtyAmt = in.readString();
		macStand = in.readString();
	}
	public static final Creator<Commodity> CREATOR = new Creator<Commodity>() {
		@Override
		public Commodity createFromParcel(Parcel in) {
			return new Commodity(in);
		}

		@Override
		public Commodity[] newArray(int size) {
			return new Commodity[size];
		}
	};
}
