/*
 * Describes a signed request that saves an out-stock record. Five values fixed at construction
 * become the body parameters. getMethod returns 1, whereas the detail and list requests return 0.
 * The reply is parsed into BaseRespBean and wrapped as success whenever parsing yields a bean.
 * Network errors and parse exceptions give a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 保存出库单
 */
public class SaveOutStockRequest extends SignedJsonTask {

    /**
     * These five fields are set only by the constructor and never checked for null.
     */
    private String storeCode;
    private String outInId;
    private String createUser;
    private String imei;
    private String remark;



    public SaveOutStockRequest(String storeCode, String outInId, String createUser, String imei, String remark) {
        this.storeCode = storeCode;
        this.outInId = outInId;
        this.createUser = createUser;
        this.imei = imei;
        this.remark = remark;
    }

    @Override
    public int getMethod() {
        // This differs from the value 0 returned by the detail and list requests in this package.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        stringBuffer.append("/inventory/out/saveOutStock.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The pairs are always added in the same order: storeCode, outInId, createUser, imei,
        // remark. A null field is still added as a pair with a null value.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairs.add(new BasicNameValuePair("outInId", outInId));
        nameValuePairs.add(new BasicNameValuePair("createUser", createUser));
        nameValuePairs.add(new BasicNameValuePair("imei", imei));
        nameValuePairs.add(new BasicNameValuePair("remark", remark));
        return nameValuePairs;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        try {
            // A bean parsed from a reply that reports a business error still yields a successful
            // result here. The receiver must read BaseRespBean.isSuccess() to tell the two apart.
            BaseRespBean data = GsonHelper.toType(response, BaseRespBean.class);
            return data != null ? new BasicNetResult(true, data) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first; this method then always returns a failed result
        // carrying no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

	@Override
	public SuningNetResult onNetResponse(Object object) {
		// The response is cast before handleResponse is called, so the cast is not covered by its
		// try block.
		JSONObject response = (JSONObject) object;
		return handleResponse(response);
	}
}
