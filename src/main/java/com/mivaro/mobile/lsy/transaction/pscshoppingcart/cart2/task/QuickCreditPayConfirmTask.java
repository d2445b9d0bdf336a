/*
 * Requests credit-pay information for one or more order numbers and wraps the reply as a
 * QuickCreditPayConfirmResp. Its inputs come from the constructor, not from setParams. The body
 * adds the logged-in account, app version, device model and a fixed app type, all read at build
 * time. Unlike the other tasks here, it parses with fastjson, does not call the base
 * onNetResponse, and builds its URL from a literal path. A null reply, a parse exception or a
 * network error gives a failed result.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuickCreditPayConfirmTask extends PSCSuningJsonTask {
	private String b2bOrderNos;
	private String payType;
	/**
	 * Both values are fixed at construction, and there is no setter, so a new task is needed for
	 * other orders or pay types.
	 */
	public QuickCreditPayConfirmTask(String b2bOrderNos,String payType){
		this.b2bOrderNos = b2bOrderNos;
		this.payType = payType;
	}
	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The account is read from the user service each time the body is built.
		params.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
		params.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
		// The version is taken through the application context from BridgeFactory, so this task
		// needs no Context from its caller.
		params.add(new BasicNameValuePair("version", ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext())));
		params.add(new BasicNameValuePair("appType", "02"));
		// model is read as a field of the device info service, not through a getter.
		params.add(new BasicNameValuePair("device", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model));
		params.add(new BasicNameValuePair("payType", payType));
		return params;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		// The raw reply, or an empty string for null, is logged before any parsing.
		SuningLog.d(this, json == null ? "" : json.toString());
		// A null reply returns a failed result before fastjson is called.
		if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            // Any object fastjson returns counts as success, with no field checks. An exception
            // falls through to the failed result at the end.
            QuickCreditPayConfirmResp quickCreditPayConfirmResp = JSON.parseObject(json.toString(), QuickCreditPayConfirmResp.class);
            return new BasicNetResult(true,quickCreditPayConfirmResp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);

	}

	@Override
	public String getUrl() {
		// The path is a literal appended to LSY_ORDER rather than a constant from InterfaceURL.
		StringBuffer url = new StringBuffer(SuningUrl.LSY_ORDER).append("srcb2bof/pay/getCreditPayInfo.tk");
		SuningLog.d(this, url.toString());
		return url.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		// The base error handler runs, then a failed result without payload is returned.
		super.onNetErrorResponse(error);
		return new BasicNetResult(false);
	}
}
