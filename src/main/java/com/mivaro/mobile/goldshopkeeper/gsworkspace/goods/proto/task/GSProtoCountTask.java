/*
 * Asks for the sample inventory count of one goods code in one store at getSampleInventoryNum
 * under PSC_BASE_SRCSKF_URL. The two constructor values are the only request parameters. The reply
 * is parsed into ProtoCountResp, and its isSuccess flag sets the outcome while the parsed body is
 * kept either way.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCountResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询样机库存
 */
public class GSProtoCountTask extends GSSuningJsonTask {
	private String storeCode;
	/**
	 * Sent under the key goodsCode, not the cmmdtyCode key that the move and analysis tasks use,
	 * so the key name must follow this endpoint.
	 */
	private String goodsCode;

	public GSProtoCountTask(String storeCode, String goodsCode) {
		this.storeCode = storeCode;
		this.goodsCode = goodsCode;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Parameters are added as storeCode then goodsCode, matching the constructor's argument
		// order.
		SaleCommonUtil.createReqParam(params, "storeCode", this.storeCode);
		SaleCommonUtil.createReqParam(params, "goodsCode", this.goodsCode);
		return params;
	}

	@Override
	public String getUrl() {
		StringBuffer url = new StringBuffer();
		url.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("analysis/prototype/getSampleInventoryNum.tk");

		return url.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		// A transport failure yields a result holding only the error's message, with no
		// ProtoCountResp.
		return new BasicNetResult(error.getMessage());
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject responseOrg) {
		super.onNetResponse(responseOrg);
		BasicNetResult result = null;
		try {
			ProtoCountResp respObj = GsonHelper.toType(responseOrg, ProtoCountResp.class);
			if (null != respObj) {
				// Both branches keep respObj, so a count body is available to the caller even when
				// the flag reports failure.
				if (respObj.isSuccess())
					result = new BasicNetResult(true, respObj);
				else
					result = new BasicNetResult(false, respObj);
			} else {
				// A null parse result becomes false with no payload.
				result = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// An exception thrown while parsing or reading isSuccess is printed and turned into a
			// plain false result.
			result = new BasicNetResult(false);
		}

		return result;
	}

	@Override
	public int getMethod() {
		// Method code 0, the same as the other query tasks here.
		return 0;
	}
}
