/*
 * Holds one bill line's item code, price, goods code and distributor code, all as strings. An
 * instance is built either empty and filled through setters, or all at once through the
 * four-argument constructor.
 */
package com.mivaro.mobile.lsy.order.bean;

/**
 * 大/小票-数据
 */
public class EmBillItemContent {
	private String b2bOrderItemCode;
	private String orderPrice;
	private String goodsCode;
	private String distributorCode;

	/**
	 * Java drops the default constructor once another constructor is declared, so this keeps a
	 * no-argument way to create an instance.
	 */
	public EmBillItemContent() {
	}

	public String getB2bOrderItemCode() {
		return b2bOrderItemCode;
	}

	public String getDistributorCode() {
		return distributorCode;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public void setB2bOrderItemCode(String b2bOrderItemCode) {
		this.b2bOrderItemCode = b2bOrderItemCode;
	}

	public void setDistributorCode(String distributorCode) {
		this.distributorCode = distributorCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public void setOrderPrice(String orderPrice) {
		this.orderPrice = orderPrice;
	}

	/**
	 * Arguments come in the order item code, price, goods code, distributor code. All four are
	 * Strings, so swapping two still compiles and silently assigns the wrong values.
	 */
	public EmBillItemContent(String b2bOrderItemCode, String orderPrice, String goodsCode, String distributorCode) {
		this.b2bOrderItemCode = b2bOrderItemCode;
		this.orderPrice = orderPrice;
		this.goodsCode = goodsCode;
		this.distributorCode = distributorCode;
	}
}
