/*
 * Describes the HTTP call that saves a cart line's extension items. The host type and the path
 * both depend on DHConfig.isDhYMG. The body is the Gson JSON of the EditExtendCmmdtyParam built in
 * setParams.
 */
package com.mivaro.newpos.processor.shopcar;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.EditExtendCmmdtyParam;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;

import org.apache.http.NameValuePair;

/** 加包选择保存后的接口 */
public class EditExtendCmmdtyRequest extends JSONRequest {

	/**
	 * This is the only value that gets sent; the loose fields below hold the same arguments, but
	 * getPostJSON reads only this object.
	 */
	private EditExtendCmmdtyParam params;
	// 购物车号
	String cart1No;

	String customerNo;

	List<ShopCarParam.ParamExtCommdtyInfo> extCommdtyInfos;

	String itemNo;

	// 操作类型
	String opType;

	public EditExtendCmmdtyRequest(IHttpListener mListener) {
		super(mListener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		// When isDhYMG is set, the call uses the CSF host and the path without .do; otherwise it
		// uses the DEFAULT host and the .do path, so dhhost and getAction must change together.
		if (DHConfig.isDhYMG) {
			return DHConfig.DHHOST.CSF;
		} else {
			return DHConfig.DHHOST.DEFAULT;
		}
	}

	@Override
	public String getAction() {
		if (DHConfig.isDhYMG) {
			return "/cart1/editExtendCommdty";
		} else {
			return "/cart1/editExtendCmmdty.do";
		}
	}

	@Override
	protected String getPostJSON() {
		// setParams must run before sending, because with params still null Gson writes the
		// literal null.
		return new Gson().toJson(params);
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	public void setParams(String cart1No, String customerNo,
			List<ShopCarParam.ParamExtCommdtyInfo> extCommdtyInfos, String itemNo,
			String opType) {
		this.cart1No = cart1No;
		this.customerNo = customerNo;
		this.extCommdtyInfos = extCommdtyInfos;
		this.itemNo = itemNo;
		this.opType = opType;
		params = new EditExtendCmmdtyParam(cart1No, customerNo,
				extCommdtyInfos, itemNo, opType);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Returning null leaves the JSON from getPostJSON as the request body.
		return null;
	}
}
