/*
 * Loads the towns under a city and district and returns them as a result. Both codes are fixed at
 * construction, and getRequestBody sends them as two parameters. onNetResponse parses the reply
 * into StreetInfo. Network failures go through onNetErrorResponse, which keeps the error type and
 * message.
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
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.StreetInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RequestStreetInfoTask extends MSTSuningJsonTask {

    private String cityCode; // 城市编码

    private String distCode; // 区县编码


    /**
     * No check is made on either code; both are stored as given.
     */
    public RequestStreetInfoTask(String cityCode, String distCode) {
        this.distCode = distCode;
        this.cityCode = cityCode;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cityCode", cityCode));
        params.add(new BasicNameValuePair("distCode", distCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer baseUrl = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        baseUrl.append("pos-dh/storeInfo/getTownList.tk");
        return baseUrl.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorMsg) {
        super.onNetErrorResponse(errorMsg);
        // Keeps the error type and message, so the caller receives them with the failure instead
        // of a bare false.
        return new BasicNetResult(errorMsg.errorType, errorMsg.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // There is no try block here, so an exception from parsing is not caught in this method.
        StreetInfo streetInfo = GsonHelper.toType(jsonObject, StreetInfo.class);
        if (streetInfo != null) {
            if (("000000").equals(streetInfo.getCode())) {
                return new BasicNetResult(true, streetInfo);
            } else {
                // A non-success code drops the parsed bean; the caller gets only a failed result.
                return new BasicNetResult(false);
            }
        } else {
            return new BasicNetResult(false);
        }
    }
}
