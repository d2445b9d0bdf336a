/*
 * Pairs a cart item code with an apply price, both kept as strings; it is the element type of
 * MSTApplyRequestBean's item list.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class CartItem {
	private String cartItemCode;
	private String applyPrice;
	public String getApplyPrice() {
		return applyPrice;
	}
	public String getCartItemCode() {
		return cartItemCode;
	}
	public void setApplyPrice(String applyPrice) {
		this.applyPrice = applyPrice;
	}
	public void setCartItemCode(String cartItemCode) {
		this.cartItemCode = cartItemCode;
	}
	@Override
	public String toString() {
		return "CartItem [cartItemCode=" + cartItemCode + ", applyPrice="
				+ applyPrice;
	}
	
	
}
