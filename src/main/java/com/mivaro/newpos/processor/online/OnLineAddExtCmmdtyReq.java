/*
 * Request that adds extra items to an existing line in a temporary cart. It names the cart and the
 * item number, then gives service products, add-on products, a delivery address, a flag for
 * looking up the delivery fee and a cart type. Built on OnLineShopCarBaseReq, it overrides
 * getHost, getAction and isJson so the body is posted as JSON to addExtCommdty on Configs.YMG_URL.
 * Both lists and the address are stored by reference and stay null unless set.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.online.AddressInfoVo;

import java.util.List;

/**
 * 添加购物车附加商品
 * 
 *
 */
public class OnLineAddExtCmmdtyReq extends OnLineShopCarBaseReq {
	/**
	 * 购物车ID
	 */
	private String tempCartId;

	/**
	 * 商品行号
	 */
	private String itemNo;

	/**
	 * 是否需要查询派送费
	 */
	private String userFlag;

	/**
	 * 购物车类型
	 */
	private String cardType;

	/**
	 * 服务商品
	 */
	private List<ShoppingCartAddServerVo> addServInfos;

	/**
	 * 附加商品
	 */
	private List<ShoppingCardAddExtVo> addExtInfos;

	/**
	 * 送货信息
	 */
	private AddressInfoVo addressInfoVo;

	public List<ShoppingCardAddExtVo> getAddExtInfos() {
		return addExtInfos;
	}

	public List<ShoppingCartAddServerVo> getAddServInfos() {
		return addServInfos;
	}

	public AddressInfoVo getAddressInfoVo() {
		return addressInfoVo;
	}

	public String getCardType() {
		return cardType;
	}

	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	/**
	 * The item number picks the cart line inside tempCartId that the service and add-on entries
	 * attach to.
	 */
	public String getItemNo() {
		return itemNo;
	}

	public String getTempCartId() {
		return tempCartId;
	}

	/**
	 * The delivery-fee flag is a string, sent unchanged; this class gives no meaning to its
	 * values.
	 */
	public String getUserFlag() {
		return userFlag;
	}

	public void setAddExtInfos(List<ShoppingCardAddExtVo> addExtInfos) {
		this.addExtInfos = addExtInfos;
	}

	/**
	 * The service list and the add-on list are separate fields, so a request may fill either one,
	 * both, or neither.
	 */
	public void setAddServInfos(List<ShoppingCartAddServerVo> addServInfos) {
		this.addServInfos = addServInfos;
	}

	public void setAddressInfoVo(AddressInfoVo addressInfoVo) {
		this.addressInfoVo = addressInfoVo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setTempCartId(String tempCartId) {
		this.tempCartId = tempCartId;
	}

	public void setUserFlag(String userFlag) {
		this.userFlag = userFlag;
	}

	@Override
	public String getAction() {
		return "nsfcsf-web/onlineShoppingCartRsfService/addExtCommdty";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
