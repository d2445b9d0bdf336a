/*
 * Holds cart-level totals and settings: fees, a success flag, member input, store, aggregate
 * amounts, points values, invoice fields and the list of offered invoices. Instances cross Android
 * component boundaries through Parcel, where writeToParcel and the protected Parcel constructor,
 * exposed via CREATOR, must keep one shared field order. srvFee and otherFee are ints, while every
 * other amount is a string, so a reader needs integer handling or string parsing depending on the
 * field. The class only stores values, and its setters never recompute totals.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartHeaderInfo implements Parcelable {
	/**
	 * 服务费
	 */
	private int srvFee;
	/**
	 * 其他费用
	 */
	private int otherFee;
	/**
	 * 是否成功
	 */
	private boolean success;
	/**
	 * 配送费用 F3
	 */
	private String transportFee;
	/**
	 * 输入会员号
	 */
	private String inputMemberNo;
	/**
	 * 输入会员类型
	 */
	private String inputMemberType;
	/**
	 * 配送门店
	 */
	private String storeCode;
	/**
	 * 合计金额
	 */
	private String totalAmount;
	/**
	 * 合计应付款 F3
	 */
	private String payAmount;
	/**
	 * 合计优惠金额 F3
	 */
	private String couponAmount;
	/**
	 * 颗数积分使用金额 F3
	 */
	private String diamondIntegralAmount;
	/**
	 * 使用颗数积分 F3
	 */
	private String diamondIntegralQuantity;
	/**
	 * 单颗颗数积分价值 F3
	 */
	private String diamondTotalValue;
	/**
	 * 可用颗数金额 F3
	 */
	private String diamondAvailValue;
	/**
	 * 礼金卡总优惠金额
	 */
	private String voucherTotalAmount;
	/**
	 * 发票类型
	 */
	private String invoiceType;
	/**
	 * 单位税号
	 */
	private String taxNo;
	/**
	 * 发票抬头
	 */
	private String invoiceTitle;
	/**
	 * Getter and setter share this list object with callers. A null list survives parcelling as
	 * null, and an empty one comes back empty.
	 */
	private List<Invoice> availableInvoices;

	/**
	 * Reads two ints, one boolean byte, fifteen strings and then the typed invoice list, matching
	 * writeToParcel step for step. A change in order or type on one side moves later values into
	 * the wrong fields.
	 */
	protected CartHeaderInfo(Parcel in) {
		srvFee = in.readInt();
		otherFee = in.readInt();
		// success is written as byte 1 or 0, and any non-zero byte reads back as true.
		success = in.readByte() != 0;
		transportFee = in.readString();
		inputMemberNo = in.readString();
		inputMemberType = in.readString();
		storeCode = in.readString();
		totalAmount = in.readString();
		payAmount = in.readString();
		couponAmount = in.readString();
		diamondIntegralAmount = in.readString();
		diamondIntegralQuantity = in.readString();
		diamondTotalValue = in.readString();
		diamondAvailValue = in.readString();
		voucherTotalAmount = in.readString();
		invoiceType = in.readString();
		taxNo = in.readString();
		invoiceTitle = in.readString();
		// Each Invoice is recreated through its CREATOR after the list size that writeTypedList
		// stored.
		availableInvoices = in.createTypedArrayList(Invoice.CREATOR);
	}

	/**
	 * Returns 0, declaring no special contents such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the contract with the Parcel constructor, so new fields must be
		// added at matching positions on both sides.
		dest.writeInt(srvFee);
		dest.writeInt(otherFee);
		dest.writeByte((byte) (success ? 1 : 0));
		dest.writeString(transportFee);
		dest.writeString(inputMemberNo);
		dest.writeString(inputMemberType);
		dest.writeString(storeCode);
		dest.writeString(totalAmount);
		dest.writeString(payAmount);
		dest.writeString(couponAmount);
		dest.writeString(diamondIntegralAmount);
		dest.writeString(diamondIntegralQuantity);
		dest.writeString(diamondTotalValue);
		dest.writeString(diamondAvailValue);
		dest.writeString(voucherTotalAmount);
		dest.writeString(invoiceType);
		dest.writeString(taxNo);
		dest.writeString(invoiceTitle);
		dest.writeTypedList(availableInvoices);
	}

	/**
	 * Android calls createFromParcel to unparcel, which delegates to the Parcel constructor.
	 * newArray gives a null-filled array of the requested size.
	 */
	public static final Creator<CartHeaderInfo> CREATOR = new Creator<CartHeaderInfo>() {
		@Override
		public CartHeaderInfo createFromParcel(Parcel in) {
			return new CartHeaderInfo(in);
		}

		@Override
		public CartHeaderInfo[] newArray(int size) {
			return new CartHeaderInfo[size];
		}
	};

	public List<Invoice> getAvailableInvoices() {
		return availableInvoices;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public String getDiamondAvailValue() {
		return diamondAvailValue;
	}

	public String getDiamondIntegralAmount() {
		return diamondIntegralAmount;
	}

	public String getDiamondIntegralQuantity() {
		return diamondIntegralQuantity;
	}

	public String getDiamondTotalValue() {
		return diamondTotalValue;
	}

	public String getInputMemberNo() {
		return inputMemberNo;
	}

	/**
	 * 输入的会员类型。
	 */
	public String getInputMemberType() {
		return inputMemberType;
	}

	/**
	 * 发票抬头。
	 */
	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * 其他费用。
	 */
	public int getOtherFee() {
		return otherFee;
	}

	public String getPayAmount() {
		return payAmount;
	}

	/**
	 * The service fee is an int, unlike transportFee and the other amount strings, so it holds no
	 * fractional part.
	 */
	public int getSrvFee() {
		return srvFee;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTransportFee() {
		return transportFee;
	}

	public String getVoucherTotalAmount() {
		return voucherTotalAmount;
	}

	/**
	 * Returns the stored flag only; nothing in this class derives it from the other fields.
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * Keeps the caller's list object as is, without copying it.
	 */
	public void setAvailableInvoices(List<Invoice> availableInvoices) {
		this.availableInvoices = availableInvoices;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setDiamondAvailValue(String diamondAvailValue) {
		this.diamondAvailValue = diamondAvailValue;
	}

	public void setDiamondIntegralAmount(String diamondIntegralAmount) {
		this.diamondIntegralAmount = diamondIntegralAmount;
	}

	public void setDiamondIntegralQuantity(String diamondIntegralQuantity) {
		this.diamondIntegralQuantity = diamondIntegralQuantity;
	}

	public void setDiamondTotalValue(String diamondTotalValue) {
		this.diamondTotalValue = diamondTotalValue;
	}

	public void setInputMemberNo(String inputMemberNo) {
		this.inputMemberNo = inputMemberNo;
	}

	public void setInputMemberType(String inputMemberType) {
		this.inputMemberType = inputMemberType;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setOtherFee(int otherFee) {
		this.otherFee = otherFee;
	}

	/**
	 * Assigns only. totalAmount, couponAmount and the points amounts are not recomputed from it.
	 */
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setSrvFee(int srvFee) {
		this.srvFee = srvFee;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTransportFee(String transportFee) {
		this.transportFee = transportFee;
	}

	public void setVoucherTotalAmount(String voucherTotalAmount) {
		this.voucherTotalAmount = voucherTotalAmount;
	}

}
