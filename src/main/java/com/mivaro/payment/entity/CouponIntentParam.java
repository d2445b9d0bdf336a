/*
 * Bundles a member's internal number, a sub-order ID, a payment ID and a flag for
 * deposit/final-payment payments into a Parcelable. writeToParcel and the protected Parcel
 * constructor mirror each other field for field, and CREATOR calls that constructor when the
 * object is rebuilt.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponIntentParam implements Parcelable{
	/**
	 * 会员内部编号
	 */
	private String memInCardNo;
	/**
	 * 子订单ID
	 */
	private String omsOrderId;
	/**
	 * 缴费ID(定金尾款)
	 */
	private String payOrderId;

	/**
	 * 是否定金尾款缴费
	 */
	private boolean depositFinalPay;

	public String getMemInCardNo() {
		return memInCardNo;
	}

	public String getOmsOrderId() {
		return omsOrderId;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public boolean isDepositFinalPay() {
		return depositFinalPay;
	}

	public void setDepositFinalPay(boolean depositFinalPay) {
		this.depositFinalPay = depositFinalPay;
	}

	public void setMemInCardNo(String memInCardNo) {
		this.memInCardNo = memInCardNo;
	}

	public void setOmsOrderId(String omsOrderId) {
		this.omsOrderId = omsOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.memInCardNo);
		dest.writeString(this.omsOrderId);
		dest.writeString(this.payOrderId);
		// The flag travels as a single byte, 1 for true and 0 for false. The reader treats any
		// nonzero byte as true.
		dest.writeByte((byte) (this.depositFinalPay ? 1 : 0));
	}

	public CouponIntentParam() {
	}

	/**
	 * Reads three strings and then the flag byte, in exactly the order writeToParcel wrote them.
	 * Changing either order alone would scramble the fields.
	 */
	protected CouponIntentParam(Parcel in) {
		this.memInCardNo = in.readString();
		this.omsOrderId = in.readString();
		this.payOrderId = in.readString();
		this.depositFinalPay = in.readByte() != 0;
	}

	/**
	 * Android looks up this static field to rebuild instances. newArray returns an array of the
	 * given size whose slots are all null.
	 */
	public static final Parcelable.Creator<CouponIntentParam> CREATOR = new Parcelable.Creator<CouponIntentParam>() {
		@Override
		public CouponIntentParam createFromParcel(Parcel source) {
			return new CouponIntentParam(source);
		}

		@Override
		public CouponIntentParam[] newArray(int size) {
			return new CouponIntentParam[size];
		}
	};
}
