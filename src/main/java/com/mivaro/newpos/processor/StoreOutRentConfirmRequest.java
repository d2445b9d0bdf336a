/*
 * JSON POST to the material confirmReceipt action; the store code, the order number list and the
 * single order number are public fields set directly, with no accessors.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class StoreOutRentConfirmRequest extends JPostParams {
	public String storeCode;
	public List<String> orderNums;// 订单号列表
	public String orderNo; // 订单号

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /*
	 * 拼接请求Action
	 */
    @Override
    public String getAction() {
        return "/material/confirmReceipt.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
