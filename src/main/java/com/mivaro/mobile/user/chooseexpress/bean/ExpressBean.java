/*
 * Holds one express company: its display name, its express number, the sort letter that groups the
 * picker list, and a priority string.
 */
package com.mivaro.mobile.user.chooseexpress.bean;

public class ExpressBean {
	private String expressName;
	private String expressNo;
	private String sortLetters;  //显示数据拼音的首字母
	private String priority;

	/**
	 * Sets only the name and the sort letter; expressNo and priority stay null until their setters
	 * run, and expressNo is what a tap reports.
	 */
	public ExpressBean(String expressName, String sortLetters) {
		this.expressName = expressName;
		this.sortLetters = sortLetters;
	}

	public String getExpressName() {
		return expressName;
	}

	public String getExpressNo() {
		return expressNo;
	}

	public String getPriority() {
		return priority;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public void setExpressNo(String expressNo) {
		this.expressNo = expressNo;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
