/*
 * Builds a JSON POST that queries one commodity's details for a given sales shop. DHConfig.isDhYMG
 * picks both the host kind returned by dhhost and the action path, and each override reads the
 * flag on its own call.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询商品详情
 *
 */
public class SearchActualRequest extends JPostParams {

	// 商品编号
	private String cmmdtyCode;
	// 门店编码
	private String salesShopCode;

	@Override
	public DHConfig.DHHOST dhhost() {
		// DSP when the flag is set, DEFAULT otherwise; getAction branches on the same flag, so the
		// two agree only while the flag holds the same value between calls.
		return DHConfig.isDhYMG ? DHConfig.DHHOST.DSP : DHConfig.DHHOST.DEFAULT;
	}

	@Override
	public String getAction() {
		return DHConfig.isDhYMG ? "/searchApp/queryJointCmmdtyInfo"
				: "/gathershop/shoppingcart/queryCompCmmdtyInfo.do";
	}

	public String getCmmdtyCode() {
		return cmmdtyCode;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getSalesShopCode() {
		return salesShopCode;
	}

	public void setCmmdtyCode(String cmmdtyCode) {
		this.cmmdtyCode = cmmdtyCode;
	}

	public void setSalesShopCode(String salesShopCode) {
		this.salesShopCode = salesShopCode;
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
