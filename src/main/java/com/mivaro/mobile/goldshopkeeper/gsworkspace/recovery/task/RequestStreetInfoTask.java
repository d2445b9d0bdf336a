/*
 * Fetches the town-level list for a city and district from the getTownList endpoint. The
 * constructor fixes both codes, getRequestBody sends them as cityCode and distCode pairs, and the
 * response handlers turn the reply into a BasicNetResult. The JSON is mapped to StreetInfo with
 * GsonHelper and counts as success only when its code is "000000"; network errors keep their type
 * and message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.StreetInfo;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * des:查询四级区域接口
 */

public class RequestStreetInfoTask extends PSCSuningJsonTask {
    private String distCode;
    private String cityCode;

    /**
     * Parameters come in city-then-district order; swapping them sends each code under the other's
     * key.
     */
    public RequestStreetInfoTask(String cityCode,String distCode){
        this.distCode = distCode;
        this.cityCode = cityCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("cityCode",cityCode));
        pairs.add(new BasicNameValuePair("distCode",distCode));
        return pairs;
    }

    @Override
    public String getUrl() {
        // Uses MST_LSY_BASE_URL, not either boss URL constant the other recovery tasks use.
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/storeInfo/getTownList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Passes the error type and message on instead of a bare failed result.
        return new BasicNetResult(error.errorType,error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        StreetInfo entiy = GsonHelper.toType(json, StreetInfo.class);
        BaseRespBean baseRespBean = entiy;
        // StreetInfo is a BaseRespBean, so a null parse or any code other than "000000" gives a
        // failed result with no data; for example, code "000001" returns false.
        if (baseRespBean != null) {
            if ("000000".equals(baseRespBean.getCode())) {
                return new BasicNetResult(true, baseRespBean);
            } else {
                return new BasicNetResult(false);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

}
