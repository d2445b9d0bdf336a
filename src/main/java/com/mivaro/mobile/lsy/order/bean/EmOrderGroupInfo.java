/*
 * Serializable group of order items that share a group type, two pre-texts, and a distributor code
 * and name, with the items held as a list of EmOrderItem. Fields pass through their setters and
 * getters unchanged, and toString prints the scalar fields first and the item list last.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;
import java.util.List;

public class EmOrderGroupInfo implements Serializable {
	private static final long serialVersionUID = 5211088997254407415L;
	private String groupType;
	private String groupTypePreText;
	private String groupTypePreCloudText;
	/**
	 * Keeps the caller's list reference, not a copy, so later changes to that list show through
	 * here; it may be null.
	 */
	private List<EmOrderItem> orderItemList;
	private String distributeCode;
	private String distributeName;
	public String getDistributeCode() {
		return distributeCode;
	}
	public String getDistributeName() {
		return distributeName;
	}
	public String getGroupType() {
		return groupType;
	}
	public String getGroupTypePreCloudText() {
		return groupTypePreCloudText;
	}
	public String getGroupTypePreText() {
		return groupTypePreText;
	}
	public List<EmOrderItem> getOrderItemList() {
		return orderItemList;
	}
	public void setDistributeCode(String distributeCode) {
		this.distributeCode = distributeCode;
	}
	public void setDistributeName(String distributeName) {
		this.distributeName = distributeName;
	}
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	public void setGroupTypePreCloudText(String groupTypePreCloudText) {
		this.groupTypePreCloudText = groupTypePreCloudText;
	}
	public void setGroupTypePreText(String groupTypePreText) {
		this.groupTypePreText = groupTypePreText;
	}
	public void setOrderItemList(List<EmOrderItem> orderItemList) {
		this.orderItemList = orderItemList;
	}
	/**
	 * Puts orderItemList last, after the distributor fields, rather than in declaration order.
	 * Printing the list calls each EmOrderItem's toString, so the output grows with the number of
	 * items.
	 */
	@Override
	public String toString() {
		return "EmOrderGroupInfo [groupType=" + groupType + ", groupTypePreText=" + groupTypePreText
				+ ", groupTypePreCloudText=" + groupTypePreCloudText + ", distributeCode=" + distributeCode
				+ ", distributeName=" + distributeName + ", orderItemList=" + orderItemList;
	}
}
