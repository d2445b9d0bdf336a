/*
 * Serializable complained item: OMS order item number, commodity code and name, unit price,
 * quantity, image URL, and its list of ComplainResult entries. Apart from toString it has only
 * plain accessors. Serializing an item also writes its results, which works because ComplainResult
 * is Serializable too.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;
import java.util.List;

public class ComplainItem implements Serializable{
	private static final long serialVersionUID = 5919279137901497908L;
	private String omsOrderItemNo;
	private String cmmdtyCode;
	private String cmmdtyName;
	private String unitPrice;
	private String quantity;
	private String imageUrl;
	/**
	 * The results recorded for this item; may be null when none were set.
	 */
	private List<ComplainResult> complainResultList;
	public String getOmsOrderItemNo() {
		return omsOrderItemNo;
	}
	public void setOmsOrderItemNo(String omsOrderItemNo) {
		this.omsOrderItemNo = omsOrderItemNo;
	}
	public String getCmmdtyCode() {
		return cmmdtyCode;
	}
	public void setCmmdtyCode(String cmmdtyCode) {
		this.cmmdtyCode = cmmdtyCode;
	}
	public String getCmmdtyName() {
		return cmmdtyName;
	}
	public void setCmmdtyName(String cmmdtyName) {
		this.cmmdtyName = cmmdtyName;
	}
	public String getUnitPrice() {
		return unitPrice;
	}
	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public List<ComplainResult> getComplainResultList() {
		return complainResultList;
	}
	public void setComplainResultList(List<ComplainResult> complainResultList) {
		this.complainResultList = complainResultList;
	}
	@Override
	public String toString() {
		// Prints the item fields but leaves out complainResultList, so the results never show in
		// this output.
		return "ComplainItem [omsOrderItemNo=" + omsOrderItemNo + ", cmmdtyCode=" + cmmdtyCode + ", cmmdtyName="
				+ cmmdtyName + ", unitPrice=" + unitPrice + ", quantity=" + quantity + ", imageUrl=" + imageUrl;
	}
	
}
