/*
 * Describes one main product line for a coupon query: item number, commodity code, channel, shop,
 * activity type, location code, delivery mode, discount, sale and list prices, quantity and
 * business sign, all held as strings. The type nests, because accessories are themselves
 * MainProduct objects in childProductList, and after-sale items sit beside them as
 * AftersaleProduct entries. No field is validated or converted, so values are sent exactly as they
 * were set. OnLineQryCouponReq carries a list of these.
 */
package com.mivaro.newpos.processor.online;

import java.util.List;

/**
 * 主商品信息
 * 
 *
 */
public class MainProduct {
	/**
	 *主商品行号
	 */
	private String itemNo;

	/**
	 *商品CODE
	 */
	private String commdtyCode;

	/**
	 *渠道ID
	 */
	private String channel;

	/**
	 *店编码
	 */
	private String shopCode;

	/**
	 *本品活动类型
	 */
	private String activetyType;

	/**
	 *商品标准地点代码
	 */
	private String stdLocatCode;

	/**
	 *三包模式
	 */
	private String deliveryMode;

	/**
	 *主商品优惠金额
	 */
	private String involvedDiscount;

	/**
	 *商品售价
	 */
	private String productSalesPrice;

	/**
	 *	商品标价
	 */
	private String productListPrice;

	/**
	 *商品数量
	 */
	private String productQty;

	/**
	 *业务标识
	 */
	private String businessSign;

	/**
	 *商品配件
	 */
	private List<MainProduct> childProductList;

	/**
	 *售后商品
	 */
	private List<AftersaleProduct> aftersaleProductList;

	public String getActivetyType() {
		return activetyType;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers can change the after-sale entries in
	 * place; it is null until a setter runs.
	 */
	public List<AftersaleProduct> getAftersaleProductList() {
		return aftersaleProductList;
	}

	public String getBusinessSign() {
		return businessSign;
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * Returns the live accessory list, which is null until set; a child may hold its own
	 * childProductList, so any code that walks the tree must recurse and handle null at each
	 * level.
	 */
	public List<MainProduct> getChildProductList() {
		return childProductList;
	}

	public String getCommdtyCode() {
		return commdtyCode;
	}

	public String getDeliveryMode() {
		return deliveryMode;
	}

	/**
	 * The discount is text, so any arithmetic must first parse it and handle null or a blank
	 * value.
	 */
	public String getInvolvedDiscount() {
		return involvedDiscount;
	}

	public String getItemNo() {
		return itemNo;
	}

	/**
	 * The list price sits beside the sales price, so a caller can compare the two strings after
	 * parsing them; no relation between them is enforced here.
	 */
	public String getProductListPrice() {
		return productListPrice;
	}

	/**
	 * Quantity is text, not a number, so a caller that sums quantities over the children has to
	 * parse each one, for example "2" and "1" giving 3.
	 */
	public String getProductQty() {
		return productQty;
	}

	public String getProductSalesPrice() {
		return productSalesPrice;
	}

	public String getShopCode() {
		return shopCode;
	}

	public String getStdLocatCode() {
		return stdLocatCode;
	}

	public void setActivetyType(String activetyType) {
		this.activetyType = activetyType;
	}

	public void setAftersaleProductList(
			List<AftersaleProduct> aftersaleProductList) {
		this.aftersaleProductList = aftersaleProductList;
	}

	public void setBusinessSign(String businessSign) {
		this.businessSign = businessSign;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * The list is kept by reference, so the accessories it holds are the same objects the caller
	 * built.
	 */
	public void setChildProductList(List<MainProduct> childProductList) {
		this.childProductList = childProductList;
	}

	public void setCommdtyCode(String commdtyCode) {
		this.commdtyCode = commdtyCode;
	}

	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	public void setInvolvedDiscount(String involvedDiscount) {
		this.involvedDiscount = involvedDiscount;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setProductListPrice(String productListPrice) {
		this.productListPrice = productListPrice;
	}

	public void setProductQty(String productQty) {
		this.productQty = productQty;
	}

	public void setProductSalesPrice(String productSalesPrice) {
		this.productSalesPrice = productSalesPrice;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public void setStdLocatCode(String stdLocatCode) {
		this.stdLocatCode = stdLocatCode;
	}

	@Override
	public String toString() {
		// Both lists print through List.toString, which calls toString on each element, so child
		// MainProducts and AftersaleProducts expand recursively in the output.
		return "MainProduct [itemNo=" + itemNo + ", commdtyCode="
				+ commdtyCode + ", channel=" + channel + ", shopCode="
				+ shopCode + ", activetyType=" + activetyType
				+ ", stdLocatCode=" + stdLocatCode + ", deliveryMode="
				+ deliveryMode + ", involvedDiscount=" + involvedDiscount
				+ ", productSalesPrice=" + productSalesPrice
				+ ", productListPrice=" + productListPrice + ", productQty="
				+ productQty + ", businessSign=" + businessSign
				+ ", childProductList=" + childProductList
				+ ", aftersaleProductList=" + aftersaleProductList
				+ ", channelId=" + channel;
	}

}
