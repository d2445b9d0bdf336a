/*
 * Carries a list of per-item change entries, each pairing an OMS order item number with a hoped
 * arrival time, both stored as strings.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class CheckChangeInfo {

	/**
	 * The accessors for this field are named getChangeInfos and setChangeInfos, not after the
	 * field itself.
	 */
	private List<ChangeItemInfoReqVOList> changeItemInfoReqVOList;

	public List<ChangeItemInfoReqVOList> getChangeInfos() {
		return changeItemInfoReqVOList;
	}

	public void setChangeInfos(List<ChangeItemInfoReqVOList> changeItemInfoReqVOList) {
		this.changeItemInfoReqVOList = changeItemInfoReqVOList;
	}
	/**
	 * One change entry; neither value is checked or parsed here.
	 */
	public static class ChangeItemInfoReqVOList {
		private String omsOrderItemNo;
		private String hopeArrivalTime;

		public String getHopeArrivalTime() {
			return hopeArrivalTime;
		}

		public void setHopeArrivalTime(String hopeArrivalTime) {
			this.hopeArrivalTime = hopeArrivalTime;
		}

		public String getOmsOrderItemNo() {
			return omsOrderItemNo;
		}

		public void setOmsOrderItemNo(String omsOrderItemNo) {
			this.omsOrderItemNo = omsOrderItemNo;
		}
	}
}
