/*
 * Request that records how many cloud diamonds a small settle cart uses. It sends the cart id and
 * the amount as JSON to saveCloudDiamonds on Configs.YMG_URL through OnLineShopCarBaseReq
 * overrides.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;

/**
 * 保存云钻使用请求
 * 
 *
 */
public class OnLineSaveCloudDiamondsReq extends OnLineShopCarBaseReq {

	/**
	 *小购物车ID
	 */
	private String cart2No;

	/**
	 *使用的云钻个数
	 */
	private String usedAmount;

	public String getCart2No() {
		return cart2No;
	}

	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	/**
	 * The amount is a string, so a count such as 200 goes out as the text "200" with no range
	 * check.
	 */
	public String getUsedAmount() {
		return usedAmount;
	}

	public void setCart2No(String cart2No) {
		this.cart2No = cart2No;
	}

	public void setUsedAmount(String usedAmount) {
		this.usedAmount = usedAmount;
	}

	@Override
	public String getAction() {
		return "nsfcsf-web/onlineSettleCartRsfService/saveCloudDiamonds";
	}

	@Override
	public boolean isJson() {
		return true;
	}


}
