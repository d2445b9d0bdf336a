/*
 * Request that adds commodities to the online shopping cart. It carries a delivery-fee lookup
 * flag, the operating channel, the sales type, the cart type, a list of
 * ShoppingCartAddCommdtyInfoVo items and a delivery address. It extends OnLineShopCarBaseReq, and
 * its overrides send the body as JSON to addCmmdty on Configs.YMG_URL. It has no cart id field,
 * unlike the edit and add-extra requests.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.online.AddressInfoVo;

import java.util.List;

/**
 * 添加购物车请求
 * 
 *
 */
public class OnLineAddShopCarReq extends OnLineShopCarBaseReq {

	/**
	 *是否需要查询派送费
	 */
	private String userFlag;

	/**
	 *操作渠道
	 */
	private String operationChannel;

	/**
	 *商品订单的类型
	 */
	private String salesType;

	/**
	 *购物车类型 
	 */
	private String cardType;

	/**
	 *添加到购物车物品相关信息
	 */
	private List<ShoppingCartAddCommdtyInfoVo> addCommdtyInfoList;

	/**
	 *送货信息
	 */
	private AddressInfoVo addressInfoVo;

	public List<ShoppingCartAddCommdtyInfoVo> getAddCommdtyInfoList() {
		return addCommdtyInfoList;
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
	 * The operating channel and sales type are plain strings passed through untouched; any allowed
	 * values are checked by the service, not here.
	 */
	public String getOperationChannel() {
		return operationChannel;
	}

	public String getSalesType() {
		return salesType;
	}

	public String getUserFlag() {
		return userFlag;
	}

	public void setAddCommdtyInfoList(
			List<ShoppingCartAddCommdtyInfoVo> addCommdtyInfoList) {
		// The caller's list is stored by reference, so later changes to it before sending change
		// what is added.
		this.addCommdtyInfoList = addCommdtyInfoList;
	}

	public void setAddressInfoVo(AddressInfoVo addressInfoVo) {
		this.addressInfoVo = addressInfoVo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setOperationChannel(String operationChannel) {
		this.operationChannel = operationChannel;
	}

	public void setSalesType(String salesType) {
		this.salesType = salesType;
	}

	public void setUserFlag(String userFlag) {
		this.userFlag = userFlag;
	}

	@Override
	public String getAction() {
		return "nsfcsf-web/onlineShoppingCartRsfService/addCmmdty";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
