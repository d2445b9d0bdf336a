/*
 * Registers an already-uploaded picture URL, together with the current store's code, at an
 * aggregatePayment path under SuningUrl.LSY_BOSS, with method code 1. Unlike the param-list tasks,
 * onNetResponse checks the parsed bean's isSuccess. A reported failure returns the server message
 * inside a failure result. Null parses and exceptions return a bare failure result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 上传图片任务
 * 
 */
public class UploadPicTask extends BaseTask {

	/**
	 * Holds the URL that setParams stores, which is read only when getRequestBody builds the body.
	 */
	private String picUrl;

	public void setParams(String picUrl) {
		this.picUrl = picUrl;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		// A new list is built on each call, and the store code is read at that moment rather than
		// when setParams ran.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("picUrl", picUrl));
		nvps.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
		return nvps;
	}

	@Override
	public String getUrl() {
		String url = new StringBuffer(SuningUrl.LSY_BOSS).append("srcskf/aggregatePayment/uploadPic.tk").toString();
		return url;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject result) {
		super.onNetResponse(result);
		SuningNetResult response = null;
		try {
			// The reply is parsed as UploadPicBean but held as BaseRespBean, so only isSuccess and
			// getMsg are used here.
			BaseRespBean respBean = GsonHelper.toType(result, UploadPicBean.class);
			if (respBean != null) {
				// If isSuccess is false, the result carries the message string from getMsg in
				// place of the bean.
				if (respBean.isSuccess())
					response = new BasicNetResult(true, respBean);
				else
					response = new BasicNetResult(false, respBean.getMsg());
			} else {
				response = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			response = new BasicNetResult(false);
		}
		return response;
	}

}
