/*
 * Holds one product line of a loss-authorization request. It stores name, purchase price, retail
 * price, loss coupon, image address and quantity, all as Strings, plus public display fields.
 * Because the class is Serializable, instances can travel inside Distributor and LossAuthBean
 * through Java serialization.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth;

import java.io.Serializable;

public class Cmmdty implements Serializable{
	private static final long	serialVersionUID	= -2087382251408584492L;
	private String				cmmdtyName;
	private String				purchasePrice;
	private String				lossCoupon;
	private String				retailPrice;
	private String				imUrl;
	private String				quantity;

	/**
	 * type is public and starts at 1 for every new instance. Nothing in this class changes or
	 * reads it.
	 */
	public int					type				= 1;

	/**
	 * The public shop fields start as empty strings rather than null, so they can be read without
	 * a null check until something overwrites them.
	 */
	public String				shopName			= "";
	public String				shopSelf			= "";
	public String				shopType			= "";

	public String getCmmdtyName() {
		return cmmdtyName;
	}

	public String getImUrl() {
		return imUrl;
	}

	public String getLossCoupon() {
		return lossCoupon;
	}

	public String getPurchasePrice() {
		return purchasePrice;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getRetailPrice() {
		return retailPrice;
	}

	public void setCmmdtyName(String cmmdtyName) {
		this.cmmdtyName = cmmdtyName;
	}

	public void setImUrl(String imUrl) {
		this.imUrl = imUrl;
	}

	public void setLossCoupon(String lossCoupon) {
		this.lossCoupon = lossCoupon;
	}

	public void setPurchasePrice(String purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setRetailPrice(String retailPrice) {
		this.retailPrice = retailPrice;
	}

	/**
	 * The text lists only the six private fields. type and the shop fields are left out.
	 */
	@Override
	public String toString() {
		return "Cmmdty [cmmdtyName=" + cmmdtyName + ", purchasePrice=" + purchasePrice + ", lossCoupon=" + lossCoupon + ", retailPrice=" + retailPrice + ", imUrl=" + imUrl + ", quantity=" + quantity;
	}

}
