/*
 * Wraps a single LogisticDetail, reached from WayBillResp through WayBillQuery.
 */
package com.mivaro.newpos.entity;

public class WayBills{
	private LogisticDetail wayBill;

	public LogisticDetail getWayBill(){
		return wayBill;
	}

	public void setWayBill(LogisticDetail wayBill){
		this.wayBill = wayBill;
	}
}
