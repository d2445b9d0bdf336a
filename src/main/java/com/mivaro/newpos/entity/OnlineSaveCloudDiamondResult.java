/*
 * Holds the totals of an online order settlement as eighteen strings that can travel in a Parcel:
 * a cart id, totals, point counts and the various discount and fee amounts. The Parcel
 * constructor, used by CREATOR, and writeToParcel handle the same fields in the same order, and
 * toString prints them in that order too. Getters and setters store and return the strings
 * unchanged, and this class does no arithmetic between the amounts.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineSaveCloudDiamondResult implements Parcelable {
	/**
	 * Every amount and point count is a string, and nothing here checks that totals such as
	 * totalAmount and payAmount agree with the discounts.
	 */
	private String cart2No;// 购物车ID
	private String custNum;
	private String totalValue;// 排序后的总价
	private String payValue;// 付款价格
	private String currPointRemain;// 当前j豆：剩余 j豆 数量
	private String currPointUsed;// 当前j豆：当前下单使用的 J豆数量（每产品）
	private String currPointLimit;// 当前j豆：当前j豆项付款限额（每产品）
	private String totalAmount;// 总成交额
	private String payAmount;// 实付金额
	private String energySubsidiesAmount;// 节能补贴金额
	private String couponAmount;// 使用的促销总金额
	private String bonusUseAmount;// 使用的超级组合红包金额
	private String superBonusUseAmount;// 使用的超级红包金额
	private String transportCouponAmount;// 使用的运费抵用券金额
	private String integralAmount;// 使用的积分金额
	private String integralQuantity;// 使用的积分数量
	private String voucherTotalAmount;// 使用的苏宁券金额
	private String transportFee;// 运费总金额

	/**
	 * This is the only constructor, so code outside the package or subclasses obtains instances
	 * through CREATOR. Reads are positional: the first string becomes cart2No and the eighteenth
	 * transportFee. If writeToParcel inserted a value after payValue without a read here,
	 * currPointRemain would receive it and every later field would shift one place.
	 */
	protected OnlineSaveCloudDiamondResult(Parcel parcel) {
		cart2No = parcel.readString();
		custNum = parcel.readString();
		totalValue = parcel.readString();
		payValue = parcel.readString();
		currPointRemain = parcel.readString();
		currPointUsed = parcel.readString();
		currPointLimit = parcel.readString();
		totalAmount = parcel.readString();
		payAmount = parcel.readString();
		energySubsidiesAmount = parcel.readString();
		couponAmount = parcel.readString();
		bonusUseAmount = parcel.readString();
		superBonusUseAmount = parcel.readString();
		transportCouponAmount = parcel.readString();
		integralAmount = parcel.readString();
		integralQuantity = parcel.readString();
		voucherTotalAmount = parcel.readString();
		transportFee = parcel.readString();
	}

	@Override
	public int describeContents() {
		// Zero because only strings are written, no file descriptors.
		return 0;
	}

	@Override
	public String toString() {
		// String concatenation turns a null field into the text null, so unset amounts still
		// appear. The output starts with the label Gt, followed by each name=value pair in
		// declaration order.
		return "Gt [cart2No=" + cart2No + ", custNum=" + custNum + ", totalValue=" + totalValue + ", payValue=" + payValue
				+ ", currPointRemain=" + currPointRemain + ", currPointUsed=" + currPointUsed + ", currPointLimit=" + currPointLimit
				+ ", totalAmount=" + totalAmount + ", payAmount=" + payAmount + ", energySubsidiesAmount=" + energySubsidiesAmount
				+ ", couponAmount=" + couponAmount + ", bonusUseAmount=" + bonusUseAmount + ", superBonusUseAmount=" + superBonusUseAmount
				+ ", transportCouponAmount=" + transportCouponAmount + ", integralAmount=" + integralAmount + ", integralQuantity="
				+ integralQuantity + ", voucherTotalAmount=" + voucherTotalAmount + ", transportFee=" + transportFee;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Must stay in step with the Parcel constructor: the same eighteen fields in the same
		// order.
		parcel.writeString(cart2No);
		parcel.writeString(custNum);
		parcel.writeString(totalValue);
		parcel.writeString(payValue);
		parcel.writeString(currPointRemain);
		parcel.writeString(currPointUsed);
		parcel.writeString(currPointLimit);
		parcel.writeString(totalAmount);
		parcel.writeString(payAmount);
		parcel.writeString(energySubsidiesAmount);
		parcel.writeString(couponAmount);
		parcel.writeString(bonusUseAmount);
		parcel.writeString(superBonusUseAmount);
		parcel.writeString(transportCouponAmount);
		parcel.writeString(integralAmount);
		parcel.writeString(integralQuantity);
		parcel.writeString(voucherTotalAmount);
		parcel.writeString(transportFee);
	}

	/**
	 * newArray is listed before createFromParcel, and the order inside the anonymous class has no
	 * effect. createFromParcel delegates to the protected constructor, which this nested class may
	 * call.
	 */
	public static final Parcelable.Creator<OnlineSaveCloudDiamondResult> CREATOR = new Creator<OnlineSaveCloudDiamondResult>() {

		@Override
		public OnlineSaveCloudDiamondResult[] newArray(int size) {
			return new OnlineSaveCloudDiamondResult[size];
		}

		@Override
		public OnlineSaveCloudDiamondResult createFromParcel(Parcel parcel) {
			return new OnlineSaveCloudDiamondResult(parcel);
		}
	};

	/**
	 * The accessors below return and replace the stored strings directly, so a field never set
	 * reads as null.
	 */
	public String getBonusUseAmount() {
		return bonusUseAmount;
	}

	public String getCart2No() {
		return cart2No;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public String getCurrPointLimit() {
		return currPointLimit;
	}

	public String getCurrPointRemain() {
		return currPointRemain;
	}

	public String getCurrPointUsed() {
		return currPointUsed;
	}

	public String getCustNum() {
		return custNum;
	}

	public String getEnergySubsidiesAmount() {
		return energySubsidiesAmount;
	}

	public String getIntegralAmount() {
		return integralAmount;
	}

	public String getIntegralQuantity() {
		return integralQuantity;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getPayValue() {
		return payValue;
	}

	public String getSuperBonusUseAmount() {
		return superBonusUseAmount;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTotalValue() {
		return totalValue;
	}

	public String getTransportCouponAmount() {
		return transportCouponAmount;
	}

	public String getTransportFee() {
		return transportFee;
	}

	public String getVoucherTotalAmount() {
		return voucherTotalAmount;
	}

	public void setBonusUseAmount(String bonusUseAmount) {
		this.bonusUseAmount = bonusUseAmount;
	}

	public void setCart2No(String cart2No) {
		this.cart2No = cart2No;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setCurrPointLimit(String currPointLimit) {
		this.currPointLimit = currPointLimit;
	}

	public void setCurrPointRemain(String currPointRemain) {
		this.currPointRemain = currPointRemain;
	}

	public void setCurrPointUsed(String currPointUsed) {
		this.currPointUsed = currPointUsed;
	}

	public void setCustNum(String custNum) {
		this.custNum = custNum;
	}

	public void setEnergySubsidiesAmount(String energySubsidiesAmount) {
		this.energySubsidiesAmount = energySubsidiesAmount;
	}

	public void setIntegralAmount(String integralAmount) {
		this.integralAmount = integralAmount;
	}

	public void setIntegralQuantity(String integralQuantity) {
		this.integralQuantity = integralQuantity;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayValue(String payValue) {
		this.payValue = payValue;
	}

	public void setSuperBonusUseAmount(String superBonusUseAmount) {
		this.superBonusUseAmount = superBonusUseAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalValue(String totalValue) {
		this.totalValue = totalValue;
	}

	public void setTransportCouponAmount(String transportCouponAmount) {
		this.transportCouponAmount = transportCouponAmount;
	}

	public void setTransportFee(String transportFee) {
		this.transportFee = transportFee;
	}

	public void setVoucherTotalAmount(String voucherTotalAmount) {
		this.voucherTotalAmount = voucherTotalAmount;
	}

}
