/*
 * Carries ten string values of an order's extended details between Android components as a
 * Parcelable. writeToParcel writes the fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must change
 * together. The getters and setters only store and return the strings, with no parsing or checks,
 * so a field never set reads as null.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OmsRspOrderExtendInfo implements Parcelable {

	/**
	 * All amounts and ids here are kept as unparsed strings, and this class checks no relation
	 * between them, such as between totalIncome and factoryTotalProfit.
	 */
	private String rewardsAmount;//易扣款返利返利金额
	private String noSubsidyProfit;//县镇不贴返利后的利润
	private String supplyPayAmount;//补货款应收
	private String totalIncome;//总进账
	private String managementFees;//管理费
	private String factoryTotalProfit;//厂家总利润
	private String cscOrderItemId;//明细Id
	private String recordNo;//导购号
	private String backMoney;//返利金额
	private String labelCode;//标签代码

	/**
	 * Reads by position only: the first string goes to rewardsAmount and the tenth to labelCode.
	 * If writeToParcel gained a value before backMoney without a matching read here, backMoney
	 * would get that value and labelCode would get backMoney's. This is the only constructor, so
	 * code outside the package or subclasses obtains instances through CREATOR.
	 */
	protected OmsRspOrderExtendInfo(Parcel in) {
		rewardsAmount = in.readString();
		noSubsidyProfit = in.readString();
		supplyPayAmount = in.readString();
		totalIncome = in.readString();
		managementFees = in.readString();
		factoryTotalProfit = in.readString();
		cscOrderItemId = in.readString();
		recordNo = in.readString();
		backMoney = in.readString();
		labelCode = in.readString();
	}

	/**
	 * Lets Parcel-based APIs rebuild instances: createFromParcel delegates to the Parcel
	 * constructor, and newArray only allocates an array of nulls.
	 */
	public static final Creator<OmsRspOrderExtendInfo> CREATOR = new Creator<OmsRspOrderExtendInfo>() {
		@Override
		public OmsRspOrderExtendInfo createFromParcel(Parcel in) {
			return new OmsRspOrderExtendInfo(in);
		}

		@Override
		public OmsRspOrderExtendInfo[] newArray(int size) {
			return new OmsRspOrderExtendInfo[size];
		}
	};

	public String getBackMoney() {
		return backMoney;
	}

	public String getCscOrderItemId() {
		return cscOrderItemId;
	}

	public String getFactoryTotalProfit() {
		return factoryTotalProfit;
	}

	public String getLabelCode() {
		return labelCode;
	}

	public String getManagementFees() {
		return managementFees;
	}

	public String getNoSubsidyProfit() {
		return noSubsidyProfit;
	}

	public String getRecordNo() {
		return recordNo;
	}

	public String getRewardsAmount() {
		return rewardsAmount;
	}

	public String getSupplyPayAmount() {
		return supplyPayAmount;
	}

	public String getTotalIncome() {
		return totalIncome;
	}

	public void setBackMoney(String backMoney) {
		this.backMoney = backMoney;
	}

	public void setCscOrderItemId(String cscOrderItemId) {
		this.cscOrderItemId = cscOrderItemId;
	}

	public void setFactoryTotalProfit(String factoryTotalProfit) {
		this.factoryTotalProfit = factoryTotalProfit;
	}

	public void setLabelCode(String labelCode) {
		this.labelCode = labelCode;
	}

	public void setManagementFees(String managementFees) {
		this.managementFees = managementFees;
	}

	public void setNoSubsidyProfit(String noSubsidyProfit) {
		this.noSubsidyProfit = noSubsidyProfit;
	}

	public void setRecordNo(String recordNo) {
		this.recordNo = recordNo;
	}

	public void setRewardsAmount(String rewardsAmount) {
		this.rewardsAmount = rewardsAmount;
	}

	public void setSupplyPayAmount(String supplyPayAmount) {
		this.supplyPayAmount = supplyPayAmount;
	}

	public void setTotalIncome(String totalIncome) {
		this.totalIncome = totalIncome;
	}

	@Override
	public int describeContents() {
		// Zero because the parcel holds no file descriptors, only strings.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The order must match the Parcel constructor one to one, from rewardsAmount through
		// labelCode.
		parcel.writeString(rewardsAmount);
		parcel.writeString(noSubsidyProfit);
		parcel.writeString(supplyPayAmount);
		parcel.writeString(totalIncome);
		parcel.writeString(managementFees);
		parcel.writeString(factoryTotalProfit);
		parcel.writeString(cscOrderItemId);
		parcel.writeString(recordNo);
		parcel.writeString(backMoney);
		parcel.writeString(labelCode);
	}
}
