/*
 * Wraps one WayBills object, the level between WayBillResp and the waybill detail.
 */
package com.mivaro.newpos.entity;

public class WayBillQuery{
	private WayBills wayBills;

	public WayBills getWayBills(){
		return wayBills;
	}

	public void setWayBills(WayBills wayBills){
		this.wayBills = wayBills;
	}
}
