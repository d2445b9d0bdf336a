/*
 * Response wrapper adding a PSCShopCartData payload to the fields inherited from PSCBaseResp.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

public class PSCShopCartResp extends PSCBaseResp{
	private PSCShopCartData data;
	
	public PSCShopCartData getData(){
		return data;
	}
	
	public void setData(PSCShopCartData data){
		this.data = data;
	}
}
