/*
 * Sends a scene value and a scene type to the shareImgs getwxacode endpoint and hands back the
 * response data. The constructor fixes both values and getRequestBody sends them. onNetResponse
 * parses WxacodeResp and returns only its data on success. Network failures and parse exceptions
 * both end in a plain failed result.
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
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WxacodeTask extends MSTSuningJsonTask {

    private String scene;

    private String sceneType;

    /**
     * The first argument becomes the scene value and the second the scene type.
     */
    public WxacodeTask(String url, String type){
        scene = url;
        sceneType = type;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("sceneType",sceneType));
        params.add(new BasicNameValuePair("scene",scene));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer baseUrl = new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL);
        baseUrl.append("shareImgs/getwxacode.do");
        return baseUrl.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorMsg) {
        super.onNetErrorResponse(errorMsg);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        WxacodeResp responses;
        try {
            responses = GsonHelper.toType(jsonObject, WxacodeResp.class);
            // All three checks must pass; a successful response with null data still counts as a
            // failure.
            if (responses != null && responses.isSuccess() && responses.getData() != null) {
                // Only the data object is returned, so the wrapper's status fields are not part of
                // the result.
                return new BasicNetResult(true, responses.getData());
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e){
            // Exceptions are printed and mapped to a failure rather than propagated.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
