/*
 * Fetches the districts under one city for the cascading city selection, returning a success or
 * failure result. A caller sets cityCode, and the framework calls getRequestBody, getUrl and
 * getMethod to send it. It then routes the parsed JSON to onNetResponse or a failure to
 * onNetErrorResponse, and each handler calls the parent first.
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
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTNewDistrictListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 城市联动效果的区县展示
 * */

public class MSTNewQueryDistrictListTask extends MSTSuningJsonTask {

    /**
     * Empty by default, so the cityCode key is always sent even if setCityCode was never called.
     */
    private String cityCode="";

    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        // Creates a new list each time, discarding anything stored by setParams.
        params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("cityCode", cityCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer baseUrl = new StringBuffer(SuningUrl.MST_SRCMF_BASE_URL);
        baseUrl.append("address/getDistrictList.tk");
        return baseUrl.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorMsg) {
        super.onNetErrorResponse(errorMsg);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            MSTNewDistrictListResp result = GsonHelper.toType(jsonObject, MSTNewDistrictListResp.class);
            if (null != result) {
                // Success needs both a parsed bean and the code "000000"; otherwise the bean, if
                // there is one, rides along with the failure.
                if ("000000".equals(result.getCode())) {
                    return new BasicNetResult(true, result);
                } else {
                    return new BasicNetResult(false, result);
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Exceptions from parsing are printed and end in the plain failure result after the
            // block.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
