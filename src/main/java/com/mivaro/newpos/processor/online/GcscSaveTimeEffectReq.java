/*
 * Request body that saves the validity period and service scope of red packets and coupons for one
 * small settle cart. It adds the cart id and a list of TimeEffectInfoVo entries to
 * OnLineShopCarBaseReq. Its overrides of getHost, getAction and isJson point it at
 * saveSettleTimeEffect on Configs.YMG_URL with a JSON body.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 保存红包/券时效和服务范围请求
 * 
 *
 */
public class GcscSaveTimeEffectReq extends OnLineShopCarBaseReq {

	/**
	 *小购物车id
	 */
	private String cart2No;

	/**
	 *券信息
	 */
	private List<TimeEffectInfoVo> timeEffectInfoVoList;

	public String getCart2No() {
		return cart2No;
	}

	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	public List<TimeEffectInfoVo> getTimeEffectInfoVoList() {
		return timeEffectInfoVoList;
	}

	public void setCart2No(String cart2No) {
		this.cart2No = cart2No;
	}

	public void setTimeEffectInfoVoList(
			List<TimeEffectInfoVo> timeEffectInfoVoList) {
		// The list is stored by reference, so later changes the caller makes to it show up in this
		// request.
		this.timeEffectInfoVoList = timeEffectInfoVoList;
	}

	@Override
	public String getAction() {
		return "nsfcsf-web/onlineSettleCartRsfService/saveSettleTimeEffect";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
