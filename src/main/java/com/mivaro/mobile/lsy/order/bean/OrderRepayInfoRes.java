/*
 * Response wrapper whose data is an OrderRepayInfo; the field is public, also has accessors, and
 * is null until set.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class OrderRepayInfoRes extends BaseRespBean {
	public OrderRepayInfo data;

	public OrderRepayInfo getData() {
		return this.data;
	}

	public void setData(OrderRepayInfo data) {
		this.data = data;
	}

}
