/*
 * Outermost wrapper, holding the WayBillQuery that leads to WayBills and then to LogisticDetail.
 */
package com.mivaro.newpos.entity;

public class WayBillResp{

	private WayBillQuery wayBillQuery;

	public WayBillQuery getWayBillQuery(){
		return wayBillQuery;
	}

	public void setWayBillQuery(WayBillQuery wayBillQuery){
		this.wayBillQuery = wayBillQuery;
	}
}
