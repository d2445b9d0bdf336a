/*
 * Asks the server for the sale areas of one store and wraps the reply as a success or failure
 * result. Callers set the store code first. getRequestBody then builds the single storeCode
 * parameter and getUrl joins the path onto the base URL. The framework routes the parsed JSON to
 * onNetResponse or a failure to onNetErrorResponse.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *
 * 查询门店销售区域
 * */

public class MSTNewQueryAreaTask extends MSTSuningJsonTask {

    private List<NameValuePair> params;

    /**
     * Starts empty, so a request sent before setStoreCode still carries the storeCode key with an
     * empty value.
     */
    private String storeCode="";

    @Override
    public List<NameValuePair> getRequestBody() {
        // The field is rebuilt on each call from storeCode, so a list stored through setParams is
        // replaced here.
        params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer baseUrl = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        baseUrl.append("pos-dh/storeInfo/queryStoreSaleAreaInfo.tk");
        return baseUrl.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorMsg) {
        super.onNetErrorResponse(errorMsg);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            MSTAreaResp result = GsonHelper.toType(jsonObject, MSTAreaResp.class);
            if (null != result) {
                // A reply that parses but has a code other than "000000" is still attached to the
                // failed result.
                if ("000000".equals(result.getCode())) {
                    return new BasicNetResult(true, result);
                } else {
                    return new BasicNetResult(false, result);
                }

            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and end in the plain failure result after the block.
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }


}
