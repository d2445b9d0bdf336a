/*
 * Request body for submitting a repay. It carries the receiver details, reusing
 * OrderRepayInfo.Receiver, and a list of OrderRepayCmmdty entries that tie item numbers to their
 * pick and shipping dates.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class OrderRepayParam {
	
	/**
	 * 收货人信息
	 */
	private OrderRepayInfo.Receiver receiverInfo;
	/**
	 * 真实配送时间与商品的映射关系
	 */
	private List<OrderRepayCmmdty> repayCmmdtyList;

	public OrderRepayInfo.Receiver getReceiverInfo() {
		return this.receiverInfo;
	}

	public List<OrderRepayCmmdty> getRepayCmmdtyList() {
		return this.repayCmmdtyList;
	}

	public void setReceiverInfo(OrderRepayInfo.Receiver receiverInfo) {
		this.receiverInfo = receiverInfo;
	}

	public void setRepayCmmdtyList(List<OrderRepayCmmdty> repayCmmdtyList) {
		this.repayCmmdtyList = repayCmmdtyList;
	}


}
