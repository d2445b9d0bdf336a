/*
 * Request that edits items already in a temporary shopping cart. It names the cart by tempCartId
 * and sends the edited items as ShoppingCartEditInfoVo entries, with a delivery-fee lookup flag, a
 * cart type and a delivery address. It extends OnLineShopCarBaseReq and posts as JSON to editCart
 * on Configs.YMG_URL. The fields mirror those of the add requests, so the same flag and address
 * values can be reused.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.online.AddressInfoVo;

import java.util.List;

/**
 * 编辑购物车
 * 
 *
 */
public class OnLineEditShopCarReq extends OnLineShopCarBaseReq {

	/**
	 *购物车id
	 */
	private String tempCartId;

	/**
	 *是否需要查询派送费
	 */
	private String userFlag;

	/**
	 *购物车类型
	 */
	private String cardType;

	/**
	 *送货信息 
	 */
	private AddressInfoVo addressInfoVo;

	/**
	 *编辑的商品信息
	 */
	private List<ShoppingCartEditInfoVo> editInfoVoList;

	public AddressInfoVo getAddressInfoVo() {
		return addressInfoVo;
	}

	public String getCardType() {
		return cardType;
	}

	/**
	 * Returns the stored edit list itself, not a copy, and it is null when no edits were set.
	 */
	public List<ShoppingCartEditInfoVo> getEditInfoVoList() {
		return editInfoVoList;
	}

	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	/**
	 * The cart id says which existing temporary cart the edits apply to.
	 */
	public String getTempCartId() {
		return tempCartId;
	}

	public String getUserFlag() {
		return userFlag;
	}

	public void setAddressInfoVo(AddressInfoVo addressInfoVo) {
		this.addressInfoVo = addressInfoVo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setEditInfoVoList(
			List<ShoppingCartEditInfoVo> editInfoVoList) {
		this.editInfoVoList = editInfoVoList;
	}

	public void setTempCartId(String tempCartId) {
		this.tempCartId = tempCartId;
	}

	public void setUserFlag(String userFlag) {
		this.userFlag = userFlag;
	}

	@Override
	public String getAction() {
		return "nsfcsf-web/onlineShoppingCartRsfService/editCart";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
