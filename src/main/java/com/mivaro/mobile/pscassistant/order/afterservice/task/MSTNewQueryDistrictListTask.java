/*
 * Builds the request that fetches the district list for one city and wraps the parsed reply in a
 * BasicNetResult. The caller sets the city code. The networking base class then reads
 * getRequestBody and getUrl, and routes the reply to onNetResponse or the failure to
 * onNetErrorResponse. Unlike the sibling area query, this endpoint hangs off the
 * MST_SRCMF_BASE_URL base rather than MST_LSY_BASE_URL.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTNewDistrictListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 区县基础数据
 *
 */
public class MSTNewQueryDistrictListTask extends PSCSuningJsonTask {
    /**
     * Defaults to an empty string, so the request still carries a cityCode pair if setCityCode is
     * never called.
     */
    private String cityCode = "";
    private List<NameValuePair> params;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The capacity of 1 matches the single parameter. The list is rebuilt on each call, so it
        // reflects the city code at send time.
        params = new ArrayList<NameValuePair>(1);
        params.add(new BasicNameValuePair("cityCode", cityCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_SRCMF_BASE_URL);
        sb.append("address/getDistrictList.tk");
        return sb.toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // Conversion sits inside the try, so a mapping exception yields a failed result rather
            // than an uncaught error.
            MSTNewDistrictListResp districtListResp = GsonHelper.toType(response, MSTNewDistrictListResp.class);
            if (districtListResp != null) {
                // A code of "000000" marks success. Any other code returns a failed result that
                // still holds the bean for the caller to inspect.
                if ("000000".equals(districtListResp.getCode())) {
                    return new BasicNetResult(true, districtListResp);
                } else {
                    return new BasicNetResult(false, districtListResp);
                }
            } else {
                // Reached when parsing produced no bean. The result then carries no data at all.
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

    @Override
    public int getMethod() {
        return 0;
    }
}
