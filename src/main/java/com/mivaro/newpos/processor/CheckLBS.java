/*
 * Request parameters for the cart1 location check: a retail store code plus longitude and latitude
 * held as public Strings, posted to Configs.mHostUrl with isJson true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 地理信息验证
 * 
 */
public class CheckLBS extends JPostParams {

	public String retailStoreCode;
	public String longitude; // 经度
	public String latitude; // 纬度

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/cart1/checkLBS.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
