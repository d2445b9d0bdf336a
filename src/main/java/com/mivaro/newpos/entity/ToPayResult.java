/*
 * Adds a ToPayData payload to what BaseResult already carries.
 */
package com.mivaro.newpos.entity;

public class ToPayResult extends BaseResult {
	private ToPayData data;

	public ToPayData getData() {
		return data;
	}

	public void setData(ToPayData data) {
		this.data = data;
	}
}
