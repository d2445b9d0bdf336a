/*
 * Holds an item number, two int positions and an activity id, with setters that return this so a
 * caller can build one in a single chained expression. Unset ints stay 0 and unset strings stay
 * null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

public class CheckListenerBean {
	private String car2ItemNo;
	private int parent1Pos;
	private int position;
	private String subActivityId;

	public String getCar2ItemNo() {
		return car2ItemNo;
	}

	public int getParent1Pos() {
		return parent1Pos;
	}

	public int getPosition() {
		return position;
	}

	public String getSubActivityId() {
		return subActivityId;
	}

	public CheckListenerBean setCar2ItemNo(String car2ItemNo) {
		this.car2ItemNo = car2ItemNo;
		return this;
	}

	public CheckListenerBean setParent1Pos(int parent1Pos) {
		this.parent1Pos = parent1Pos;
		return this;
	}

	public CheckListenerBean setPosition(int position) {
		this.position = position;
		return this;
	}

	public CheckListenerBean setSubActivityId(String subActivityId) {
		this.subActivityId = subActivityId;
		return this;
	}
}
