/*
 * Builds the POST that saves cart remarks, whose body is the Gson JSON of an EditRemarkParam. The
 * action path is fixed, and only the host type follows DHConfig.isDhYMG.
 */
package com.mivaro.newpos.processor.shopcar;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.EditRemarkParam;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;

import org.apache.http.NameValuePair;

public class EditRemarkRequest extends JSONRequest {

	private EditRemarkParam params;

	public EditRemarkRequest(IHttpListener mListener) {
		super(mListener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		// Uses the CSF host when isDhYMG is set and DEFAULT otherwise, while getAction returns the
		// same .do path in both cases.
		if (DHConfig.isDhYMG) {
			return DHConfig.DHHOST.CSF;
		} else {
			return DHConfig.DHHOST.DEFAULT;
		}
	}

	@Override
	public String getAction() {
		return "/cart1/editRemark.do";
	}

	@Override
	protected String getPostJSON() {
		// setParams must be called first, or Gson writes the literal null.
		return new Gson().toJson(params);
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	/** 设置用于处理商品留言与内容 */
	public void setParams(
			List<ShopCarParam.ParamCommdtyRemarkInfo> commdtyRemarkInfos, String cart1No,
			List<ShopCarParam.ParamShopRemarkInfo> shopRemarkInfos, String customerNo) {
		// The cart number and the customer number are both Strings and would compile if swapped,
		// so keep this argument order.
		params = new EditRemarkParam(commdtyRemarkInfos, cart1No,
				shopRemarkInfos, customerNo);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		return null;
	}
}
