/*
 * Fetches the town list for one city and district and turns the JSON reply into a network result.
 * getRequestBody supplies the two codes, getUrl appends the endpoint path to the base URL, and
 * onNetResponse parses the reply into MSTStreetInfo. A result marked successful and carrying that
 * bean is returned only when its code equals "000000". A null parse or any other code gives a
 * failed result, and a network error becomes a result holding the error type and message.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTStreetInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RequestStreetInfoTask extends PSCSuningJsonTask {
    private String cityCode;
    private String distCode;


    /**
     * The constructor takes the city code first and the district code second, matching the order
     * the two request parameters are sent in.
     */
    public RequestStreetInfoTask(String cityCode, String distCode) {
        this.distCode = distCode;
        this.cityCode = cityCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParames = new ArrayList<>();
        postParames.add(new BasicNameValuePair("cityCode", cityCode));
        postParames.add(new BasicNameValuePair("distCode", distCode));
        return postParames;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/storeInfo/getTownList.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorBean) {
        // The base handler runs first, then the error type and message are copied into the result
        // handed back to the listener.
        super.onNetErrorResponse(errorBean);
        return new BasicNetResult(errorBean.errorType, errorBean.getMessage());

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        // Every field of the reply is mapped onto the bean, so the code check below works on the
        // parsed object rather than the raw JSON.
        MSTStreetInfo streetInfo = GsonHelper.toType(response, MSTStreetInfo.class);
        if (streetInfo != null) {
            if ("000000".equals(streetInfo.getCode())) {
                return new BasicNetResult(true, streetInfo);
            } else {
                return new BasicNetResult(false);
            }
        }
        return new BasicNetResult(false);
    }
}
