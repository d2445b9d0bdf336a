/*
 * Carries one result row for a cart item: the row id, a set of sales, profit, fee and payment
 * amounts, and recordNo telling which flow produced the row. It is a plain mutable bean with only
 * the implicit no-argument constructor, getters and setters. Unlike the neighbouring cart
 * entities, it is not Parcelable. Every amount is a string, and nothing here parses, sums or
 * cross-checks them.
 */
package com.mivaro.newpos.entity;

public class CartCommdtyResultInfo {
	/**
	 * 购物车商品行项ID
	 */
	private String cscOrderItemId;
	/**
	 * 销售总额
	 */
	private String grossAmount;
	/**
	 * 预存优惠销售额
	 */
	private String activityCouponsProfit;
	/**
	 * 促销销售总额（扣促销金额）
	 */
	private String activityProfit;
	/**
	 * 工厂利润总额（扣真金白卡）
	 */
	private String factoryTotalProfit;
	/**
	 * 总价格 真金白卡利润
	 */
	private String totalIncome;
	/**
	 * 非补贴销售总额
	 */
	private String noSubsidyProfit;
	/**
	 * 优惠券利润
	 */
	private String useCouponsProfit;
	/**
	 * 礼金卡金额
	 */
	private String voucherPriceProfit;
	/**
	 * 交给供应商金额
	 */
	private String supplyPayAmount;
	/**
	 * 用于记录返回来自于哪个业务流程(0：行信息，1：单品预存信息)
	 */
	private String recordNo;
	/**
	 * 商品以旧换新金额
	 */
	private String tradeInProfit;
	/**
	 * 用户支付的总金额
	 */
	private String totalPayAmount;
	/**
	 * 管理费金额
	 */
	private String managementFees;
	/**
	 * 奖励金额
	 */
	private String rewardsAmount;

	/**
	 * 购物车商品行项ID。
	 */
	public String getCscOrderItemId() {
		return cscOrderItemId;
	}

	/**
	 * 销售总额。
	 */
	public String getGrossAmount() {
		return grossAmount;
	}

	/**
	 * 预存优惠销售额。
	 */
	public String getActivityCouponsProfit() {
		return activityCouponsProfit;
	}

	/**
	 * 真金活动促销销售总额。
	 */
	public String getActivityProfit() {
		return activityProfit;
	}

	/**
	 * 真金工厂利润总额。
	 */
	public String getFactoryTotalProfit() {
		return factoryTotalProfit;
	}

	/**
	 * 真金白卡总额。
	 */
	public String getTotalIncome() {
		return totalIncome;
	}

	/**
	 * 非补贴销售总额。
	 */
	public String getNoSubsidyProfit() {
		return noSubsidyProfit;
	}

	/**
	 * 优惠券利润。
	 */
	public String getUseCouponsProfit() {
		return useCouponsProfit;
	}

	/**
	 * 礼金卡活动金额。
	 */
	public String getVoucherPriceProfit() {
		return voucherPriceProfit;
	}

	/**
	 * 交给供应商金额。
	 */
	public String getSupplyPayAmount() {
		return supplyPayAmount;
	}

	/**
	 * Returns recordNo exactly as set. The documented values 0 and 1 are not enforced, so a caller
	 * can see null or any other string.
	 */
	public String getRecordNo() {
		return recordNo;
	}

	/**
	 * 商品以旧换新金额。
	 */
	public String getTradeInProfit() {
		return tradeInProfit;
	}

	/**
	 * 用户支付的总金额。
	 */
	public String getTotalPayAmount() {
		return totalPayAmount;
	}

	/**
	 * managementFees and rewardsAmount are raw strings like the other amounts, with no unit or
	 * format check.
	 */
	public String getManagementFees() {
		return managementFees;
	}

	public String getRewardsAmount() {
		return rewardsAmount;
	}

	/**
	 * Setters only assign and accept null. No related total is updated, so keeping grossAmount,
	 * totalPayAmount and the profit figures consistent is left to the caller.
	 */
	public void setActivityCouponsProfit(String activityCouponsProfit) {
		this.activityCouponsProfit = activityCouponsProfit;
	}

	public void setActivityProfit(String activityProfit) {
		this.activityProfit = activityProfit;
	}

	public void setCscOrderItemId(String cscOrderItemId) {
		this.cscOrderItemId = cscOrderItemId;
	}

	public void setFactoryTotalProfit(String factoryTotalProfit) {
		this.factoryTotalProfit = factoryTotalProfit;
	}

	public void setGrossAmount(String grossAmount) {
		this.grossAmount = grossAmount;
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

	public void setTotalPayAmount(String totalPayAmount) {
		this.totalPayAmount = totalPayAmount;
	}

	public void setTradeInProfit(String tradeInProfit) {
		this.tradeInProfit = tradeInProfit;
	}

	public void setUseCouponsProfit(String useCouponsProfit) {
		this.useCouponsProfit = useCouponsProfit;
	}

	public void setVoucherPriceProfit(String voucherPriceProfit) {
		this.voucherPriceProfit = voucherPriceProfit;
	}

}
