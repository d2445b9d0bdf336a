/*
 * Serializable holder of three string values (balanceTime, unitBalance, unitDepsit) that
 * Cart2PriceAndDisCountShowVO carries as its activityInfoVO field. Each has a plain getter and
 * setter with no parsing or checks, so values stay exactly as assigned.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;

public class ActivityInfoVO implements Serializable {

	private String balanceTime;

	private String unitBalance;

	private String unitDepsit;

	public String getBalanceTime() {
		return balanceTime;
	}

	public String getUnitBalance() {
		return unitBalance;
	}

	public String getUnitDepsit() {
		return unitDepsit;
	}

	public void setBalanceTime(String balanceTime) {
		this.balanceTime = balanceTime;
	}

	public void setUnitBalance(String unitBalance) {
		this.unitBalance = unitBalance;
	}

	public void setUnitDepsit(String unitDepsit) {
		this.unitDepsit = unitDepsit;
	}
}
